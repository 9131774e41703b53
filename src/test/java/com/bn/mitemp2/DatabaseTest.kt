package com.bn.mitemp2

import com.bn.databaseBcd.DbBarcoderyHandler
import com.bn.mitemp2.databaseModels.TempDevice
import com.bn.mitemp2.databaseModels.TempDeviceHistory
import org.joda.time.DateTime
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class DatabaseTest {

    @Before
    fun setUp() {
        resetAppState()
    }

    /**
     * Returns the row after inserting it; only its link to the device and its values are set here.
     */
    private fun saveHistory(deviceId: Int, temp: Double?, humidity: Int, recordIndex: Int) =
        TempDeviceHistory().apply {
            localTempDeviceId = deviceId
            this.temp = temp
            this.humidity = humidity
            this.recordIndex = recordIndex
        }.also { TempDeviceHistory.database.insert(it) }

    @Test
    fun deviceAndHistorySavedAndReadBack() {
        val kitchen = saveDevice("A4:C1:38:00:00:01", "Kitchen")
        val hall = saveDevice("A4:C1:38:00:00:02", "Hall")
        // Two saves must get positive, distinct local ids.
        assertTrue(kitchen.localId > 0 && hall.localId != kitchen.localId)
        assertEquals(0, kitchen.history.size)

        // A null temp must come back as null, not as 0.0.
        saveHistory(kitchen.localId, null, 45, 7)
        saveHistory(hall.localId, 21.5, 50, 8)

        val read = TempDevice.database.getByLocalId(kitchen.localId.toLong())
        assertEquals("A4:C1:38:00:00:01", read.mac)
        assertEquals("Kitchen", read.displayName)
        assertEquals(MI_TEMP2_NAME, read.name)
        assertNull(read.temp)
        assertNull(read.battery)

        // single() also proves that kitchen sees only its own record, index 7, and not hall's.
        val history = read.history.single()
        assertNull(history.temp)
        assertEquals(45, history.humidity)
        assertEquals(7, history.recordIndex)
        assertEquals(21.5, hall.history.single().temp!!, 0.0)
    }

    @Test
    fun updateByLocalIdAndDeleteLeaveOnlyLiveRows() {
        val kept = saveDevice("A4:C1:38:00:00:01", "Kept")
        val flagged = saveDevice("A4:C1:38:00:00:02", "Flagged")
        val removed = saveDevice("A4:C1:38:00:00:03", "Removed")
        assertEquals(3, TempDevice.database.cache.get().size)

        kept.temp = 22.4
        kept.battery = 80
        kept.sortOrder = 2
        kept.setLastReadDateTime(DateTime(2024, 5, 1, 12, 0))
        TempDevice.database.updateByLocalId(kept)
        // delete = 1 marks the row without removing it: the row leaves the cache, but getByLocalId
        // still finds it, unlike a row passed to deleteByLocalId.
        flagged.delete = 1
        TempDevice.database.updateByLocalId(flagged)
        TempDevice.database.deleteByLocalId(removed)

        val live = TempDevice.database.cache.get().single()
        assertEquals(kept.localId, live.localId)
        assertEquals(22.4, live.temp!!, 0.0)
        assertEquals(80, live.battery)
        assertEquals(2, live.sortOrder)
        assertEquals(kept.lastReadDateTimeParsed, live.lastReadDateTimeParsed)
        assertEquals("Flagged", TempDevice.database.getByLocalId(flagged.localId.toLong()).displayName)
        assertNull(TempDevice.database.getByLocalId(removed.localId.toLong()))
        // Rows saved through updateByLocalId are queued for sync.
        assertEquals(setOf(kept.localId, flagged.localId), TempDevice.database.itemsToUpdate.map { it.localId }.toSet())
    }

    @Test
    fun createdSchemaHasTablesColumnsAndIndex() {
        val db = DbBarcoderyHandler.instance.readableDatabase
        fun columns(table: String) = db.rawQuery("PRAGMA table_info([$table])", null).use { c ->
            generateSequence { if (c.moveToNext()) c.getString(1) to c.getString(2) + (if (c.getInt(5) == 1) " PK" else "") else null }
                .toMap().toSortedMap()
        }
        // Columns both tables share. The maps are sorted, so the comparison ignores column order.
        val common = mapOf("localId" to "INTEGER PK", "update" to "INTEGER", "delete" to "INTEGER",
            "type" to "INTEGER", "temp" to "REAL", "humidity" to "INTEGER", "battery" to "INTEGER",
            "sortOrder" to "INTEGER", "displayName" to "TEXT", "rssi" to "INTEGER", "lastReadDateTime" to "TEXT")
        assertEquals((common + mapOf("name" to "TEXT", "mac" to "TEXT", "headerBackgroundColor" to "TEXT",
            "headerTextColor" to "TEXT")).toSortedMap(), columns("TempDevice"))
        assertEquals((common + mapOf("recordIndex" to "INTEGER", "localTempDeviceId" to "INTEGER")).toSortedMap(),
            columns("TempDeviceHistory"))

        // The single() below also requires exactly one index. An INTEGER PRIMARY KEY uses the
        // rowid, so it adds no index entry to sqlite_master.
        val indexed = db.rawQuery("SELECT name, tbl_name FROM sqlite_master WHERE type = 'index'", null).use { c ->
            generateSequence { if (c.moveToNext()) c.getString(0) to c.getString(1) else null }.toList()
        }
        val (index, table) = indexed.single()
        assertEquals("TempDeviceHistory", table)
        val indexColumns = db.rawQuery("PRAGMA index_info([$index])", null).use { c ->
            generateSequence { if (c.moveToNext()) c.getString(2) else null }.toList()
        }
        assertEquals(listOf("localTempDeviceId"), indexColumns)
        // db.version reads SQLite's user_version, which must be 4.
        assertEquals(4, db.version)
    }
}
