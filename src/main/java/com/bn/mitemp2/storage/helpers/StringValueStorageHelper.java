/*
 * Reads and writes one string under a fixed key in the shared preferences returned by
 * StorageHelper.getInstance().
 */
package com.bn.mitemp2.storage.helpers;

import android.content.SharedPreferences;

import com.bn.mitemp2.storage.StorageHelper;

public class StringValueStorageHelper {

    private String key;

    public StringValueStorageHelper(String key) {
        this.key = key;
    }

    public void save(String value) {
        SharedPreferences.Editor sharedPreferencesEditor = StorageHelper.getInstance().edit();
        // Saving null is the same as removing the key, so a later get returns defaultValue.
        sharedPreferencesEditor.putString(key, value);
        sharedPreferencesEditor.apply();
    }

    public String get(String defaultValue) {
        return StorageHelper.getInstance().getString(key, defaultValue);
    }
}
