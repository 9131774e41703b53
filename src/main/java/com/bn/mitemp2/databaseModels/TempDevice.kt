/*
 * Models one stored sensor device: its latest readings, its display styling, and the time of its
 * last read. The last-read time is stored as an ISO-8601 string that setLastReadDateTime writes
 * and lastReadDateTimeParsed reads back on demand, so callers should use the parsed value rather
 * than the raw text. The history property pulls the whole TempDeviceHistory cache and keeps only
 * the entries whose localTempDeviceId equals this object's localId.
 */
package com.bn.mitemp2.databaseModels

import android.text.format.DateUtils
import com.bn.databaseBcd.DbBarcoderyHandler
import com.bn.mitemp2.database.Anotation.DbTableName
import com.bn.mitemp2.databaseBcd.DatabaseTable
import com.bn.mitemp2.databaseBcd.DatabaseTableHelper
import org.joda.time.DateTime
import org.joda.time.format.DateTimeFormatter
import org.joda.time.format.ISODateTimeFormat

@DbTableName(name = "TempDevice")
class TempDevice : DatabaseTable() {

    companion object{
        /**
         * One helper per table, shared by every TempDevice instance.
         */
        var database: DatabaseTableHelper<TempDevice> = DatabaseTableHelper(DbBarcoderyHandler.instance, TempDevice::class.java)
    }

    var type = 0
    var name: String? = null
    var mac: String? = null
    var temp: Double? = null
    var humidity: Int? = null
    var battery: Int? = null
    var sortOrder = 0
    var displayName: String? = null
    var headerBackgroundColor: String? = null
    var headerTextColor: String? = null
    var lastReadDateTime: String? = null
    var rssi: Int? = null


    // Parsed from the stored ISO string; null when missing or invalid
    val lastReadDateTimeParsed: DateTime?
        get() {
            if (lastReadDateTime == null)
                return null

            try {
                val fmt : DateTimeFormatter  = ISODateTimeFormat.dateTime()
                // Malformed text makes Joda's parseDateTime throw IllegalArgumentException, and
                // the catch below turns that into null.
                return fmt.parseDateTime( lastReadDateTime?:"")

            } catch (e: Exception) {
                return null
            }

        }

    /**
     * Returns "Now" when the last read is under a minute old, for example 45,000 ms ago. A read
     * time later than now gives a negative difference, which also returns "Now". Otherwise the
     * result is the DateUtils relative span at minute resolution, or "unknown" when there is no
     * parsable time.
     */
    fun getLastReadTimeInAgoFormat() : String{
        val now = DateTime()
        val lastReadTime = lastReadDateTimeParsed

        if(lastReadTime != null) {
            val differenceMillis = now.millis - lastReadTime.millis

            if (differenceMillis < 60000)
                return "Now"
        }

        // The string is parsed a second time here, and a null result sends control to the
        // "unknown" branch.
        val timeInMilis = lastReadDateTimeParsed?.toDate()?.time

        return if(timeInMilis != null)DateUtils.getRelativeTimeSpanString(timeInMilis , System.currentTimeMillis(), DateUtils.MINUTE_IN_MILLIS).toString() else "unknown"
    }

    /**
     * Stored as an ISO string with millis and zone offset, the format lastReadDateTimeParsed parses
     * back.
     */
    fun setLastReadDateTime(dt: DateTime) {
        val fmt: DateTimeFormatter = ISODateTimeFormat.dateTime()
        lastReadDateTime = fmt.print(dt)
    }

    /**
     * Each access filters the entire cached history list, so its cost grows with all history rows,
     * not only this device's.
     */
    val history : List<TempDeviceHistory>
        get() {
            val myId = this.localId
            val allHistory = TempDeviceHistory.database.cache.get()
            return allHistory.filter { it.localTempDeviceId == myId }
    }
}
