/*
 * Inflates a wizard page through data binding and makes its button pass DONATE_LINK to
 * BaseFunctions.openBrowser.
 */
package com.bn.mitemp2.activities.wizard

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.Fragment
import com.bn.mitemp2.DONATE_LINK
import com.bn.mitemp2.R
import com.bn.mitemp2.business.BaseFunctions
import com.bn.mitemp2.databinding.FragmentWizard03SupportedDevicesBinding

class FragmentWizard03SupportedDevices : Fragment() {
    lateinit var binding: FragmentWizard03SupportedDevicesBinding

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_wizard_03_supported_devices, container, false)

        binding.DonateButton.setOnClickListener {
            // requireContext is called at click time rather than in onCreateView; it throws
            // IllegalStateException if the fragment has been detached by then.
            BaseFunctions.openBrowser(requireContext(), DONATE_LINK)
        }
        return binding.root
    }
}
