/*
 * Reads and writes one int under a fixed key in the shared preferences returned by
 * StorageHelper.getInstance().
 */
package com.bn.mitemp2.storage.helpers;

import android.content.SharedPreferences;

import com.bn.mitemp2.storage.StorageHelper;

public class IntValueStorageHelper {

    private String key;

    public IntValueStorageHelper(String key) {
        this.key = key;
    }

    public void save(int value) {
        SharedPreferences.Editor sharedPreferencesEditor = StorageHelper.getInstance().edit();
        sharedPreferencesEditor.putInt(key, value);
        // apply() updates memory at once and writes to disk asynchronously, so a later get sees
        // the value immediately.
        sharedPreferencesEditor.apply();
    }

    public int get(int defaultValue) {
        return StorageHelper.getInstance().getInt(key, defaultValue);
    }
}
