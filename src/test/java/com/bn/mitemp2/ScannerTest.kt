/*
 * Tests the scanner list and reading the sensor's clock from the detail screen's settings page.
 * The scanner test expects two sensors from the scan. It checks that the one already saved as
 * Kitchen shows its name and delete button, while the other offers add. The clock test opens the
 * detail activity for a saved device, switches the pager to page 2, presses the read-time button
 * and waits for the log to end with the disconnect line.
 */
package com.bn.mitemp2

import android.view.View
import com.bn.mitemp2.activities.scanner.ActivityScanner
import com.bn.mitemp2.activities.scanner.AdapterScanDevices
import com.bn.mitemp2.activities.tempDeviceDetail.ActivityTempDeviceDetail
import com.bn.mitemp2.activities.tempDeviceDetail.FragmentTempDeviceDetails
import com.bn.mitemp2.activities.tempDeviceDetail.ui.TempDeviceDetailViewSharedModel
import com.bn.mitemp2.databaseModels.TempDevice
import java.text.SimpleDateFormat
import java.util.Date
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class ScannerTest {

    @Before
    fun setUp() {
        resetAppState()
    }

    @Test
    fun scannerListsSensorsOfTheDataAndMarksTheSavedOne() {
        saveDevice("A4:C1:38:5E:21:0B", "Kitchen")
        val scanner = Robolectric.buildActivity(ActivityScanner::class.java).setup().get()
        val list = scanner.binding.RecyclerView
        // The scan is over when the start button is visible again, and both rows must be laid out
        // before their holders are read.
        idleUntil { scanner.binding.StartScanningButton.visibility == View.VISIBLE && list.childCount == 2 }

        val rows = (0..1).map { (list.findViewHolderForAdapterPosition(it) as AdapterScanDevices.ViewHolder).binding }
        assertEquals(listOf("A4:C1:38:5E:21:0B", "A4:C1:38:9D:4F:72"), rows.map { it.MacTextView.text.toString() })
        assertEquals(listOf("LYWSD03MMC", "LYWSD03MMC"), rows.map { it.NameTextView.text.toString() })
        assertEquals(listOf("-58", "-71"), rows.map { it.RssiTextView.text.toString() })
        assertEquals("Kitchen", rows[0].DisplayNameTextView.text.toString())
        // Index 0 is the saved MAC and index 1 the unsaved one.
        assertEquals(listOf(View.VISIBLE, View.GONE), rows.map { it.DisplayNameTextView.visibility })
        assertEquals(listOf(View.VISIBLE, View.GONE), rows.map { it.DeleteButton.visibility })
        assertEquals(listOf(View.GONE, View.VISIBLE), rows.map { it.AddButton.visibility })
    }

    @Test
    fun deviceSettingsTabShowsSensorClockAfterReadTime() {
        saveDevice("A4:C1:38:5E:21:0B")
        // As the home list's tap does before opening the detail screen.
        TempDeviceDetailViewSharedModel.tempDevice = TempDevice.database.get().single()
        val detail = Robolectric.buildActivity(ActivityTempDeviceDetail::class.java).setup().get()
        // Page 2 holds FragmentTempDeviceDetails; the ViewPager creates it only after the change
        // is processed, hence the wait.
        detail.binding.ViewPager.currentItem = 2
        idleUntil { detail.supportFragmentManager.fragments.any { it is FragmentTempDeviceDetails } }
        val page = detail.supportFragmentManager.fragments.filterIsInstance<FragmentTempDeviceDetails>().single()

        page.binding.ReadDeviceTimeButton.performClick()
        // "Disconnected" as the log's last text marks the end of the read.
        idleUntil { page.binding.LogTextView.text.endsWith("Disconnected") }

        // The data file sets the sensor's clock to 1700000000 s.
        val clock = SimpleDateFormat("dd/MM/yyyy HH:mm:ss.SSS").format(Date(1700000000000L))
        // 1,700,000,000 s times 1000 gives the milliseconds for Date. SimpleDateFormat formats in
        // the default time zone, the same one the screen's text is expected in, so the comparison
        // does not depend on the zone.
        assertEquals(clock, page.binding.DeviceTimeTextView.text.toString())
        assertEquals(View.VISIBLE, page.binding.DeviceTimeTextView.visibility)
        assertTrue(page.binding.LogTextView.text.contains("Reading time success - $clock"))
    }
}
