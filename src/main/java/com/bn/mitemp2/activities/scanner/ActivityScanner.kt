/*
 * Scans over Bluetooth LE through BleManager for devices whose advertised name equals
 * MI_TEMP2_NAME and lists each one in AdapterScanDevices. Each listed device is wrapped in a
 * TempDeviceBleWrapper, together with the saved TempDevice that has the same MAC, if there is one.
 * A scan starts on create, from the start button or from swipe-to-refresh, and stops on pause,
 * from the stop button or when the scan finishes; setGuiScanning keeps the buttons and the refresh
 * spinner in step with that state. The adapter's row callbacks open the add/edit dialog or a
 * delete confirmation, and their results are written back into the matching wrapper's tempDevice
 * before the row is redrawn with updateItem.
 */
package com.bn.mitemp2.activities.scanner

import android.graphics.Color
import android.os.Build
import android.os.Bundle
import android.view.MenuItem
import android.view.View
import android.view.ViewGroup
import androidx.annotation.RequiresApi
import androidx.appcompat.app.AppCompatActivity
import androidx.core.content.ContextCompat
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import androidx.transition.TransitionManager
import com.bn.mitemp2.MI_TEMP2_NAME
import com.bn.mitemp2.R
import com.bn.mitemp2.databaseModels.TempDevice
import com.bn.mitemp2.databinding.ActivityScannerBinding
import com.bn.mitemp2.dialogs.DialogAddEditTempDevice
import com.bn.mitemp2.dialogs.YesNoDialog
import com.bn.mitemp2.interfaces.IDialogClosed
import com.bn.mitemp2.interfaces.IMyClickListener
import com.bn.mitemp2.interfaces.IOnResult
import com.bn.mitemp2.model.TempDeviceBleWrapper
import com.clj.fastble.BleManager
import com.clj.fastble.callback.BleScanCallback
import com.clj.fastble.data.BleDevice
import com.google.android.material.transition.MaterialFadeThrough
import com.google.android.material.transition.MaterialSharedAxis
import com.google.android.material.transition.platform.MaterialArcMotion
import com.google.android.material.transition.platform.MaterialContainerTransform

class ActivityScanner : AppCompatActivity() {

    lateinit var binding: ActivityScannerBinding
    /**
     * Built when the activity object is constructed, before onCreate, and shared by the
     * RecyclerView, the scan callback and both dialog result handlers.
     */
    var devicesAdapter = AdapterScanDevices(this)

    override fun onCreate(savedInstanceState: Bundle?) {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            setupStartAnimation()
        }

        super.onCreate(savedInstanceState)

        // get xml views by data binding
        binding = DataBindingUtil.setContentView(this, R.layout.activity_scanner);

        // set the toolbar from the layout as action bar
        setSupportActionBar(binding.toolbar)

        // The action bar was set just above, so the non-null assertion holds; the up arrow it
        // enables is handled as android.R.id.home in onOptionsItemSelected.
        supportActionBar!!.setDisplayHomeAsUpEnabled(true)
        supportActionBar!!.setDisplayShowHomeEnabled(true)

        // set event handlers for some gui components
        addEventHandlers()

        // init recycler view and the list of items
        initRecyclerView()

        // A scan begins as soon as the screen opens, without waiting for the user.
        startScanning()
    }


    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        // Handle item selection
        return when (item.itemId) {
            android.R.id.home -> {
                // on back button click go back by simulating hardware back button click
                onBackPressed()
                true
            }
            R.id.action_settings -> true
            else -> super.onOptionsItemSelected(item)
        }
    }


    override fun onPause() {
        super.onPause()
        // Nothing in this activity restarts the scan on resume, so after returning the user starts
        // it again with the button or a swipe.
        stopScanning()
    }


    fun initRecyclerView() {
        val linearLayoutManager = LinearLayoutManager(this)

        binding.RecyclerView.layoutManager = linearLayoutManager
        binding.RecyclerView.adapter = devicesAdapter

        // A null wrapper from the adapter is ignored; otherwise the add/edit dialog opens for that
        // device.
        devicesAdapter.onAddEditListener = object : IMyClickListener<TempDeviceBleWrapper> {
            override fun OnClick(wrapper: TempDeviceBleWrapper?) {
                if (wrapper != null) {
                    showAddNewTempDevice(wrapper)
                }
            }
        }

        devicesAdapter.onDeleteListener = object : IMyClickListener<TempDeviceBleWrapper> {
            override fun OnClick(tempDeviceWrapper: TempDeviceBleWrapper?) {
                // The confirmation is shown only for rows that already have a saved TempDevice,
                // since rows that were only scanned have nothing to delete.
                if (tempDeviceWrapper != null && tempDeviceWrapper.tempDevice != null) {

                    val dialog = YesNoDialog(this@ActivityScanner)

                    dialog.setHeaderText("Delete")
                        .setContentText("Do you really want to remove this device")
                        .setNoText("NO")
                        .setYesText("YES")
                        .setYesColor(ContextCompat.getColor(this@ActivityScanner, R.color.dark_red))
                        .setCancelable(false)
                        .show(object : IDialogClosed {
                            override fun OnSuccessfulFinish() {
                                // Only the stored record is removed; the scanned row stays in the
                                // list.
                                TempDevice.database.deleteByLocalId(
                                    tempDeviceWrapper.tempDevice
                                )

                                // The row is found by an exact, case-sensitive MAC match. Setting
                                // its tempDevice to null makes it show as an unsaved scanned
                                // device again.
                                val item = devicesAdapter.items
                                    .find { x -> x.bleDevice.mac == tempDeviceWrapper.tempDevice!!.mac }
                                if (item != null) {
                                    item.tempDevice = null
                                    devicesAdapter.updateItem(item)
                                }
                            }

                            override fun OnUnsuccessfulFinish() {

                            }
                        })
                }
            }

        }
    }


    fun showAddNewTempDevice(tempDeviceWrapper: TempDeviceBleWrapper) {
        // The dialog is given lifecycleScope, so any coroutine it launches there is tied to this
        // activity's lifecycle.
        val dialog = DialogAddEditTempDevice(this, lifecycleScope)
        dialog.show(tempDeviceWrapper, object : IOnResult<TempDevice> {
            override fun OnResult(item: TempDevice) {
                // The returned TempDevice is matched to its row by exact MAC; if no row has that
                // MAC, the result is not shown in the list.
                val deviceItem = devicesAdapter.items.find { x -> x.bleDevice.mac == item.mac }
                if (deviceItem != null) {
                    deviceItem.tempDevice = item
                    devicesAdapter.updateItem(deviceItem)
                }
            }
        })
    }


    fun addEventHandlers() {
        binding.StartScanningButton.setOnClickListener(object : View.OnClickListener {
            override fun onClick(v: View?) {
                startScanning()
            }
        })

        binding.StopScanningButton.setOnClickListener(object : View.OnClickListener {
            override fun onClick(v: View?) {
                stopScanning()
            }
        })

        binding.Swiperefresh.setOnRefreshListener(
            object : SwipeRefreshLayout.OnRefreshListener {
                override fun onRefresh() {
                    startScanning()
                }
            }
        )
    }


    fun startScanning() {
        // The list is emptied first so that a repeated start, for example from a swipe during a
        // scan, rebuilds it instead of adding duplicates.
        devicesAdapter.clear()
        setGuiScanning(true)

        // The saved devices are read once per scan; the safe call below means a null result just
        // leaves every wrapper unmatched.
        val savedTempDevices = TempDevice.database.get()

        BleManager.getInstance().scan(object : BleScanCallback() {
            override fun onScanStarted(success: Boolean) {

            }

            override fun onScanning(bleDevice: BleDevice) {
                // Devices with any other name, or no name, are skipped.
                if (bleDevice.name == MI_TEMP2_NAME) {
                    // attach the saved device with the same mac, if there is one
                    var wrapper = TempDeviceBleWrapper(bleDevice)
                    // The MACs are lowercased before comparing, so a saved "AA:BB..." matches a
                    // scanned "aa:bb..."; a saved device with a null mac never matches.
                    val device = savedTempDevices?.find { x -> x.mac?.lowercase() == bleDevice.mac.lowercase() }
                    if (device != null) {
                        wrapper.tempDevice = device
                    }

                    devicesAdapter.addItem(wrapper)
                }
            }

            override fun onScanFinished(scanResultList: List<BleDevice>) {
                // The end of the scan returns the buttons and spinner to idle.
                setGuiScanning(false)
            }
        })
    }


    fun stopScanning() {
        setGuiScanning(false)

        try {
            // Any exception from cancelScan is swallowed, so calling stop from onPause or the
            // button does not crash.
            BleManager.getInstance().cancelScan()
        } catch (e: java.lang.Exception) {

        }
    }


    /**
     * Both branches start the same Y-axis transition before changing visibility.
     * beginDelayedTransition records the current layout, so the button swap is animated rather
     * than instant.
     */
    fun setGuiScanning(scanning: Boolean) {
        if (scanning) {
            setSharedAxisAnimationY(binding.ButtonsLayout)
            binding.StartScanningButton.visibility = View.GONE
            binding.StopScanningButton.visibility = View.VISIBLE
            binding.Swiperefresh.isRefreshing = true
        } else {
            setSharedAxisAnimationY(binding.ButtonsLayout)
            binding.StartScanningButton.visibility = View.VISIBLE
            binding.StopScanningButton.visibility = View.GONE
            binding.Swiperefresh.isRefreshing = false
        }
    }


    @RequiresApi(Build.VERSION_CODES.LOLLIPOP)
    private fun setupStartAnimation() {
    }


    private fun setSharedAxisAnimationY(layout: ViewGroup) {
        // Passing true makes the shared-axis motion run in the forward direction.
        TransitionManager.beginDelayedTransition(
            layout, MaterialSharedAxis(MaterialSharedAxis.Y, true)
        )
    }


    private fun setFadeAnimation(layout: ViewGroup) {
        TransitionManager.beginDelayedTransition(layout, MaterialFadeThrough())
    }


    @RequiresApi(Build.VERSION_CODES.LOLLIPOP)
    private fun setTransformAnimation(startView: View, endView: View) {
        when {
            Build.VERSION.SDK_INT < Build.VERSION_CODES.LOLLIPOP -> TODO("VERSION.SDK_INT < LOLLIPOP")
            else -> {
                // MaterialContainerTransform comes from the platform package here, which is why
                // the framework android.transition.TransitionManager is used below.
                val transform = MaterialContainerTransform()


                transform.setStartView(startView)
                transform.setEndView(endView)

                // The transform targets only the end view, so other views inside
                // MainCoordinatorLayout are not animated by it.
                transform.addTarget(transform.endView)
                transform.setPathMotion(MaterialArcMotion())
                // A transparent scrim stops the area behind the morphing view from being dimmed
                // during the transition.
                transform.scrimColor = Color.TRANSPARENT

                android.transition.TransitionManager.beginDelayedTransition(binding.MainCoordinatorLayout, transform)
            }
        }
    }

}
