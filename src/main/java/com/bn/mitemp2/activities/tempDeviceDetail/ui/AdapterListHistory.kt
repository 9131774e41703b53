/*
 * Binds TempDeviceHistory records to RecyclerView rows. The adapter owns its item list. setItems
 * replaces the list's contents in place and redraws, while NotifyDataChanged defers the redraw
 * through a Handler. Each row shows temperature, humidity, battery and two time strings. Rows
 * whose type is DEVICE_HISTORY_DATA also show an extra layout and get a grey background, and all
 * other rows are white.
 */
package com.bn.mitemp2.activities.tempDeviceDetail.ui

import android.content.Context
import android.os.Handler
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView
import com.bn.mitemp2.R
import com.bn.mitemp2.business.BaseFunctions
import com.bn.mitemp2.databaseModels.TempDeviceHistory
import com.bn.mitemp2.databinding.ListViewTempDeviceHistoryBinding
import com.bn.mitemp2.enums.TempDeviceDataTypeEnum

/**
 * setItems copies entries into this list instead of keeping the caller's list, so later changes to
 * the caller's list do not reach the adapter.
 */
class AdapterListHistory(private val context: Context, val items: MutableList<TempDeviceHistory> = mutableListOf())
    : RecyclerView.Adapter<RecyclerView.ViewHolder>(){

    fun getItem(position: Int) : TempDeviceHistory = items[position]
    private var layoutInflater : LayoutInflater? = null

    private inner class ViewHolder constructor(var binding: ListViewTempDeviceHistoryBinding) : RecyclerView.ViewHolder(binding.root)

    fun setItems(items: List<TempDeviceHistory>) {
        this.items.clear()
        this.items.addAll(items)
        notifyDataSetChanged()
    }

    fun NotifyDataChanged(){
        // A no-argument Handler posts to the calling thread's Looper, so the redraw runs after the
        // current message finishes rather than immediately.
        Handler().post{
            notifyDataSetChanged()
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder
    {
        val binding = ListViewTempDeviceHistoryBinding.inflate(LayoutInflater.from(parent.context), parent, false)


        return ViewHolder(binding)
    }


    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int)
    {
        // The cast holds because onCreateViewHolder only ever returns this adapter's ViewHolder.
        val holder = holder as ViewHolder
        val item = getItem(position)

        holder.binding.TemperatureTextView.text = BaseFunctions.getTempString(item.temp)
        holder.binding.HumidityTextView.text = item.humidity.toString() + "%"
        holder.binding.BatteryTextView.text = item.battery.toString() + "%"
        holder.binding.AgoTimeTextView.text = item.lastReadTimeInAgoFormat
        holder.binding.TimeTextView.text = item.lastReadDateTimeAndroidString

        // Visibility and background are both set on every bind because rows are recycled; setting
        // them in only one branch would carry a previous item's look into a reused row.
        holder.binding.DeviceHistoryLayout.visibility = if (item.type == TempDeviceDataTypeEnum.DEVICE_HISTORY_DATA) View.VISIBLE else View.GONE

        val backColor = ContextCompat.getColor(context,if (item.type == TempDeviceDataTypeEnum.DEVICE_HISTORY_DATA) R.color.md_grey200 else R.color.white)
        holder.binding.MainLinearLayout.setBackgroundColor(backColor)

    }

    override fun getItemCount(): Int = items.size



}
