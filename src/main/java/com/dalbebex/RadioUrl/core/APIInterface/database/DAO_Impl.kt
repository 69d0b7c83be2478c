/*
 * Implements DAO with explicit SQL on the radio table. Each method runs through performBlocking on
 * the held database, passing read-only true for queries and in-transaction true for writes. On the
 * given connection it prepares the statement, binds 1-based arguments, steps it, and closes it in
 * a finally block, so a failing read still releases it. Rows become RadioEntity values by looking
 * up column indices by name. Inserts go through one reusable adapter built in init.
 */
package com.dalbebex.RadioUrl.core.APIInterface.database

import androidx.room.EntityInsertAdapter
import androidx.room.RoomDatabase
import androidx.room.util.getColumnIndexOrThrow
import androidx.room.util.performBlocking

import androidx.sqlite.SQLiteConnection
import androidx.sqlite.SQLiteStatement

import kotlin.reflect.KClass

@Suppress("ktlint:standard:filename", "ClassName", "PrivatePropertyName")
public class DAO_Impl(
  __db: RoomDatabase,
) : DAO {
  /**
   * The database whose connections every method borrows through performBlocking.
   */
  private val __db: RoomDatabase

  private val __insertAdapterOfRadioEntity: EntityInsertAdapter<RadioEntity>
  init {
    this.__db = __db
    // Built once per DAO. The column list in createQuery and the bind positions 1 to 8 must stay
    // in the same order.
    this.__insertAdapterOfRadioEntity = object : EntityInsertAdapter<RadioEntity>() {
      // OR REPLACE carries out the @Insert REPLACE strategy: SQLite deletes any row with the same
      // radio_id, then inserts the new one.
      protected override fun createQuery(): String = "INSERT OR REPLACE INTO `radio` (`radio_id`,`name`,`image`,`url`,`type`,`views`,`category`,`saved_date`) VALUES (?,?,?,?,?,?,?,?)"

      protected override fun bind(statement: SQLiteStatement, entity: RadioEntity) {
        statement.bindText(1, entity.id)
        statement.bindText(2, entity.name)
        statement.bindText(3, entity.image)
        statement.bindText(4, entity.streamUrl)
        statement.bindText(5, entity.type)
        // views is an Int stored in an INTEGER column, widened to Long for binding; reads narrow
        // it back with toInt.
        statement.bindLong(6, entity.views.toLong())
        statement.bindText(7, entity.category)
        statement.bindLong(8, entity.savedDate)
      }
    }
  }

  public override fun getAllRadio(): List<RadioEntity> = performBlocking(__db, true, false) {_connection: SQLiteConnection ->
    val _sql: String = "SELECT * FROM radio ORDER BY saved_date DESC"
    val _stmt: SQLiteStatement = _connection.prepare(_sql)
    try {
      // Indices are looked up by name once, before stepping, so the column order of SELECT * does
      // not matter. A missing column throws here.
      val _columnIndexOfRadioId: Int = getColumnIndexOrThrow(_stmt, "radio_id")
      val _columnIndexOfName: Int = getColumnIndexOrThrow(_stmt, "name")
      val _columnIndexOfImage: Int = getColumnIndexOrThrow(_stmt, "image")
      val _columnIndexOfUrl: Int = getColumnIndexOrThrow(_stmt, "url")
      val _columnIndexOfType: Int = getColumnIndexOrThrow(_stmt, "type")
      val _columnIndexOfViews: Int = getColumnIndexOrThrow(_stmt, "views")
      val _columnIndexOfCategory: Int = getColumnIndexOrThrow(_stmt, "category")
      val _columnIndexOfSavedDate: Int = getColumnIndexOrThrow(_stmt, "saved_date")
      val _result: MutableList<RadioEntity> = mutableListOf()
      // step returns false after the last row, so an empty table gives an empty list.
      while (_stmt.step()) {
        val _item: RadioEntity
        val _tmpId: String
        _tmpId = _stmt.getText(_columnIndexOfRadioId)
        val _tmpName: String
        _tmpName = _stmt.getText(_columnIndexOfName)
        val _tmpImage: String
        _tmpImage = _stmt.getText(_columnIndexOfImage)
        val _tmpStreamUrl: String
        _tmpStreamUrl = _stmt.getText(_columnIndexOfUrl)
        val _tmpType: String
        _tmpType = _stmt.getText(_columnIndexOfType)
        val _tmpViews: Int
        // toInt keeps only the low 32 bits. For example, a stored 2147483648 reads back as
        // -2147483648.
        _tmpViews = _stmt.getLong(_columnIndexOfViews).toInt()
        val _tmpCategory: String
        _tmpCategory = _stmt.getText(_columnIndexOfCategory)
        val _tmpSavedDate: Long
        _tmpSavedDate = _stmt.getLong(_columnIndexOfSavedDate)
        _item = RadioEntity(_tmpId,_tmpName,_tmpImage,_tmpStreamUrl,_tmpType,_tmpViews,_tmpCategory,_tmpSavedDate)
        _result.add(_item)
      }
      _result
    } finally {
      _stmt.close()
    }
  }

  /**
   * Runs the adapter's INSERT OR REPLACE inside a write transaction on the borrowed connection.
   */
  public override fun insertRadio(radio: RadioEntity): Unit = performBlocking(__db, false, true) {_connection: SQLiteConnection ->
    __insertAdapterOfRadioEntity.insert(_connection, radio)
  }

  public override fun deleteAllRadio(): Unit = performBlocking(__db, false, true) {_connection: SQLiteConnection ->
    val _sql: String = "DELETE FROM radio"
    val _stmt: SQLiteStatement = _connection.prepare(_sql)
    try {
      // One step executes the DELETE, which returns no rows.
      _stmt.step()
    } finally {
      _stmt.close()
    }
  }

  /**
   * COUNT yields one row. The null checks turn a missing row or a NULL value into null; otherwise
   * the count is narrowed to Int.
   */
  public override fun getRadioCount(): Int? = performBlocking(__db, true, false) {_connection: SQLiteConnection ->
    val _sql: String = "SELECT COUNT(radio_id) FROM radio"
    val _stmt: SQLiteStatement = _connection.prepare(_sql)
    try {
      val _result: Int?
      if (_stmt.step()) {
        val _tmp: Int?
        if (_stmt.isNull(0)) {
          _tmp = null
        } else {
          _tmp = _stmt.getLong(0).toInt()
        }
        _result = _tmp
      } else {
        _result = null
      }
      _result
    } finally {
      _stmt.close()
    }
  }

  /**
   * Binds radio_id to the single placeholder. With LIMIT 1 and one step, the result is at most one
   * entity, or null when no row matches.
   */
  public override fun getRadio(radio_id: String): RadioEntity? = performBlocking(__db, true, false) {_connection: SQLiteConnection ->
    val _sql: String = "SELECT * FROM radio WHERE radio_id = ? LIMIT 1"
    val _stmt: SQLiteStatement = _connection.prepare(_sql)
    try {
      var _argIndex: Int = 1
      _stmt.bindText(_argIndex, radio_id)
      val _columnIndexOfRadioId: Int = getColumnIndexOrThrow(_stmt, "radio_id")
      val _columnIndexOfName: Int = getColumnIndexOrThrow(_stmt, "name")
      val _columnIndexOfImage: Int = getColumnIndexOrThrow(_stmt, "image")
      val _columnIndexOfUrl: Int = getColumnIndexOrThrow(_stmt, "url")
      val _columnIndexOfType: Int = getColumnIndexOrThrow(_stmt, "type")
      val _columnIndexOfViews: Int = getColumnIndexOrThrow(_stmt, "views")
      val _columnIndexOfCategory: Int = getColumnIndexOrThrow(_stmt, "category")
      val _columnIndexOfSavedDate: Int = getColumnIndexOrThrow(_stmt, "saved_date")
      val _result: RadioEntity?
      if (_stmt.step()) {
        val _tmpId: String
        _tmpId = _stmt.getText(_columnIndexOfRadioId)
        val _tmpName: String
        _tmpName = _stmt.getText(_columnIndexOfName)
        val _tmpImage: String
        _tmpImage = _stmt.getText(_columnIndexOfImage)
        val _tmpStreamUrl: String
        _tmpStreamUrl = _stmt.getText(_columnIndexOfUrl)
        val _tmpType: String
        _tmpType = _stmt.getText(_columnIndexOfType)
        val _tmpViews: Int
        _tmpViews = _stmt.getLong(_columnIndexOfViews).toInt()
        val _tmpCategory: String
        _tmpCategory = _stmt.getText(_columnIndexOfCategory)
        val _tmpSavedDate: Long
        _tmpSavedDate = _stmt.getLong(_columnIndexOfSavedDate)
        _result = RadioEntity(_tmpId,_tmpName,_tmpImage,_tmpStreamUrl,_tmpType,_tmpViews,_tmpCategory,_tmpSavedDate)
      } else {
        _result = null
      }
      _result
    } finally {
      _stmt.close()
    }
  }

  /**
   * Deleting an id that is not stored removes nothing and raises no error.
   */
  public override fun deleteRadio(radio_id: String): Unit = performBlocking(__db, false, true) {_connection: SQLiteConnection ->
    val _sql: String = "DELETE FROM radio WHERE radio_id = ?"
    val _stmt: SQLiteStatement = _connection.prepare(_sql)
    try {
      var _argIndex: Int = 1
      _stmt.bindText(_argIndex, radio_id)
      _stmt.step()
    } finally {
      _stmt.close()
    }
  }

  public companion object {
    /**
     * Reports that this DAO uses no type converters; AppDatabase_Impl passes this list on.
     */
    public fun getRequiredConverters(): List<KClass<*>> = emptyList()
  }
}
