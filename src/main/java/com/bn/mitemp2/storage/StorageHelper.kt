/*
 * Keeps one shared preferences file for the app and a fixed set of named, typed value wrappers
 * over its keys. init must run before any wrapper is used, because the shown sort-item wrapper
 * reads instance with !! and throws while it is still null. Each wrapper is built with a key
 * string, so renaming a key makes earlier saved values unreadable under the new name.
 */
package com.bn.mitemp2.storage

import android.content.Context
import android.content.SharedPreferences

import com.bn.mitemp2.storage.helpers.BoolValueStorageHelper
import com.bn.mitemp2.storage.helpers.IntValueStorageHelper
import com.bn.mitemp2.storage.helpers.SortItemStorageHelper

object StorageHelper {

    /**
     * File name given to getSharedPreferences; changing it points the app at a different,
     * initially empty file.
     */
    const val PERMANENT_DATA_PREFERENCS_FILE_NAME = "my_permanent_data_preferences"

    var useFahrenheit = BoolValueStorageHelper("pref_key_UseFahrenheit")
    var wasAppIntroShown = BoolValueStorageHelper("wasAppIntroShown")
    var saveHistoryData = BoolValueStorageHelper("saveHistoryData")
    var historySortItem = SortItemStorageHelper("historySortItem")

    var refreshDataOnStartup = BoolValueStorageHelper("refreshDataOnStartup")
    var refreshDataOlderThan = IntValueStorageHelper("pref_key_refresh_data_on_app_start_when_older_than")

    var enableSwipeDownToRefresh = BoolValueStorageHelper("enableSwipeDownToRefresh")

    /**
     * Each of the three periodic-read modes has an enable flag and a minutes interval, each under
     * its own key.
     */
    const val PREF_KEY_READDATAPERIODICALLY_EXACT_KEY = "pref_key_ReadDataPeriodically_Exact"
    var readDataPeriodicallyExact = BoolValueStorageHelper(PREF_KEY_READDATAPERIODICALLY_EXACT_KEY)

    const val PREF_KEY_RUN_EVERY_MINUTES_EXACT_KEY = "pref_key_run_every_minutes_exact"
    var runEveryMinutesExact = IntValueStorageHelper(PREF_KEY_RUN_EVERY_MINUTES_EXACT_KEY)

    const val PREF_KEY_READDATAPERIODICALLY_INEXACT_KEY = "pref_key_ReadDataPeriodically_INExact"
    var readDataPeriodicallyInExact = BoolValueStorageHelper(PREF_KEY_READDATAPERIODICALLY_INEXACT_KEY)

    const val PREF_KEY_RUN_EVERY_MINUTES_INEXACT_KEY = "pref_key_run_every_minutes_inexact"
    var runEveryMinutesInExact = IntValueStorageHelper(PREF_KEY_RUN_EVERY_MINUTES_INEXACT_KEY)

    const val PREF_KEY_READDATAPERIODICALLY_WORK_MANAGER_KEY = "pref_key_ReadDataPeriodically_WORK_MANAGER"
    var readDataPeriodicallyWorkManager = BoolValueStorageHelper(PREF_KEY_READDATAPERIODICALLY_WORK_MANAGER_KEY)

    const val PREF_KEY_RUN_EVERY_MINUTESWORK_MANAGER = "pref_key_run_every_minutes_work_manager"
    var runEveryMinutesWorkManager = IntValueStorageHelper(PREF_KEY_RUN_EVERY_MINUTESWORK_MANAGER)

    fun init(context: Context) {
        // Calling init again replaces instance with the preferences for the same file name.
        instance = context.getSharedPreferences(PERMANENT_DATA_PREFERENCS_FILE_NAME, Context.MODE_MULTI_PROCESS)
    }

    /**
     * JvmStatic exposes the getter statically to Java callers, and the private setter leaves init
     * as the only place that assigns it, so it stays null until then.
     */
    @JvmStatic
    var instance: SharedPreferences? = null
        private set
}
