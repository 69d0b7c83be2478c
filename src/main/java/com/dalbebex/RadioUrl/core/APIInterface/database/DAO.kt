/*
 * Declares the queries on the radio table: list rows newest-saved first, insert or overwrite by
 * radio_id, count rows, fetch or delete one row, and delete everything.
 */
package com.dalbebex.RadioUrl.core.APIInterface.database

import androidx.room.Dao
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query

@Suppress("ktlint:standard:function-signature")
@Dao
interface DAO {
    @Query("SELECT * FROM radio ORDER BY saved_date DESC")
    fun getAllRadio(): List<RadioEntity>

    /**
     * REPLACE means saving an existing radio_id again overwrites the row, including its
     * saved_date.
     */
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    fun insertRadio(radio: RadioEntity)

    @Query("DELETE FROM radio")
    fun deleteAllRadio()

    @Query("SELECT COUNT(radio_id) FROM radio")
    fun getRadioCount(): Int?

    @Query("SELECT * FROM radio WHERE radio_id = :radio_id LIMIT 1")
    fun getRadio(radio_id: String): RadioEntity?

    @Query("DELETE FROM radio WHERE radio_id = :radio_id")
    fun deleteRadio(radio_id: String)

}
