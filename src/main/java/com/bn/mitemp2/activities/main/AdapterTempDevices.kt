/*
 * Shows each TempDeviceWrapper as a row in a RecyclerView, filling the row from its tempDevice
 * readings and from its log, error, expanded and loading state. Row buttons either hand the
 * clicked wrapper to one of the optional listener fields or reorder the list in place. The public
 * notify helpers let callers refresh a single row after changing a wrapper or after receiving a
 * TempDevice.
 */
package com.bn.mitemp2.activities.main

import android.annotation.SuppressLint
import android.content.Context
import android.graphics.Color
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView
import com.bn.mitemp2.R
import com.bn.mitemp2.business.BaseFunctions
import com.bn.mitemp2.business.TempDevicesRepository
import com.bn.mitemp2.databaseModels.TempDevice
import com.bn.mitemp2.databinding.ListViewTempDeviceBinding
import com.bn.mitemp2.interfaces.IMyClickListener
import com.bn.mitemp2.model.TempDeviceWrapper

class AdapterTempDevices(val context: Context) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    /**
     * Every position the adapter reports, binds or reorders indexes into this list, so changes
     * made to it elsewhere must be followed by a notify call.
     */
    var items: ArrayList<TempDeviceWrapper> = TempDevicesRepository.items
    var onClickListener : IMyClickListener<TempDeviceWrapper>? = null
    var onAddEditListener : IMyClickListener<TempDeviceWrapper>? = null
    var onDeleteListener : IMyClickListener<TempDeviceWrapper>? = null
    var onMoveUpListener : IMyClickListener<TempDeviceWrapper>? = null
    var onMoveDownListener : IMyClickListener<TempDeviceWrapper>? = null
    var onReloadClickListener : IMyClickListener<TempDeviceWrapper>? = null

    @SuppressLint("MyNotifyMethodUse")
    fun setItems(items: List<TempDeviceWrapper>) {
        notifyDataSetChanged()
    }

    @SuppressLint("MyNotifyMethodUse")
    fun addItem(item : TempDeviceWrapper){
        items.add(item)
        notifyItemInserted(items.size - 1)
    }

    @SuppressLint("MyNotifyMethodUse")
    fun myNotifyUpdateItem(item: TempDevice) {
        // Matches by mac, so a freshly read TempDevice finds its row even when it is a different
        // object; the first match wins and an unknown mac does nothing.
        val index = items.indexOfFirst { it.mac == item.mac }
        if (index >= 0) {
            notifyItemChanged(index)
        }
    }

    fun myNotifyUpdateItem(item: TempDeviceWrapper) {
        // Uses the wrapper's equals; a wrapper not in the list is ignored.
        val index = items.indexOf(item)
        if (index >= 0) {
            notifyItemChanged(index)
        }
    }


    @SuppressLint("NotifyDataSetChanged")
    fun moveItemUp(item : TempDeviceWrapper){
        val oldIndex = items.indexOf(item)
        val newIndex = oldIndex - 1
        // The first row (index 0) and a wrapper missing from the list (index -1) are left alone.
        // Example: moving index 3 up removes it, reinserts it at 2, then notifyItemMoved(3, 2)
        // animates the change.
        if(oldIndex > 0){
            items.remove(item)
            items.add(newIndex, item)
            notifyItemMoved(oldIndex, newIndex)
            onMoveUpListener?.OnClick(item)
        }
    }

    @SuppressLint("NotifyDataSetChanged")
    fun moveItemDown(item : TempDeviceWrapper){
        val oldIndex = items.indexOf(item)
        val newIndex = oldIndex + 1
        // Example: with 3 rows, the row at index 2 fails 2 < 2 and stays last, while index 1 moves
        // to 2. The listener is told only after a real move.
        if(oldIndex < items.count() - 1){
            items.remove(item)
            items.add(newIndex, item)
            notifyItemMoved(oldIndex, newIndex)
            onMoveDownListener?.OnClick(item)
        }
    }

    /**
     * Holds only the binding from the most recent onCreateViewHolder call; each row keeps its own
     * binding in its ViewHolder.
     */
    lateinit var binding: ListViewTempDeviceBinding

    override fun onCreateViewHolder(
        parent: ViewGroup,
        viewType: Int
    ): RecyclerView.ViewHolder {
        val binding = ListViewTempDeviceBinding.inflate(LayoutInflater.from(parent.context),
            parent,
            false
        )
        this.binding = binding
        return ViewHolder(binding)
    }

    fun getItem(position: Int): TempDeviceWrapper {
        return items[position]
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, @SuppressLint("RecyclerView") position: Int) {
        holder as ViewHolder
        val item = getItem(position)

        holder.binding.DisplayNameTextView.text = item.tempDevice.displayName
        // Both header colours must be strings Color.parseColor accepts, such as "#RRGGBB";
        // anything else throws while binding.
        holder.binding.DisplayNameTextView.setTextColor(Color.parseColor(item.tempDevice.headerTextColor))
        holder.binding.DisplayNameTextView.setBackgroundColor(Color.parseColor(item.tempDevice.headerBackgroundColor))

        holder.binding.MaxAddressTextView.text = item.tempDevice.mac
        holder.binding.TemperatureTextView.text = BaseFunctions.getTempString(item.tempDevice.temp)
        holder.binding.HumidityTextView.text = "${item.tempDevice.humidity}%"
        holder.binding.BatteryTextView.text = "${item.tempDevice.battery}%"

        holder.binding.AgoTimeTextView.text = item.tempDevice.getLastReadTimeInAgoFormat()

        val isLogEmpty = item.logText.isNullOrEmpty()
        holder.binding.LogTextView.text = item.logText

        // The log line and the error area disappear for null or empty text.
        holder.binding.LogTextView.visibility = if(isLogEmpty) View.GONE else View.VISIBLE

        val isErrorEmpty = item.errorText.isNullOrEmpty()
        holder.binding.ErrorLayout.visibility = if(isErrorEmpty) View.GONE else View.VISIBLE
        holder.binding.ErrorTextView.text = item.errorText

        holder.binding.ExtendedLinearLayout.visibility = if(item.isExpanded) View.VISIBLE else View.GONE
        // INVISIBLE keeps the spinner's space in the layout, while the reload button does the
        // opposite and is removed while loading.
        holder.binding.LoadingProgressBar.visibility = if(item.isLoading) View.VISIBLE else View.INVISIBLE
        // Odd positions get grey and even ones white, e.g. rows 0, 1, 2 are white, grey, white.
        val color = if(position % 2 == 1){ ContextCompat.getColor(context, R.color.md_grey50) }else ContextCompat.getColor(context, R.color.white)
        holder.binding.MainLinearLayout.setBackgroundColor(color)
        // Setting isChecked here fires the checkbox listener, which the isPressed test below
        // ignores.
        holder.binding.CheckboxShowExtendedDetails.isChecked = item.isExpanded
        holder.binding.ReloadImageButton.visibility = if(item.isLoading) View.GONE else View.VISIBLE
    }


    override fun getItemCount(): Int {
        return items.size
    }

    inner class ViewHolder(val binding: ListViewTempDeviceBinding) : RecyclerView.ViewHolder(binding.root){
        init {
            // Each handler reads absoluteAdapterPosition at click time, so it picks the row's
            // current item even after moves.
            binding.root.setOnClickListener {
                val item = getItem(absoluteAdapterPosition)
                onClickListener?.OnClick(item)
            }
            binding.EditButton.setOnClickListener {
                val item = getItem(absoluteAdapterPosition)
                onAddEditListener?.OnClick(item)
            }

            binding.DeleteButton.setOnClickListener {
                val item = getItem(absoluteAdapterPosition)
                onDeleteListener?.OnClick(item)
            }

            binding.MoveDownButton.setOnClickListener {
                val item = getItem(absoluteAdapterPosition)
                moveItemDown(item)
            }

            binding.MoveUpButton.setOnClickListener {
                val item = getItem(absoluteAdapterPosition)
                moveItemUp(item)
            }

            binding.CheckboxShowExtendedDetails.setOnCheckedChangeListener { compoundButton, isChecked ->
                if(compoundButton.isPressed) {
                    //Only if the user clicked on it, not if we change the value internally (e.g. if setItems is executed)
                    val item = getItem(absoluteAdapterPosition)
                    // Storing the flag on the wrapper and rebinding the row shows or hides
                    // ExtendedLinearLayout and keeps the state when the view is recycled.
                    item.isExpanded = isChecked
                    val index = items.indexOf(item)
                    notifyItemChanged(index)
                }
            }

            binding.ReloadImageButton.setOnClickListener {
                val item = getItem(absoluteAdapterPosition)
                onReloadClickListener?.OnClick(item)
            }
        }

    }

}
