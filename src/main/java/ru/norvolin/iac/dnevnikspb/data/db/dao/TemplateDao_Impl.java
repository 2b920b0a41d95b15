/*
 * Implements the template access contract on a RoomDatabase, mapping mId, mCode and mName to the
 * id, code and name columns. The constructor builds reusable insert and update adapters and two
 * shared delete statements. Each write runs in its own transaction, which rolls back if the
 * statement throws. getAll defers its query until subscription and keeps only the first row.
 * getById queries at once on the caller's thread and releases its query object before it returns.
 */
package ru.norvolin.iac.dnevnikspb.data.db.dao;

import android.database.Cursor;

import androidx.room.EntityDeletionOrUpdateAdapter;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.SharedSQLiteStatement;
import androidx.sqlite.db.SupportSQLiteStatement;

import io.reactivex.Maybe;

import java.util.List;
import java.util.concurrent.Callable;

import ru.norvolin.iac.dnevnikspb.data.models.db.TemplateDBModel;

@SuppressWarnings("unchecked")
public final class TemplateDao_Impl implements TemplateDao {
  private final RoomDatabase __db;

  private final EntityInsertionAdapter __insertionAdapterOfTemplateDBModel;

  private final EntityDeletionOrUpdateAdapter __updateAdapterOfTemplateDBModel;

  private final SharedSQLiteStatement __preparedStmtOfDeleteById;

  private final SharedSQLiteStatement __preparedStmtOfDelete;

  public TemplateDao_Impl(RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfTemplateDBModel = new EntityInsertionAdapter<TemplateDBModel>(__db) {
      @Override
      public String createQuery() {
        // Replaces any row that clashes on a unique key, so saving a template again overwrites it;
        // bind indexes 1 to 3 follow this column order.
        return "INSERT OR REPLACE INTO `TemplateDB`(`id`,`code`,`name`) VALUES (?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, TemplateDBModel value) {
        stmt.bindLong(1, value.mId);
        // Null strings go through bindNull because bindString rejects null.
        if (value.mCode == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.mCode);
        }
        if (value.mName == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.mName);
        }
      }
    };
    this.__updateAdapterOfTemplateDBModel = new EntityDeletionOrUpdateAdapter<TemplateDBModel>(__db) {
      @Override
      public String createQuery() {
        return "UPDATE OR ABORT `TemplateDB` SET `id` = ?,`code` = ?,`name` = ? WHERE `id` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, TemplateDBModel value) {
        stmt.bindLong(1, value.mId);
        if (value.mCode == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.mCode);
        }
        if (value.mName == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.mName);
        }
        // Index 4 is the WHERE id, so a template whose id has no row changes nothing, and update
        // returns 0.
        stmt.bindLong(4, value.mId);
      }
    };
    this.__preparedStmtOfDeleteById = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "DELETE FROM TemplateDB WHERE id = ?";
        return _query;
      }
    };
    this.__preparedStmtOfDelete = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "DELETE FROM TemplateDB";
        return _query;
      }
    };
  }

  @Override
  public void insert(TemplateDBModel item) {
    // Commits only if no exception occurs before setTransactionSuccessful; otherwise
    // endTransaction rolls back.
    __db.beginTransaction();
    try {
      __insertionAdapterOfTemplateDBModel.insert(item);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void insertAll(List<TemplateDBModel> dbModels) {
    // One transaction covers the whole list, so either every row is saved or none is.
    __db.beginTransaction();
    try {
      __insertionAdapterOfTemplateDBModel.insert(dbModels);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public int update(TemplateDBModel item) {
    __db.beginTransaction();
    try {
      int _total = 0;
      _total += __updateAdapterOfTemplateDBModel.handle(item);
      __db.setTransactionSuccessful();
      return _total;
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public int deleteById(String id) {
    // The shared statement is handed back in the finally block even when the delete throws, so
    // later calls can reuse it.
    final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteById.acquire();
    __db.beginTransaction();
    try {
      int _argIndex = 1;
      // A null id binds NULL, and id = NULL matches nothing in SQL, so the result is 0.
      if (id == null) {
        _stmt.bindNull(_argIndex);
      } else {
        _stmt.bindString(_argIndex, id);
      }
      final int _result = _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
      return _result;
    } finally {
      __db.endTransaction();
      __preparedStmtOfDeleteById.release(_stmt);
    }
  }

  @Override
  public void delete() {
    final SupportSQLiteStatement _stmt = __preparedStmtOfDelete.acquire();
    __db.beginTransaction();
    try {
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      __preparedStmtOfDelete.release(_stmt);
    }
  }

  @Override
  public Maybe<TemplateDBModel> getAll() {
    final String _sql = "SELECT * FROM TemplateDB";
    // Taken at call time and released only in finalize, because each subscription reruns this same
    // query.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    return Maybe.fromCallable(new Callable<TemplateDBModel>() {
      @Override
      public TemplateDBModel call() throws Exception {
        final Cursor _cursor = __db.query(_statement);
        try {
          final TemplateDBModel _result;
          // Only the first row is mapped: with two templates stored, the second is ignored. An
          // empty table returns null, and the Maybe then completes with no value.
          if(_cursor.moveToFirst()) {
            _result = __entityCursorConverter_ruSpbIacDnevnikspbDataModelsDbTemplateDBModel(_cursor);
          } else {
            _result = null;
          }
          return _result;
        } finally {
          _cursor.close();
        }
      }

      @Override
      protected void finalize() {
        _statement.release();
      }
    });
  }

  @Override
  public TemplateDBModel getById(String id) {
    final String _sql = "SELECT * FROM TemplateDB WHERE id = ?";
    // Unlike getAll, this query runs at once on the calling thread, and a missing id returns null
    // rather than an empty Maybe.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    if (id == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, id);
    }
    final Cursor _cursor = __db.query(_statement);
    try {
      final TemplateDBModel _result;
      if(_cursor.moveToFirst()) {
        _result = __entityCursorConverter_ruSpbIacDnevnikspbDataModelsDbTemplateDBModel(_cursor);
      } else {
        _result = null;
      }
      return _result;
    } finally {
      _cursor.close();
      // Released right after the cursor closes, since nothing holds this query after the method
      // returns.
      _statement.release();
    }
  }

  /**
   * Maps the cursor's current row by column name; an absent column gives index -1 and leaves that
   * field at its constructor default.
   */
  private TemplateDBModel __entityCursorConverter_ruSpbIacDnevnikspbDataModelsDbTemplateDBModel(
      Cursor cursor) {
    final TemplateDBModel entity = new TemplateDBModel();
    final int _cursorIndexOfMId = cursor.getColumnIndex("id");
    final int _cursorIndexOfMCode = cursor.getColumnIndex("code");
    final int _cursorIndexOfMName = cursor.getColumnIndex("name");
    if (_cursorIndexOfMId != -1) {
      entity.mId = cursor.getInt(_cursorIndexOfMId);
    }
    if (_cursorIndexOfMCode != -1) {
      entity.mCode = cursor.getString(_cursorIndexOfMCode);
    }
    if (_cursorIndexOfMName != -1) {
      entity.mName = cursor.getString(_cursorIndexOfMName);
    }
    return entity;
  }
}
