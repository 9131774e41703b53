/*
 * Lists BLE devices found by a scan in a RecyclerView, each paired with an optional stored
 * temperature device. Callers replace, append, update or clear the rows through the mutating
 * methods, each of which fires the matching notify call. Binding fills in name, MAC and RSSI, and
 * shows Add or Delete depending on whether a stored device exists. Taps on the row, Add or Edit go
 * to onAddEditListener, and Delete goes to onDeleteListener.
 */
package com.bn.mitemp2.activities.scanner

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView
import com.bn.mitemp2.R
import com.bn.mitemp2.databinding.ListViewScanDeviceBinding
import com.bn.mitemp2.interfaces.IMyClickListener
import com.bn.mitemp2.model.TempDeviceBleWrapper

class AdapterScanDevices(val context: Context) : RecyclerView.Adapter<RecyclerView.ViewHolder>()
{
	val items = ArrayList<TempDeviceBleWrapper>()

	fun setItems(items: List<TempDeviceBleWrapper>)
	{
		this.items.clear()
		this.items.addAll(items)
		notifyDataSetChanged()
	}

	fun addItem(item: TempDeviceBleWrapper)
	{
		items.add(item)
		notifyItemInserted(items.size - 1)
	}

	fun updateItem(item: TempDeviceBleWrapper)
	{
		// The row is found through the wrapper's own equality. If no equal entry exists, the list
		// and the view stay unchanged.
		val index = items.indexOf(item)

		if (index >= 0)
		{
			items[index] = item
			notifyItemChanged(index)
		}
	}

	fun clear()
	{
		items.clear()
		notifyDataSetChanged()
	}

	/**
	 * Both listeners are optional; a tap with no listener set is ignored.
	 */
	var onAddEditListener: IMyClickListener<TempDeviceBleWrapper>? = null
	var onDeleteListener: IMyClickListener<TempDeviceBleWrapper>? = null

	inner class ViewHolder(val binding: ListViewScanDeviceBinding) : RecyclerView.ViewHolder(binding.root)
	{
		init
		{
			binding.root.setOnClickListener()
			{
				// The item is read at tap time from the holder's current position, so rows
				// inserted after binding still map to the right entry.
				val item = getItem(absoluteAdapterPosition)
				onAddEditListener?.OnClick(item)
			}

			binding.AddButton.setOnClickListener()
			{
				val item = getItem(absoluteAdapterPosition)
				onAddEditListener?.OnClick(item)
			}

			binding.EditButton.setOnClickListener()
			{
				val item = getItem(absoluteAdapterPosition)
				onAddEditListener?.OnClick(item)
			}

			binding.DeleteButton.setOnClickListener()
			{
				val item = getItem(absoluteAdapterPosition)
				onDeleteListener?.OnClick(item)
			}
		}
	}

	/**
	 * Holds only the most recently inflated row; each ViewHolder keeps its own binding.
	 */
	lateinit var binding: ListViewScanDeviceBinding

	override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder
	{
		binding = ListViewScanDeviceBinding.inflate(LayoutInflater.from(parent.context), parent, false)
		return ViewHolder(binding)
	}

	fun getItem(position: Int): TempDeviceBleWrapper = items[position]

	override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int)
	{
		(holder as ViewHolder).let()
		{
			val item = getItem(position)
			val bleDevice = item.bleDevice
			val tempDevice = item.tempDevice
			val isExistingDevice = (tempDevice != null)

			it.binding.NameTextView.text = bleDevice.name
			it.binding.MacTextView.text = bleDevice.mac
			it.binding.RssiTextView.text = bleDevice.rssi.toString()
			val displayName = item.tempDevice?.displayName ?: ""
			it.binding.DisplayNameTextView.text = displayName
			// The label is shown only when a stored device exists and its displayName is non-null.
			it.binding.DisplayNameTextView.visibility = if (item.tempDevice?.displayName != null) View.VISIBLE else View.GONE

			// Known devices can be deleted, unknown ones can be added
			it.binding.AddButton.visibility = if (!isExistingDevice) View.VISIBLE else View.GONE
			it.binding.DeleteButton.visibility = if (!isExistingDevice) View.GONE else View.VISIBLE
			it.binding.EditButton.visibility = View.GONE

			// Rows alternate colours: odd positions such as 3 get grey, and even positions such as
			// 4 get white.
			val backgroundId = if ((position % 2) == 1) { R.color.md_grey50 } else { R.color.white }
			val backgroundColor = ContextCompat.getColor(context, backgroundId)
			it.binding.MainLinearLayout.setBackgroundColor(backgroundColor)
		}
	}

	override fun getItemCount(): Int = items.size
}
