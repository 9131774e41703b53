/*
 * Foreground service that reads all stored LYWSD03MMC sensors in one pass and stops itself once
 * each read has reported completion. onCreate and each onStartCommand post the foreground
 * notification through sendNotification. The builder it returns is kept, so progress messages
 * replace the text under the same notification id. onStartCommand sets up storage, database and
 * BLE, hands each matching device to the processor, and counts finish callbacks before cancelling
 * notifications and calling stopSelf.
 */
package com.bn.mitemp2.service

import android.app.Notification
import android.app.NotificationChannel
import android.app.NotificationManager
import android.app.Service
import android.content.Context
import android.content.Intent
import android.media.MediaPlayer
import android.os.Build
import android.os.IBinder
import android.util.Log

import com.bn.databaseBcd.DbBarcoderyHandler
import com.bn.mitemp2.MI_TEMP2_NAME
import com.bn.mitemp2.R
import com.bn.mitemp2.business.MiTemperature2_LYWSD03MMC_Processor
import com.bn.mitemp2.business.TempDevicesRepository
import com.bn.mitemp2.databaseModels.TempDevice
import com.bn.mitemp2.model.TempDeviceWrapper
import com.bn.mitemp2.storage.StorageHelper
import com.clj.fastble.BleManager

class ReadingDataServiceService : Service() {
    /**
     * Built once in onCreate and reused by updateNotification, so updates keep the same title,
     * icon and channel.
     */
    private var builder: Notification.Builder? = null
    val notificationId = 1

    override fun onCreate() {
        super.onCreate()
        Log.e("AMM", "NotificationService onCreate")
        // Posting here also makes the startForeground call that a startForegroundService launch
        // requires.
        builder = sendNotification(null)
    }

    override fun onStartCommand(intent: Intent?, flags: Int, startId: Int): Int {
        // onHandleIntent posts the notification again for this start.
        super.onStartCommand(intent, flags, startId)
        onHandleIntent(intent)
        Log.e("AMM", "NotificationService onStartCommand")

        StorageHelper.init(this)
        DbBarcoderyHandler.initializeInstance(this)
        // Set up before the device list is queried and reads begin.
        BleManager.getInstance().init(this.application)

        val notificationManager = getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager

        // Re-notifying with notificationId 1 replaces the shown text. Nothing is posted if no
        // builder was stored.
        fun updateNotification(message: String) {
            if (builder != null) {
                builder!!.setContentText(message)
                notificationManager.notify(notificationId, builder!!.build());
            }
        }

        // stopSelf runs only once finished callbacks reach tempDeviceList.size, or at once when
        // the list is empty.
        var finishedCount = 0
        val tempDeviceList = TempDevice.database.get().filter { it.name?.trim() == MI_TEMP2_NAME }
        // The first callback stores the device, the second shows progress and the third counts a
        // finished device. For example, with 3 sensors the third finish brings finishedCount to 3
        // and ends the service.
        var miTempProcessor = MiTemperature2_LYWSD03MMC_Processor({tempDevice ->TempDevicesRepository.updateItem(tempDevice)},
                {tempDevice ->updateNotification("Reading data (${tempDevice.tempDevice.displayName})")},
                {tempDevice  ->
                        updateNotification("Reading data (${tempDevice.tempDevice.displayName})")
                        finishedCount+=1
                        Log.e("AMM", "NotificationService finishedCount" + finishedCount)
                        if (finishedCount >= tempDeviceList.size) {
                            updateNotification("Reading done")
                            // cancelAll removes all of this app's notifications, including the
                            // "Reading done" text just posted.
                            notificationManager.cancelAll()
                            Log.e("AMM", "NotificationService stopSelf")
                            stopSelf()
                        }
                })
        // The list holds only LYWSD03MMC sensors, so each one is read.
        for (tempDevice in tempDeviceList) {
            miTempProcessor.loadBleData(TempDeviceWrapper(tempDevice))
        }
        if (tempDeviceList.isEmpty()) {
            stopSelf()
        }
        // START_STICKY lets the system recreate the service after it is killed. onStartCommand
        // then runs again with a null intent and starts a new reading pass.
        return Service.START_STICKY
    }

    private fun playBeep() {
        val mp = MediaPlayer.create(this, R.raw.beep)
        mp.start()
    }

    override fun onBind(intent: Intent?): IBinder? {
        return null
    }

    fun onHandleIntent(intent: Intent?) {
        Log.e("AMM", "NotificationService onHandleIntent")
        sendNotification(intent)

    }

    /**
     * The intent argument is not read. From Android O the channel is created on every call;
     * re-creating an existing channel id keeps its settings.
     */
    private fun sendNotification(intent: Intent?): Notification.Builder {
        var tickerText = "Mi Temp2"
        var title = "Mi Temp2"
        var message = "Mijia Temperature 2 - data read"

        val builder = Notification.Builder(this)
                .setTicker(tickerText)
                .setContentTitle(title)
                .setContentText(message)
                .setSmallIcon(R.mipmap.ic_launcher_round)

        val notificationManager = getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager

        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            val importance = NotificationManager.IMPORTANCE_HIGH

            val notificationChannel = NotificationChannel("Your_channel_id", "Reminder to remind to review your notes", importance)
            notificationChannel.description = "Hello Dear friends"

            notificationManager.createNotificationChannel(notificationChannel)

            builder.setChannelId("Your_channel_id")
        }

        //Builds notification and issues it
        var notification = builder.build()
        // The assignment replaces any flags set by build(), leaving only FLAG_AUTO_CANCEL.
        notification.flags = Notification.FLAG_AUTO_CANCEL
        notificationManager.notify(notificationId, notification)
        startForeground(notificationId, notification)
        return builder
    }


}
