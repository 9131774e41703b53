/*
 * Tests the periodic-reading settings and the two background paths that read sensors. openSettings
 * builds PreferencesSettingsActivity and returns its single fragment, and clickRow taps a
 * preference row as a user would. The settings tests then check the AlarmManager shadow for the
 * repeating alarm that the switch and minutes set. The service test runs ReadingDataServiceService
 * directly, and the worker test runs ReadDataWorkManager through a WorkManager bound to this
 * test's Application. Both end by reading each saved device's temp back from TempDevice.database.
 */
package com.bn.mitemp2

import android.app.AlarmManager
import android.app.NotificationManager
import android.content.Context
import android.content.DialogInterface
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.widget.NumberPicker
import androidx.appcompat.app.AlertDialog
import androidx.preference.PreferenceGroup
import androidx.work.Configuration
import androidx.work.OneTimeWorkRequest
import androidx.work.WorkInfo
import androidx.work.WorkManager
import androidx.work.impl.WorkManagerImpl
import androidx.work.impl.utils.taskexecutor.WorkManagerTaskExecutor
import com.bn.mitemp2.activities.preferences.PreferencesSettingsActivity
import com.bn.mitemp2.activities.preferences.fragments.PreferenceFragmentSettings
import com.bn.mitemp2.databaseModels.TempDevice
import com.bn.mitemp2.service.ReadDataWorkManager
import com.bn.mitemp2.service.ReadingDataServiceService
import com.bn.mitemp2.storage.StorageHelper
import nl.invissvenska.numberpickerpreference.NumberPickerPreferenceDialogFragment
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class SettingsAndBackgroundTest {

    /**
     * A getter, read anew on each use, since each test gets a new Application.
     */
    private val app get() = RuntimeEnvironment.getApplication()
    private val alarms get() = shadowOf(app.getSystemService(Context.ALARM_SERVICE) as AlarmManager)

    @Before
    fun setUp() {
        resetAppState()
    }

    private fun openSettings(): PreferenceFragmentSettings {
        val activity = Robolectric.buildActivity(PreferencesSettingsActivity::class.java).setup().get()
        return activity.supportFragmentManager.fragments.single() as PreferenceFragmentSettings
    }

    /** Clicks the row of the preference with this key, as a user taps it. */
    private fun clickRow(fragment: PreferenceFragmentSettings, key: String) {
        // The adapter maps a key to its position; the row may be off screen, hence the scroll.
        val position = (fragment.listView.adapter as PreferenceGroup.PreferencePositionCallback)
            .getPreferenceAdapterPosition(key)
        fragment.listView.scrollToPosition(position)
        // Binding after the scroll, and any work the click posts, run on the main looper.
        shadowOf(Looper.getMainLooper()).idle()
        fragment.listView.findViewHolderForAdapterPosition(position)!!.itemView.performClick()
        shadowOf(Looper.getMainLooper()).idle()
    }

    /**
     * Keyed by MAC; if two devices shared a MAC, only the last one's temp would be kept.
     */
    private fun readMacs(): Map<String?, Double?> = TempDevice.database.get().associate { it.mac to it.temp }

    @Test
    fun inexactSwitchSchedulesRepeatingAlarmAtStoredMinutesAndOffCancelsIt() {
        StorageHelper.runEveryMinutesInExact.save(30)
        val settings = openSettings()

        clickRow(settings, StorageHelper.PREF_KEY_READDATAPERIODICALLY_INEXACT_KEY)
        // single() fails unless exactly one alarm is scheduled.
        val alarm = alarms.scheduledAlarms.single()
        // 30 stored minutes become 30 × 60 × 1000 = 1,800,000 ms.
        assertEquals(30 * 60 * 1000L, alarm.intervalMs)
        // The alarm goes to AlarmReceiverInExact, which starts the reading service.
        alarms.fireAlarm(alarm)
        shadowOf(Looper.getMainLooper()).idle()
        // nextStartedService returns the service intent that the fired alarm led to.
        assertEquals(ReadingDataServiceService::class.java.name, shadowOf(app).nextStartedService.component!!.className)

        // A second tap turns the switch off, and the alarm goes with it.
        clickRow(settings, StorageHelper.PREF_KEY_READDATAPERIODICALLY_INEXACT_KEY)
        assertTrue(alarms.scheduledAlarms.isEmpty())
    }

    @Test
    fun minutesPickedInDialogAreStoredAndResetTheAlarm() {
        // With the switch on, a change of minutes has an alarm to reset.
        StorageHelper.readDataPeriodicallyInExact.save(true)
        val settings = openSettings()

        clickRow(settings, StorageHelper.PREF_KEY_RUN_EVERY_MINUTES_INEXACT_KEY)
        // The dialog fragment is looked up by the tag it is shown under.
        val dialogFragment = settings.parentFragmentManager
            .findFragmentByTag("NumberDialogPreference_TAG") as NumberPickerPreferenceDialogFragment
        val dialog = dialogFragment.dialog as AlertDialog
        val picker = findPicker(dialog.window!!.decorView)!!
        assertEquals(15, picker.minValue)
        picker.value = 45
        dialog.getButton(DialogInterface.BUTTON_POSITIVE).performClick()
        shadowOf(Looper.getMainLooper()).idle()

        assertEquals(45, StorageHelper.runEveryMinutesInExact.get(0))
        // 45 minutes is 2,700,000 ms, on the one alarm left.
        assertEquals(45 * 60 * 1000L, alarms.scheduledAlarms.single().intervalMs)
    }

    /**
     * A depth-first search that returns the first NumberPicker found, or null if there is none.
     */
    private fun findPicker(view: View): NumberPicker? = when (view) {
        is NumberPicker -> view
        is ViewGroup -> (0 until view.childCount).firstNotNullOfOrNull { findPicker(view.getChildAt(it)) }
        else -> null
    }

    @Test
    fun serviceReadsEverySavedSensorAndStopsItself() {
        saveDevice("A4:C1:38:5E:21:0B", "Kitchen")
        saveDevice("A4:C1:38:9D:4F:72", "Bedroom")

        // startCommand(0, 1) passes flags 0 and start id 1.
        val service = Robolectric.buildService(ReadingDataServiceService::class.java).create().startCommand(0, 1).get()
        val notifications = shadowOf(app.getSystemService(NotificationManager::class.java))
        assertNotNull(shadowOf(service).lastForegroundNotification)
        // The reads are still running, so the service keeps going.
        Thread.sleep(500)
        assertFalse(shadowOf(service).isStoppedBySelf)
        // Once every sensor has finished, the service clears its notification and stops itself.
        idleUntil {
            // runToEndOfTasks runs all posted tasks on each pass, delayed ones included.
            shadowOf(Looper.getMainLooper()).runToEndOfTasks()
            notifications.allNotifications.isEmpty()
        }
        assertTrue(shadowOf(service).isStoppedBySelf)
        // Each saved device holds its own reading afterwards.
        assertEquals(mapOf("A4:C1:38:5E:21:0B" to 23.45, "A4:C1:38:9D:4F:72" to 19.8), readMacs())
    }

    @Test
    fun workerReadsEverySavedSensorAndSucceeds() {
        saveDevice("A4:C1:38:5E:21:0B", "Kitchen")
        // No work-testing artifact at this version: a WorkManager of this Application, default
        // threads, in-memory database.
        val config = Configuration.Builder().build()
        // The last argument, true, asks for the in-memory database; setDelegate makes getInstance
        // return this instance.
        WorkManagerImpl.setDelegate(WorkManagerImpl(app, config, WorkManagerTaskExecutor(config.taskExecutor), true))
        try {
            val request = OneTimeWorkRequest.from(ReadDataWorkManager::class.java)
            WorkManager.getInstance(app).enqueue(request)
            idleUntil {
                // Both conditions are waited on: the work's state must be finished and the reading
                // must be written.
                WorkManager.getInstance(app).getWorkInfoById(request.id).get().state.isFinished &&
                    readMacs()["A4:C1:38:5E:21:0B"] != null
            }
            assertEquals(WorkInfo.State.SUCCEEDED, WorkManager.getInstance(app).getWorkInfoById(request.id).get().state)
            assertEquals(23.45, readMacs()["A4:C1:38:5E:21:0B"])
        } finally {
            // Cleared so no later test gets a WorkManager tied to this Application.
            WorkManagerImpl.setDelegate(null)
        }
    }
}
