package com.bn.mitemp2.business.sorter

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.bn.mitemp2.R
import com.bn.mitemp2.databinding.ListViewSortItemBinding

class SortItemsListViewAdapter(private val context: Context,
                               val items: List<SortItem>) : RecyclerView.Adapter<RecyclerView.ViewHolder>()
{
    private val LogTag = javaClass.getName()
    /**
     * This holds only the most recently inflated row. Each row's own binding lives in its
     * ViewHolder.
     */
    lateinit var binding: ListViewSortItemBinding

    fun getItem(position: Int): SortItem {
        return items[position]
    }

    /**
     * Returns the first selected item, or null when none is. The click handler keeps at most one
     * selected.
     */
    val selectedItem: SortItem?
        get()
        {
            for (position in 0 until itemCount)
            {
                val item = getItem(position)
                if (item.isSelected)
                {
                    return item
                }
            }
            return null
        }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder
    {
        // create a new view
        binding = ListViewSortItemBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        return ViewHolder(binding)
    }

    // Replace the contents of a view (invoked by the layout manager)
    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int)
    {
        // - get element from your dataset at this position
        // - replace the contents of the view with that element
        val viewHolder = holder as ViewHolder
        val item = getItem(position)
        viewHolder.binding.root.tag = position
        viewHolder.binding.ItemNameTextView.text = item.name
        // Rows alternate backgrounds, and odd positions such as 1 and 3 use the even drawable.
        viewHolder.binding.MainLayout.setBackgroundResource(if (position % 2 == 1) R.drawable.default_list_rectangle_selector_even else R.drawable.default_list_rectangle_selector)
        viewHolder.binding.root.isSelected = item.isSelected
        // INVISIBLE rather than GONE keeps the strip's space, so row layout does not shift on
        // selection.
        viewHolder.binding.LeftStrip.visibility = if (item.isSelected) View.VISIBLE else View.INVISIBLE
    }

    // Return the size of your dataset (invoked by the layout manager)
    override fun getItemCount(): Int
    {
        return items.size
    }

    // Provide a reference to the views for each data item
    // Complex data items may need more than one view per item, and
    // you provide access to all the views for a data item in a view holder
    inner class ViewHolder(val binding: ListViewSortItemBinding) : RecyclerView.ViewHolder(binding.getRoot())
    {
        init
        {
            // Every other item is cleared first, so at most one stays selected. Clicking the
            // selected row toggles it off and leaves none selected.
            binding.root.setOnClickListener {
                val item = this@SortItemsListViewAdapter.getItem(adapterPosition)
                for (checkBoxItem in this@SortItemsListViewAdapter.items)
                {
                    if (item != checkBoxItem)
                    {
                        checkBoxItem.isSelected = false
                    }
                }
                item.isSelected = !item.isSelected
                // A full refresh is needed because the row that lost its selection may be anywhere
                // in the list.
                this@SortItemsListViewAdapter.notifyDataSetChanged()
            }
        }
    }
}
