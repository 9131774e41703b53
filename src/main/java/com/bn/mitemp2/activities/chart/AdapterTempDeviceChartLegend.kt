/*
 * Shows a chart legend as a list, with one row per TempDeviceChartWrapper giving the device's
 * display name and colour swatches for temperature, humidity and battery. All rows come from the
 * items list, and setItems, addItem, updateItem and clear each change it and then send the
 * matching notify call. Tapping a swatch flips that series' visibility flag on the item itself and
 * then passes the item to onChangeListener, so the caller decides how to redraw the chart.
 */
package com.bn.mitemp2.activities.chart

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView
import com.bn.mitemp2.R
import com.bn.mitemp2.databinding.ListViewChartTempDeviceBinding
import com.bn.mitemp2.interfaces.IMyClickListener
import com.bn.mitemp2.model.TempDeviceChartWrapper

class AdapterTempDeviceChartLegend(val context: Context) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        // Each new holder overwrites this field, so it holds only the last inflated row; binding
        // inside onBindViewHolder resolves to the holder's own binding through run.
        binding =
            ListViewChartTempDeviceBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        return ViewHolder(binding)
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        (holder as ViewHolder).run {
            val item = getItem(position)

            with(binding.DisplayNameTextView)
            {
                setText(item.tempDevice?.displayName ?: "")
                // The view is hidden when the device or its name is null, so no empty text line
                // takes up space.
                visibility = if (item.tempDevice?.displayName != null) View.VISIBLE else View.GONE
            }

            item.colors.let {
                binding.TemperatureColor.setBackgroundColor(it.temperature)
                binding.HumidityColor.setBackgroundColor(it.humidity)
                binding.BatteryColor.setBackgroundColor(it.battery)
            }

            // Rows alternate colours: odd positions such as 3 get grey, and even positions such as
            // 0 or 2 get white.
            binding.MainLinearLayout.setBackgroundColor(
                ContextCompat.getColor(
                    context,
                    if (position % 2 == 1) R.color.md_grey50 else R.color.white
                )
            )
        }
    }

    override fun getItemCount(): Int {
        return items.size
    }

    fun getItem(position: Int): TempDeviceChartWrapper {
        return items[position]
    }

    fun setItems(items: List<TempDeviceChartWrapper>) {
        this.items.clear()
        this.items.addAll(items)
        this.notifyDataSetChanged()
    }

    fun addItem(item: TempDeviceChartWrapper) {
        items.add(item)
        notifyItemInserted(items.size - 1)
    }

    fun updateItem(item: TempDeviceChartWrapper) {
        // Matching uses the wrapper's equals; if the item is not present, nothing is replaced or
        // notified.
        val index = items.indexOf(item)
        if (index >= 0) {
            items[index] = item
            notifyItemChanged(index)
        }
    }

    fun clear() {
        items.clear()
        notifyDataSetChanged()
    }

    inner class ViewHolder(val binding: ListViewChartTempDeviceBinding) :
        RecyclerView.ViewHolder(binding.root) {

        init {
            binding.root.setOnClickListener { getItem(absoluteAdapterPosition) }
            onSwatchClick(binding.TemperatureColor) { temperatureVisible = !temperatureVisible }
            onSwatchClick(binding.HumidityColor) { humidityVisible = !humidityVisible }
            onSwatchClick(binding.BatteryColor) { batteryVisible = !batteryVisible }
        }

        private fun onSwatchClick(swatch: View, flip: TempDeviceChartWrapper.() -> Unit) {
            // The position is read at click time, and flip runs with the item as its receiver, so
            // the toggle changes the stored item in place before the listener receives it.
            swatch.setOnClickListener { getItem(absoluteAdapterPosition).run { flip(); onChangeListener?.OnClick(this) } }
        }
    }

    var onChangeListener: IMyClickListener<TempDeviceChartWrapper>? = null
    lateinit var binding: ListViewChartTempDeviceBinding
    val items = ArrayList<TempDeviceChartWrapper>()
}
