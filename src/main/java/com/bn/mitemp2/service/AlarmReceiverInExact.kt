/*
 * Arms a repeating alarm that AlarmManager itself reissues at a stored interval, and starts the
 * sensor-reading service on each firing. Unlike the exact receiver, onReceive reads no on/off flag
 * and rearms nothing. The repetition stops only when clear cancels the matching PendingIntent.
 */
package com.bn.mitemp2.service

import android.app.AlarmManager
import android.app.PendingIntent
import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.media.MediaPlayer
import android.os.Build
import android.util.Log

import com.bn.mitemp2.R
import com.bn.mitemp2.storage.StorageHelper

import java.util.Calendar

class AlarmReceiverInExact : BroadcastReceiver() {
    override fun onReceive(context: Context, intent: Intent) {
        Log.e("AMM", "onReceive")
        StorageHelper.init(context)
        // Every firing starts the service with no setting checked. The foreground start is
        // required from Android O.
        val serviceIntent = Intent(context, ReadingDataServiceService::class.java)
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            context.startForegroundService(serviceIntent)
        } else {
            context.startService(serviceIntent)
        }
    }

    private fun playBeep(cnt: Context) {
        val mp = MediaPlayer.create(cnt, R.raw.beep)
        mp.start()
    }

    companion object {
        /**
         * clear must use this same request code, action and component to match the alarm armed in
         * setInExact.
         */
        var AlarmId = 151;

        fun setInExact(context: Context) {
            val calendar = Calendar.getInstance()
            calendar[Calendar.HOUR_OF_DAY] = 16
            calendar[Calendar.MINUTE] = 50
            calendar[Calendar.SECOND] = 0

            val alarmManager = context.getSystemService(Context.ALARM_SERVICE) as AlarmManager
            val intent = Intent(context, AlarmReceiverInExact::class.java)
            intent.action = "android.intent.action.NOTIFY"

            // FLAG_UPDATE_CURRENT reuses an existing matching PendingIntent. Calling setInExact
            // again therefore replaces the earlier repeating alarm rather than adding a second
            // one.
            val pendingIntent = PendingIntent.getBroadcast(context, AlarmId, intent, PendingIntent.FLAG_UPDATE_CURRENT)

            // The default of 60 minutes gives 3,600,000 ms. The stored minutes are multiplied as
            // Int and only then widened to Long.
            val runEveryMillisecond = StorageHelper.runEveryMinutesInExact.get(60).times(60).times(1000)
            // first run 4 seconds from now, then repeated at the configured interval
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                alarmManager.setRepeating(AlarmManager.RTC_WAKEUP, System.currentTimeMillis().plus(4000), runEveryMillisecond.toLong(), pendingIntent)
            } else {
                alarmManager.setInexactRepeating(AlarmManager.RTC_WAKEUP, System.currentTimeMillis().plus(4000), runEveryMillisecond.toLong(), pendingIntent)
            }
        }

        fun clear(context: Context) {
            val alarmManager = context.getSystemService(Context.ALARM_SERVICE) as AlarmManager
            val intent = Intent(context, AlarmReceiverInExact::class.java)
            intent.action = "android.intent.action.NOTIFY"

            // AlarmId is same int you passed in creation
            val pendingIntent = PendingIntent.getBroadcast(context, AlarmId, intent, PendingIntent.FLAG_UPDATE_CURRENT)
            alarmManager.cancel(pendingIntent)
            Log.e("AMM", "REMOVED")
        }

    }

}
