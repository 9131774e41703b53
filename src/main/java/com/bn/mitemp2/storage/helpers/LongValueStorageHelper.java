/*
 * Reads and writes one long under a fixed key in the shared preferences returned by
 * StorageHelper.getInstance().
 */
package com.bn.mitemp2.storage.helpers;

import android.content.SharedPreferences;

import com.bn.mitemp2.storage.StorageHelper;

public class LongValueStorageHelper {

    private String key;

    public LongValueStorageHelper(String key) {
        this.key = key;
    }

    public void save(long value) {
        SharedPreferences.Editor sharedPreferencesEditor = StorageHelper.getInstance().edit();
        sharedPreferencesEditor.putLong(key, value);
        sharedPreferencesEditor.apply();
    }

    /**
     * Returns defaultValue when the key is absent; a value saved under this key as another type
     * makes getLong throw ClassCastException.
     */
    public long get(long defaultValue) {
        return StorageHelper.getInstance().getLong(key, defaultValue);
    }
}
