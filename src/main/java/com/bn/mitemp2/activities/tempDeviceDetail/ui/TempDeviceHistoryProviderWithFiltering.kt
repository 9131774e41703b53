/*
 * Holds the history rows for display. reloadData fetches the list through getData, copies it into
 * visibleItems, reapplies the last sort saved in StorageHelper and then hands the rows off through
 * setAdapterItemsCall. Every UI effect goes through an optional callback, so a null callback turns
 * that step into a no-op.
 */
package com.bn.mitemp2.activities.tempDeviceDetail.ui

import androidx.lifecycle.MutableLiveData

import com.bn.mitemp2.business.sorter.SortItem
import com.bn.mitemp2.databaseModels.TempDeviceHistory
import com.bn.mitemp2.storage.StorageHelper

class TempDeviceHistoryProviderWithFiltering(
    val getData: () -> List<TempDeviceHistory>,
    val setIsRefreshing: ((Boolean) -> Unit)? = null,
    val notifyAdapterChanges: (() -> Unit)? = null,
    val setAdapterItemsCall: (() -> Unit)? = null
    ) {

    /**
     * Set only by reloadData, so reading it before the first reload throws.
     */
    private lateinit var allItems: List<TempDeviceHistory>
    var visibleItems = ArrayList<TempDeviceHistory>()
    var filterRowVisible = MutableLiveData<Boolean>(false)

    // region Text filter
    var filterValueText = MutableLiveData<String>(null)
    // endregion


    fun reloadData() {
        allItems = getData()
        // Copies the list, so any reordering happens on visibleItems and not on the list getData
        // returned.
        visibleItems = ArrayList(allItems);

        setIsRefreshing?.invoke(false)
        sort()
        // When a saved sort exists, the adapter callback has already run inside sort(sortItem), so
        // it runs twice.
        setAdaptersItems()
    }

    fun saveLastSavedSortItem(sortItem: SortItem) {
        StorageHelper.historySortItem.save(sortItem)
    }

    fun getLastSavedSortItem(): SortItem? {
        return StorageHelper.historySortItem.get(null)
    }

    fun getSortItems(): ArrayList<SortItem> {
        return SortItem.getSortItems()
    }

    fun sort() {
        val lastSavedSortItem = getLastSavedSortItem()
        if(lastSavedSortItem != null) {
            sort(lastSavedSortItem)
        }
    }

    fun sort(sortItem: SortItem) {
        SortItem.sort(sortItem, visibleItems)
        // Persists every sort that is applied, so the next reloadData reapplies it through sort().
        saveLastSavedSortItem(sortItem)
        setAdaptersItems()
    }

    fun setAdaptersItems() {
        setAdapterItemsCall?.invoke()
    }

    fun onClearFiltersClicked() {

    }

}
