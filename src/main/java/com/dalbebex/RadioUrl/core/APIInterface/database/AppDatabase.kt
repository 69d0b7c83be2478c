/*
 * Keeps one Room database of saved radio stations in a companion field: getDb builds it on the
 * first call and returns that cached instance afterwards, destroyInstance drops the reference, and
 * get hands out the DAO.
 */
package com.dalbebex.RadioUrl.core.APIInterface.database

import android.content.Context

import androidx.room.Database
import androidx.room.Room
import androidx.room.RoomDatabase

@Database(
    entities = [RadioEntity::class],
    version = 1,
    exportSchema = true ,

)
abstract class AppDatabase : RoomDatabase() {
    companion object {
        private var INSTANCE: AppDatabase? = null


        fun destroyInstance() {
            INSTANCE = null
        }

        fun getDb(context: Context): AppDatabase {
            if (INSTANCE == null) {
                INSTANCE = Room.databaseBuilder(
                    context, AppDatabase::class.java, "SWRApp.database"
                ).apply {
                    allowMainThreadQueries()
                    // A schema version change with no matching migration drops and recreates the
                    // radio table.
                    fallbackToDestructiveMigration()
                }.build()
            }
            return INSTANCE!!
        }
    }

    abstract fun get(): DAO

}
