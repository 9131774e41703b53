/*
 * Shows a modal picker of sort options and hands the user's choice back through an
 * IDialogResultClosed callback. Construction marks the item whose id matches the current selection
 * and passes the items to the list adapter, which tracks selection by toggling isSelected on those
 * same objects. It also presets the direction radio. Show supplies the callback, and OK writes the
 * radio direction onto the chosen item before returning it.
 */
package com.bn.mitemp2.business.sorter

import android.app.Dialog
import android.content.Context
import android.view.LayoutInflater
import android.view.Window
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.LinearLayoutManager
import com.bn.mitemp2.R
import com.bn.mitemp2.business.sorter.SortItem.SortStyle
import com.bn.mitemp2.databinding.DialogSortBinding
import com.bn.mitemp2.helpers.DialogHelper
import com.bn.mitemp2.interfaces.IDialogResultClosed

class SortDialog
    (private val context: Context,
     private val selectedSortItem: SortItem?,
     sortItems: List<SortItem>)
{
    private val dialog = Dialog(context)
    private var binding: DialogSortBinding

    private var adapter: SortItemsListViewAdapter? = null
    private var iDialogClosed: IDialogResultClosed<SortItem>? = null

    val sortItems: List<SortItem>

    init
    {
        binding = DataBindingUtil.inflate(LayoutInflater.from(context), R.layout.dialog_sort, null, false)
        this.sortItems = sortItems

        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE)
        dialog.setContentView(binding.root)
        DialogHelper.setBiggerDialog(dialog)
        initializeListView()

        addEventHandlers()

        // Only Descending needs presetting; for null or Ascending the radio keeps the state its
        // layout gives it.
        if (selectedSortItem != null && selectedSortItem.sortStyle == SortStyle.Descending)
        {
            binding.RadioButtonDescending.isChecked = true
        }
    }

    fun Show(iDialogClosed: IDialogResultClosed<SortItem>)
    {
        this.iDialogClosed = iDialogClosed
        dialog.show()
    }

    protected fun initializeListView()
    {
        for (sortSource in sortItems)
        {
            // Writes into the caller's SortItem objects and clears any stale selection; with no
            // selectedSortItem, no item starts selected.
            sortSource.isSelected = selectedSortItem != null && sortSource.id == selectedSortItem.id
        }
        adapter = SortItemsListViewAdapter(context, sortItems)
        val mLayoutManager = LinearLayoutManager(context)
        binding.ListView.layoutManager = mLayoutManager
        binding.ListView.adapter = adapter
    }

    private fun addEventHandlers()
    {
        binding.CancelButton.setOnClickListener {
            dialog.dismiss()
            iDialogClosed?.OnUnsuccessfulFinish()
        }
        binding.OkButton.setOnClickListener {
            if (iDialogClosed != null)
            {
                // If nothing is selected, OK just closes the dialog and no callback runs.
                val selectedItem: SortItem? = adapter!!.selectedItem
                if (selectedItem != null)
                {
                    val sortStyle = if (binding.RadioButtonAscending.isChecked) SortStyle.Ascending else SortStyle.Descending
                    // The chosen item is changed in place, so the caller's list also sees the new
                    // direction.
                    selectedItem.sortStyle = sortStyle
                    iDialogClosed!!.OnSuccessfulFinish(selectedItem)
                }
            }
            dialog.dismiss()
        }
        // Runs when the dialog is cancelled rather than dismissed, and reports the same
        // unsuccessful finish as Cancel.
        dialog.setOnCancelListener {
            iDialogClosed?.OnUnsuccessfulFinish()
            it.dismiss()
        }
    }
}
