package com.bn.mitemp2.business

import android.content.Context
import android.util.AttributeSet
import android.view.MotionEvent
import android.view.View
import android.view.ViewGroup
import androidx.viewpager.widget.ViewPager
import com.github.mikephil.charting.charts.LineChart

/**
 * A ViewPager that leaves a touch to the chart when it starts on a LineChart of the shown page,
 * so dragging inside the chart does not turn the page.
 */
class ViewPagerAwareOfLineChart(context: Context, attrs: AttributeSet?) : ViewPager(context, attrs) {

    private var touchStartedOnChart = false

    override fun onInterceptTouchEvent(ev: MotionEvent): Boolean {
        if (ev.actionMasked == MotionEvent.ACTION_DOWN) {
            val location = IntArray(2)
            getLocationOnScreen(location)
            touchStartedOnChart = isOnLineChart(this, location[0] + ev.x.toInt(), location[1] + ev.y.toInt())
        }
        return !touchStartedOnChart && super.onInterceptTouchEvent(ev)
    }

    override fun onTouchEvent(ev: MotionEvent): Boolean {
        return !touchStartedOnChart && super.onTouchEvent(ev)
    }

    /**
     * Pages that are not shown lie outside the pager's bounds, so only a chart of the shown page
     * can hold a point of the touch.
     */
    private fun isOnLineChart(view: View, screenX: Int, screenY: Int): Boolean {
        if (view.visibility != View.VISIBLE) {
            return false
        }
        if (view is LineChart) {
            val location = IntArray(2)
            view.getLocationOnScreen(location)
            return screenX >= location[0] && screenX < location[0] + view.width &&
                    screenY >= location[1] && screenY < location[1] + view.height
        }
        if (view is ViewGroup) {
            for (i in 0 until view.childCount) {
                if (isOnLineChart(view.getChildAt(i), screenX, screenY)) {
                    return true
                }
            }
        }
        return false
    }
}
