/*
 * Reads and writes one boolean under a fixed key in the shared preferences returned by
 * StorageHelper.getInstance().
 */
package com.bn.mitemp2.storage.helpers;

import android.content.SharedPreferences;

import com.bn.mitemp2.storage.StorageHelper;

public class BoolValueStorageHelper {

    private String key;

    public BoolValueStorageHelper(String key) {
        this.key = key;
    }

    public void save(boolean value) {
        SharedPreferences.Editor sharedPreferencesEditor = StorageHelper.getInstance().edit();
        sharedPreferencesEditor.putBoolean(key, value);
        // apply() updates memory at once and writes to disk in the background, reporting no
        // result.
        sharedPreferencesEditor.apply();
    }

    public boolean get(boolean defaultValue) {
        return StorageHelper.getInstance().getBoolean(key, defaultValue);
    }
}
