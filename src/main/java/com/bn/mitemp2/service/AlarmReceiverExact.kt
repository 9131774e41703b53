/*
 * Keeps a self-rearming chain of exact wake-up alarms that start the sensor-reading service.
 * scheduleRun arms one alarm aimed at this receiver. When it fires, onReceive checks the stored
 * on/off flag, arms the next alarm and starts ReadingDataServiceService. clear cancels the pending
 * alarm, which ends the chain, since only onReceive rearms it.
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

class AlarmReceiverExact : BroadcastReceiver() {
    override fun onReceive(context: Context, intent: Intent) {
        Log.e("AMM", "onReceive")
        StorageHelper.init(context)
        // The flag defaults to false, so with no stored setting the chain stops here and no
        // further alarm is armed.
        val isRepeatingExactTurnedOn = StorageHelper.readDataPeriodicallyExact.get(false)
        Log.e("AMM", "isRepeatingExactTurnedOn " + isRepeatingExactTurnedOn)
        if (!isRepeatingExactTurnedOn) {
            return
        }
        //subsequent alarms
        val runEveryMillisecond = StorageHelper.runEveryMinutesExact.get(60).times(60).times(1000)
        scheduleRun(context, runEveryMillisecond)

        val serviceIntent = Intent(context, ReadingDataServiceService::class.java)
        // From Android O a background start must go through startForegroundService. The service
        // then calls startForeground in sendNotification.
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
         * Request code that, with the component and action, identifies this alarm's PendingIntent.
         * scheduleRun and clear must use the same value.
         */
        var AlarmId = 152;

        fun scheduleRun(context: Context, milliseconds: Int) {
            Log.e("AMM", "AlarmReceiver scheduleNextRun - " + milliseconds)
            val alarmMgr = context.getSystemService(Context.ALARM_SERVICE) as AlarmManager
            val intent = Intent(context, AlarmReceiverExact::class.java)
            intent.action = "android.intent.action.NOTIFY"
            val pendingIntent: PendingIntent
            pendingIntent = PendingIntent.getBroadcast(context, AlarmId, intent, PendingIntent.FLAG_UPDATE_CURRENT)
            // The trigger time is wall-clock now plus the delay. setExactAndAllowWhileIdle also
            // fires during Doze. Before M, the indexed assignment calls AlarmManager.set.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                alarmMgr.setExactAndAllowWhileIdle(AlarmManager.RTC_WAKEUP, System.currentTimeMillis() + milliseconds, pendingIntent)
            } else {
                alarmMgr[AlarmManager.RTC_WAKEUP, System.currentTimeMillis() + milliseconds] = pendingIntent
            }
        }

        fun clear(context: Context) {
            val alarmManager = context.getSystemService(Context.ALARM_SERVICE) as AlarmManager
            val intent = Intent(context, AlarmReceiverExact::class.java)
            intent.action = "android.intent.action.NOTIFY"
            // AlarmId is same int you passed in creation
            val pendingIntent = PendingIntent.getBroadcast(context, AlarmId, intent, PendingIntent.FLAG_UPDATE_CURRENT)
            alarmManager.cancel(pendingIntent)
            Log.e("AMM", "REMOVED")
        }
    }

}
