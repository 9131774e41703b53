package com.bn.mitemp2.model

/**
 * Three colors are used for each device: one each for temperature, humidity and battery level.
 */
data class TempDeviceColors(
    var temperature: Int,
    var humidity: Int,
    var battery: Int
)
