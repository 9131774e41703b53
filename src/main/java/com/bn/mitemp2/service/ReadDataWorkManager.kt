/*
 * Runs one WorkManager pass that hands every stored device named MI_TEMP2_NAME to the processor's
 * loadBleData, saving updated devices through TempDevicesRepository.
 */
package com.bn.mitemp2.service

import android.content.Context

import androidx.work.Worker
import androidx.work.WorkerParameters

import com.bn.databaseBcd.DbBarcoderyHandler
import com.bn.mitemp2.MI_TEMP2_NAME
import com.bn.mitemp2.business.MiTemperature2_LYWSD03MMC_Processor
import com.bn.mitemp2.business.TempDevicesRepository
import com.bn.mitemp2.databaseModels.TempDevice
import com.bn.mitemp2.model.TempDeviceWrapper
import com.bn.mitemp2.storage.StorageHelper

class ReadDataWorkManager(context: Context, workerParams: WorkerParameters): Worker(context, workerParams) {
    val context: Context

    init {
        this.context = context;
    }

    override fun doWork(): Result {
        // Storage and the database are set up before TempDevice.database is read.
        StorageHelper.init(context)
        DbBarcoderyHandler.initializeInstance(context)
        val tempDeviceList = TempDevice.database.get()
        var miTempProcessor = MiTemperature2_LYWSD03MMC_Processor({tempDevice ->TempDevicesRepository.updateItem(tempDevice)}, {tempDevice  ->})
        for (tempDevice in tempDeviceList) {
            // A null name trims to null and falls to the no-op branch, as any other name does. The
            // first processor callback stores the updated device; the second ignores it.
            val deviceNameContent = tempDevice.name?.trim()
            when {
                (deviceNameContent == MI_TEMP2_NAME) -> miTempProcessor.loadBleData(TempDeviceWrapper(tempDevice))
                else -> {}
            }
        }
        // Success is reported as soon as each loadBleData call has returned.
        return Result.success()
    }
}
