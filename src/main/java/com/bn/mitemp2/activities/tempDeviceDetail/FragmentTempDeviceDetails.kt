/*
 * Shows one temperature sensor's readings and lets the user read the device clock, set it, or
 * clear its stored history over Bluetooth LE. The sensor comes from the static tempDevice on
 * TempDeviceDetailViewSharedModel, while log lines, busy flags and the shown device time go
 * through the detailsViewModel of an instance shared with the host activity. Each of the three
 * actions follows the same order: turn controls off and raise its busy flag, connect by MAC
 * address, do one GATT read or write, then disconnect. Controls come back on from onConnectFail or
 * onDisConnected, and the clear action also turns them on in its own write callbacks.
 */
package com.bn.mitemp2.activities.tempDeviceDetail

import android.bluetooth.BluetoothGatt
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.Fragment
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import com.bn.mitemp2.R
import com.bn.mitemp2.activities.tempDeviceDetail.ui.TempDeviceDetailViewSharedModel
import com.bn.mitemp2.business.ParserHelperFor_LYWSD03MMC
import com.bn.mitemp2.databinding.FragmentTempDeviceDetailBinding
import com.clj.fastble.BleManager
import com.clj.fastble.callback.BleGattCallback
import com.clj.fastble.callback.BleReadCallback
import com.clj.fastble.callback.BleWriteCallback
import com.clj.fastble.data.BleDevice
import com.clj.fastble.exception.BleException
import java.nio.ByteBuffer
import java.nio.ByteOrder
import java.text.SimpleDateFormat
import java.util.Date

class FragmentTempDeviceDetails: Fragment()  {
    /**
     * Assigned in onCreateView; any handler that touches it before the view exists throws
     * UninitializedPropertyAccessException.
     */
    lateinit var binding: FragmentTempDeviceDetailBinding

    /**
     * Scoped to the activity when the fragment is attached, so other fragments of that activity
     * get the same instance; it falls back to the fragment itself otherwise. Being lazy, the scope
     * is picked at first access, which happens in onCreateView.
     */
    private val viewModel : TempDeviceDetailViewSharedModel by lazy {
        ViewModelProvider(activity ?: this ).get(TempDeviceDetailViewSharedModel::class.java)
    }


    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View
    {
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_temp_device_detail,null,true)
        // Ties bound LiveData to the view's lifecycle, so the bindings stop updating once the view
        // is destroyed even if the fragment lives on.
        binding.lifecycleOwner = viewLifecycleOwner
        binding.viewModel = viewModel
        // Observers and click handlers are set up after binding is assigned, because their
        // callbacks use it.
        subscribe()
        subscribeLiveEvents()
        addEventHandlers()

        // These values are copied into the views once; later changes to tempDevice are not picked
        // up by this code, unlike the bound viewModel fields.
        val tempDevice = TempDeviceDetailViewSharedModel.tempDevice
        binding.TemperatureTextView.text = "${tempDevice.temp}\u2103"
        binding.HumidityTextView.text = "${tempDevice.humidity}%"
        binding.BatteryTextView.text = "${tempDevice.battery}%"
        binding.AgoTimeTextView.text = tempDevice.getLastReadTimeInAgoFormat()
        binding.NameTextView.text = tempDevice.name
        binding.MacTextView.text = tempDevice.mac
        binding.LogTextView.text = null

        return binding.root
    }




    private fun subscribeLiveEvents() {


    }

    private fun subscribe() {
        // Acts only when contentIfNotHandled yields a value. Posting defers the scroll to the
        // view's message queue, so it runs after the layout of newly appended log text and reaches
        // the real bottom.
        viewModel.detailsViewModel.scrollLogToBottom.observe(viewLifecycleOwner, Observer {
            it.contentIfNotHandled?.let {
                binding.LogScrollView.post{ binding.LogScrollView.fullScroll(View.FOCUS_DOWN)}
            }
        } )

    }


    fun addEventHandlers() {
        // Each button starts one connect, operate and disconnect round trip against the device's
        // MAC address.
        binding.ReadDeviceTimeButton.setOnClickListener{readDeviceTime()}
        binding.WriteDeviceTimeButton.setOnClickListener{writeDeviceTime()}
        binding.ClearDeviceHistoryButton.setOnClickListener{clearHistoryDataOnDevice()}
    }

    fun readDeviceTime()
    {
        val tempDevice = TempDeviceDetailViewSharedModel.tempDevice
        // Sets two LiveData values together: false turns the controls off and marks a time read as
        // running, true reverses both.
        val enableDisableControls = {isEnabled : Boolean->
            viewModel.detailsViewModel.enabledControls.value = isEnabled
            viewModel.detailsViewModel.isReadingTime.value = !isEnabled
        }
        val onConnectSuccess = { device : BleDevice->

            viewModel.detailsViewModel.log("Reading time")
            val bleManager = BleManager.getInstance()
            bleManager.read(device,
                    "ebe0ccb0-7a0a-4b0c-8a1a-6ff2997da3a6",
                    "ebe0ccb7-7a0a-4b0c-8a1a-6ff2997da3a6",
                    object : BleReadCallback() {
                        override fun onReadSuccess(data: ByteArray?) {
                            // The time value must be exactly 4 bytes. A null or other-length
                            // payload is ignored, and the device is disconnected.
                            if (data == null || data.size != 4) {
                                bleManager.disconnect(device)
                                return
                            }

                            // Converts the 4 checked bytes into epoch milliseconds for Date.
                            val time = ParserHelperFor_LYWSD03MMC.getDateTimeMillis(data)
                            // Uses the default locale and time zone; for example 0 millis shows as
                            // 01/01/1970 00:00:00.000 when the zone is UTC.
                            val sdf = SimpleDateFormat("dd/MM/yyyy HH:mm:ss.SSS")
                            val currentDate = sdf.format(Date(time))
                            viewModel.detailsViewModel.deviceTimeText.value = currentDate
                            viewModel.detailsViewModel.log("Reading time success - $currentDate")
                            // The disconnect leads to onDisConnected, which is where the controls
                            // come back on for this action.
                            bleManager.disconnect(device)
                        }

                        // A failed read also disconnects, so the controls are restored by the same
                        // disconnect path as on success.
                        override fun onReadFailure(exception: BleException?) {
                            viewModel.detailsViewModel.log("Reading time failed")
                            bleManager.disconnect(device)
                        }

                    })
        }


        // Controls go off before connect is called, so even an immediate failure callback turns
        // them back on afterwards rather than being overwritten.
        enableDisableControls(false)
        BleManager.getInstance().connect(tempDevice.mac, object : BleGattCallback() {
            override fun onStartConnect() {
                viewModel.detailsViewModel.log("----------------------")
                viewModel.detailsViewModel.log("Connecting")

            }

            // Controls are turned back on here, so a failed connect does not leave the screen with
            // its busy flag raised.
            override fun onConnectFail(bleDevice: BleDevice, exception: BleException) {
                viewModel.detailsViewModel.log("Connection failed")
                enableDisableControls(true)
            }

            override fun onConnectSuccess(bleDevice: BleDevice, gatt: BluetoothGatt, status: Int) {
                viewModel.detailsViewModel.log("Connected")
                onConnectSuccess(bleDevice)
            }

            override fun onDisConnected(isActiveDisConnected: Boolean, bleDevice: BleDevice, gatt: BluetoothGatt, status: Int) {
                viewModel.detailsViewModel.log("Disconnected")
                enableDisableControls(true)
            }
        })
    }


    /**
     * Writes to the same service and characteristic that readDeviceTime reads, using bytes built
     * by getByteArrayFromMillis.
     */
    fun writeDeviceTime()
    {
        val tempDevice = TempDeviceDetailViewSharedModel.tempDevice
        val enableDisableControls = {isEnabled : Boolean->
            viewModel.detailsViewModel.enabledControls.value = isEnabled
            viewModel.detailsViewModel.isWritingTime.value = !isEnabled
        }

        val onConnectSuccess = { device : BleDevice->
            viewModel.detailsViewModel.log("Writing time")
            val timeBytes = ParserHelperFor_LYWSD03MMC.getByteArrayFromMillis()
            val bleManager = BleManager.getInstance()
            bleManager.write(device,
                    "ebe0ccb0-7a0a-4b0c-8a1a-6ff2997da3a6",
                    "ebe0ccb7-7a0a-4b0c-8a1a-6ff2997da3a6",
                    timeBytes,
                    object : BleWriteCallback() {
                        // Success and failure both disconnect; controls come back only through
                        // onDisConnected, unlike clearHistoryDataOnDevice, which also turns them
                        // on here.
                        override fun onWriteSuccess(current: Int, total: Int, justWrite: ByteArray?) {
                            viewModel.detailsViewModel.log("Writing time success")
                            bleManager.disconnect(device)
                        }

                        override fun onWriteFailure(exception: BleException?) {
                            viewModel.detailsViewModel.log("Writing time failed")
                            bleManager.disconnect(device)
                        }

                    })
        }

        enableDisableControls(false)
        BleManager.getInstance().connect(tempDevice.mac, object : BleGattCallback() {
            override fun onStartConnect() {
                viewModel.detailsViewModel.log("----------------------")
                viewModel.detailsViewModel.log("Connecting")

            }

            override fun onConnectFail(bleDevice: BleDevice, exception: BleException) {
                viewModel.detailsViewModel.log("Connection failed")
                enableDisableControls(true)
            }

            override fun onConnectSuccess(bleDevice: BleDevice, gatt: BluetoothGatt, status: Int) {
                viewModel.detailsViewModel.log("Connected")
                onConnectSuccess(bleDevice)
            }

            override fun onDisConnected(isActiveDisConnected: Boolean, bleDevice: BleDevice, gatt: BluetoothGatt, status: Int) {
                viewModel.detailsViewModel.log("Disconnected")
                enableDisableControls(true)
            }
        })
    }


    fun clearHistoryDataOnDevice()
    {
        val tempDevice = TempDeviceDetailViewSharedModel.tempDevice
        // Same pair of LiveData updates as in the other actions, but with isClearingHistoryData as
        // the busy flag.
        val enableDisableControls = {isEnabled : Boolean->
            viewModel.detailsViewModel.enabledControls.value = isEnabled
            viewModel.detailsViewModel.isClearingHistoryData.value = !isEnabled
        }

        val onConnectSuccess = { device : BleDevice->
            viewModel.detailsViewModel.log("Clearing data")
            val clearHistoryData = ByteBuffer.allocate(1).order(ByteOrder.LITTLE_ENDIAN).put(1).array()

            val bleManager = BleManager.getInstance()
            bleManager.write(device,
                    "ebe0ccb0-7a0a-4b0c-8a1a-6ff2997da3a6",
                    "ebe0ccd1-7a0a-4b0c-8a1a-6ff2997da3a6",
                    clearHistoryData,
                    object : BleWriteCallback() {
                        override fun onWriteSuccess(current: Int, total: Int, justWrite: ByteArray?) {
                            viewModel.detailsViewModel.log("Clearing data success")
                            bleManager.disconnect(device)
                            // Controls are turned back on here and again in onDisConnected;
                            // setting the same values twice leaves the same state.
                            enableDisableControls(true)
                        }

                        override fun onWriteFailure(exception: BleException?) {
                            viewModel.detailsViewModel.log("Clearing data failed")
                            bleManager.disconnect(device)
                            enableDisableControls(true)
                        }

                    })
        }

        enableDisableControls(false)
        BleManager.getInstance().connect(tempDevice.mac, object : BleGattCallback() {
            override fun onStartConnect() {
                viewModel.detailsViewModel.log("----------------------")
                viewModel.detailsViewModel.log("Connecting")

            }

            override fun onConnectFail(bleDevice: BleDevice, exception: BleException) {
                viewModel.detailsViewModel.log("Connection failed")
                enableDisableControls(true)
            }

            override fun onConnectSuccess(bleDevice: BleDevice, gatt: BluetoothGatt, status: Int) {
                viewModel.detailsViewModel.log("Connected")
                onConnectSuccess(bleDevice)
            }

            // Runs after both the success and failure paths above, since each of them calls
            // disconnect.
            override fun onDisConnected(isActiveDisConnected: Boolean, bleDevice: BleDevice, gatt: BluetoothGatt, status: Int) {
                viewModel.detailsViewModel.log("Disconnected")
                enableDisableControls(true)
            }
        })
    }

    /**
     * These lifecycle overrides only forward to the superclass; no Bluetooth connection is opened
     * or closed with the fragment's start, stop or resume.
     */
    override fun onStart()
    {
        super.onStart()

    }

    override fun onStop() {
        super.onStop()

    }

    override fun onResume() {
        super.onResume()

    }

}
