/*
 * Concrete Room database for the single radio table. Room calls createOpenDelegate for the
 * callbacks that create, drop and validate the schema when the file opens, and
 * createInvalidationTracker to watch the radio table for writes. The DAO is built on the first get
 * call and then reused. The clear, converter and auto-migration hooks cover only the radio table,
 * with no converters and no migrations.
 */
package com.dalbebex.RadioUrl.core.APIInterface.database

import androidx.room.InvalidationTracker
import androidx.room.RoomOpenDelegate
import androidx.room.migration.AutoMigrationSpec
import androidx.room.migration.Migration
import androidx.room.util.TableInfo
import androidx.room.util.TableInfo.Companion.read
import androidx.room.util.dropFtsSyncTriggers

import androidx.sqlite.SQLiteConnection
import androidx.sqlite.execSQL

import kotlin.reflect.KClass

@Suppress("ktlint:standard:filename", "ClassName")
public class AppDatabase_Impl : AppDatabase() {
  /**
   * The lazy block runs at most once, so every caller of get shares one DAO_Impl bound to this
   * database.
   */
  private val _dao: Lazy<DAO> = lazy {
    DAO_Impl(this)
  }

  protected override fun createOpenDelegate(): RoomOpenDelegate {
    // Version 1 matches the @Database version. The first hash must stay equal to the identity hash
    // that createAllTables inserts into room_master_table.
    val _openDelegate: RoomOpenDelegate = object : RoomOpenDelegate(1, "9ce68bddab18d3223a4758c8ed371ed3", "729b8f8734bc32fb1a6a8eaf9d6e7fe8") {
      public override fun createAllTables(connection: SQLiteConnection) {
        // These column types, NOT NULL flags and primary key must match the TableInfo built in
        // onValidateSchema, or validation fails on the next open.
        connection.execSQL("CREATE TABLE IF NOT EXISTS `radio` (`radio_id` TEXT NOT NULL, `name` TEXT NOT NULL, `image` TEXT NOT NULL, `url` TEXT NOT NULL, `type` TEXT NOT NULL, `views` INTEGER NOT NULL, `category` TEXT NOT NULL, `saved_date` INTEGER NOT NULL, PRIMARY KEY(`radio_id`))")
        connection.execSQL("CREATE TABLE IF NOT EXISTS room_master_table (id INTEGER PRIMARY KEY,identity_hash TEXT)")
        // INSERT OR REPLACE overwrites the fixed-id row, so repeated creation still leaves one
        // identity row.
        connection.execSQL("INSERT OR REPLACE INTO room_master_table (id,identity_hash) VALUES(42, '9ce68bddab18d3223a4758c8ed371ed3')")
      }

      public override fun dropAllTables(connection: SQLiteConnection) {
        // Only the radio table is dropped; room_master_table is left in place.
        connection.execSQL("DROP TABLE IF EXISTS `radio`")
      }

      public override fun onCreate(connection: SQLiteConnection) {
      }

      public override fun onOpen(connection: SQLiteConnection) {
        // Registers the radio table with the invalidation tracker on this connection, so later
        // writes can notify observers.
        internalInitInvalidationTracker(connection)
      }

      public override fun onPreMigrate(connection: SQLiteConnection) {
        dropFtsSyncTriggers(connection)
      }

      public override fun onPostMigrate(connection: SQLiteConnection) {
      }

      // Builds the expected TableInfo from the entity and compares it with the table read from the
      // file. Any difference in columns, types, nullability, primary-key position, foreign keys or
      // indices gives a failed result carrying both descriptions.
      public override fun onValidateSchema(connection: SQLiteConnection): RoomOpenDelegate.ValidationResult {
        val _columnsRadio: MutableMap<String, TableInfo.Column> = mutableMapOf()
        // The 1 marks radio_id as the first and only primary-key column; the 0 on every other
        // column means it is outside the key.
        _columnsRadio.put("radio_id", TableInfo.Column("radio_id", "TEXT", true, 1, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsRadio.put("name", TableInfo.Column("name", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsRadio.put("image", TableInfo.Column("image", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsRadio.put("url", TableInfo.Column("url", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsRadio.put("type", TableInfo.Column("type", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsRadio.put("views", TableInfo.Column("views", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsRadio.put("category", TableInfo.Column("category", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsRadio.put("saved_date", TableInfo.Column("saved_date", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY))
        val _foreignKeysRadio: MutableSet<TableInfo.ForeignKey> = mutableSetOf()
        val _indicesRadio: MutableSet<TableInfo.Index> = mutableSetOf()
        val _infoRadio: TableInfo = TableInfo("radio", _columnsRadio, _foreignKeysRadio, _indicesRadio)
        val _existingRadio: TableInfo = read(connection, "radio")
        if (!_infoRadio.equals(_existingRadio)) {
          return RoomOpenDelegate.ValidationResult(false, """
              |radio(com.dalbebex.RadioUrl.core.APIInterface.database.RadioEntity).
              | Expected:
              |""".trimMargin() + _infoRadio + """
              |
              | Found:
              |""".trimMargin() + _existingRadio)
        }
        return RoomOpenDelegate.ValidationResult(true, null)
      }
    }
    return _openDelegate
  }

  protected override fun createInvalidationTracker(): InvalidationTracker {
    val _shadowTablesMap: MutableMap<String, String> = mutableMapOf()
    val _viewTables: MutableMap<String, Set<String>> = mutableMapOf()
    // The shadow and view maps are empty, so only the real radio table is tracked.
    return InvalidationTracker(this, _shadowTablesMap, _viewTables, "radio")
  }

  public override fun clearAllTables() {
    super.performClear(false, "radio")
  }

  protected override fun getRequiredTypeConverterClasses(): Map<KClass<out Any>, List<KClass<out Any>>> {
    val _typeConvertersMap: MutableMap<KClass<out Any>, List<KClass<out Any>>> = mutableMapOf()
    // The DAO needs no type converters, so its entry is an empty list.
    _typeConvertersMap.put(DAO::class, DAO_Impl.getRequiredConverters())
    return _typeConvertersMap
  }

  public override fun getRequiredAutoMigrationSpecClasses(): Set<KClass<out AutoMigrationSpec>> {
    val _autoMigrationSpecsSet: MutableSet<KClass<out AutoMigrationSpec>> = mutableSetOf()
    return _autoMigrationSpecsSet
  }

  public override fun createAutoMigrations(autoMigrationSpecs: Map<KClass<out AutoMigrationSpec>, AutoMigrationSpec>): List<Migration> {
    val _autoMigrations: MutableList<Migration> = mutableListOf()
    // No auto-migrations are declared, so upgrades depend on the destructive fallback set in
    // AppDatabase.
    return _autoMigrations
  }

  public override fun get(): DAO = _dao.value
}
