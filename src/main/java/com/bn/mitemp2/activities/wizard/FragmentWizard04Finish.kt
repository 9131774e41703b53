package com.bn.mitemp2.activities.wizard

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.Fragment
import com.bn.mitemp2.R
import com.bn.mitemp2.databinding.FragmentWizard04FinishBinding
import com.bn.mitemp2.storage.StorageHelper

class FragmentWizard04Finish : Fragment() {
    lateinit var binding: FragmentWizard04FinishBinding

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_wizard_04_finish, container, false)

        // Set before the listener is added, so showing the stored value does not store it again.
        // The default true is the one TempDevicesRepository reads with.
        binding.SaveHistorySwitch.isChecked = StorageHelper.saveHistoryData.get(true)
        binding.SaveHistorySwitch.setOnCheckedChangeListener { _, isChecked ->
            StorageHelper.saveHistoryData.save(isChecked)
        }
        return binding.root
    }
}
