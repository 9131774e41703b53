/*
 * Robolectric tests of the home screen's start-up read of saved sensors and of a manual reload
 * from a list row. Each test starts from resetAppState, saves a device and starts MainActivity. It
 * then advances the main looper until the device's log text ends in a disconnect or a failed
 * connection. The checks cover the stored device values, the device-history records by recordIndex
 * and the row's text. The reload test points the fastble.sensors property at a temp file of sensor
 * lines and sets BleManager up again before clicking Reload.
 */
package com.bn.mitemp2

import android.os.Looper
import android.view.View
import com.bn.mitemp2.activities.main.AdapterTempDevices
import com.bn.mitemp2.activities.main.ConnectionStatus
import com.bn.mitemp2.activities.main.HomeFragment
import com.bn.mitemp2.activities.main.MainActivity
import com.bn.mitemp2.business.TempDevicesRepository
import com.bn.mitemp2.databaseModels.TempDevice
import com.bn.mitemp2.databaseModels.TempDeviceHistory
import com.bn.mitemp2.enums.TempDeviceDataTypeEnum
import com.bn.mitemp2.storage.StorageHelper
import com.clj.fastble.BleManager
import java.io.File
import java.time.Duration
import org.joda.time.DateTime
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class BluetoothReadingTest {

    private val mac = "A4:C1:38:5E:21:0B"

    @Before
    fun setUp() {
        resetAppState()
        StorageHelper.wasAppIntroShown.save(true)
    }

    private fun startHome(): HomeFragment {
        val activity = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        // HomeFragment is the only child of the primary navigation fragment; single() fails the
        // test if there is more than one.
        return activity.supportFragmentManager.primaryNavigationFragment!!
            .childFragmentManager.fragments.single() as HomeFragment
    }

    // The processor waits on CountDownTimers, so the clock runs on while waiting for the read's end.
    private fun awaitRead() = idleUntil {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(500))
        // single() also fails the test unless the repository holds exactly one device item.
        TempDevicesRepository.items.single().logText.orEmpty().let {
            it.endsWith("Disconnected") || it.endsWith("Connection failed")
        }
    }

    private fun row(home: HomeFragment) =
        home.binding.RecyclerView.findViewHolderForAdapterPosition(0) as AdapterTempDevices.ViewHolder

    /**
     * Only DEVICE_HISTORY_DATA records count, sorted so the check does not depend on the order of
     * insertion.
     */
    private fun historyIndexes() = TempDeviceHistory.database.get()
        .filter { it.type == TempDeviceDataTypeEnum.DEVICE_HISTORY_DATA }.map { it.recordIndex }.sorted()

    @Test
    fun homeScreenStartReadsSavedSensorAndStoresValuesAndHistory() {
        saveDevice(mac)
        val home = startHome()
        awaitRead()

        val device = TempDevice.database.get().single()
        assertEquals(23.45, device.temp!!, 0.001)
        assertEquals(45, device.humidity)
        assertEquals(87, device.battery)
        assertEquals(listOf(1, 2, 3), historyIndexes())
        val record = TempDeviceHistory.database.get().first { it.recordIndex == 1 }
        assertEquals(1699988400000L, record.lastReadDateTimeMillis)
        assertEquals(23.05, record.temp!!, 0.001)
        assertEquals(46, record.humidity)
        idleUntil { row(home).binding.TemperatureTextView.text == "23.45°C" }
        assertEquals("45%", row(home).binding.HumidityTextView.text)
        assertEquals("87%", row(home).binding.BatteryTextView.text)
    }

    @Test
    fun homeScreenStartSkipsSensorReadRecently() {
        // A read time of now makes the device count as recently read. The start-up pass should
        // then skip it and leave no connection status entry.
        saveDevice(mac).apply { setLastReadDateTime(DateTime()); TempDevice.database.updateByLocalId(this) }
        val home = startHome()
        // Waiting for the list to show gives the start-up pass time to run before the status map
        // is checked.
        idleUntil { home.binding.RecyclerViewLayout.visibility == View.VISIBLE }

        assertTrue(ConnectionStatus.statusByMac.isEmpty())
    }

    @Test
    fun sensorMissingFromDataEndsWithErrorAndNoValues() {
        // This address does not appear in the test's sensor data, so the read must end without
        // storing values or history.
        saveDevice("11:22:33:44:55:66")
        val home = startHome()
        awaitRead()

        val device = TempDevice.database.get().single()
        assertNull(device.temp)
        assertNull(device.battery)
        assertTrue(TempDeviceHistory.database.get().isEmpty())
        idleUntil { row(home).binding.ErrorLayout.visibility == View.VISIBLE }
        assertEquals("Error getting data", row(home).binding.ErrorTextView.text)
        assertEquals("--", row(home).binding.TemperatureTextView.text)
    }

    @Test
    fun secondReadFromRowReloadAddsOnlyNewRecords() {
        saveDevice(mac)
        val home = startHome()
        awaitRead()
        // The sensor has since stored a fourth record.
        val data = File.createTempFile("sensors", ".txt")
        data.writeText(
            """
            sensor LYWSD03MMC $mac -58 23.45 45 87 1700000000
            record 1 1699988400 22.8 47 23.3 46
            record 2 1699992000 22.6 48 23.1 47
            record 3 1699995600 22.4 49 22.9 48
            record 4 1699999200 22.0 50 22.5 49
            """.trimIndent()
        )
        // System properties are global to the JVM. The finally block clears the property and
        // deletes the file even if the reload fails, so later tests keep their own data.
        System.setProperty("fastble.sensors", data.path)
        try {
            // BleManager is set up again only after the property points at the new file.
            BleManager.getInstance().init(RuntimeEnvironment.getApplication())
            row(home).binding.ReloadImageButton.performClick()
            awaitRead()
        } finally {
            System.clearProperty("fastble.sensors")
            data.delete()
        }

        assertEquals(listOf(1, 2, 3, 4), historyIndexes())
    }
}
