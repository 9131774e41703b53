/*
 * Inflates the first wizard page through data binding and keeps the binding for later access to
 * its views.
 */
package com.bn.mitemp2.activities.wizard

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.Fragment
import com.bn.mitemp2.R
import com.bn.mitemp2.databinding.FragmentWizard01WelcomeBinding

class FragmentWizard01Welcome : Fragment() {
    lateinit var binding: FragmentWizard01WelcomeBinding

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        // attachToRoot is false because the fragment manager adds the returned root to container
        // itself; passing true would give the view a parent twice.
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_wizard_01_welcome, container, false)
        return binding.root
    }
}
