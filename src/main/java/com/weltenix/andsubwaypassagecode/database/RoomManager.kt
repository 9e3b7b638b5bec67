/*
 * Declares the bus line history database and hands out its DAO. The companion builds the database
 * lazily from the application instance on the first provideBusLineHistoryDao call; Kotlin's lazy
 * locks that first build, so every later call shares one database.
 */
package com.weltenix.andsubwaypassagecode.database

import androidx.room.Database
import androidx.room.Room
import androidx.room.RoomDatabase
import busline.database.BusHistoryDao
import com.dranoren.mindmappingfree.database.table.BusLineHistory
import com.weltenix.andsubwaypassagecode.app.MyApplication

/**
 * The app's database: the bus line history. Opened once, on the first DAO request.
 */
@Database(entities = [BusLineHistory::class], version = 1, exportSchema = false)
abstract class RoomManager : RoomDatabase() {

    abstract fun busLineHistoryDao(): BusHistoryDao

    companion object {
        private val database: RoomManager by lazy {
            Room.databaseBuilder(MyApplication.instance, RoomManager::class.java, "bus_line_history.db")
                .build()
        }

        /**
         * JvmStatic lets Java call provideBusLineHistoryDao on the class itself.
         */
        @JvmStatic
        fun provideBusLineHistoryDao(): BusHistoryDao = database.busLineHistoryDao()
    }
}
