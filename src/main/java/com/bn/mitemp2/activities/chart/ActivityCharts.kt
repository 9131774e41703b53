/*
 * Draws one line chart of every stored reading, with temperature, humidity and battery lines for
 * each device that has history, plus a legend list that shows or hides those lines. onCreate binds
 * the layout, attaches the legend adapter, fills the color palette and then starts a coroutine on
 * the activity's lifecycle scope. That coroutine sets up an empty chart, reads devices and history
 * on the IO dispatcher, and builds three data sets per device, each with the next three palette
 * colors. The shared firstMillis value links the x values written here, the x-axis label formatter
 * and the marker view, which all measure time from the earliest reading. The marker's index map
 * gets one name and color per data set, in the order the sets are added to the chart.
 */
package com.bn.mitemp2.activities.chart

import android.graphics.Color
import android.os.Build
import android.os.Bundle
import android.view.MenuItem
import android.view.View
import androidx.annotation.RequiresApi
import androidx.appcompat.app.AppCompatActivity
import androidx.core.content.ContextCompat
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.LinearLayoutManager
import com.bn.mitemp2.R
import com.bn.mitemp2.business.BaseFunctions
import com.bn.mitemp2.business.chart.MyMarkerView
import com.bn.mitemp2.databaseModels.TempDevice
import com.bn.mitemp2.databaseModels.TempDeviceHistory
import com.bn.mitemp2.databinding.ActivityChartsBinding
import com.bn.mitemp2.interfaces.IMyClickListener
import com.bn.mitemp2.model.DataSetNameColor
import com.bn.mitemp2.model.TempDeviceChartWrapper
import com.bn.mitemp2.model.TempDeviceColors
import com.github.mikephil.charting.charts.LineChart
import com.github.mikephil.charting.components.XAxis
import com.github.mikephil.charting.components.YAxis
import com.github.mikephil.charting.data.Entry
import com.github.mikephil.charting.data.LineData
import com.github.mikephil.charting.data.LineDataSet
import com.github.mikephil.charting.formatter.ValueFormatter
import com.github.mikephil.charting.utils.ColorTemplate
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import org.joda.time.DateTime
import java.text.SimpleDateFormat
import java.util.Date
import java.util.HashMap
import java.util.Locale

class ActivityCharts : AppCompatActivity() {
    lateinit var binding: ActivityChartsBinding
    /**
     * Position in colorsList of the next color to hand out; getNextColors advances it by three per
     * device.
     */
    var colorListIndex:Int = 0
    /** Epoch millis of the earliest reading; the chart's x values count from it. */
    var firstMillis: Long = 0
    /**
     * Built when the activity is constructed; initRecyclerView attaches it to the list and sets
     * its click listener, and createChartDataSuspend later fills it with wrappers.
     */
    var devicesAdapter: AdapterTempDeviceChartLegend = AdapterTempDeviceChartLegend(this)
    /**
     * Palette filled once by initColorsArray; getNextColors reads it in groups of three, so its
     * length must stay a multiple of three.
     */
    val colorsList:ArrayList<Int> = ArrayList()
    /**
     * The order matters: binding must exist before the loading view is toggled, and the palette
     * must be filled before createChartData, whose coroutine calls getNextColors.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            setupStartAnimation()
        }

        super.onCreate(savedInstanceState)
        binding = DataBindingUtil.setContentView(this, R.layout.activity_charts)
        setSupportActionBar(binding.toolbar)
        supportActionBar!!.setDisplayHomeAsUpEnabled(true)
        supportActionBar!!.setDisplayShowHomeEnabled(true)
        addEventHandlers()
        initRecyclerView()
        showHideLoading(true)
        initColorsArray()
        createChartData()
    }

    /**
     * Adds 36 colors, which is twelve devices' worth of temperature, humidity and battery colors
     * before getNextColors wraps around.
     */
    fun initColorsArray() {
        colorsList.add(ContextCompat.getColor(this, R.color.md_deeppurpleA200))
        colorsList.add(ContextCompat.getColor(this, R.color.md_indigo300))
        colorsList.add(ContextCompat.getColor(this, R.color.md_lightblue300))
        colorsList.add(ContextCompat.getColor(this, R.color.md_lightblue700))
        colorsList.add(ContextCompat.getColor(this, R.color.md_blue300))
        colorsList.add(ContextCompat.getColor(this, R.color.md_red500))
        colorsList.add(ContextCompat.getColor(this, R.color.md_red900))
        colorsList.add(ContextCompat.getColor(this, R.color.md_purple200))
        colorsList.add(ContextCompat.getColor(this, R.color.md_purpleA700))
        colorsList.add(ContextCompat.getColor(this, R.color.md_purpleA400))
        colorsList.add(ContextCompat.getColor(this, R.color.md_deeppurple300))
        colorsList.add(ContextCompat.getColor(this, R.color.md_deeppurple800))
        colorsList.add(ContextCompat.getColor(this, R.color.md_blue900))
        colorsList.add(ContextCompat.getColor(this, R.color.md_blueA400))
        colorsList.add(ContextCompat.getColor(this, R.color.md_cyan300))
        colorsList.add(ContextCompat.getColor(this, R.color.md_cyan800))
        colorsList.add(ContextCompat.getColor(this, R.color.md_teal300))
        colorsList.add(ContextCompat.getColor(this, R.color.md_teal900))
        colorsList.add(ContextCompat.getColor(this, R.color.md_tealA200))
        colorsList.add(ContextCompat.getColor(this, R.color.md_green300))
        colorsList.add(ContextCompat.getColor(this, R.color.md_green900))
        colorsList.add(ContextCompat.getColor(this, R.color.md_greenA400))
        colorsList.add(ContextCompat.getColor(this, R.color.md_lightgreen400))
        colorsList.add(ContextCompat.getColor(this, R.color.md_lightgreen900))
        colorsList.add(ContextCompat.getColor(this, R.color.md_lightgreenA400))
        colorsList.add(ContextCompat.getColor(this, R.color.md_lime500))
        colorsList.add(ContextCompat.getColor(this, R.color.md_lime900))
        colorsList.add(ContextCompat.getColor(this, R.color.md_limeA700))
        colorsList.add(ContextCompat.getColor(this, R.color.md_yellow800))
        colorsList.add(ContextCompat.getColor(this, R.color.md_yellow900))
        colorsList.add(ContextCompat.getColor(this, R.color.md_amberA200))
        colorsList.add(ContextCompat.getColor(this, R.color.md_orange500))
        colorsList.add(ContextCompat.getColor(this, R.color.md_deeporangeA700))
        colorsList.add(ContextCompat.getColor(this, R.color.md_brown400))
        colorsList.add(ContextCompat.getColor(this, R.color.md_bluegrey700))
        colorsList.add(ContextCompat.getColor(this, R.color.md_bluegrey600))
    }

    /**
     * Returns three consecutive palette colors and moves the index past them. The wrap check runs
     * only before the first of the three reads, so it relies on the list length being a multiple
     * of three. With 36 colors the index goes 0, 3, … 33, then 36, and the thirteenth device
     * starts again at 0 and gets the first device's colors.
     */
    fun getNextColors(): TempDeviceColors {
        if (colorListIndex >= colorsList.size) {
            colorListIndex = 0
        }

        val temperature:Int = colorsList[colorListIndex]
        colorListIndex += 1
        val humidity:Int = colorsList[colorListIndex]
        colorListIndex += 1
        val battery:Int = colorsList[colorListIndex]
        colorListIndex += 1

        return TempDeviceColors(temperature,humidity,battery)
    }

    @RequiresApi(android.os.Build.VERSION_CODES.LOLLIPOP)
    private fun setupStartAnimation() {

    }

    fun addEventHandlers() {

    }

    /**
     * The Up button acts like Back. The settings item is consumed with no action, and other items
     * go to the superclass.
     */
    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        return when (item.itemId) {
            android.R.id.home -> {
                onBackPressed()
                true
            }
            R.id.action_settings -> {
                true
            }
            else -> super.onOptionsItemSelected(item)
        }
    }

    override fun onPause() {
        super.onPause()

    }

    /**
     * Always shows exactly one of the two views: the loading layout while loading, otherwise the
     * chart.
     */
    fun showHideLoading(loading: Boolean) {
        binding.LoadingLayout.visibility = if (loading) View.VISIBLE else View.GONE
        binding.LineChart.visibility = if (loading) View.GONE else View.VISIBLE
    }

    /**
     * The coroutine is tied to the activity's lifecycle scope, so it is cancelled when the
     * activity is destroyed.
     */
    fun createChartData() {
        lifecycleScope.launch(Dispatchers.Main) {
            createChartDataSuspend()
        }
    }

    /**
     * Builds the whole chart in one pass. It shows the loading view, resets the chart to empty
     * data, loads all devices and history, adds three data sets per device that has history, hands
     * the wrappers to the legend adapter, and redraws.
     */
    suspend fun createChartDataSuspend() {
        withContext(Dispatchers.Main)
        {
            showHideLoading(true)

            // setUpChart puts an empty LineData on the chart; the addDataSet calls below add to
            // that object.
            val chart:LineChart = setUpChart()

            val mv = MyMarkerView(this@ActivityCharts, R.layout.custom_marker_view)
            mv.chartView = chart // For bounds control
            chart.marker = mv

            // Both database reads run on the IO dispatcher, so a large history does not block the
            // main thread.
            val devicesList:List<TempDevice> = withContext(Dispatchers.IO) { TempDevice.database.get() }
            val tempDeviceChartWrappers:ArrayList<TempDeviceChartWrapper> = ArrayList()
            val deviceHistories:List<TempDeviceHistory> = withContext(Dispatchers.IO) { TempDeviceHistory.database.get() }
            // Readings whose date did not parse are left out of the minimum. With no history at
            // all, minOrNull is null and firstMillis becomes 0.
            firstMillis = deviceHistories.mapNotNull { it.lastReadDateTimeParsed?.millis }.minOrNull() ?: 0
            // The marker gets the same base so it turns an x value back into a time the same way
            // the axis formatter does.
            mv.firstMillis = firstMillis
            // Keys are device ids; within each group the readings keep the order they were read
            // from the database.
            val groups = deviceHistories.groupBy {
                it.localTempDeviceId
            }

            val deviceHistoryMap = HashMap<Int,List<TempDeviceHistory>>(groups)
            // Starts at -1 because each set is pre-incremented: the first device's sets get
            // indices 0, 1, 2 and the second's get 3, 4, 5, matching the order they are added to
            // the chart data.
            var setIndex:Int = -1
            devicesList.forEach() {
                // Devices with no history get no wrapper, no colors and no legend row, so palette
                // colors go only to devices that are drawn.
                if (deviceHistoryMap.containsKey(it.localId)) {

                    val chartWrapper = TempDeviceChartWrapper(it,getNextColors())
                    // Sorting ascending means each line's entries are added in time order.
                    val sortedList = deviceHistoryMap[it.localId]!!.sortedBy {
                        item -> item.lastReadDateTimeMillis
                    }

                    val dEntriesTemperature:ArrayList<Entry> = ArrayList()
                    val dEntriesHumidity:ArrayList<Entry> = ArrayList()
                    val dEntriesBattery:ArrayList<Entry> = ArrayList()
                    sortedList.forEach() {
                        // A reading with no parsed date or no temperature is skipped completely,
                        // so its humidity and battery values are also left off the chart.
                        var entryDate: DateTime? = it.lastReadDateTimeParsed
                        if(null == entryDate) {
                            return@forEach
                        }

                        if(null == it.temp) {
                            return@forEach
                        }

                        // The x value counts millis from firstMillis: a Float's 24-bit
                        // significand would put present-day epoch millis 131072 ms apart.
                        val x:Float = (entryDate.millis - firstMillis).toFloat()

                        if(null != it.temp) {
                            val tmpTemp:Float = BaseFunctions.getTempForGraph(it.temp!!).toFloat()
                            dEntriesTemperature.add(Entry(x, tmpTemp))
                        }

                        if(null != it.humidity) {
                            val tmpHumidity:Float = it.humidity!!.toFloat()
                            dEntriesHumidity.add(Entry(x, tmpHumidity))
                        }

                        if(null != it.battery) {
                            val tmpBattery:Float = it.battery!!.toFloat()
                            dEntriesBattery.add(Entry(x, tmpBattery))
                        }
                    }

                    tempDeviceChartWrappers.add(chartWrapper)

                    // All three sets are created even when their entry lists are empty, so each
                    // wrapper always holds three data sets for the legend to toggle.
                    chartWrapper.temperatureDataSet = createSet("Temperature",dEntriesTemperature,chartWrapper.colors.temperature)

                    chartWrapper.humidityDataSet = createSet("Humidity",dEntriesHumidity,chartWrapper.colors.humidity)

                    chartWrapper.batteryDataSet = createSet("Battery",dEntriesBattery,chartWrapper.colors.battery)

                    // A device with no display name gives labels that start with a space, such as
                    // " humidity".
                    var deviceName:String = chartWrapper.tempDevice.displayName ?: ""

                    setIndex++

                    binding.LineChart.data.addDataSet(chartWrapper.temperatureDataSet)
                    // The marker's lookup key is the set's position in the chart data, so each
                    // name and color here must be put in right after its set is added.
                    mv.dataSetNameColorByIndex.put(setIndex, DataSetNameColor("${deviceName} " +
                            "temperature",chartWrapper.colors.temperature))

                    setIndex++
                    binding.LineChart.data.addDataSet(chartWrapper.humidityDataSet)
                    mv.dataSetNameColorByIndex.put(setIndex, DataSetNameColor("${deviceName} " +
                            "humidity",chartWrapper.colors.humidity))

                    setIndex++
                    binding.LineChart.data.addDataSet(chartWrapper.batteryDataSet)
                    mv.dataSetNameColorByIndex.put(setIndex, DataSetNameColor("${deviceName} " +
                            "battery",chartWrapper.colors.battery))
                }
            }

            // The legend rows follow devicesList order, including only devices that had history.
            devicesAdapter.setItems(tempDeviceChartWrappers)

            // One redraw after all sets are added, then the loading view is swapped for the chart.
            binding.LineChart.invalidate()
            showHideLoading(false)
        }
    }

    /**
     * Stored as a property lambda, which is created at construction, so it is ready before any
     * coroutine runs. Every set is plotted against the left axis and uses one color for line,
     * circles, value text and fill.
     */
    val createSet = { name:String, dataList:ArrayList<Entry>, color: Int ->
        var dataSet: LineDataSet = LineDataSet(dataList, name)
        dataSet.axisDependency = YAxis.AxisDependency.LEFT
        dataSet.color = color
        dataSet.valueTextColor = color
        dataSet.lineWidth = 5f
        dataSet.valueTextSize = 14f
        dataSet.setDrawCircles(true)
        dataSet.setDrawValues(true)
        dataSet.setDrawCircleHole(true)
        dataSet.circleRadius = 5f
        dataSet.circleColor = color
        dataSet.fillAlpha = 50
        dataSet.fillColor = color
        dataSet
    }

    /**
     * Configures the chart's look and axes and replaces its data with an empty LineData, so
     * calling it again clears earlier sets. It must run before any data set is added.
     */
    fun setUpChart():LineChart {
        val chart = binding.LineChart

        chart.description.isEnabled = false
        chart.setTouchEnabled(true)
        chart.setDragDecelerationFrictionCoef(0.9f)

        // enable scaling and dragging
        chart.setDragEnabled(true)
        chart.setScaleEnabled(true)
        chart.setDrawGridBackground(false)
        chart.setHighlightPerDragEnabled(true)

        // set an alternative background color
        chart.setBackgroundColor(Color.WHITE)

        chart.setExtraBottomOffset(25f)
        chart.setExtraTopOffset(50f)
        chart.setExtraLeftOffset(25f)
        chart.setExtraRightOffset(25f)

        val xAxis = chart.xAxis
        xAxis.position = XAxis.XAxisPosition.BOTTOM
        xAxis.textSize = 10f
        // Text color and size are set twice; the later values, black and 14, are the ones in
        // effect.
        xAxis.textColor = Color.WHITE
        xAxis.setDrawAxisLine(false)
        xAxis.setDrawGridLines(true)
        xAxis.textColor = Color.BLACK
        xAxis.textSize = 14f
        xAxis.setCenterAxisLabels(true)
        xAxis.setLabelRotationAngle(90f)
        // Granularity is in x units, which are milliseconds from firstMillis.
        xAxis.granularity = 1f
        xAxis.valueFormatter = object : ValueFormatter() {

            private val mFormat: SimpleDateFormat =
                SimpleDateFormat("yyyy/MM/dd HH:mm", Locale.ENGLISH)

            override fun getFormattedValue(value: Float): String {
                // Adds firstMillis back to the offset stored in x, turning it into an absolute
                // time for the label.
                return mFormat.format(Date(firstMillis + value.toLong()))
            }
        }

        val leftAxis = chart.axisLeft
        leftAxis.position = YAxis.YAxisLabelPosition.INSIDE_CHART
        leftAxis.textColor = ColorTemplate.getHoloBlue()
        leftAxis.setDrawGridLines(true)
        leftAxis.isGranularityEnabled = true
        // The left axis has a fixed range of -20 to 100, so values outside it fall off the visible
        // area.
        leftAxis.axisMinimum = -20f
        leftAxis.axisMaximum = 100f
        leftAxis.yOffset = -9f
        leftAxis.textColor = Color.rgb(255, 192, 56)
        // This last assignment wins over the two earlier text colors.
        leftAxis.textColor=Color.BLACK

        val rightAxis = chart.axisRight
        // Only the left axis is shown, and every set created by createSet depends on it.
        rightAxis.isEnabled = false

        val values = ArrayList<LineDataSet>()

        val data = LineData(values)

        chart.data = data

        val legend = chart.legend
        // The built-in legend is turned off; the recycler view below serves as the legend.
        legend.isEnabled=false
        chart.invalidate()

        return chart
    }

    /**
     * Wires the legend list to devicesAdapter. The listener keeps the chart's data sets in step
     * with each wrapper's visibility flags.
     */
    fun initRecyclerView() {
        val linearLayoutManager = LinearLayoutManager(this)

        binding.RecyclerView.layoutManager = linearLayoutManager
        binding.RecyclerView.adapter = devicesAdapter

        devicesAdapter.onChangeListener = object : IMyClickListener<TempDeviceChartWrapper> {

            // For each of the three sets, it adds the set if its flag is on and the chart lacks
            // it, and removes it if the flag is off and the chart holds it. The contains checks
            // stop a set from being added twice or removed when absent. A null item is ignored.
            override fun OnClick(item: TempDeviceChartWrapper?) {
                if(null == item) {
                    return
                }

                if(item.temperatureVisible) {
                    if(!binding.LineChart.data.contains(item.temperatureDataSet)) {
                        binding.LineChart.data.addDataSet(item.temperatureDataSet)
                    }
                }
                if(!item.temperatureVisible) {
                    if(binding.LineChart.data.contains(item.temperatureDataSet)) {
                        binding.LineChart.data.removeDataSet(item.temperatureDataSet)
                    }
                }

                if(item.humidityVisible) {
                    if(!binding.LineChart.data.contains(item.humidityDataSet)) {
                        binding.LineChart.data.addDataSet(item.humidityDataSet)
                    }
                }
                if(!item.humidityVisible) {
                    if(binding.LineChart.data.contains(item.humidityDataSet)) {
                        binding.LineChart.data.removeDataSet(item.humidityDataSet)
                    }
                }

                if(item.batteryVisible) {
                    if(!binding.LineChart.data.contains(item.batteryDataSet)) {
                        binding.LineChart.data.addDataSet(item.batteryDataSet)
                    }
                }
                if(!item.batteryVisible) {
                    if(binding.LineChart.data.contains(item.batteryDataSet)) {
                        binding.LineChart.data.removeDataSet(item.batteryDataSet)
                    }
                }
                // Redraws once after all three sets have been brought in line with their flags.
                binding.LineChart.invalidate()
            }
        }
    }
}
