/*
 * Holds one device's chart state: its colors, its temperature, humidity and battery line data
 * sets, and a visibility flag for each.
 */
package com.bn.mitemp2.model

import com.bn.mitemp2.databaseModels.TempDevice
import com.github.mikephil.charting.data.LineDataSet

data class TempDeviceChartWrapper(
    var tempDevice: TempDevice,
    var colors: TempDeviceColors
) {
    var temperatureDataSet: LineDataSet? = null
    var humidityDataSet: LineDataSet? = null
    var batteryDataSet: LineDataSet? = null

    /**
     * All three series start visible.
     */
    var temperatureVisible: Boolean = true
    var humidityVisible: Boolean = true
    var batteryVisible: Boolean = true
}
