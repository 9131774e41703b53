/*
 * Keeps an in-memory, sort-ordered list of wrapped temperature devices in step with the device
 * table. Loading syncs the list to the table on the IO dispatcher, while delete, saveSortOrders
 * and updateItem write changes to both the list and the table. Every method reads or changes the
 * shared items list, and the non-suspending ones run on whichever thread calls them. List entries
 * are matched by mac, while database writes go by local id.
 */
package com.bn.mitemp2.business

import com.bn.mitemp2.databaseModels.TempDevice
import com.bn.mitemp2.databaseModels.TempDeviceHistory
import com.bn.mitemp2.model.TempDeviceWrapper
import com.bn.mitemp2.storage.StorageHelper
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

object TempDevicesRepository {
    val items = ArrayList<TempDeviceWrapper>()

    suspend fun loadDataFromDatabaseSuspend(): List<TempDeviceWrapper> = withContext(Dispatchers.IO) {
        val tempDevices = TempDevice.database.get()

        // Drops wrappers whose mac no longer has a row, so deleted devices vanish while the
        // remaining wrappers stay the same objects.
        items.removeAll(items.filter {
            tempDevices.none { d -> d.mac == it.mac }
        })

        tempDevices.forEach { tempDevice ->
            val existingItem = items.firstOrNull { it.mac == tempDevice.mac }
            // Reusing the existing wrapper keeps references held elsewhere pointing at live data;
            // only its device record is replaced.
            if (existingItem != null) existingItem.tempDevice = tempDevice
            else items.add(TempDeviceWrapper(tempDevice))
        }

        //sort
        if (items.count() > 1) items.sortBy { it.tempDevice.sortOrder }

        items
    }

    fun delete(item: TempDeviceWrapper): Int {
        TempDevice.database.deleteByLocalId(item.tempDevice)
        // The index is taken before removal and returned; it is -1 if the item was not in the
        // list.
        val indexOf = items.indexOf(item)
        items.remove(item)
        return indexOf
    }

    fun saveSortOrders() {
        // Stores each item's list position as its sortOrder, so the next load's sort gives back
        // the current order; three items get 0, 1 and 2.
        for (i in 0 until items.count()) {
            val thisDeviceItem = items[i]
            thisDeviceItem.tempDevice.sortOrder = i
            TempDevice.database.updateByLocalId(thisDeviceItem.tempDevice)
        }
    }

    fun updateItem(item: TempDeviceWrapper) {
        val indexOfItem = items.indexOfFirst { it.mac == item.mac }
        // With no listed item of this mac, the list is left as it is but the row is still updated.
        if (indexOfItem >= 0) items[indexOfItem] = item
        val tempDeviceTable = TempDevice.database
        tempDeviceTable.updateByLocalId(item.tempDevice)

        // When the saveHistoryData setting reads true, each update also adds a history row that
        // copies the current reading.
        if (StorageHelper.saveHistoryData.get(true)) {
            //save to history
            val h = TempDeviceHistory().apply {
                localTempDeviceId = item.tempDevice.localId
                temp = item.tempDevice.temp
                humidity = item.tempDevice.humidity
                battery = item.tempDevice.battery
                rssi = item.tempDevice.rssi
                displayName = item.tempDevice.displayName
                lastReadDateTime = item.tempDevice.lastReadDateTime
            }
            TempDeviceHistory.database.insert(h)
        }
    }
}
