/*
 * Plain stand-in for MPAndroidChart (com.github.mikephil.charting), written for this project:
 * only the members the app calls.
 */
package com.github.mikephil.charting.charts;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Path;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;

import com.github.mikephil.charting.components.Description;
import com.github.mikephil.charting.components.Legend;
import com.github.mikephil.charting.components.MarkerView;
import com.github.mikephil.charting.components.XAxis;
import com.github.mikephil.charting.components.YAxis;
import com.github.mikephil.charting.data.Entry;
import com.github.mikephil.charting.data.LineData;
import com.github.mikephil.charting.highlight.Highlight;
import com.github.mikephil.charting.interfaces.datasets.ILineDataSet;

/**
 * Keeps the data it is given and draws each data set as a polyline in its colour: x between the
 * data's smallest and largest x, y between the left axis' minimum and maximum (the data's range
 * where they are not set). A touch highlights the nearest entry and shows the marker there.
 */
public class LineChart extends View {

    /**
     * Description, legend and both axes only keep their settings; none of them is drawn, and only
     * the left axis' minimum and maximum reach the plot, unlike MPAndroidChart, which draws them
     * all.
     */
    private final Description description = new Description();
    private final Legend legend = new Legend();
    private final XAxis xAxis = new XAxis();
    private final YAxis axisLeft = new YAxis();
    private final YAxis axisRight = new YAxis();
    private final Paint linePaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Path path = new Path();
    private LineData data;
    private MarkerView marker;
    private boolean touchEnabled = true;
    /**
     * Friction, drag, scale and grid background are stored but never used, so this chart does not
     * pan, zoom or fill a grid, unlike MPAndroidChart.
     */
    private float dragDecelerationFrictionCoef = 0.9f;
    private boolean dragEnabled = true;
    private boolean scaleEnabled = true;
    private boolean drawGridBackground = false;
    private boolean highlightPerDragEnabled = true;
    private float extraLeftOffset;
    private float extraTopOffset;
    private float extraRightOffset;
    private float extraBottomOffset;
    private ILineDataSet highlightedSet;
    private Entry highlightedEntry;
    // The plotted ranges, worked out by the last onDraw.
    private float xMin;
    private float xMax;
    private float yMin;
    private float yMax;

    public LineChart(Context context) {
        this(context, null);
    }

    public LineChart(Context context, AttributeSet attrs) {
        super(context, attrs);
        linePaint.setStyle(Paint.Style.STROKE);
        linePaint.setStrokeCap(Paint.Cap.ROUND);
        linePaint.setStrokeJoin(Paint.Join.ROUND);
    }

    public Description getDescription() {
        return description;
    }

    public Legend getLegend() {
        return legend;
    }

    public XAxis getXAxis() {
        return xAxis;
    }

    public YAxis getAxisLeft() {
        return axisLeft;
    }

    public YAxis getAxisRight() {
        return axisRight;
    }

    public LineData getData() {
        return data;
    }

    public void setData(LineData data) {
        this.data = data;
        highlightedSet = null;
        highlightedEntry = null;
    }

    public MarkerView getMarker() {
        return marker;
    }

    public void setMarker(MarkerView marker) {
        this.marker = marker;
    }

    public void setTouchEnabled(boolean touchEnabled) {
        this.touchEnabled = touchEnabled;
    }

    public float getDragDecelerationFrictionCoef() {
        return dragDecelerationFrictionCoef;
    }

    public void setDragDecelerationFrictionCoef(float dragDecelerationFrictionCoef) {
        this.dragDecelerationFrictionCoef = dragDecelerationFrictionCoef;
    }

    public boolean isDragEnabled() {
        return dragEnabled;
    }

    public void setDragEnabled(boolean dragEnabled) {
        this.dragEnabled = dragEnabled;
    }

    public void setScaleEnabled(boolean scaleEnabled) {
        this.scaleEnabled = scaleEnabled;
    }

    public void setDrawGridBackground(boolean drawGridBackground) {
        this.drawGridBackground = drawGridBackground;
    }

    public boolean isHighlightPerDragEnabled() {
        return highlightPerDragEnabled;
    }

    public void setHighlightPerDragEnabled(boolean highlightPerDragEnabled) {
        this.highlightPerDragEnabled = highlightPerDragEnabled;
    }

    /** The extra offsets are in dp, kept free around the plotted lines. */
    public void setExtraLeftOffset(float offset) {
        extraLeftOffset = offset;
    }

    public void setExtraTopOffset(float offset) {
        extraTopOffset = offset;
    }

    public void setExtraRightOffset(float offset) {
        extraRightOffset = offset;
    }

    public void setExtraBottomOffset(float offset) {
        extraBottomOffset = offset;
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        // With no data, or no entries at all, nothing is drawn, where MPAndroidChart shows its
        // no-data text.
        if (data == null || !computeRanges()) {
            return;
        }
        float density = getResources().getDisplayMetrics().density;
        for (ILineDataSet set : data.getDataSets()) {
            if (set.getEntryCount() == 0) {
                continue;
            }
            path.reset();
            for (int i = 0; i < set.getEntryCount(); i++) {
                Entry e = set.getEntryForIndex(i);
                if (i == 0) {
                    path.moveTo(toPixelX(e.getX()), toPixelY(e.getY()));
                }
                // The first lineTo has no length: a round cap still shows a lone entry as a dot.
                path.lineTo(toPixelX(e.getX()), toPixelY(e.getY()));
            }
            // Only the line is drawn, with no entry circles or value labels, both of which
            // MPAndroidChart's line data sets draw by default.
            linePaint.setColor(set.getColor());
            linePaint.setStrokeWidth(set.getLineWidth() * density);
            canvas.drawPath(path, linePaint);
        }
        int setIndex = data.getDataSets().indexOf(highlightedSet);
        if (marker != null && highlightedEntry != null && setIndex >= 0) {
            // Only the marker shows the highlight; MPAndroidChart also draws highlight lines
            // through the entry.
            marker.refreshContent(highlightedEntry, new Highlight(setIndex));
            marker.draw(canvas, toPixelX(highlightedEntry.getX()), toPixelY(highlightedEntry.getY()));
        }
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        if (!touchEnabled || data == null) {
            return false;
        }
        int action = event.getActionMasked();
        if (action == MotionEvent.ACTION_DOWN
                || (action == MotionEvent.ACTION_MOVE && highlightPerDragEnabled)) {
            highlightNearest(event.getX(), event.getY());
        } else if (action == MotionEvent.ACTION_UP) {
            performClick();
        }
        return true;
    }

    private void highlightNearest(float touchX, float touchY) {
        if (!computeRanges()) {
            return;
        }
        float best = Float.MAX_VALUE;
        for (ILineDataSet set : data.getDataSets()) {
            for (int i = 0; i < set.getEntryCount(); i++) {
                Entry e = set.getEntryForIndex(i);
                float dx = toPixelX(e.getX()) - touchX;
                float dy = toPixelY(e.getY()) - touchY;
                if (dx * dx + dy * dy < best) {
                    best = dx * dx + dy * dy;
                    highlightedSet = set;
                    highlightedEntry = e;
                }
            }
        }
        invalidate();
    }

    /** Works out the plotted ranges; false when there is no entry to plot. */
    private boolean computeRanges() {
        xMin = Float.MAX_VALUE;
        xMax = -Float.MAX_VALUE;
        float dataYMin = Float.MAX_VALUE;
        float dataYMax = -Float.MAX_VALUE;
        for (ILineDataSet set : data.getDataSets()) {
            for (int i = 0; i < set.getEntryCount(); i++) {
                Entry e = set.getEntryForIndex(i);
                xMin = Math.min(xMin, e.getX());
                xMax = Math.max(xMax, e.getX());
                dataYMin = Math.min(dataYMin, e.getY());
                dataYMax = Math.max(dataYMax, e.getY());
            }
        }
        if (xMin > xMax) {
            return false;
        }
        // Only the left axis limits y here; MPAndroidChart also uses the right axis for data sets
        // that depend on it.
        yMin = Float.isNaN(axisLeft.getAxisMinimum()) ? dataYMin : axisLeft.getAxisMinimum();
        yMax = Float.isNaN(axisLeft.getAxisMaximum()) ? dataYMax : axisLeft.getAxisMaximum();
        return true;
    }

    private float toPixelX(float x) {
        float density = getResources().getDisplayMetrics().density;
        float left = getPaddingLeft() + extraLeftOffset * density;
        float right = getWidth() - getPaddingRight() - extraRightOffset * density;
        // A single x value is drawn in the middle.
        float fraction = xMax > xMin ? (x - xMin) / (xMax - xMin) : 0.5f;
        return left + fraction * (right - left);
    }

    private float toPixelY(float y) {
        float density = getResources().getDisplayMetrics().density;
        float top = getPaddingTop() + extraTopOffset * density;
        float bottom = getHeight() - getPaddingBottom() - extraBottomOffset * density;
        float fraction = yMax > yMin ? (y - yMin) / (yMax - yMin) : 0.5f;
        return bottom - fraction * (bottom - top);
    }
}
