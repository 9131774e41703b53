/*
 * Keeps the shared state for the tabs of a device detail screen. The companion tempDevice feeds
 * history into a filtering provider, and that provider's callbacks drive the list view model's
 * refresh spinner and adapter. pageSelected sets the three visibility flags so that at most one is
 * true, and it posts a one-shot refresh event for a tab whose pending-refresh flag is set.
 * tempDevice must be assigned before reloadData runs, because the provider reads it through its
 * first lambda.
 */
package com.bn.mitemp2.activities.tempDeviceDetail.ui

import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel

import com.bn.mitemp2.databaseModels.TempDevice
import com.bn.mitemp2.ui.Event

class TempDeviceDetailViewSharedModel : ViewModel() {

    // region tab data models
    companion object {
        /**
         * Lives in the companion, so every instance shares it, and reading it before assignment
         * throws UninitializedPropertyAccessException.
         */
        lateinit var tempDevice: TempDevice
    }


    /**
     * Pending-refresh flags that pageSelected reads and clears when the matching tab becomes
     * current.
     */
    var shouldRefresh_DetailsTab = false
    var shouldRefresh_ListTab = false

    val detailsViewModel = DetailsViewModel(this)
    val listViewModel = HistoryListViewModel()
    val chartModel = ChartModel()
    // endregion

    // region layout data bind
    var detailsTabVisible = MutableLiveData<Boolean>(false)
    var ListTabVisible = MutableLiveData<Boolean>(false)
    var mapTabVisible = MutableLiveData<Boolean>(false)

    var refreshDetailsTabEvent = MutableLiveData<Event<Boolean>>()
    // endregion

    // region data provider
    val dataProvider = TempDeviceHistoryProviderWithFiltering(
        {
            // Read again on every reloadData, so that call always sees the current tempDevice.
            tempDevice.history
        },
        {
            listViewModel.swipeRefreshLayout_isRefreshing.value = it
        },
        {
            listViewModel.adapter.value?.NotifyDataChanged()
        },
        {
            setAdaptersItems()
        }
        )
    // endregion


    fun createAdapters(context: FragmentActivity) {
        // Create the adapter first: reloadData pushes items through it, and with no adapter the
        // safe call skips them.
        listViewModel.createAdapter(context)
        dataProvider.reloadData()
    }

    fun setAdaptersItems() {
        listViewModel.adapter.value?.setItems(dataProvider.visibleItems)
    }

    /**
     * The property initializers above run first, so the LiveData fields already exist; both
     * refresh flags are false here, so only the list tab becomes visible and no event fires.
     */
    init {
        // Define the initial visibility of all elements
        pageSelected(0)
    }


    /**
     * Index 0 is the list tab, 1 is details and 2 is the map, so pageIndex 2 sets only
     * mapTabVisible true; any index outside 0..2 hides all three.
     */
    fun pageSelected(pageIndex: Int) {
        detailsTabVisible.value = pageIndex == 1
        ListTabVisible.value = pageIndex == 0
        mapTabVisible.value = pageIndex == 2

        if(pageIndex == 1 && shouldRefresh_DetailsTab) {
            this.refreshDetailsTabEvent.value = Event(true)
            // The flag is cleared after posting, so a pending refresh fires once, not on every
            // later visit.
            shouldRefresh_DetailsTab = false
        }

        if(pageIndex == 0 && shouldRefresh_ListTab) {
            listViewModel.refreshEvent.value = Event(true)
            shouldRefresh_ListTab = false
        }
    }


    fun removeAllHistory() {
    }

    fun exportToExcel() {
    }
}
