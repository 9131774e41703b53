/*
 * Shared helpers for the Robolectric tests: resetting the app's singletons to the current
 * Application, pumping the main looper until a condition holds, and storing devices and history
 * rows.
 */
package com.bn.mitemp2

import android.os.Looper
import com.bn.databaseBcd.DbBarcoderyHandler
import com.bn.mitemp2.activities.main.ConnectionStatus
import com.bn.mitemp2.business.TempDevicesRepository
import com.bn.mitemp2.databaseBcd.DatabaseTableHelper
import com.bn.mitemp2.databaseModels.TempDevice
import com.bn.mitemp2.databaseModels.TempDeviceHistory
import com.bn.mitemp2.storage.StorageHelper
import com.clj.fastble.BleManager
import org.joda.time.DateTime
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

/**
 * The app keeps its database, devices and sensors in singletons; each Robolectric test gets a new
 * Application, so these are pointed at it afresh.
 */
fun resetAppState() {
    val app = RuntimeEnvironment.getApplication()
    // The static helper of DbBarcoderyHandler is cleared by reflection, so initializeInstance
    // below runs with none left from an earlier test's Application.
    DbBarcoderyHandler::class.java.getDeclaredField("mDbHelper").apply { isAccessible = true }.set(null, null)
    val handler = DbBarcoderyHandler.initializeInstance(app)
    // The table helpers need the handler, so they come after it.
    TempDevice.database = DatabaseTableHelper(handler, TempDevice::class.java)
    TempDeviceHistory.database = DatabaseTableHelper(handler, TempDeviceHistory::class.java)
    TempDevicesRepository.items.clear()
    ConnectionStatus.statusByMac.clear()
    StorageHelper.init(app)
    BleManager.getInstance().init(app)
}

/**
 * Runs the main looper, letting work on background dispatchers finish, until the condition holds.
 */
fun idleUntil(timeoutMillis: Long = 5000, condition: () -> Boolean) {
    // The deadline is wall-clock time because background threads keep running in real time while
    // the loop sleeps.
    val end = System.currentTimeMillis() + timeoutMillis
    while (true) {
        shadowOf(Looper.getMainLooper()).idle()
        // The condition is checked before the deadline, so it is tried at least once; idleUntil {
        // true } just idles the looper once.
        if (condition()) return
        // On timeout, check throws IllegalStateException with this message.
        check(System.currentTimeMillis() < end) { "condition not met in $timeoutMillis ms" }
        Thread.sleep(10)
    }
}

fun saveDevice(mac: String, displayName: String = "Kitchen"): TempDevice {
    val device = TempDevice().apply {
        name = MI_TEMP2_NAME
        this.mac = mac
        this.displayName = displayName
        headerBackgroundColor = DEFAULT_HEADER_BACKGROUND_COLOR
        headerTextColor = DEFAULT_HEADER_TEXT_COLOR
    }
    // The same object is returned; addHistory reads owner.localId from it.
    TempDevice.database.insert(device)
    return device
}

fun addHistory(owner: TempDevice, t: Double, minute: Int) = TempDeviceHistory.database.insert(
    TempDeviceHistory().apply {
        localTempDeviceId = owner.localId
        displayName = owner.displayName
        temp = t
        // Every row sits on the same fixed day and hour, so minute alone orders the rows. It must
        // be 0..59, or Joda-Time's DateTime throws.
        setLastReadDateTime(DateTime(2023, 11, 14, 10, minute))
    })
