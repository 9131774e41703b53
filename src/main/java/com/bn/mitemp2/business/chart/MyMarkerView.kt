package com.bn.mitemp2.business.chart

import android.content.Context
import android.graphics.Color
import android.view.View
import android.widget.TextView
import com.bn.mitemp2.R
import com.bn.mitemp2.model.DataSetNameColor
import com.github.mikephil.charting.components.MarkerView
import com.github.mikephil.charting.data.CandleEntry
import com.github.mikephil.charting.data.Entry
import com.github.mikephil.charting.highlight.Highlight
import com.github.mikephil.charting.utils.MPPointF
import com.github.mikephil.charting.utils.Utils
import java.text.SimpleDateFormat
import java.util.Date
import java.util.HashMap
import java.util.Locale

class MyMarkerView(context: Context, layoutResource: Int) :
    MarkerView(context, layoutResource) {

    private val tvContent: TextView = findViewById(R.id.tvContent)
    val ColorView: View = findViewById(R.id.ColorView)
    val NameTextView: TextView = findViewById(R.id.NameTextView)
    val DateTimeTextView: TextView = findViewById(R.id.DateTimeTextView)
    /**
     * Maps a dataset index to its name and color; an index with no entry shows no name or color
     * swatch.
     */
    val dataSetNameColorByIndex = HashMap<Int, DataSetNameColor>()
    /**
     * The time that entry x values count from, in epoch millis: a Float holds present-day epoch
     * millis only to about two minutes.
     */
    var firstMillis: Long = 0

    // callbacks everytime the MarkerView is redrawn, can be used to update the
    // content (user-interface)
    override fun refreshContent(
        e: Entry,
        highlight: Highlight?
    ) {
        if (e is CandleEntry) {
            // Candle entries show their high value; the number gets no decimals and uses a
            // thousands separator.
            tvContent.text = Utils.formatNumber(e.high, 0, true)
        } else {
            tvContent.text = Utils.formatNumber(e.y, 0, true)
        }
        val format = SimpleDateFormat("yyyy/MM/dd HH:mm", Locale.ENGLISH)
        // x is read as milliseconds after firstMillis and formatted in the device time zone.
        DateTimeTextView.text = format.format(Date(firstMillis + e.x.toLong()))
        // Hidden first, so a name from an earlier highlight does not stay on screen.
        ColorView.visibility = GONE
        NameTextView.visibility = GONE
        if (highlight != null) {
            ColorView.visibility = GONE
            NameTextView.visibility = GONE
            if (dataSetNameColorByIndex.containsKey(highlight.dataSetIndex)) {
                val nameColor = dataSetNameColorByIndex[highlight.dataSetIndex]
                ColorView.visibility = VISIBLE
                NameTextView.visibility = VISIBLE
                // If the stored value is null, an empty name and black are shown.
                NameTextView.text = nameColor?.name ?: ""
                ColorView.setBackgroundColor(nameColor?.color ?: Color.BLACK)
            }
        }
        // Called after the text is set so the base class measures and lays out the new content.
        super.refreshContent(e, highlight)
    }

    override fun getOffset(): MPPointF {
        // Centers the marker over the point and places it above: width 100 and height 40 give an
        // offset of (-50, -40).
        return MPPointF(-(width / 2).toFloat(), -height.toFloat())
    }
}
