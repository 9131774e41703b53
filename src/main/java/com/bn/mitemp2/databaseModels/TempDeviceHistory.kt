/*
 * Stores one reading snapshot of a device: temperature, humidity, battery and signal, plus when it
 * was taken. It is tied to its device through localTempDeviceId. The timestamp is kept as an
 * ISO-8601 string, and the derived properties parse it on every access. Each of them falls back to
 * a fixed value (null, 0, an empty string or "unknown") when the string is missing or unparsable.
 */
package com.bn.mitemp2.databaseModels

import android.text.format.DateUtils
import com.bn.databaseBcd.DbBarcoderyHandler
import com.bn.mitemp2.database.Anotation.DbIndex
import com.bn.mitemp2.database.Anotation.DbTableName
import com.bn.mitemp2.databaseBcd.DatabaseTable
import com.bn.mitemp2.databaseBcd.DatabaseTableHelper
import org.joda.time.DateTime
import org.joda.time.DateTimeZone
import org.joda.time.format.DateTimeFormat
import org.joda.time.format.DateTimeFormatter
import org.joda.time.format.ISODateTimeFormat

@DbTableName(name = "TempDeviceHistory")
class TempDeviceHistory : DatabaseTable() {

    companion object{
        var database: DatabaseTableHelper<TempDeviceHistory> = DatabaseTableHelper(DbBarcoderyHandler.instance, TempDeviceHistory::class.java)
    }

    var type = 0
    var recordIndex = 0
    var temp: Double? = null
    var humidity: Int? = null
    var battery: Int? = null
    var sortOrder = 0

    /**
     * Holds the owning TempDevice's localId, which TempDevice.history matches against.
     */
    @DbIndex
    var localTempDeviceId = 0

    var displayName: String? = null
    var rssi: Int? = null
    var lastReadDateTime: String? = null

    // Parsed from the stored ISO string; null when missing or invalid
    val lastReadDateTimeParsed: DateTime?
        get() {
            if (lastReadDateTime == null)
                return null

            try {
                val fmt : DateTimeFormatter  = ISODateTimeFormat.dateTime()
                return fmt.parseDateTime( lastReadDateTime?:"")

            } catch (e: Exception) {
                return null
            }

        }

    /**
     * Returns 0 when the time is missing or invalid, so such rows compare as earlier than any real
     * reading.
     */
    val lastReadDateTimeMillis : Long
        get() {
            val last= lastReadDateTimeParsed ?: return 0
            return last.millis
        }

    val lastReadDateTimeAndroidString : String
        get() {
            val lastDateTime = lastReadDateTimeParsed ?: return ""

            // The value is converted to the device's default zone before formatting, so a reading
            // stored with another offset shows in local time. The medium style follows the current
            // locale.
            return DateTimeFormat.mediumDateTime().withZone(DateTimeZone.getDefault()).print(lastDateTime)
        }


    /**
     * Uses the same ISO format that lastReadDateTimeParsed expects, so a stored value round-trips.
     */
    fun setLastReadDateTime(dt: DateTime) {
        val fmt: DateTimeFormatter = ISODateTimeFormat.dateTime()
        lastReadDateTime = fmt.print(dt)
    }

    /**
     * Unlike TempDevice, there is no "Now" shortcut here, so recent readings go straight to
     * DateUtils at minute resolution.
     */
    val lastReadTimeInAgoFormat : String
        get() {
            val times = lastReadDateTimeParsed?.toDate()?.time
            return if(times != null) DateUtils.getRelativeTimeSpanString(times , System.currentTimeMillis(), DateUtils.MINUTE_IN_MILLIS).toString() else "unknown"

        }
}
