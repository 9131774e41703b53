/*
 * Tests the first-run path: MainActivity hands a first launch to WizardActivity, and the wizard's
 * finish page stores its choices. On later launches MainActivity asks for permissions, then checks
 * Bluetooth. Permission answers are delivered by calling onRequestPermissionsResult directly with
 * request code 1, as the system would.
 */
package com.bn.mitemp2

import android.bluetooth.BluetoothAdapter
import android.content.Intent
import android.content.pm.PackageManager
import android.provider.Settings
import android.widget.Button
import android.widget.TextView
import androidx.viewpager.widget.ViewPager
import com.bn.mitemp2.activities.main.MainActivity
import com.bn.mitemp2.activities.wizard.FragmentWizard04Finish
import com.bn.mitemp2.activities.wizard.WizardActivity
import com.bn.mitemp2.storage.StorageHelper
import org.junit.Assert.assertArrayEquals
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowToast

@RunWith(RobolectricTestRunner::class)
class WizardTest {

    @Before
    fun setUp() {
        resetAppState()
    }

    @Test
    fun firstLaunchOpensTheWizard() {
        val activity = Robolectric.buildActivity(MainActivity::class.java).setup().get()

        val started = shadowOf(activity).nextStartedActivity
        assertEquals(WizardActivity::class.java.name, started.component!!.className)
        // A null request shows that the first launch asks for nothing before the wizard.
        assertEquals(null, shadowOf(activity).lastRequestedPermission)
    }

    @Test
    fun finishAfterTheLastPageStoresIntroShownAndSaveHistory() {
        val wizard = Robolectric.buildActivity(WizardActivity::class.java).setup().get()
        val binding = wizard.binding

        // Three Next clicks go from page 0 to page 3, the last page; the wizard must not finish on
        // the way.
        repeat(3) {
            assertFalse(wizard.isFinishing)
            binding.NextButton.performClick()
            // A condition of true idles the looper just once.
            idleUntil { true }
        }
        assertEquals(3, (binding.ViewPager as ViewPager).currentItem)
        val finishPage = binding.viewPagerAdapter!!.getItem(3) as FragmentWizard04Finish
        // The save-history switch starts on, and the click below turns it off.
        assertTrue(finishPage.binding.SaveHistorySwitch.isChecked)
        finishPage.binding.SaveHistorySwitch.performClick()
        binding.FinishButton.performClick()

        assertTrue(wizard.isFinishing)
        // The default passed to get is the opposite of the expected value, so each assertion holds
        // only if a value was stored.
        assertTrue(StorageHelper.wasAppIntroShown.get(false))
        assertFalse(StorageHelper.saveHistoryData.get(true))
    }

    @Test
    fun laterLaunchAsksForPermissionsAndDenialClosesTheApp() {
        StorageHelper.wasAppIntroShown.save(true)
        val activity = Robolectric.buildActivity(MainActivity::class.java).setup().get()

        val request = shadowOf(activity).lastRequestedPermission
        assertEquals(1, request.requestCode)
        // The permissions are requested in the same order as permissionsArray.
        assertArrayEquals(MainActivity.permissionsArray, request.requestedPermissions)

        // One grant and one denial: a single denial is enough to close the app with a toast.
        activity.onRequestPermissionsResult(1, MainActivity.permissionsArray,
            intArrayOf(PackageManager.PERMISSION_GRANTED, PackageManager.PERMISSION_DENIED))

        assertTrue(activity.isFinishing)
        assertEquals("Permissions needs to be set up", ShadowToast.getTextOfLatestToast())
    }

    @Test
    fun grantedWithBluetoothOffShowsTheBluetoothDialogWhoseOkOpensSettings() {
        StorageHelper.wasAppIntroShown.save(true)
        shadowOf(BluetoothAdapter.getDefaultAdapter()).setEnabled(false)
        val activity = Robolectric.buildActivity(MainActivity::class.java).setup().get()

        activity.onRequestPermissionsResult(1, MainActivity.permissionsArray,
            intArrayOf(PackageManager.PERMISSION_GRANTED, PackageManager.PERMISSION_GRANTED))
        idleUntil { true }

        assertFalse(activity.isFinishing)
        val dialog = ShadowDialog.getShownDialogs().single {
            // Among all dialogs shown, exactly one must be showing with the "Bluetooth" header.
            it.isShowing && it.findViewById<TextView>(R.id.DialogHeaderTextView)!!.text == "Bluetooth"
        }
        dialog.findViewById<Button>(R.id.YesButton)!!.performClick()
        val started: Intent = shadowOf(activity).nextStartedActivity
        // Yes on that dialog starts the Bluetooth settings screen.
        assertEquals(Settings.ACTION_BLUETOOTH_SETTINGS, started.action)
    }
}
