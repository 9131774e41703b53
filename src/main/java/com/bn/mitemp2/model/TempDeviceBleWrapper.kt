/*
 * Pairs a FastBle device with an optional TempDevice, null until assigned.
 */
package com.bn.mitemp2.model

import com.bn.mitemp2.databaseModels.TempDevice
import com.clj.fastble.data.BleDevice

data class TempDeviceBleWrapper(
    val bleDevice: BleDevice,
    var tempDevice: TempDevice? = null
)
