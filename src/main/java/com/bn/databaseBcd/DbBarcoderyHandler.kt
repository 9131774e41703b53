/*
 * Gives the app one shared SQLite helper for the temperature-device database, built on DbHandler
 * and wired to a DatabaseORM when constructed. onCreate builds the tables from the TempDevice and
 * TempDeviceHistory create scripts, and onUpgrade adds columns step by step based on the old
 * version. The companion hands out the single instance, either lazily from the application object
 * or through initializeInstance, which also opens the writable database at once.
 */
package com.bn.databaseBcd

import android.content.Context
import android.database.sqlite.SQLiteDatabase
import com.bn.mitemp2.MyApplication
import com.bn.mitemp2.database.DatabaseORM
import com.bn.mitemp2.database.DbHandler
import com.bn.mitemp2.databaseModels.TempDevice
import com.bn.mitemp2.databaseModels.TempDeviceHistory

class DbBarcoderyHandler private constructor(context: Context) : DbHandler(context, databaseName, DATABASE_VERSION) {

    init {
        databaseORM = DatabaseORM(this)
    }

    override fun onCreate(db: SQLiteDatabase) {
        executeBatchSql(db, TempDevice.database.getCreateScripts())
        executeBatchSql(db, TempDeviceHistory.database.getCreateScripts())
    }

    override fun onUpgrade(db: SQLiteDatabase, oldVersion: Int, newVersion: Int) {
        // Each step checks only oldVersion, so an upgrade from version 1 runs both blocks in order
        // and gets every added column.
        if (oldVersion < 2) {
            db.execSQL("ALTER TABLE [TempDeviceHistory] ADD [type] INTEGER NULL;")
            db.execSQL("ALTER TABLE [TempDevice] ADD [type] INTEGER NULL;")
        }
        if (oldVersion < 3) {
            db.execSQL("ALTER TABLE [TempDeviceHistory] ADD [recordIndex] INTEGER NULL;")
        }
    }

    companion object {

        private var mDbHelper: DbBarcoderyHandler? = null

        val databaseName: String = "BN_MI_Temp.db3"
        private const val DATABASE_VERSION = 4

        val instance: DbBarcoderyHandler
            /**
             * This getter and initializeInstance lock the same companion object, so only one
             * helper is built whichever is called first.
             */
            @Synchronized get() {
                if (mDbHelper == null) {
                    mDbHelper = DbBarcoderyHandler(MyApplication.getInstance())
                }

                return mDbHelper!!
            }

        @Synchronized
        fun initializeInstance(context: Context): DbHandler {
            if (mDbHelper == null) {
                mDbHelper = DbBarcoderyHandler(context.applicationContext)
                mDbHelper?.getWritableDatabase()
            }

            return mDbHelper!!
        }

        fun deleteDatabaseData() {
            TempDevice.database.deleteAll()
            TempDeviceHistory.database.deleteAll()
        }
    }
}
