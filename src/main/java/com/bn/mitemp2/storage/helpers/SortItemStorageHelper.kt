/*
 * Saves one SortItem as a JSON string under the key given at construction, in the preferences
 * opened by StorageHelper.init, which must have run first.
 */
package com.bn.mitemp2.storage.helpers

import com.bn.mitemp2.business.sorter.SortItem
import com.bn.mitemp2.helpers.Json
import com.bn.mitemp2.storage.StorageHelper

class SortItemStorageHelper(
    private val key: String
) {
    fun save(value: SortItem) {
        val editor = StorageHelper.instance!!.edit()
        editor.putString(key, Json.SerializeJson(value))
        // apply commits the edit to memory at once and writes it to disk in the background.
        editor.apply()
    }

    fun get(defValue: SortItem?): SortItem? {
        val prefs = StorageHelper.instance!!
        // A missing key yields an empty string, and if deserializing throws, defValue is returned
        // instead.
        val serialized = prefs.getString(key, "")
        return try {
            Json.DeserializeJson(serialized, SortItem::class.java)
        } catch (ex: Exception) {
            defValue
        }
    }
}
