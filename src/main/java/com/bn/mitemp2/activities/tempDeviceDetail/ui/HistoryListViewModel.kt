package com.bn.mitemp2.activities.tempDeviceDetail.ui

import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.MutableLiveData
import com.bn.mitemp2.databaseModels.TempDevice
import com.bn.mitemp2.ui.Event

/**
 * Holds LiveData state for the history list screen: the refresh-spinner flag, the adapter,
 * empty-page visibility, and Event-wrapped requests to export or remove history data or to
 * refresh.
 */
class HistoryListViewModel()
{
    var swipeRefreshLayout_isRefreshing = MutableLiveData<Boolean>(false)
    var adapter = MutableLiveData<AdapterListHistory>(null)
    var emptyPageVisible = MutableLiveData<Boolean>(false)
    var exportToExcelEvent = MutableLiveData<Event<TempDevice>>()
    var removeHistoryDataEvent = MutableLiveData<Event<TempDevice>>()
    var refreshEvent = MutableLiveData<Event<Boolean>>()

    fun createAdapter(context: FragmentActivity) {
        // Until this runs, adapter holds null, which the fragment tolerates by skipping its
        // redraw.
        adapter.value = AdapterListHistory(context)
    }

    fun exportToExcel(){
        // The shared model's tempDevice is read at call time, so the Event carries the device that
        // is current when the user asks, for an observer to act on.
        exportToExcelEvent.value = Event(TempDeviceDetailViewSharedModel.tempDevice)
    }

    fun removeHistoryData(){
        removeHistoryDataEvent.value = Event(TempDeviceDetailViewSharedModel.tempDevice)
    }


}
