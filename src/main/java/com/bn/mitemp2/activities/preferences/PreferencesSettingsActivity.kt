/*
 * Concrete settings screen: hands the base activity a new PreferenceFragmentSettings and the title
 * "Settings", which the base onCreate inserts and shows on first creation.
 */
package com.bn.mitemp2.activities.preferences

import androidx.preference.PreferenceFragmentCompat
import com.bn.mitemp2.activities.preferences.fragments.PreferenceFragmentSettings

/**
 * Handles organizing the Settings fragments into containers.
 */
class PreferencesSettingsActivity : AbstractPreferencesActivity() {

    override val preferencesFragment: PreferenceFragmentCompat
        get() = PreferenceFragmentSettings()

    override val activityTitle: String
        get() = "Settings"
}
