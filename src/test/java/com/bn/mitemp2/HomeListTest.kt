/*
 * Covers adding a sensor from the scanner with a name and a picked colour, and the home list's
 * move-down and delete buttons. row waits for RecyclerView to bind a row before returning it.
 * openHome reaches the HomeFragment as the single child of MainActivity's primary navigation
 * fragment. Each test checks the result in TempDevice.database rather than only on screen.
 */
package com.bn.mitemp2

import android.app.AlertDialog
import android.os.SystemClock
import android.view.MotionEvent
import android.view.View
import android.widget.FrameLayout
import androidx.recyclerview.widget.RecyclerView
import com.bn.mitemp2.activities.main.HomeFragment
import com.bn.mitemp2.activities.main.MainActivity
import com.bn.mitemp2.activities.scanner.ActivityScanner
import com.bn.mitemp2.databaseModels.TempDevice
import com.bn.mitemp2.storage.StorageHelper
import com.google.android.material.textfield.TextInputLayout
import org.junit.Assert.assertEquals
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.shadows.ShadowDialog

@RunWith(RobolectricTestRunner::class)
class HomeListTest {

    @Before
    fun setUp() {
        resetAppState()
        StorageHelper.wasAppIntroShown.save(true)
        StorageHelper.refreshDataOnStartup.save(false)
    }

    private fun row(list: RecyclerView, position: Int): View {
        // Rows exist only after layout, which runs on the main looper.
        idleUntil { list.findViewHolderForAdapterPosition(position) != null }
        return list.findViewHolderForAdapterPosition(position)!!.itemView
    }

    private fun openHome() = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        .supportFragmentManager.primaryNavigationFragment!!.childFragmentManager.fragments.single() as HomeFragment

    @Test
    fun addFromScannerSavesNameAndPickedColours() {
        val scanner = Robolectric.buildActivity(ActivityScanner::class.java).setup().get()
        // Row 0 is the scanned sensor whose MAC the saved device is checked against below.
        row(scanner.binding.RecyclerView, 0).findViewById<View>(R.id.AddButton).performClick()
        val dialog = ShadowDialog.getLatestDialog()
        dialog.findViewById<TextInputLayout>(R.id.NameEditText).editText!!.setText("Garden")

        // Background colour: the top left of the picker's square is full red at the old brightness.
        dialog.findViewById<View>(R.id.HeaderBackgroundColorImageView).performClick()
        val picker = ShadowDialog.getLatestDialog() as AlertDialog
        val hsv = picker.findViewById<FrameLayout>(android.R.id.custom).getChildAt(0)
        idleUntil { hsv.width > 0 }
        // 16 dp turned into pixels for this screen density gives the touch point inside the
        // picker's top left.
        val corner = 16 * scanner.resources.displayMetrics.density
        val now = SystemClock.uptimeMillis()
        // A lone ACTION_DOWN, with no ACTION_UP, is enough for the picker to take the point, as
        // the asserted background colour shows.
        hsv.dispatchTouchEvent(MotionEvent.obtain(now, now, MotionEvent.ACTION_DOWN, corner, corner, 0))
        picker.getButton(AlertDialog.BUTTON_POSITIVE).performClick()
        dialog.findViewById<View>(R.id.OkButton).performClick()
        // Waits for the dialog to close before the database is read.
        idleUntil { !dialog.isShowing }

        // single() also proves that exactly one device was saved.
        val saved = TempDevice.database.get().single()
        assertEquals("A4:C1:38:5E:21:0B", saved.mac)
        assertEquals("Garden", saved.displayName)
        assertEquals("#420000", saved.headerBackgroundColor)
        assertEquals("#F5F5F5", saved.headerTextColor)
    }

    @Test
    fun moveDownKeepsNewOrderInDatabase() {
        saveDevice("A4:C1:38:00:00:01", "First")
        saveDevice("A4:C1:38:00:00:02", "Second")
        row(openHome().binding.RecyclerView, 0).findViewById<View>(R.id.MoveDownButton).performClick()

        // Database order is not relied on; rows are sorted by sortOrder before comparing.
        assertEquals(listOf("Second", "First"),
            TempDevice.database.get().sortedBy { it.sortOrder }.map { it.displayName })
    }

    @Test
    fun deleteAfterYesRemovesDeviceAndShowsEmptyState() {
        saveDevice("A4:C1:38:00:00:01", "First")
        val home = openHome()

        row(home.binding.RecyclerView, 0).findViewById<View>(R.id.DeleteButton).performClick()
        ShadowDialog.getLatestDialog().findViewById<View>(R.id.YesButton).performClick()

        assertEquals(0, TempDevice.database.get().size)
        // With the last device gone, the empty-state layout shows.
        assertEquals(View.VISIBLE, home.binding.NoDevicesLayout.visibility)
    }
}
