/*
 * Reads a device's battery level over BLE through FastBle and stores it on the wrapped TempDevice.
 * It reports progress through logText, then calls onSuccess or onFailure from the read callback.
 */
package com.bn.mitemp2.business

import com.bn.mitemp2.model.TempDeviceWrapper
import com.clj.fastble.BleManager
import com.clj.fastble.callback.BleReadCallback
import com.clj.fastble.data.BleDevice
import com.clj.fastble.exception.BleException
import org.joda.time.DateTime

internal class BatteryReader {

    fun read(item: TempDeviceWrapper, bleDevice: BleDevice, logText: (String) -> Unit,
             onFailure: (TempDeviceWrapper, BleException, BleDevice) -> Unit,
             onSuccess: () -> Unit) {
        logText("Battery reading")
        // These UUIDs are the standard Bluetooth Battery Service and its Battery Level
        // characteristic.
        BleManager.getInstance().read(
            bleDevice,
            "0000180f-0000-1000-8000-00805f9b34fb",
            "00002a19-0000-1000-8000-00805f9b34fb",
            object: BleReadCallback(){
                override fun onReadSuccess(data: ByteArray?) {
                    // Only a non-empty payload updates the battery and the read time. An empty one
                    // still reaches onSuccess and leaves the old values in place.
                    if (data != null && data.size > 0) {
                        val battery = data[0].toInt()
                        item.tempDevice.battery = battery
                        item.tempDevice.setLastReadDateTime(DateTime())
                        logText("Battery reading done")
                    }
                    onSuccess()
                }

                override fun onReadFailure(exception: BleException) {
                    item.errorText = "Error getting data"
                    logText("Battery reading failed")
                    onFailure.invoke(item, exception, bleDevice)
                }

            })
    }

}
