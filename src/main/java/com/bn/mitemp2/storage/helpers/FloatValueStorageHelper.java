/*
 * Reads and writes one float under a fixed key in the shared preferences returned by
 * StorageHelper.getInstance().
 */
package com.bn.mitemp2.storage.helpers;

import android.content.SharedPreferences;

import com.bn.mitemp2.storage.StorageHelper;

public class FloatValueStorageHelper {

    private String key;

    public FloatValueStorageHelper(String key) {
        this.key = key;
    }

    public void save(float value) {
        SharedPreferences.Editor sharedPreferencesEditor = StorageHelper.getInstance().edit();
        sharedPreferencesEditor.putFloat(key, value);
        sharedPreferencesEditor.apply();
    }

    /**
     * Returns defaultValue when the key is absent; a key saved with another type makes getFloat
     * throw ClassCastException.
     */
    public float get(float defaultValue) {
        return StorageHelper.getInstance().getFloat(key, defaultValue);
    }
}
