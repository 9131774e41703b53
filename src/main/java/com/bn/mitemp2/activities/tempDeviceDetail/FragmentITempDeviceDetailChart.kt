/*
 * Draws a line chart of one temperature device's reading history, plotting temperature, humidity
 * and battery as three series against the left axis. The readings come from the static
 * `TempDeviceDetailViewSharedModel.tempDevice`. The chart is built once when the view is created
 * and rebuilt whenever the shared view model's chart refresh event delivers unhandled content. X
 * values are millisecond offsets from the earliest reading, and both the axis formatter and
 * `MyMarkerView` receive `firstMillis` to turn them back into times.
 */
package com.bn.mitemp2.activities.tempDeviceDetail

import android.graphics.Color
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.graphics.toColorInt
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.Fragment
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import com.bn.mitemp2.R
import com.bn.mitemp2.activities.tempDeviceDetail.ui.TempDeviceDetailViewSharedModel
import com.bn.mitemp2.business.BaseFunctions
import com.bn.mitemp2.business.chart.MyMarkerView
import com.bn.mitemp2.databaseModels.TempDeviceHistory
import com.bn.mitemp2.databinding.FragmentTempDeviceDetailChartBinding
import com.bn.mitemp2.model.DataSetNameColor
import com.github.mikephil.charting.components.Legend
import com.github.mikephil.charting.components.XAxis
import com.github.mikephil.charting.components.YAxis
import com.github.mikephil.charting.data.Entry
import com.github.mikephil.charting.data.LineData
import com.github.mikephil.charting.data.LineDataSet
import com.github.mikephil.charting.formatter.ValueFormatter
import com.github.mikephil.charting.interfaces.datasets.ILineDataSet
import com.github.mikephil.charting.utils.ColorTemplate
import org.joda.time.DateTime
import java.text.SimpleDateFormat
import java.util.ArrayList
import java.util.Date
import java.util.Locale

class FragmentITempDeviceDetailChart : Fragment() {
  lateinit var binding: FragmentTempDeviceDetailChartBinding
  private val viewModel: TempDeviceDetailViewSharedModel by lazy {
    // When attached to an activity the view model is scoped to it, so other fragments of that
    // activity get the same instance; otherwise it falls back to this fragment's own scope.
    ViewModelProvider(this.activity ?: this).get(TempDeviceDetailViewSharedModel::class.java)
  }

  override fun onCreateView(
    inflater: LayoutInflater,
    container: ViewGroup?,
    savedInstanceState: Bundle?
  ): View? {
    // With a null parent the attach flag has no effect, so the inflated root is returned
    // unattached and handed back to the fragment manager below.
    this.binding = DataBindingUtil.inflate(
      inflater,
      R.layout.fragment_temp_device_detail_chart,
      null,
      true
    )
    // Setting this lets LiveData bound in the layout update with this fragment's view lifecycle.
    binding.lifecycleOwner = viewLifecycleOwner
    setHasOptionsMenu(true)
    // The observer is registered here, but `createChart` is also called directly so the chart is
    // drawn before any refresh event arrives.
    subscribe()
    binding.viewModel = viewModel
    this.createChart()
    return binding.root
  }

  /**
   * Rebuilds the whole chart from the current `tempDevice.history` on each call, replacing any
   * earlier data, marker and formatter.
   */
  fun createChart() {
    val tempDevice = TempDeviceDetailViewSharedModel.tempDevice
    // Readings whose time did not parse count as the current time, so they only become the first
    // reading if no parsed reading is earlier.
    fun TempDeviceHistory.lastReadTimeOrNow(): DateTime {
      return this.lastReadDateTimeParsed ?: DateTime.now()
    }

    val history = tempDevice.history
    val firstReading = history.minByOrNull { it.lastReadTimeOrNow() }
    // x values count millis from the first reading, since a Float holds present-day epoch millis
    // only to about two minutes.
    val firstMillis = firstReading?.lastReadTimeOrNow()?.millis ?: 0
    val chart = binding.LineChart
    chart.description.isEnabled = false
    chart.setTouchEnabled(true)
    chart.dragDecelerationFrictionCoef = 0.9f
    chart.isDragEnabled = true
    chart.setScaleEnabled(true)
    chart.isHighlightPerDragEnabled = true
    chart.setDrawGridBackground(false)
    val mv = MyMarkerView(requireContext(), R.layout.custom_marker_view)
    mv.chartView = chart
    mv.firstMillis = firstMillis
    chart.marker = mv
    chart.setBackgroundColor(Color.WHITE);

    var marginPx = 25f
    chart.setExtraBottomOffset(marginPx)
    chart.setExtraTopOffset(marginPx + marginPx);
    chart.setExtraLeftOffset(marginPx)
    chart.setExtraRightOffset(marginPx);

    val xAxis = chart.xAxis
    xAxis.position = XAxis.XAxisPosition.BOTTOM
    xAxis.textSize = 10f
    xAxis.textColor = Color.WHITE
    xAxis.setDrawAxisLine(false)
    xAxis.setDrawGridLines(true)
    xAxis.setTextColor(Color.BLACK);
    xAxis.textSize = 14f
    xAxis.setCenterAxisLabels(true)
    xAxis.labelRotationAngle = 90f
    // A granularity of 1 means labels are never closer than 1 ms apart on the axis.
    xAxis.granularity = 1f
    // x values are millis after firstMillis, shown as date and time
    xAxis.valueFormatter = object : ValueFormatter() {
      private val mFormat = SimpleDateFormat("yyyy/MM/dd HH:mm", Locale.ENGLISH)

      // The fraction is truncated before formatting.
      override fun getFormattedValue(value: Float): String {
        // For example, a value of 90000f is labeled 90 seconds after the first reading. Float
        // offsets stay exact up to 2^24 ms (about 4.7 hours) and grow coarser after that, which
        // does not show at minute resolution.
        return mFormat.format(Date(firstMillis + value.toLong()))
      }
    }

    var leftAxis = chart.axisLeft
    leftAxis.position = YAxis.YAxisLabelPosition.INSIDE_CHART
    leftAxis.textColor = ColorTemplate.getHoloBlue()
    leftAxis.setDrawGridLines(true)
    leftAxis.isGranularityEnabled = true
    // The range is fixed rather than fitted to the data, and all three series share this one
    // scale.
    leftAxis.axisMinimum = -20f
    leftAxis.axisMaximum = 100f
    leftAxis.yOffset = -9f
    leftAxis.setTextColor(Color.rgb(255, 192, 56));
    leftAxis.textColor = Color.BLACK;

    val rightAxis = chart.axisRight
    rightAxis.isEnabled = false

    // add data
    val tempValuesForLimits: MutableList<Float> = arrayListOf()
    val tempValues = ArrayList<Entry>()
    val humidityValues = ArrayList<Entry>()
    val batteryValues = ArrayList<Entry>()
    // Entries are added in ascending time so each data set's x values are ordered. Any reading
    // without a parsed time or a temperature is skipped entirely, which also drops its humidity
    // and battery.
    history.sortedBy { it.lastReadDateTimeMillis }.forEach {
      with(it) {
        if (this.lastReadDateTimeParsed != null && this.temp != null) {
          // For example, a reading taken one minute after the first gets x = 60000.
          val lastReadTimeMillis = this.lastReadDateTimeParsed!!.millis - firstMillis
          if (this.temp != null) {
            // The plotted temperature goes through `getTempForGraph`, while the value collected
            // alongside it is the raw `temp`.
            tempValues.add(Entry(
              lastReadTimeMillis.toFloat(),
              BaseFunctions.getTempForGraph(this.temp!!).toFloat()
            ))
            tempValuesForLimits.add(this.temp!!.toFloat())
          }
          if (this.humidity != null) {
            humidityValues.add(Entry(
              lastReadTimeMillis.toFloat(),
              this.humidity!!.toFloat()
            ))
            tempValuesForLimits.add(this.humidity!!.toFloat())
          }
          if (this.battery != null) {
            batteryValues.add(
              Entry(
                lastReadTimeMillis
                  .toFloat(), this.battery!!.toFloat()
              )
            )
            tempValuesForLimits.add(this.battery!!.toFloat())
          }
        }
      }

    }
    // Gives every series the same styling and puts it on the left axis; only the label, the values
    // and the color differ.
    val createSet = { name: String, values: ArrayList<Entry>, color: Int ->
      val set1 = LineDataSet(values, name)
      set1.axisDependency = YAxis.AxisDependency.LEFT
      set1.color = color
      set1.setValueTextColor(color)

      set1.lineWidth = 5f
      set1.valueTextSize = 14f
      set1.setDrawCircles(true)
      set1.setDrawValues(true)
      set1.setDrawCircleHole(true)
      set1.circleRadius = 5f
      set1.setCircleColor(color)
      set1.fillAlpha = 50
      set1.fillColor = color
      set1
    }
    val tempColor = "#ff9e9d24".toColorInt()
    val tempLine = createSet("Temperature", tempValues, tempColor)
    // The marker keys must match each set's position in `dataSets` below: temperature 0, humidity
    // 1, battery 2.
    mv.dataSetNameColorByIndex.put(0, DataSetNameColor("temperature", tempColor))
    val humidColor = "#ff1976d2".toColorInt()
    val humidLine = createSet("Humidity", humidityValues, humidColor)
    mv.dataSetNameColorByIndex.put(1, DataSetNameColor("humidity", humidColor))
    val batColor = "#ffef6c00".toColorInt()
    val batLine = createSet("Battery", batteryValues, batColor)
    mv.dataSetNameColorByIndex.put(2, DataSetNameColor("battery", batColor))

    val dataSets: List<ILineDataSet> = arrayListOf(tempLine, humidLine, batLine)
    // Assigning new data replaces whatever an earlier `createChart` call set; the `invalidate` at
    // the end triggers the redraw.
    chart.data = LineData(dataSets)

    val legend = chart.legend
    legend.isEnabled = true
    legend.textSize = 15f
    legend.formSize = 10f
    legend.verticalAlignment = Legend.LegendVerticalAlignment.TOP
    legend.horizontalAlignment = Legend.LegendHorizontalAlignment.LEFT
    legend.orientation = Legend.LegendOrientation.HORIZONTAL
    // The legend is drawn inside the chart area, at the top left.
    legend.setDrawInside(true)
    chart.invalidate()

  }

  /**
   * `contentIfNotHandled` yields each event's content once, so a given refresh rebuilds the chart
   * only once even if the event is delivered again. The observer is tied to `viewLifecycleOwner`
   * and goes away with the view.
   */
  private fun subscribe() {
    viewModel.chartModel.refreshEvent.observe(viewLifecycleOwner, Observer {
      it.contentIfNotHandled?.let {
        this.createChart()
      }
    })

  }
}
