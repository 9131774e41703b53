/*
 * Reads one temperature and humidity sample from a BLE sensor by subscribing to a notify
 * characteristic and using the first notification. read starts the subscription. The first
 * notification stops it, parses the bytes into the passed wrapper's device and then calls
 * onSuccess, while a subscription failure goes to onFailure instead. Nothing is written to storage
 * here, so the caller sees the result through the item it passed in.
 */
package com.bn.mitemp2.business

import com.bn.mitemp2.model.TempDeviceWrapper
import com.clj.fastble.BleManager
import com.clj.fastble.callback.BleNotifyCallback
import com.clj.fastble.data.BleDevice
import com.clj.fastble.exception.BleException
import org.joda.time.DateTime

class TemperatureReader() {

    fun read(
        item: TempDeviceWrapper,
        bleDevice: BleDevice,
        logText: (text: String) -> Unit,
        onFailure: (item: TempDeviceWrapper, exception: BleException, bleDevice: BleDevice) -> Unit,
        onSuccess: () -> Unit
    ) {
        logText("Temperature reading")
        BleManager.getInstance().notify(
            bleDevice,
            "ebe0ccb0-7a0a-4b0c-8a1a-6ff2997da3a6",
            "ebe0ccc1-7a0a-4b0c-8a1a-6ff2997da3a6",
            object : BleNotifyCallback() {
                override fun onCharacteristicChanged(data: ByteArray) {
                    // Stopping notifications before parsing means only this first packet is used;
                    // otherwise later packets would parse again and call onSuccess again.
                    BleManager.getInstance().stopNotify(
                        bleDevice,
                        "ebe0ccb0-7a0a-4b0c-8a1a-6ff2997da3a6",
                        "ebe0ccc1-7a0a-4b0c-8a1a-6ff2997da3a6"
                    )

                    parseTemperatureData(item, data, bleDevice)

                    logText("Temperature reading done")
                    onSuccess()
                }

                override fun onNotifyFailure(exception: BleException) {
                    onFailure(item, exception, bleDevice)
                }

                // Nothing is done here, because the reading arrives in onCharacteristicChanged.
                override fun onNotifySuccess() {}
            })
    }

    private fun parseTemperatureData(item: TempDeviceWrapper, data: ByteArray, bleDevice: BleDevice) {
        // Packets shorter than three bytes are skipped: the device keeps its old values and read
        // time, yet onSuccess still runs.
        if (data.size >= 3) {
            val temperature = ParserHelperFor_LYWSD03MMC.getTemperature(data)
            item.tempDevice.temp = temperature
            // Byte 2 is taken as humidity, converted from a signed byte.
            item.tempDevice.humidity = data[2].toInt()
            // The read time is stamped only when a packet is parsed.
            item.tempDevice.setLastReadDateTime(DateTime())
        }
    }
}
