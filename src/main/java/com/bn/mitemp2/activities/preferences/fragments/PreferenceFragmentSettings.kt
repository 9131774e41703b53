/*
 * Settings screen that loads its preferences into a private, named shared-preferences file and
 * starts or stops background reading as the user changes them. onCreate inflates the XML, hides
 * two categories, shows the autostart entry only for a few device brands, and attaches click
 * handlers. Between onResume and onPause the fragment listens for preference changes and maps each
 * key to an exact alarm, an inexact alarm or a tagged periodic WorkManager job. Number-picker
 * preferences open their own dialog fragment, and every other type uses the default dialog.
 */
package com.bn.mitemp2.activities.preferences.fragments

import android.content.ComponentName
import android.content.Context
import android.content.Intent
import android.content.SharedPreferences
import android.os.Build
import android.os.Bundle
import androidx.fragment.app.DialogFragment
import androidx.preference.Preference
import androidx.preference.PreferenceFragmentCompat
import androidx.work.Operation
import androidx.work.PeriodicWorkRequest
import androidx.work.WorkManager
import com.bn.mitemp2.R
import com.bn.mitemp2.business.BaseFunctions
import com.bn.mitemp2.service.AlarmReceiverExact
import com.bn.mitemp2.service.AlarmReceiverInExact
import com.bn.mitemp2.service.ReadDataWorkManager
import com.bn.mitemp2.storage.StorageHelper
import java.util.Locale
import java.util.concurrent.TimeUnit
import nl.invissvenska.numberpickerpreference.NumberDialogPreference
import nl.invissvenska.numberpickerpreference.NumberPickerPreferenceDialogFragment

/**
 * This fragment shows the settings options.
 */
class PreferenceFragmentSettings : PreferenceFragmentCompat(), SharedPreferences.OnSharedPreferenceChangeListener {
    /**
     * These fields are filled in onCreate by findPreference and stay null if the XML has no
     * preference with that key.
     */
    var XiaomiAddToAutostartPref: Preference? = null
    var navigateToDontKillMyAppWebPref: Preference? = null
    var ReadDataAtExactTimePrefCategory: androidx.preference.PreferenceCategory? = null
    var ReadDataAtInexactTimePrefCategory: androidx.preference.PreferenceCategory? = null
    var ReadDataWorkManagerPrefCategory: androidx.preference.PreferenceCategory? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // set Name
        preferenceManager.sharedPreferencesName = StorageHelper.PERMANENT_DATA_PREFERENCS_FILE_NAME
        // set Mode
        preferenceManager.sharedPreferencesMode = Context.MODE_PRIVATE

        // This runs after the file name and mode are set, so the inflated preferences read and
        // write that file rather than the default one.
        addPreferencesFromResource(R.xml.settings_preferences)

        XiaomiAddToAutostartPref = findPreference("XiaomiAddToAutostart")
        navigateToDontKillMyAppWebPref = findPreference("navigateToDontKillMyAppWebPref")
        ReadDataAtExactTimePrefCategory = findPreference("ReadDataAtExactTimePrefCategory")
        ReadDataAtInexactTimePrefCategory = findPreference("ReadDataAtInexactTimePrefCategory")
        ReadDataWorkManagerPrefCategory = findPreference("ReadDataWorkManagerPrefCategory")

        // The exact-time and WorkManager categories are always hidden here, and the inexact
        // category keeps whatever visibility the XML gives it.
        ReadDataAtExactTimePrefCategory?.isVisible = false
        ReadDataWorkManagerPrefCategory?.isVisible = false

        // Check for brand and show additional settings
        val brand = Build.BRAND.lowercase(Locale.ROOT)
        // The brand is lowercased with Locale.ROOT so the comparison does not change with the
        // device language.
        XiaomiAddToAutostartPref?.isVisible = brand == "xiaomi" || brand == "poco" || brand == "redmi"
        // The click handler is attached even when the entry is hidden, and the !! throws if the
        // XML lacks this key.
        XiaomiAddToAutostartPref!!.onPreferenceClickListener = Preference.OnPreferenceClickListener {
            val intent = Intent()
            // This builds an explicit intent that names another app's activity by package and
            // class.
            intent.component = ComponentName(
                "com.miui.securitycenter",
                "com.miui.permcenter.autostart.AutoStartManagementActivity"
            )
            startActivity(intent)
            true
        }

        // Returning true marks the click as handled, so the preference does nothing more.
        navigateToDontKillMyAppWebPref!!.onPreferenceClickListener = Preference.OnPreferenceClickListener {
            BaseFunctions.openBrowser(requireContext(), "https://dontkillmyapp.com/")
            true
        }
    }

    /**
     * This is left empty because the preferences are added in onCreate instead.
     */
    override fun onCreatePreferences(savedInstanceState: Bundle?, rootKey: String?) {
    }

    override fun onResume() {
        super.onResume()
        // The listener is registered only while the screen is resumed, so requireActivity in the
        // callback has an activity to return.
        preferenceManager.sharedPreferences!!.registerOnSharedPreferenceChangeListener(this)
    }

    override fun onPause() {
        preferenceManager.sharedPreferences!!.unregisterOnSharedPreferenceChangeListener(this)
        super.onPause()
    }


    /**
     * This method gets called every time any preference changes.
     */
    override fun onSharedPreferenceChanged(sharedPrefs: SharedPreferences, key: String) {

        // Each key has its own block, and a toggle key starts or cancels its mechanism.
        if (key == StorageHelper.PREF_KEY_READDATAPERIODICALLY_EXACT_KEY) {
            if (sharedPrefs.getBoolean(StorageHelper.PREF_KEY_READDATAPERIODICALLY_EXACT_KEY, false)) {
                AlarmReceiverExact.scheduleRun(requireActivity(), 2000)
            } else {
                AlarmReceiverExact.clear(requireActivity())
            }
        }
        // An interval change cancels and then reschedules the alarm, whatever the toggle is set
        // to, so only the new timing stays.
        if (key == StorageHelper.PREF_KEY_RUN_EVERY_MINUTES_EXACT_KEY) {
            AlarmReceiverExact.clear(requireActivity())
            AlarmReceiverExact.scheduleRun(requireActivity(), 2000)
        }

        if (key == StorageHelper.PREF_KEY_READDATAPERIODICALLY_INEXACT_KEY) {
            if (sharedPrefs.getBoolean(StorageHelper.PREF_KEY_READDATAPERIODICALLY_INEXACT_KEY, false)) {
                AlarmReceiverInExact.setInExact(requireActivity())
            } else {
                AlarmReceiverInExact.clear(requireActivity())
            }
        }
        if (key == StorageHelper.PREF_KEY_RUN_EVERY_MINUTES_INEXACT_KEY) {
            AlarmReceiverInExact.clear(requireActivity())
            AlarmReceiverInExact.setInExact(requireActivity())
        }

        // Enqueues the periodic read worker with the configured interval
        val createAndRunWorkManager: () -> Operation = {
            val periodicWorkRequest: PeriodicWorkRequest = PeriodicWorkRequest.Builder(
                    ReadDataWorkManager::class.java,
                    StorageHelper.runEveryMinutesWorkManager.get(60).toLong(),
                    TimeUnit.MINUTES
            )
            .addTag("TAG_PERIODIC_WORKER")
            .build()

            val workerMgr = WorkManager.getInstance(requireContext())
            workerMgr.enqueue(periodicWorkRequest)
        }

        // Both lambdas are rebuilt on every change but run only for the WorkManager keys, and the
        // shared tag lets a cancel find what enqueue added.
        val clearWorkManager: () -> Operation = {
            WorkManager.getInstance(requireContext()).cancelAllWorkByTag("TAG_PERIODIC_WORKER")
        }

        if (key == StorageHelper.PREF_KEY_READDATAPERIODICALLY_WORK_MANAGER_KEY) {
            if (sharedPrefs.getBoolean(StorageHelper.PREF_KEY_READDATAPERIODICALLY_WORK_MANAGER_KEY, false)) {
                createAndRunWorkManager()
            } else {
                clearWorkManager()
            }
        }

        // Because enqueue is not unique, cancelling first keeps a single job. For example, a
        // stored value of 30 gives a 30-minute period, and WorkManager raises anything under 15
        // minutes to 15.
        if (key == StorageHelper.PREF_KEY_RUN_EVERY_MINUTESWORK_MANAGER) {
            clearWorkManager()
            createAndRunWorkManager()
        }

    }

    /**
     * For number pickers, setting the target fragment lets the dialog write the chosen value back
     * through this fragment.
     */
    override fun onDisplayPreferenceDialog(preference: Preference) {
        val dialogFragment: DialogFragment
        if (preference is NumberDialogPreference) {
            dialogFragment = NumberPickerPreferenceDialogFragment.newInstance(preference.key, preference.minValue, preference.maxValue, preference.unitText)
            dialogFragment.setTargetFragment(this, 0)
            dialogFragment.show(parentFragmentManager, "NumberDialogPreference_TAG")
        } else {
            super.onDisplayPreferenceDialog(preference)
        }
    }
}
