/*
 * Drives one Bluetooth LE session with a sensor: it connects through BleManager, then chains a
 * battery read, a temperature read, a pause of about one second and a history read, each step
 * started only from the previous step's success callback. ConnectionStatus, keyed by the device's
 * mac, is the shared state that turns away a second session for a device that is already
 * connecting or connected. Progress text from each reader is added to the device's log and
 * published. publishUpdateAndSave is called only after a temperature read succeeds, and every
 * other change goes through publishUpdate.
 */
package com.bn.mitemp2.business

import android.bluetooth.BluetoothGatt
import android.os.CountDownTimer
import android.util.Log
import com.bn.mitemp2.activities.main.ConnectionStatus
import com.bn.mitemp2.activities.main.ConnectionStatus.TypeEnum.Connected
import com.bn.mitemp2.activities.main.ConnectionStatus.TypeEnum.Connecting
import com.bn.mitemp2.activities.main.ConnectionStatus.TypeEnum.Disconnected
import com.bn.mitemp2.model.TempDeviceWrapper
import com.clj.fastble.BleManager
import com.clj.fastble.callback.BleGattCallback
import com.clj.fastble.data.BleDevice
import com.clj.fastble.exception.BleException

/**
 * publishUpdate only pushes the changed wrapper, publishUpdateAndSave is also expected to persist
 * it, and the optional onFinished is called once a session ends.
 */
class MiTemperature2_LYWSD03MMC_Processor(
        val publishUpdateAndSave: (TempDeviceWrapper) -> Unit,
        val publishUpdate: (TempDeviceWrapper) -> Unit,
        val onFinished: ((TempDeviceWrapper ) -> Unit)?= null
        ) {

    fun loadBleData(device: TempDeviceWrapper) {
        val mac = getMac(device)

        val status = ConnectionStatus.getStatus(mac)
        // A repeated call during a live session returns here, so the log, the flags and the
        // running readers are left untouched.
        if (status == Connecting || status == Connected) {
            return
        }

        // Clearing the log and error text before the first publish makes the old results disappear
        // as soon as a new load starts.
        device.logText = ""
        device.errorText = ""

        publishUpdate(device)

        // Connecting is set before connect is called, so a call that comes in before the callbacks
        // fire is already refused by the check above.
        ConnectionStatus.setStatus(mac, Connecting)

        BleManager.getInstance().connect(device.mac, object : BleGattCallback() {
            override fun onStartConnect() {
                device.isLoading = true
                publishUpdate(device)
            }

            // Setting the status back to Disconnected is what lets a later loadBleData call
            // connect again.
            override fun onConnectFail(bleDevice: BleDevice, exception: BleException) {
                device.isLoading = false
                device.errorText = "Error getting data"

                publishUpdate(device)

                ConnectionStatus.setStatus(getMac(device), Disconnected)
                logText(device, "Connection failed")
                onFinished?.invoke(device)
            }

            override fun onConnectSuccess(bleDevice: BleDevice, gatt: BluetoothGatt, status: Int) {
                ConnectionStatus.setStatus(getMac(device), Connected)
                logText(device, "Connection ok")

                batteryRead(device, bleDevice)
            }

            override fun onDisConnected(
                    isActiveDisConnected: Boolean,
                    bleDevice: BleDevice,
                    gatt: BluetoothGatt,
                    status: Int
            ) {
                Log.e("MiTemp2", "onDisConnected")

                // Reader errors and history success only call disconnect. For a connected session,
                // this is where loading is cleared and onFinished runs.
                device.isLoading = false
                publishUpdate(device)
                ConnectionStatus.setStatus(getMac(device), Disconnected)
                logText(device, "Disconnected")
                onFinished?.invoke(device)
            }
        })
    }


    /**
     * Adds text as a new line to the log. For example, a log of "Connection ok" becomes
     * "Connection ok\nBattery reading". A log that was reset to an empty string starts with a
     * newline, because only null skips the separator.
     */
    private fun logText(item: TempDeviceWrapper, text: String) {
        if (item.logText != null) {
            item.logText += "\n"
        } else {
            item.logText = ""
        }
        item.logText += text

        publishUpdate(item)
    }

    private fun disconnect(item: TempDeviceWrapper, bleDevice: BleDevice) {
        Log.e("MiTemp2", "disconnect")
        BleManager.getInstance().disconnect(bleDevice)
    }


    private fun getMac(item: TempDeviceWrapper) : String {
        return item.mac ?: ""
    }

    private fun batteryRead(item: TempDeviceWrapper, bleDevice: BleDevice) {
        logText(item, "Battery reading")

        val reader = BatteryReader()

        // Reaching the temperature read only from here keeps the reads in a fixed order on one
        // connection.
        fun onSuccess() {
            publishUpdate(item)

            temperatureRead(item, bleDevice)
        }

        // The parameters shadow the outer item and bleDevice. The parameter shape matches what
        // BatteryReader.read takes for its error callback.
        fun onError(item: TempDeviceWrapper, exception : BleException?, bleDevice: BleDevice) {
            disconnect(item, bleDevice)

            publishUpdate(item)
        }

        fun tick(text: String) {
            logText(item, text)
        }

        reader.read(item, bleDevice, ::tick , ::onError, ::onSuccess)
    }

    private fun temperatureRead(item: TempDeviceWrapper, bleDevice: BleDevice) {

        fun onSuccess() {
            // Saving happens here alone, so a session that fails before the temperature read
            // persists nothing.
            publishUpdateAndSave(item)

            // A single 1000 ms countdown runs onFinish once, starting the history read about a
            // second later, and onTick does nothing.
            object : CountDownTimer(1000, 1000) {
                override fun onTick(millisUntilFinished: Long) {}

                override fun onFinish() {
                    readHistoryData(item, bleDevice)
                }
            }.start()
        }

        fun onError(item: TempDeviceWrapper, exception : BleException?, bleDevice: BleDevice) {
            disconnect(item, bleDevice)

            publishUpdate(item)
        }

        fun tick(text: String) {
            logText(item, text)
        }

        val reader = TemperatureReader()
        reader.read(item, bleDevice, ::tick , ::onError, ::onSuccess)
    }

    private fun readHistoryData(item: TempDeviceWrapper, bleDevice: BleDevice) {

        // Success only disconnects. The final publish and onFinished come from the disconnect
        // callback.
        fun onSuccess() {
            disconnect(item, bleDevice)
        }

        fun onError(item: TempDeviceWrapper, exception : BleException?, bleDevice: BleDevice) {
            disconnect(item, bleDevice)

            publishUpdate(item)
        }

        fun tick(text: String) {
            logText(item, text)
        }


        val reader = HistoryReader()
        reader.read(item, bleDevice, ::tick , ::onError, ::onSuccess)
    }

}
