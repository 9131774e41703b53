/*
 * Adds per-device UI state (loading, expanded, error text and log text) to a TempDevice.
 */
package com.bn.mitemp2.model

import com.bn.mitemp2.databaseModels.TempDevice

data class TempDeviceWrapper(
    var tempDevice: TempDevice
) {
    /**
     * mac is read once at construction, so reassigning tempDevice later does not change it.
     */
    val mac = tempDevice.mac

    var isLoading = false
    var isExpanded = false
    var errorText: String? = null
    var logText: String? = null
}
