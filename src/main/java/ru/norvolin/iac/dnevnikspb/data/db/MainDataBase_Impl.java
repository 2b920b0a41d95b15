/*
 * Room database implementation for MainDataBase at schema version 10, with the TemplateDB and
 * Childs tables. createOpenHelper gives Room a delegate that creates, drops and validates those
 * tables. That delegate also records the opened database and starts change tracking when the
 * database opens. The two DAO getters each lazily build one DAO bound to this database.
 * clearAllTables empties both tables.
 */
package ru.norvolin.iac.dnevnikspb.data.db;

import androidx.room.DatabaseConfiguration;
import androidx.room.InvalidationTracker;
import androidx.room.RoomOpenHelper;
import androidx.room.util.TableInfo;
import androidx.sqlite.db.SupportSQLiteDatabase;
import androidx.sqlite.db.SupportSQLiteOpenHelper;

import java.util.HashMap;
import java.util.HashSet;

import ru.norvolin.iac.dnevnikspb.data.db.dao.ChildsDao;
import ru.norvolin.iac.dnevnikspb.data.db.dao.ChildsDao_Impl;
import ru.norvolin.iac.dnevnikspb.data.db.dao.TemplateDao;
import ru.norvolin.iac.dnevnikspb.data.db.dao.TemplateDao_Impl;

@SuppressWarnings({"unchecked", "deprecation"})
public final class MainDataBase_Impl extends MainDataBase {
  // The cached DAOs are volatile so that the unlocked null check in the getters sees a fully built
  // object published by another thread.
  private volatile TemplateDao _templateDao;

  private volatile ChildsDao _childsDao;

  @Override
  protected SupportSQLiteOpenHelper createOpenHelper(DatabaseConfiguration configuration) {
    // The number 10 is the schema version, compared with the on-disk version to choose between
    // creation and upgrade. With destructive fallback, an upgrade that has no migration path drops
    // and recreates both tables.
    final SupportSQLiteOpenHelper.Callback _openCallback = new RoomOpenHelper(configuration, new RoomOpenHelper.Delegate(10) {
      @Override
      public void createAllTables(SupportSQLiteDatabase _db) {
        _db.execSQL("CREATE TABLE IF NOT EXISTS `TemplateDB` (`id` INTEGER NOT NULL, `code` TEXT, `name` TEXT, PRIMARY KEY(`id`))");
        _db.execSQL("CREATE TABLE IF NOT EXISTS `Childs` (`userId` INTEGER NOT NULL, `mSurname` TEXT, `mMiddlename` TEXT, `mFirstname` TEXT, `mEducationId` INTEGER NOT NULL, `mGroupId` INTEGER NOT NULL, `avatarPicture` TEXT, `regID` TEXT, `mGroupName` TEXT, `contractId` TEXT, `institutionName` TEXT, `active` INTEGER NOT NULL, `school` TEXT, `institutionId` INTEGER NOT NULL, PRIMARY KEY(`userId`))");
        // Room keeps the schema identity hash in this one-row table (row id 42) and compares it on
        // each open with the hashes passed to RoomOpenHelper. If neither hash matches, opening
        // fails, so this string must stay identical to the one given there.
        _db.execSQL("CREATE TABLE IF NOT EXISTS room_master_table (id INTEGER PRIMARY KEY,identity_hash TEXT)");
        _db.execSQL("INSERT OR REPLACE INTO room_master_table (id,identity_hash) VALUES(42, \"717f2078d3b7110d7e7bdb63e0453391\")");
      }

      @Override
      public void dropAllTables(SupportSQLiteDatabase _db) {
        // Only the two entity tables are dropped. room_master_table survives, and createAllTables
        // rewrites it through INSERT OR REPLACE.
        _db.execSQL("DROP TABLE IF EXISTS `TemplateDB`");
        _db.execSQL("DROP TABLE IF EXISTS `Childs`");
      }

      @Override
      protected void onCreate(SupportSQLiteDatabase _db) {
        // Passes creation on to any callbacks registered on the builder; mCallbacks may be null
        // when none were added.
        if (mCallbacks != null) {
          for (int _i = 0, _size = mCallbacks.size(); _i < _size; _i++) {
            mCallbacks.get(_i).onCreate(_db);
          }
        }
      }

      @Override
      public void onOpen(SupportSQLiteDatabase _db) {
        // mDatabase is assigned before the invalidation tracker is initialised and before the
        // callbacks run, so both already see the open database.
        mDatabase = _db;
        internalInitInvalidationTracker(_db);
        if (mCallbacks != null) {
          for (int _i = 0, _size = mCallbacks.size(); _i < _size; _i++) {
            mCallbacks.get(_i).onOpen(_db);
          }
        }
      }

      @Override
      protected void validateMigration(SupportSQLiteDatabase _db) {
        // The expected schema is built by hand and compared with what TableInfo.read finds on
        // disk. Each Column takes a name, a type, a not-null flag and a primary-key position,
        // where 0 means the column is not part of the key; for example, userId is key position 1
        // and mEducationId is 0.
        final HashMap<String, TableInfo.Column> _columnsTemplateDB = new HashMap<String, TableInfo.Column>(3);
        _columnsTemplateDB.put("id", new TableInfo.Column("id", "INTEGER", true, 1));
        _columnsTemplateDB.put("code", new TableInfo.Column("code", "TEXT", false, 0));
        _columnsTemplateDB.put("name", new TableInfo.Column("name", "TEXT", false, 0));
        final HashSet<TableInfo.ForeignKey> _foreignKeysTemplateDB = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesTemplateDB = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoTemplateDB = new TableInfo("TemplateDB", _columnsTemplateDB, _foreignKeysTemplateDB, _indicesTemplateDB);
        final TableInfo _existingTemplateDB = TableInfo.read(_db, "TemplateDB");
        // Throwing here stops the database from opening when a migration has left TemplateDB in a
        // different shape, rather than failing later on queries.
        if (! _infoTemplateDB.equals(_existingTemplateDB)) {
          throw new IllegalStateException("Migration didn't properly handle TemplateDB(ru.norvolin.iac.dnevnikspb.data.models.db.TemplateDBModel).\n"
                  + " Expected:\n" + _infoTemplateDB + "\n"
                  + " Found:\n" + _existingTemplateDB);
        }
        final HashMap<String, TableInfo.Column> _columnsChilds = new HashMap<String, TableInfo.Column>(14);
        _columnsChilds.put("userId", new TableInfo.Column("userId", "INTEGER", true, 1));
        _columnsChilds.put("mSurname", new TableInfo.Column("mSurname", "TEXT", false, 0));
        _columnsChilds.put("mMiddlename", new TableInfo.Column("mMiddlename", "TEXT", false, 0));
        _columnsChilds.put("mFirstname", new TableInfo.Column("mFirstname", "TEXT", false, 0));
        _columnsChilds.put("mEducationId", new TableInfo.Column("mEducationId", "INTEGER", true, 0));
        _columnsChilds.put("mGroupId", new TableInfo.Column("mGroupId", "INTEGER", true, 0));
        _columnsChilds.put("avatarPicture", new TableInfo.Column("avatarPicture", "TEXT", false, 0));
        _columnsChilds.put("regID", new TableInfo.Column("regID", "TEXT", false, 0));
        _columnsChilds.put("mGroupName", new TableInfo.Column("mGroupName", "TEXT", false, 0));
        _columnsChilds.put("contractId", new TableInfo.Column("contractId", "TEXT", false, 0));
        _columnsChilds.put("institutionName", new TableInfo.Column("institutionName", "TEXT", false, 0));
        _columnsChilds.put("active", new TableInfo.Column("active", "INTEGER", true, 0));
        _columnsChilds.put("school", new TableInfo.Column("school", "TEXT", false, 0));
        _columnsChilds.put("institutionId", new TableInfo.Column("institutionId", "INTEGER", true, 0));
        final HashSet<TableInfo.ForeignKey> _foreignKeysChilds = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesChilds = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoChilds = new TableInfo("Childs", _columnsChilds, _foreignKeysChilds, _indicesChilds);
        final TableInfo _existingChilds = TableInfo.read(_db, "Childs");
        if (! _infoChilds.equals(_existingChilds)) {
          throw new IllegalStateException("Migration didn't properly handle Childs(ru.norvolin.iac.dnevnikspb.data.models.db.ChildsDBModel).\n"
                  + " Expected:\n" + _infoChilds + "\n"
                  + " Found:\n" + _existingChilds);
        }
      }
    }, "717f2078d3b7110d7e7bdb63e0453391", "9510786dd6c137d88475e56c6f189617");
    final SupportSQLiteOpenHelper.Configuration _sqliteConfig = SupportSQLiteOpenHelper.Configuration.builder(configuration.context)
        .name(configuration.name)
        .callback(_openCallback)
        .build();
    // The factory from the builder configuration decides which SQLite helper backs the database;
    // this method supplies only the name and the callback.
    final SupportSQLiteOpenHelper _helper = configuration.sqliteOpenHelperFactory.create(_sqliteConfig);
    return _helper;
  }

  @Override
  protected InvalidationTracker createInvalidationTracker() {
    // Lists the tables whose writes are tracked, so observers of TemplateDB or Childs are notified
    // after changes.
    return new InvalidationTracker(this, "TemplateDB","Childs");
  }

  @Override
  public void clearAllTables() {
    // Throws when called on the main thread, unless the builder allowed main-thread queries.
    super.assertNotMainThread();
    final SupportSQLiteDatabase _db = super.getOpenHelper().getWritableDatabase();
    try {
      // Both DELETEs share one transaction. If either throws, setTransactionSuccessful is skipped
      // and endTransaction in the finally block rolls both back.
      super.beginTransaction();
      _db.execSQL("DELETE FROM `TemplateDB`");
      _db.execSQL("DELETE FROM `Childs`");
      super.setTransactionSuccessful();
    } finally {
      super.endTransaction();
      // A full WAL checkpoint moves logged pages into the main file before VACUUM rebuilds it to
      // release freed space.
      _db.query("PRAGMA wal_checkpoint(FULL)").close();
      // VACUUM cannot run inside a transaction, so it is skipped while the caller still holds an
      // outer transaction on this connection.
      if (!_db.inTransaction()) {
        _db.execSQL("VACUUM");
      }
    }
  }

  @Override
  public TemplateDao templateDao() {
    // Double-checked locking: once the DAO exists, the fast path returns without locking. The
    // second null check inside the lock keeps two threads from each building a TemplateDao_Impl.
    if (_templateDao != null) {
      return _templateDao;
    } else {
      synchronized(this) {
        if(_templateDao == null) {
          _templateDao = new TemplateDao_Impl(this);
        }
        return _templateDao;
      }
    }
  }

  @Override
  public ChildsDao childsDao() {
    // Same pattern as templateDao, guarded by the same monitor on this database.
    if (_childsDao != null) {
      return _childsDao;
    } else {
      synchronized(this) {
        if(_childsDao == null) {
          _childsDao = new ChildsDao_Impl(this);
        }
        return _childsDao;
      }
    }
  }
}
