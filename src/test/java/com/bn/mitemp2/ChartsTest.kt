/*
 * Robolectric tests for the all-devices chart screen and the charts tab of a device's detail
 * screen. Each test writes devices and history rows straight to the database, opens the activity
 * and waits for loading to finish. It then reads the LineChart's data sets, expected as
 * temperature, humidity and battery for each device with history. The helpers turn a chart into
 * label and y-value lists so whole series can be compared at once.
 */
package com.bn.mitemp2

import android.view.View
import android.widget.TextView
import com.bn.databaseBcd.DbBarcoderyHandler
import com.bn.mitemp2.activities.chart.ActivityCharts
import com.bn.mitemp2.activities.tempDeviceDetail.ActivityTempDeviceDetail
import com.bn.mitemp2.activities.tempDeviceDetail.FragmentITempDeviceDetailChart
import com.bn.mitemp2.activities.tempDeviceDetail.FragmentITempDeviceHistoryList
import com.bn.mitemp2.activities.tempDeviceDetail.ui.TempDeviceDetailViewSharedModel
import com.bn.mitemp2.business.chart.MyMarkerView
import com.bn.mitemp2.databaseModels.TempDevice
import com.bn.mitemp2.databaseModels.TempDeviceHistory
import com.bn.mitemp2.storage.StorageHelper
import com.github.mikephil.charting.charts.LineChart
import org.joda.time.DateTime
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale
import java.util.concurrent.CountDownLatch
import java.util.concurrent.TimeUnit
import org.junit.Assert.assertArrayEquals
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.shadows.ShadowDialog

@RunWith(RobolectricTestRunner::class)
class ChartsTest {

    @Before
    fun setUp() {
        resetAppState()
    }

    /**
     * Each row's time is an hour on one fixed day, so sorting by time is the same as sorting by
     * hour.
     */
    private fun history(device: TempDevice, hour: Int, temp: Double?, humidity: Int, battery: Int) {
        TempDeviceHistory.database.insert(TempDeviceHistory().apply {
            localTempDeviceId = device.localId
            setLastReadDateTime(DateTime(2024, 5, 1, hour, 0))
            this.temp = temp
            this.humidity = humidity
            this.battery = battery
        })
    }

    private fun labels(chart: LineChart) = chart.data.dataSets.map { it.label }

    private fun values(chart: LineChart) = chart.data.dataSets.map { set ->
        FloatArray(set.entryCount) { set.getEntryForIndex(it).y }
    }

    /**
     * The set counts are compared first because zip would silently drop extra sets on either side;
     * each set is then compared with a 0.01 tolerance.
     */
    private fun assertValues(expected: List<FloatArray>, chart: LineChart) {
        val actual = values(chart)
        assertEquals(expected.size, actual.size)
        expected.zip(actual).forEach { (e, a) -> assertArrayEquals(e, a, 0.01f) }
    }

    @Test
    fun allDevicesChartHasThreeSetsAndOneLegendRowPerDeviceWithHistory() {
        // With Fahrenheit on, 20.0, 25.0 and 10.0 °C are expected as 68, 77 and 50, while humidity
        // and battery are unchanged.
        StorageHelper.useFahrenheit.save(true)
        val kitchen = saveDevice("A4:C1:38:00:00:01", "Kitchen")
        val garage = saveDevice("A4:C1:38:00:00:02", "Garage")
        saveDevice("A4:C1:38:00:00:03", "Attic") // no history: no sets, no legend row
        history(kitchen, 11, 25.0, 40, 90) // saved out of time order
        history(kitchen, 10, 20.0, 50, 95)
        history(kitchen, 12, null, 60, 80) // no temperature: dropped from all three sets
        history(garage, 10, 10.0, 70, 60)

        val activity = Robolectric.buildActivity(ActivityCharts::class.java).setup().get()
        idleUntil { activity.binding.LoadingLayout.visibility == View.GONE }

        val chart = activity.binding.LineChart
        assertEquals(View.VISIBLE, chart.visibility)
        assertEquals(List(2) { listOf("Temperature", "Humidity", "Battery") }.flatten(), labels(chart))
        // Kitchen reads 68 then 77 because hour 10 sorts before hour 11. Its humidity (50, 40) and
        // battery (95, 90) follow the same order.
        assertValues(listOf(floatArrayOf(68f, 77f), floatArrayOf(50f, 40f), floatArrayOf(95f, 90f),
            floatArrayOf(50f), floatArrayOf(70f), floatArrayOf(60f)), chart)
        // The sets take the first six entries of colorsList, in set order.
        assertEquals(activity.colorsList.take(6), chart.data.dataSets.map { it.color })

        val rows = activity.binding.RecyclerView
        // Attic has no history, so only two legend rows are laid out.
        assertEquals(2, rows.childCount)
        assertEquals(listOf("Kitchen", "Garage"), (0 until 2).map {
            rows.getChildAt(it).findViewById<TextView>(R.id.DisplayNameTextView).text.toString()
        })
    }

    @Test
    fun legendSwatchTapHidesAndShowsThatDevicesSeries() {
        val kitchen = saveDevice("A4:C1:38:00:00:01", "Kitchen")
        val garage = saveDevice("A4:C1:38:00:00:02", "Garage")
        history(kitchen, 10, 20.0, 50, 95)
        history(garage, 10, 10.0, 70, 60)
        val activity = Robolectric.buildActivity(ActivityCharts::class.java).setup().get()
        idleUntil { activity.binding.LoadingLayout.visibility == View.GONE }
        val chart = activity.binding.LineChart
        // This set object is captured before the click so the same instance can be checked for
        // removal and return.
        val kitchenTemperature = activity.devicesAdapter.getItem(0).temperatureDataSet
        val swatch = activity.binding.RecyclerView.getChildAt(0).findViewById<View>(R.id.TemperatureColor)

        swatch.performClick()
        // Hiding removes only the kitchen temperature set, and the other five keep their order.
        assertEquals(listOf("Humidity", "Battery", "Temperature", "Humidity", "Battery"), labels(chart))
        assertFalse(chart.data.contains(kitchenTemperature))

        swatch.performClick()
        // The second tap puts the same set back, bringing the count back to six.
        assertEquals(6, chart.data.dataSetCount)
        assertTrue(chart.data.contains(kitchenTemperature))
    }

    @Test
    fun allDevicesChartReadsTheDatabaseOffTheMainThread() {
        history(saveDevice("A4:C1:38:00:00:01", "Kitchen"), 10, 20.0, 50, 95)
        // Another thread holds the database while the chart opens.
        val held = CountDownLatch(1)
        val release = CountDownLatch(1)
        val holder = Thread {
            // The open transaction keeps the database busy for other threads until release is
            // counted down or three seconds pass.
            val db = DbBarcoderyHandler.instance.writableDatabase
            db.beginTransaction()
            held.countDown()
            release.await(3, TimeUnit.SECONDS)
            db.endTransaction()
        }.apply { start() }
        // Waits until the transaction is open before the activity starts.
        held.await()

        val activity = Robolectric.buildActivity(ActivityCharts::class.java).setup().get()
        // setup has returned while the database is still held and the loading layout is still
        // visible, so the chart's read has not run to completion on the main thread.
        assertEquals(View.VISIBLE, activity.binding.LoadingLayout.visibility)
        release.countDown()
        holder.join()
        idleUntil { activity.binding.LoadingLayout.visibility == View.GONE }
        // One device with history gives three sets.
        assertEquals(3, activity.binding.LineChart.data.dataSetCount)
    }

    @Test
    fun readingsAMinuteApartKeepTheirOwnTimesOnBothCharts() {
        // Epoch millis that a Float rounds to one value, 60 s apart.
        val first = 1_780_000_000_000L / 16_384_000 * 16_384_000 - 30_000
        val kitchen = saveDevice("A4:C1:38:00:00:01", "Kitchen")
        listOf(first, first + 60_000).forEach { millis ->
            TempDeviceHistory.database.insert(TempDeviceHistory().apply {
                localTempDeviceId = kitchen.localId
                setLastReadDateTime(DateTime(millis))
                temp = 20.0
            })
        }
        // The labels have minute precision, so each chart must keep the two x values apart rather
        // than collapse them into one rounded time.
        val format = SimpleDateFormat("yyyy/MM/dd HH:mm", Locale.ENGLISH)
        val expected = listOf(format.format(Date(first)), format.format(Date(first + 60_000)))
        val allDevices = Robolectric.buildActivity(ActivityCharts::class.java).setup().get()
        idleUntil { allDevices.binding.LoadingLayout.visibility == View.GONE }

        // The same checks run on the all-devices chart and on the detail screen's charts tab.
        listOf(allDevices.binding.LineChart, chartOf(openChartsTab(kitchen))).forEach { chart ->
            val temperatures = chart.data.dataSets[0]
            val entries = (0 until temperatures.entryCount).map { temperatures.getEntryForIndex(it) }
            assertEquals(expected, entries.map { chart.xAxis.valueFormatter.getFormattedValue(it.x) })
            val marker = chart.marker as MyMarkerView
            // The marker for the second entry must show its own minute, not the first entry's.
            marker.refreshContent(entries[1], null)
            assertEquals(expected[1], marker.DateTimeTextView.text.toString())
        }
    }

    private fun openChartsTab(device: TempDevice): ActivityTempDeviceDetail {
        // The detail activity takes its device from the shared model, so the device is set before
        // the activity is built.
        TempDeviceDetailViewSharedModel.tempDevice = device
        val activity = Robolectric.buildActivity(ActivityTempDeviceDetail::class.java).setup().get()
        // Page 1 is the charts fragment and page 0 is the history list; chartOf and the removal
        // test rely on these positions.
        activity.binding.ViewPager.currentItem = 1
        idleUntil { true }
        return activity
    }

    private fun chartOf(activity: ActivityTempDeviceDetail) =
        (activity.binding.viewPagerAdapter!!.getItem(1) as FragmentITempDeviceDetailChart).binding.LineChart

    @Test
    fun chartsTabShowsTheDevicesHistory() {
        val kitchen = saveDevice("A4:C1:38:00:00:01", "Kitchen")
        val garage = saveDevice("A4:C1:38:00:00:02", "Garage")
        history(kitchen, 11, 25.0, 40, 90)
        history(kitchen, 10, 20.0, 50, 95)
        history(garage, 10, 10.0, 70, 60)

        val chart = chartOf(openChartsTab(kitchen))

        assertEquals(listOf("Temperature", "Humidity", "Battery"), labels(chart))
        // Only kitchen's two rows appear, hour 10 before hour 11; garage's row is left out.
        assertValues(listOf(floatArrayOf(20f, 25f), floatArrayOf(50f, 40f), floatArrayOf(95f, 90f)), chart)
    }

    @Test
    fun chartsTabIsRebuiltWhenTheHistoryIsRemoved() {
        val kitchen = saveDevice("A4:C1:38:00:00:01", "Kitchen")
        history(kitchen, 10, 20.0, 50, 95)
        val activity = openChartsTab(kitchen)

        val historyTab = activity.binding.viewPagerAdapter!!.getItem(0) as FragmentITempDeviceHistoryList
        historyTab.binding.RemoveHistoryButton.performClick()
        // Confirms the removal in the dialog that the button opens.
        ShadowDialog.getLatestDialog().findViewById<View>(R.id.YesButton).performClick()
        idleUntil { true }

        // The chart keeps its three sets, but each one is rebuilt empty.
        assertEquals(listOf(0, 0, 0), chartOf(activity).data.dataSets.map { it.entryCount })
    }
}
