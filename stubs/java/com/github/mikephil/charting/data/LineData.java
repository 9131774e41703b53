/*
 * Plain stand-in for MPAndroidChart (com.github.mikephil.charting), written for this project:
 * only the members the app calls.
 */
package com.github.mikephil.charting.data;

import com.github.mikephil.charting.interfaces.datasets.ILineDataSet;

import java.util.ArrayList;
import java.util.List;

public class LineData {

    private final List<ILineDataSet> dataSets = new ArrayList<>();

    /**
     * Copies the list, while MPAndroidChart keeps the given list itself and computes the data's
     * bounds.
     */
    public LineData(List<? extends ILineDataSet> dataSets) {
        this.dataSets.addAll(dataSets);
    }

    public List<ILineDataSet> getDataSets() {
        return dataSets;
    }

    public int getDataSetCount() {
        return dataSets.size();
    }

    public void addDataSet(ILineDataSet dataSet) {
        dataSets.add(dataSet);
    }

    public boolean removeDataSet(ILineDataSet dataSet) {
        return dataSets.remove(dataSet);
    }

    public boolean contains(ILineDataSet dataSet) {
        return dataSets.contains(dataSet);
    }
}
