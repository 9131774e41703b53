/*
 * Lists the saved temperature devices and asks a BLE processor to read fresh values for each
 * device whose data is stale, or for all of them when the user forces a reload. onCreateView must
 * run first: it creates the binding, the adapter and the processor that every other method uses.
 * Each onResume reloads devices from the database through TempDevicesRepository, fills the adapter
 * and then starts BLE reads. Adapter callbacks send edits, deletes, reorders and detail navigation
 * through the repository and then notify the adapter. A coroutine timer redraws the list every
 * minute, and onDestroy shuts down the shared BleManager.
 */
package com.bn.mitemp2.activities.main

import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.Menu
import android.view.MenuInflater
import android.view.MenuItem
import android.view.View
import android.view.ViewGroup

import androidx.core.content.ContextCompat
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.Fragment
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout

import com.bn.mitemp2.MI_TEMP2_NAME
import com.bn.mitemp2.R
import com.bn.mitemp2.activities.scanner.ActivityScanner
import com.bn.mitemp2.activities.tempDeviceDetail.ActivityTempDeviceDetail
import com.bn.mitemp2.activities.tempDeviceDetail.ui.TempDeviceDetailViewSharedModel
import com.bn.mitemp2.business.BaseFunctions
import com.bn.mitemp2.business.MiTemperature2_LYWSD03MMC_Processor
import com.bn.mitemp2.business.TempDevicesRepository
import com.bn.mitemp2.databaseModels.TempDevice
import com.bn.mitemp2.databinding.FragmentHomeBinding
import com.bn.mitemp2.dialogs.DialogAddEditTempDevice
import com.bn.mitemp2.dialogs.YesNoDialog
import com.bn.mitemp2.interfaces.IDialogClosed
import com.bn.mitemp2.interfaces.IMyClickListener
import com.bn.mitemp2.interfaces.IOnResult
import com.bn.mitemp2.model.TempDeviceWrapper
import com.bn.mitemp2.storage.StorageHelper
import com.clj.fastble.BleManager

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

import org.joda.time.DateTime

class HomeFragment: Fragment() {
    /**
     * Set in onCreateView; reading it earlier throws UninitializedPropertyAccessException.
     */
    lateinit var binding: FragmentHomeBinding

    lateinit var devicesAdapter: AdapterTempDevices

    /**
     * Set by initBleProcessors, which must run before the first loadBleData call made from
     * onResume.
     */
    lateinit var bleProcessorMiTemp2 : MiTemperature2_LYWSD03MMC_Processor

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?): View {
        // With a null parent the inflated view is not attached here; the returned root is attached
        // by the fragment manager.
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_home, null, true)

        // Ties data-bound values in the layout to the view's lifecycle rather than the fragment's.
        binding.lifecycleOwner = viewLifecycleOwner
        devicesAdapter= AdapterTempDevices(requireContext())


        // The order matters: the adapter must exist before initRecyclerView wires its listeners,
        // and the processor before onResume triggers loadBleData.
        setHasOptionsMenu(true)
        addEventHandlers()
        initRecyclerView()
        initBleProcessors()

        // The first tick comes after 1000 ms and then every 60000 ms, re-binding every row on the
        // main thread until lifecycleScope is cancelled.
        startCoroutineTimer(1000, 1000*60){
            devicesAdapter.notifyDataSetChanged()
        }

        return binding.root
    }

    override fun onCreateOptionsMenu(menu: Menu, inflater: MenuInflater) {
        inflater.inflate(R.menu.home_fragment_menu, menu)
        super.onCreateOptionsMenu(menu, inflater)
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        // Handle item selection
        when (item.itemId) {
            R.id.action_reload -> {
                // A forced reload skips the age check, so every listed device is read again.
                loadBleData(true)
                return true
            }
            else -> return super.onOptionsItemSelected(item)
        }
    }

    private fun initBleProcessors() {
        // The first callback stores the updated wrapper in the repository before redrawing its
        // row; the second only redraws. Both post to the UI thread because the adapter may only be
        // changed on the main thread.
        bleProcessorMiTemp2 = MiTemperature2_LYWSD03MMC_Processor({tdw->
            TempDevicesRepository.updateItem(tdw)
            requireActivity().runOnUiThread {
                devicesAdapter.myNotifyUpdateItem(tdw)
            }
        },
            {tdw->
            requireActivity().runOnUiThread {
                devicesAdapter.myNotifyUpdateItem(tdw)
            }
        }
        )
    }

    fun enableDisableSwipeToRefresh(){
        // Defaults to true when nothing is stored; it is reread on every onResume, so a changed
        // setting takes effect on return.
        binding.Swiperefresh.isEnabled = StorageHelper.enableSwipeDownToRefresh.get(true)
    }

    fun initData(forceLoadData: Boolean = false){
        // Shows the loading layout, suspends until the database load completes, then fills the
        // adapter and switches to the list or empty layout. Only after that does it start BLE
        // reads, so the reads work on the freshly loaded items.
        lifecycleScope.launch(Dispatchers.Main){
            setGUIVisibility(GuiVisibleState.Loading)
            TempDevicesRepository.loadDataFromDatabaseSuspend()
            devicesAdapter.setItems(TempDevicesRepository.items)
            setGUIVisibility()
            loadBleData(forceLoadData)
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        // Disconnects before destroying the BleManager singleton.
        BleManager.getInstance().disconnectAllDevice()
        BleManager.getInstance().destroy()
    }

    fun initRecyclerView() {
        val layoutManager = LinearLayoutManager(context)
        binding.RecyclerView.layoutManager = layoutManager
        binding.RecyclerView.adapter = devicesAdapter

        devicesAdapter.onAddEditListener = object : IMyClickListener<TempDeviceWrapper> {
            override fun OnClick(item: TempDeviceWrapper?) {
                item?.let { showEditTempDevice(it) }
            }
        }

        devicesAdapter.onDeleteListener = object : IMyClickListener<TempDeviceWrapper> {
            override fun OnClick(item: TempDeviceWrapper?) {
                item?.let{item->
                    val yesNoDialog = YesNoDialog(requireContext())
                    yesNoDialog
                        .setHeaderText("Delete")
                        .setContentText("Do you really want to remove this device")
                        .setNoText("NO")
                        .setYesText("YES")
                        .setYesColor(ContextCompat.getColor(requireContext(), R.color.dark_red))
                        .setCancelable(false)
                        .show(object : IDialogClosed {
                            override fun OnSuccessfulFinish() {
                                // delete returns the removed item's position, which is passed to
                                // notifyItemRemoved; setGUIVisibility then shows the empty layout
                                // if that was the last device.
                                val index =  TempDevicesRepository.delete(item)
                                devicesAdapter.notifyItemRemoved(index)
                                setGUIVisibility()
                            }

                            override fun OnUnsuccessfulFinish() {

                            }
                        })
                }
            }
        }


        devicesAdapter.onMoveDownListener = object : IMyClickListener<TempDeviceWrapper> {
            override fun OnClick(item: TempDeviceWrapper?) {
               // Only the repository's sort orders are persisted here; the item argument is not
               // used.
               TempDevicesRepository.saveSortOrders()
            }
        }
        devicesAdapter.onMoveUpListener = object : IMyClickListener<TempDeviceWrapper> {
            override fun OnClick(item: TempDeviceWrapper?) {
                TempDevicesRepository.saveSortOrders()
            }
        }

        devicesAdapter.onClickListener = object : IMyClickListener<TempDeviceWrapper> {
            override fun OnClick(item: TempDeviceWrapper?) {
                // The chosen device is handed to the detail activity through a static holder
                // rather than an Intent extra; a null item throws here.
                TempDeviceDetailViewSharedModel.tempDevice = item!!.tempDevice
                BaseFunctions.startActivity(requireContext(), ActivityTempDeviceDetail::class.java)
            }
        }

        devicesAdapter.onReloadClickListener = object : IMyClickListener<TempDeviceWrapper>{
            override fun OnClick(item: TempDeviceWrapper?) {
                // Forces a read of only the tapped device, whatever its age.
                loadBleData(true, ArrayList( listOf(item!!)))
            }
        }
    }

    fun showEditTempDevice(tdw: TempDeviceWrapper) {
        DialogAddEditTempDevice(requireContext(), lifecycleScope).show(tdw.tempDevice, object : IOnResult<TempDevice> {
            override fun OnResult(item: TempDevice) {
                // Replaces the wrapper's device with the edited copy, saves it, and redraws the
                // row that matches that device.
                tdw.tempDevice = item
                TempDevicesRepository.updateItem(tdw)
                devicesAdapter.myNotifyUpdateItem(item)
            }
        })
    }


    fun setGUIVisibility(){
        // An empty adapter list selects NoItems; any items select RecyclerView.
        setGUIVisibility( if (devicesAdapter.items.size == 0)
            GuiVisibleState.NoItems
        else
            GuiVisibleState.RecyclerView)
    }

    fun setGUIVisibility(state: GuiVisibleState){
        // Each state leaves exactly one of the three layouts visible.
        when(state){
            GuiVisibleState.RecyclerView -> {
                binding.NoDevicesLayout.visibility = View.GONE
                binding.RecyclerViewLayout.visibility = View.VISIBLE
                binding.LoadingLayout.visibility = View.GONE
            }
            GuiVisibleState.NoItems -> {
                binding.NoDevicesLayout.visibility = View.VISIBLE
                binding.RecyclerViewLayout.visibility = View.GONE
                binding.LoadingLayout.visibility = View.GONE
            }
            GuiVisibleState.Loading -> {
                binding.NoDevicesLayout.visibility = View.GONE
                binding.RecyclerViewLayout.visibility = View.GONE
                binding.LoadingLayout.visibility = View.VISIBLE
            }
        }
    }

    fun addEventHandlers() {
        binding.AddDevicesButton.setOnClickListener(object : View.OnClickListener {
            override fun onClick(v: View) {
                val activity = requireActivity()
                // Only MainActivity is asked about permissions; if they are missing, a request is
                // made and this tap does nothing else.
                if (activity is MainActivity && !activity.arePermissionsGranted()) {
                    activity.requestPermissions()
                    return
                }
                startScanningActivityInAnimation()
            }
        })

        binding.Swiperefresh.setOnRefreshListener(object : SwipeRefreshLayout.OnRefreshListener {
            override fun onRefresh() {
                val activity = requireActivity()
                if (activity is MainActivity && !activity.arePermissionsGranted()) {
                    activity.requestPermissions()
                    return
                }
                // loadBleData only starts the reads and returns, so the refresh spinner is cleared
                // right away and rows update later through the processor callbacks.
                loadBleData(true)
                devicesAdapter.notifyDataSetChanged()
                binding.Swiperefresh.isRefreshing = false
            }

        })
    }

    private fun startScanningActivityInAnimation() {
        startActivity(
            Intent(requireContext(), ActivityScanner::class.java)
        )
    }

    override fun onResume() {
        super.onResume()
        // Reloads from the database each time the fragment returns, for example after the scanner
        // or detail activity closes.
        initData()
        enableDisableSwipeToRefresh()
    }


    fun loadBleData(forceLoadData: Boolean = false) {
        // Public entry point that checks every device currently in the adapter.
        loadBleData(forceLoadData, devicesAdapter.items)
    }

    private fun loadBleData(forceLoadData: Boolean, items : ArrayList<TempDeviceWrapper>) {

        fun logAction(action : ()->Int){
            println("start testInline")
            println("end testInline with ${action()}")
        }

        // Stored threshold in minutes, 5 by default.
        val refreshTresholdInMinutes = StorageHelper.refreshDataOlderThan.get(5)

        // Returns false when startup refresh is off and the reload is not forced, true when forced
        // or never read, and otherwise true only once the data is at least the threshold old. With
        // a threshold of 5 (300000 ms), data read 240000 ms ago is skipped, while data read 360000
        // ms ago is reloaded.
        fun needsRefresh(item : TempDeviceWrapper): Boolean {
            if (!StorageHelper.refreshDataOnStartup.get(true) && !forceLoadData )
                return false
            val now = DateTime()
            val lastReadDateTime = item.tempDevice.lastReadDateTimeParsed
            if (
                !forceLoadData && lastReadDateTime != null)
                if((now.millis - lastReadDateTime.millis  < refreshTresholdInMinutes * 60000 )){
                    return false
                }
            return true
        }

        for (item in items) {
            if (!needsRefresh(item))
                continue
            // Names are trimmed before being compared with MI_TEMP2_NAME; devices with other names
            // or no name are skipped.
            when (item.tempDevice.name?.trim()) {
                MI_TEMP2_NAME -> {
                    bleProcessorMiTemp2.loadBleData(item)
                }
                else -> {
                    continue
                }
            }
        }
    }

    /**
     * Waits delayMillis and then runs action; with repeatMillis of 0 or less it runs once.
     * Otherwise it loops until lifecycleScope is cancelled, which interrupts the pending delay.
     * Returns the launched Job.
     */
    fun startCoroutineTimer(delayMillis: Long = 0, repeatMillis: Long = 0, action: () -> Unit) =
        lifecycleScope.launch {
            delay(delayMillis)
            if (repeatMillis > 0) {
                while (true) {
                    action()
                    delay(repeatMillis)
                }
            } else {
                action()
            }
        }

    /**
     * The screen states chosen by setGUIVisibility: a loading layout, an empty-list layout, or the
     * device list.
     */
    enum class GuiVisibleState{
        Loading,
        NoItems,
        RecyclerView
    }

}
