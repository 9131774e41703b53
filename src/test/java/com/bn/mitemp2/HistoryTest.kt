/*
 * Tests the history list of the device detail screen: ordering it through the sort dialog and
 * clearing it. Setup stores one device with three readings. It also puts that device in the shared
 * view model's static tempDevice before ActivityTempDeviceDetail is built, since the screen reads
 * its device from there. shownTemps reads the temperatures straight from the list adapter that the
 * view model holds.
 */
package com.bn.mitemp2

import android.view.View
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.RecyclerView
import com.bn.mitemp2.activities.tempDeviceDetail.ActivityTempDeviceDetail
import com.bn.mitemp2.activities.tempDeviceDetail.ui.TempDeviceDetailViewSharedModel
import com.bn.mitemp2.business.sorter.SortItem
import com.bn.mitemp2.databaseModels.TempDevice
import com.bn.mitemp2.databaseModels.TempDeviceHistory
import com.bn.mitemp2.storage.StorageHelper
import org.junit.Assert.assertEquals
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog

@RunWith(RobolectricTestRunner::class)
class HistoryTest {

    private lateinit var device: TempDevice

    @Before
    fun setUp() {
        resetAppState()
        device = saveDevice("A4:C1:38:00:00:01", "Kitchen")
        // Index i becomes the minute, so 21.0, 23.0 and 22.0 are at minutes 0, 1 and 2.
        listOf(21.0, 23.0, 22.0).forEachIndexed { i, t -> addHistory(device, t, i) }
        TempDeviceDetailViewSharedModel.tempDevice = device
    }

    private fun openHistoryTab(): ActivityTempDeviceDetail =
        Robolectric.buildActivity(ActivityTempDeviceDetail::class.java).setup().get()

    private fun shownTemps(activity: ActivityTempDeviceDetail) =
        ViewModelProvider(activity).get(TempDeviceDetailViewSharedModel::class.java)
            .listViewModel.adapter.value!!.items.map { it.temp }

    @Test
    fun sortChoiceOrdersHistoryAndIsKept() {
        val activity = openHistoryTab()
        // With no sort chosen, the list follows the readings' minutes.
        assertEquals(listOf(21.0, 23.0, 22.0), shownTemps(activity))

        shadowOf(activity).clickMenuItem(R.id.action_sort)
        val dialog = ShadowDialog.getLatestDialog()
        val fields = dialog.findViewById<RecyclerView>(R.id.ListView)
        // The dialog's list binds rows only after a layout pass, so the test waits until row 1
        // exists.
        idleUntil { fields.findViewHolderForAdapterPosition(1) != null }
        fields.findViewHolderForAdapterPosition(1)!!.itemView.performClick() // Temperature
        dialog.findViewById<View>(R.id.RadioButtonDescending).performClick()
        dialog.findViewById<View>(R.id.OkButton).performClick()

        assertEquals(listOf(23.0, 22.0, 21.0), shownTemps(activity))
        // The choice is stored; a null result would fail on !!.
        assertEquals(SortItem.SortType.Temp, StorageHelper.historySortItem.get(null)!!.type)
        // A freshly opened screen applies the stored sort: 23, 22, 21.
        assertEquals(listOf(23.0, 22.0, 21.0), shownTemps(openHistoryTab()))
    }

    @Test
    fun removeHistoryAfterYesEmptiesTheList() {
        val other = saveDevice("A4:C1:38:00:00:02", "Garden")
        addHistory(other, 18.0, 5)
        val activity = openHistoryTab()

        activity.findViewById<View>(R.id.RemoveHistoryButton).performClick()
        ShadowDialog.getLatestDialog().findViewById<View>(R.id.YesButton).performClick()

        assertEquals(emptyList<Double>(), shownTemps(activity))
        // Only this device's history is removed; Garden's 18.0 reading stays in the table.
        assertEquals(listOf(18.0), TempDeviceHistory.database.get().map { it.temp })
    }
}
