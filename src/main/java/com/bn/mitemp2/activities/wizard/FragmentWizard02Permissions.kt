/*
 * Inflates a wizard page through data binding and lets its button ask for the permission list that
 * MainActivity holds.
 */
package com.bn.mitemp2.activities.wizard

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.app.ActivityCompat
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.Fragment
import com.bn.mitemp2.R
import com.bn.mitemp2.activities.main.MainActivity
import com.bn.mitemp2.databinding.FragmentWizard02PermissionsBinding

class FragmentWizard02Permissions : Fragment() {
    lateinit var binding: FragmentWizard02PermissionsBinding

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_wizard_02_permissions, container, false)

        // Asks for the same permissions MainActivity checks on later launches.
        binding.PermissionsButton.setOnClickListener {
            // The answer goes to the host activity's onRequestPermissionsResult with request code
            // 1, not to this fragment, because the activity is the one that makes the request.
            ActivityCompat.requestPermissions(requireActivity(), MainActivity.permissionsArray, 1)
        }
        return binding.root
    }
}
