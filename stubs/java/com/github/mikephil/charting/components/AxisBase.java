/*
 * Plain stand-in for MPAndroidChart (com.github.mikephil.charting), written for this project:
 * only the members the app calls.
 */
package com.github.mikephil.charting.components;

public abstract class AxisBase extends ComponentBase {

    private boolean drawGridLines = true;

    public void setDrawGridLines(boolean drawGridLines) {
        this.drawGridLines = drawGridLines;
    }
}
