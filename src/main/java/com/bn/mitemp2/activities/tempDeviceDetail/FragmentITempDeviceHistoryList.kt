/*
 * Shows a device's history list from a view model shared with the host activity, and lets the user
 * reload or re-sort it. onCreateView inflates the data-bound layout, gives it the view model, sets
 * up a vertical linear list and redraws any adapter the list view model already holds.
 * Pull-to-refresh asks the view model's data provider to reload. The options menu's sort action
 * opens a dialog that starts at the last saved sort item, and a confirmed choice is passed to the
 * same data provider to sort.
 */
package com.bn.mitemp2.activities.tempDeviceDetail

import android.os.Bundle
import android.view.LayoutInflater
import android.view.Menu
import android.view.MenuInflater
import android.view.MenuItem
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager
import com.bn.mitemp2.R
import com.bn.mitemp2.activities.tempDeviceDetail.ui.TempDeviceDetailViewSharedModel
import com.bn.mitemp2.business.sorter.SortDialog
import com.bn.mitemp2.business.sorter.SortItem
import com.bn.mitemp2.databinding.FragmentTempDeviceHistoryListBinding
import com.bn.mitemp2.interfaces.IDialogResultClosed

class FragmentITempDeviceHistoryList: Fragment()
{
    lateinit var binding: FragmentTempDeviceHistoryListBinding
    // Shared with the host activity when attached, otherwise scoped to this fragment
    private val viewModel: TempDeviceDetailViewSharedModel by lazy{
        // With the activity as owner, this fragment gets the same model instance as the activity
        // and any other fragment that asks it for this class. The fragment-scoped fallback is used
        // only if the lazy value is first read while detached.
        if (activity != null) {
            ViewModelProvider(this.requireActivity()).get(TempDeviceDetailViewSharedModel::class.java)
        } else {
            ViewModelProvider(this).get(TempDeviceDetailViewSharedModel::class.java)
        }
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        binding = DataBindingUtil.inflate(
                inflater, R.layout.fragment_temp_device_history_list, null, true
        )
        // Lets the layout's LiveData bindings follow this fragment's view lifecycle and update the
        // views.
        binding.lifecycleOwner = viewLifecycleOwner
        // Without this call the fragment's onCreateOptionsMenu and onOptionsItemSelected are never
        // invoked.
        setHasOptionsMenu(true)
        subscribe()

        binding.viewModel = viewModel
        binding.ItemsListView.layoutManager = LinearLayoutManager(requireActivity())
        // The adapter stays null until createAdapter has been called on the list view model, and
        // the safe call below then skips the redraw.
        val adapter = viewModel.listViewModel.adapter.value
        adapter?.notifyDataSetChanged()
        binding.swipeRefreshLayout.setOnRefreshListener {
            refreshListAdapter()
        }

        return binding.root
    }


    override fun onCreateOptionsMenu(menu: Menu, inflater: MenuInflater)
    {
        inflater.inflate(R.menu.fragment_temp_device_history_list, menu)
        super.onCreateOptionsMenu(menu, inflater)
    }


    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        return when(item.itemId)
        {
            // Returning true marks the sort item as handled, and any other item falls through to
            // the default handling.
            R.id.action_sort ->
            {
                showSortDialog()
                return true
            }

            else -> super.onOptionsItemSelected(item)
        }
    }


    private fun subscribe() {
    }

    /**
     * The result is applied through the callback, not returned here. Only a successful finish
     * changes the order, and OnUnsuccessfulFinish leaves the current sort untouched.
     */
    fun showSortDialog()
    {
        val lastSortItem = viewModel.dataProvider.getLastSavedSortItem()
        val fields = SortItem.getSortItems()
        val dialog = SortDialog(requireContext(), lastSortItem, fields)
        val callBack: IDialogResultClosed<SortItem> = object : IDialogResultClosed<SortItem>
        {
            override fun OnSuccessfulFinish(result: SortItem)
            {
                viewModel.dataProvider.sort(result)
            }

            override fun OnUnsuccessfulFinish() {
            }
        }
        dialog.Show(callBack)
    }

    private fun refreshListAdapter() {
        viewModel.dataProvider.reloadData()
    }

}
