/*
 * Implements the Childs access contract on a RoomDatabase by binding each entity's fields as SQL
 * arguments and mapping each cursor row back into an entity. The constructor builds one insertion
 * adapter, one update adapter and two shared delete statements, and every call reuses them. The
 * avatar and school fields pass through the model's converters in both directions. Each write runs
 * in its own transaction, which commits only if the statement finishes without throwing. Reads
 * return a Maybe whose callable runs the query when it is subscribed and maps rows through the
 * shared cursor converter.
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

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Callable;

import ru.norvolin.iac.dnevnikspb.data.models.db.ChildsDBModel;

@SuppressWarnings("unchecked")
public final class ChildsDao_Impl implements ChildsDao {
  /**
   * Database that every adapter and query here runs against, and the source of the transaction
   * each write opens.
   */
  private final RoomDatabase __db;

  /**
   * Builds and binds the INSERT OR REPLACE statement that both insert methods use.
   */
  private final EntityInsertionAdapter __insertionAdapterOfChildsDBModel;

  /**
   * Binds the UPDATE statement; the row count from its handle call is what update returns.
   */
  private final EntityDeletionOrUpdateAdapter __updateAdapterOfChildsDBModel;

  /**
   * Compiled once and reused; each use acquires it and must release it so later calls can take it
   * again.
   */
  private final SharedSQLiteStatement __preparedStmtOfDeleteById;

  private final SharedSQLiteStatement __preparedStmtOfDelete;

  /**
   * Turns avatarPicture to and from the text stored in its column; this one instance serves both
   * writes and reads.
   */
  private final ChildsDBModel.UriConverter __uriConverter = new ChildsDBModel.UriConverter();

  /**
   * Turns the school field to and from the text stored in the school column.
   */
  private final ChildsDBModel.SchoolConvertre __schoolConvertre = new ChildsDBModel.SchoolConvertre();

  public ChildsDao_Impl(RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfChildsDBModel = new EntityInsertionAdapter<ChildsDBModel>(__db) {
      @Override
      public String createQuery() {
        // INSERT OR REPLACE makes SQLite delete any existing row that clashes on a unique key
        // before inserting, so saving a child again overwrites it instead of failing. This
        // placeholder order fixes the bind indexes 1 to 14 used below.
        return "INSERT OR REPLACE INTO `Childs`(`userId`,`mSurname`,`mMiddlename`,`mFirstname`,`mEducationId`,`mGroupId`,`avatarPicture`,`regID`,`mGroupName`,`contractId`,`institutionName`,`active`,`school`,`institutionId`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, ChildsDBModel value) {
        // Each string field is checked for null and bound with bindNull, because bindString on the
        // Android statement rejects null.
        stmt.bindLong(1, value.userId);
        if (value.mSurname == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.mSurname);
        }
        if (value.mMiddlename == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.mMiddlename);
        }
        if (value.mFirstname == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, value.mFirstname);
        }
        stmt.bindLong(5, value.mEducationId);
        stmt.bindLong(6, value.mGroupId);
        final String _tmp;
        // Only the converter's text form is stored; a null result from the converter puts NULL in
        // the column.
        _tmp = __uriConverter.convertFrom(value.avatarPicture);
        if (_tmp  == null) {
          stmt.bindNull(7);
        } else {
          stmt.bindString(7, _tmp);
        }
        if (value.regID == null) {
          stmt.bindNull(8);
        } else {
          stmt.bindString(8, value.regID);
        }
        if (value.mGroupName == null) {
          stmt.bindNull(9);
        } else {
          stmt.bindString(9, value.mGroupName);
        }
        if (value.contractId == null) {
          stmt.bindNull(10);
        } else {
          stmt.bindString(10, value.contractId);
        }
        if (value.mInstitutionName == null) {
          stmt.bindNull(11);
        } else {
          stmt.bindString(11, value.mInstitutionName);
        }
        final int _tmp_1;
        // SQLite has no boolean type, so true is stored as 1 and false as 0; the reader turns any
        // non-zero value back into true.
        _tmp_1 = value.active ? 1 : 0;
        stmt.bindLong(12, _tmp_1);
        final String _tmp_2;
        _tmp_2 = __schoolConvertre.convertFrom(value.mSchool);
        if (_tmp_2 == null) {
          stmt.bindNull(13);
        } else {
          stmt.bindString(13, _tmp_2);
        }
        stmt.bindLong(14, value.mInstitutionId);
      }
    };
    this.__updateAdapterOfChildsDBModel = new EntityDeletionOrUpdateAdapter<ChildsDBModel>(__db) {
      @Override
      public String createQuery() {
        // OR ABORT makes a constraint clash throw, which rolls back the surrounding transaction.
        // The 15th placeholder is the WHERE key, so the row is found by the model's userId.
        return "UPDATE OR ABORT `Childs` SET `userId` = ?,`mSurname` = ?,`mMiddlename` = ?,`mFirstname` = ?,`mEducationId` = ?,`mGroupId` = ?,`avatarPicture` = ?,`regID` = ?,`mGroupName` = ?,`contractId` = ?,`institutionName` = ?,`active` = ?,`school` = ?,`institutionId` = ? WHERE `userId` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, ChildsDBModel value) {
        stmt.bindLong(1, value.userId);
        if (value.mSurname == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.mSurname);
        }
        if (value.mMiddlename == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.mMiddlename);
        }
        if (value.mFirstname == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, value.mFirstname);
        }
        stmt.bindLong(5, value.mEducationId);
        stmt.bindLong(6, value.mGroupId);
        final String _tmp;
        _tmp = __uriConverter.convertFrom(value.avatarPicture);
        if (_tmp  == null) {
          stmt.bindNull(7);
        } else {
          stmt.bindString(7, _tmp);
        }
        if (value.regID == null) {
          stmt.bindNull(8);
        } else {
          stmt.bindString(8, value.regID);
        }
        if (value.mGroupName == null) {
          stmt.bindNull(9);
        } else {
          stmt.bindString(9, value.mGroupName);
        }
        if (value.contractId == null) {
          stmt.bindNull(10);
        } else {
          stmt.bindString(10, value.contractId);
        }
        if (value.mInstitutionName == null) {
          stmt.bindNull(11);
        } else {
          stmt.bindString(11, value.mInstitutionName);
        }
        final int _tmp_1;
        _tmp_1 = value.active ? 1 : 0;
        stmt.bindLong(12, _tmp_1);
        final String _tmp_2;
        _tmp_2 = __schoolConvertre.convertFrom(value.mSchool);
        if (_tmp_2 == null) {
          stmt.bindNull(13);
        } else {
          stmt.bindString(13, _tmp_2);
        }
        stmt.bindLong(14, value.mInstitutionId);
        // The same userId is bound again for the WHERE clause; a model whose userId has no row
        // changes nothing, and update returns 0.
        stmt.bindLong(15, value.userId);
      }
    };
    this.__preparedStmtOfDeleteById = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        // deleteById binds the id string at index 1.
        final String _query = "DELETE FROM Childs WHERE userId = ?";
        return _query;
      }
    };
    this.__preparedStmtOfDelete = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "DELETE FROM Childs";
        return _query;
      }
    };
  }

  @Override
  public void insert(ChildsDBModel item) {
    // The insert commits only if setTransactionSuccessful is reached; an exception skips that
    // call, and endTransaction rolls the insert back.
    __db.beginTransaction();
    try {
      __insertionAdapterOfChildsDBModel.insert(item);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void insertAll(List<ChildsDBModel> dbModels) {
    // All rows share one transaction, so a failure partway through leaves none of the list saved.
    __db.beginTransaction();
    try {
      __insertionAdapterOfChildsDBModel.insert(dbModels);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public int update(ChildsDBModel item) {
    __db.beginTransaction();
    try {
      // handle returns how many rows the UPDATE changed: 1 when the userId exists and 0 when it
      // does not.
      int _total = 0;
      _total += __updateAdapterOfChildsDBModel.handle(item);
      __db.setTransactionSuccessful();
      return _total;
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public int deleteById(String id) {
    // The shared statement is taken before the transaction and handed back in the finally block,
    // so it is returned for the next call even when the delete throws.
    final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteById.acquire();
    __db.beginTransaction();
    try {
      int _argIndex = 1;
      // A null id is bound as SQL NULL, and userId = NULL is never true in SQL, so nothing is
      // deleted and 0 is returned.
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
      // Clears every row; unlike deleteById, it does not return the count.
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      __preparedStmtOfDelete.release(_stmt);
    }
  }

  @Override
  public Maybe<List<ChildsDBModel>> getAll() {
    final String _sql = "SELECT * FROM Childs";
    // The query object is taken when getAll is called, not when the Maybe is subscribed, and it is
    // held until finalize releases it.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    return Maybe.fromCallable(new Callable<List<ChildsDBModel>>() {
      @Override
      public List<ChildsDBModel> call() throws Exception {
        // Runs again on each subscription, on whichever thread subscribes, so every subscriber
        // reads the table afresh.
        final Cursor _cursor = __db.query(_statement);
        try {
          // The list is sized from the row count. An empty table yields an empty list, so the
          // Maybe emits a value rather than completing empty.
          final List<ChildsDBModel> _result = new ArrayList<ChildsDBModel>(_cursor.getCount());
          while(_cursor.moveToNext()) {
            _result.add(__entityCursorConverter_ruSpbIacDnevnikspbDataModelsDbChildsDBModel(_cursor));
          }
          return _result;
        } finally {
          _cursor.close();
        }
      }

      @Override
      protected void finalize() {
        // The query object goes back to Room's pool only when the callable is garbage-collected,
        // because every subscription reuses the same bound query.
        _statement.release();
      }
    });
  }

  @Override
  public Maybe<ChildsDBModel> getById(String id) {
    final String _sql = "SELECT * FROM Childs WHERE userId = ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    // The id is bound when getById is called, not at subscription; a null id matches no row.
    if (id == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, id);
    }
    return Maybe.fromCallable(new Callable<ChildsDBModel>() {
      @Override
      public ChildsDBModel call() throws Exception {
        final Cursor _cursor = __db.query(_statement);
        try {
          final ChildsDBModel _result;
          if(_cursor.moveToFirst()) {
            _result = __entityCursorConverter_ruSpbIacDnevnikspbDataModelsDbChildsDBModel(_cursor);
          } else {
            // Maybe.fromCallable treats a null result as completion with no value, so a missing
            // child shows up as an empty Maybe rather than an error.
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

  /**
   * Builds an entity from the cursor's current row by looking up each column by name. A column
   * absent from the result gives index -1, and that field keeps the value the no-argument
   * constructor set.
   */
  private ChildsDBModel __entityCursorConverter_ruSpbIacDnevnikspbDataModelsDbChildsDBModel(
      Cursor cursor) {
    final ChildsDBModel entity = new ChildsDBModel();
    final int _cursorIndexOfUserId = cursor.getColumnIndex("userId");
    final int _cursorIndexOfMSurname = cursor.getColumnIndex("mSurname");
    final int _cursorIndexOfMMiddlename = cursor.getColumnIndex("mMiddlename");
    final int _cursorIndexOfMFirstname = cursor.getColumnIndex("mFirstname");
    final int _cursorIndexOfMEducationId = cursor.getColumnIndex("mEducationId");
    final int _cursorIndexOfMGroupId = cursor.getColumnIndex("mGroupId");
    final int _cursorIndexOfAvatarPicture = cursor.getColumnIndex("avatarPicture");
    final int _cursorIndexOfRegID = cursor.getColumnIndex("regID");
    final int _cursorIndexOfMGroupName = cursor.getColumnIndex("mGroupName");
    final int _cursorIndexOfContractId = cursor.getColumnIndex("contractId");
    final int _cursorIndexOfMInstitutionName = cursor.getColumnIndex("institutionName");
    final int _cursorIndexOfActive = cursor.getColumnIndex("active");
    final int _cursorIndexOfMSchool = cursor.getColumnIndex("school");
    final int _cursorIndexOfMInstitutionId = cursor.getColumnIndex("institutionId");
    if (_cursorIndexOfUserId != -1) {
      entity.userId = cursor.getInt(_cursorIndexOfUserId);
    }
    if (_cursorIndexOfMSurname != -1) {
      entity.mSurname = cursor.getString(_cursorIndexOfMSurname);
    }
    if (_cursorIndexOfMMiddlename != -1) {
      entity.mMiddlename = cursor.getString(_cursorIndexOfMMiddlename);
    }
    if (_cursorIndexOfMFirstname != -1) {
      entity.mFirstname = cursor.getString(_cursorIndexOfMFirstname);
    }
    if (_cursorIndexOfMEducationId != -1) {
      entity.mEducationId = cursor.getInt(_cursorIndexOfMEducationId);
    }
    if (_cursorIndexOfMGroupId != -1) {
      entity.mGroupId = cursor.getInt(_cursorIndexOfMGroupId);
    }
    if (_cursorIndexOfAvatarPicture != -1) {
      final String _tmp;
      _tmp = cursor.getString(_cursorIndexOfAvatarPicture);
      // Stored text goes back through the converter used for writing, so a saved avatar reads back
      // unchanged only if the two conversions invert each other.
      entity.avatarPicture = __uriConverter.convertTo(_tmp);
    }
    if (_cursorIndexOfRegID != -1) {
      entity.regID = cursor.getString(_cursorIndexOfRegID);
    }
    if (_cursorIndexOfMGroupName != -1) {
      entity.mGroupName = cursor.getString(_cursorIndexOfMGroupName);
    }
    if (_cursorIndexOfContractId != -1) {
      entity.contractId = cursor.getString(_cursorIndexOfContractId);
    }
    if (_cursorIndexOfMInstitutionName != -1) {
      entity.mInstitutionName = cursor.getString(_cursorIndexOfMInstitutionName);
    }
    if (_cursorIndexOfActive != -1) {
      final int _tmp_1;
      _tmp_1 = cursor.getInt(_cursorIndexOfActive);
      entity.active = _tmp_1 != 0;
    }
    if (_cursorIndexOfMSchool != -1) {
      final String _tmp_2;
      _tmp_2 = cursor.getString(_cursorIndexOfMSchool);
      entity.mSchool = __schoolConvertre.convertTo(_tmp_2);
    }
    if (_cursorIndexOfMInstitutionId != -1) {
      entity.mInstitutionId = cursor.getInt(_cursorIndexOfMInstitutionId);
    }
    return entity;
  }
}
