/*
 * Stores and reads cached responses in the offliner table, one row per uri and parameters pair, on
 * top of a RoomDatabase handed in by the caller. The constructor builds three reusable statements:
 * an insert-or-replace, a delete by primary key and a delete by uri. Each write method runs one of
 * them inside its own transaction. Reads come in two kinds: findNow queries once on the calling
 * thread, while find, findResponse and findAll return LiveData that re-runs its query whenever the
 * invalidation tracker reports a change to offliner. Rows are turned back into OffLineRVO objects
 * by column name, with id set after construction.
 */
package com.norvonor.base.network.offLine.db;

import android.arch.lifecycle.ComputableLiveData;
import android.arch.lifecycle.LiveData;
import android.arch.persistence.db.SupportSQLiteStatement;
import android.arch.persistence.room.EntityDeletionOrUpdateAdapter;
import android.arch.persistence.room.EntityInsertionAdapter;
import android.arch.persistence.room.InvalidationTracker;
import android.arch.persistence.room.RoomDatabase;
import android.arch.persistence.room.RoomSQLiteQuery;
import android.arch.persistence.room.SharedSQLiteStatement;
import android.database.Cursor;
import android.support.annotation.NonNull;

import java.util.ArrayList;
import java.util.List;
import java.util.Set;

@SuppressWarnings("unchecked")
public class OffLineRDao_Impl implements OffLineRDao {
  /**
   * Every statement and query below runs against this database, and the write methods also use it
   * to open and close their transactions.
   */
  private final RoomDatabase __db;

  /**
   * Shared insert statement. Because of the OR REPLACE clause and the unique index on uri and
   * parameters, an insert whose uri and parameters both equal an existing row's deletes that row
   * and takes its place instead of failing.
   */
  private final EntityInsertionAdapter __insertionAdapterOfOffLineRVO;

  /**
   * Delete statement keyed only by id, so every other field of the object passed in is ignored.
   */
  private final EntityDeletionOrUpdateAdapter __deletionAdapterOfOffLineRVO;

  /**
   * Statement reused across deleteAllByUri calls, so it must be acquired and released around each
   * use.
   */
  private final SharedSQLiteStatement __preparedStmtOfDeleteAllByUri;

  public OffLineRDao_Impl(RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfOffLineRVO = new EntityInsertionAdapter<OffLineRVO>(__db) {
      @Override
      public String createQuery() {
        // an id of 0 becomes NULL so that SQLite generates a new key
        return "INSERT OR REPLACE INTO `offliner`(`id`,`uri`,`method`,`parameters`,`response`,`tag`) VALUES (nullif(?, 0),?,?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, OffLineRVO value) {
        // A nonzero id keeps its value, so inserting an object that was read from the table
        // rewrites that same row.
        stmt.bindLong(1, value.id);
        // Each nullable string binds SQL NULL rather than an empty string; positions 2 to 6 follow
        // the column list in the query.
        if (value.uri == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.uri);
        }
        if (value.method == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.method);
        }
        if (value.parameters == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, value.parameters);
        }
        if (value.response == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindString(5, value.response);
        }
        if (value.tag == null) {
          stmt.bindNull(6);
        } else {
          stmt.bindString(6, value.tag);
        }
      }
    };
    this.__deletionAdapterOfOffLineRVO = new EntityDeletionOrUpdateAdapter<OffLineRVO>(__db) {
      @Override
      public String createQuery() {
        return "DELETE FROM `offliner` WHERE `id` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, OffLineRVO value) {
        // Only the key is bound. An object with id 0, such as one rebuilt from a Parcel, matches
        // no row, because the insert never stores 0 as a key.
        stmt.bindLong(1, value.id);
      }
    };
    this.__preparedStmtOfDeleteAllByUri = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "DELETE FROM offliner WHERE uri = ?";
        return _query;
      }
    };
  }

  @Override
  public void insert(OffLineRVO offLineResponseVO) {
    // The transaction makes the insert atomic. If the insert throws, setTransactionSuccessful is
    // never reached and endTransaction in finally rolls the write back.
    __db.beginTransaction();
    try {
      __insertionAdapterOfOffLineRVO.insert(offLineResponseVO);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public int delete(OffLineRVO offLineResponseVO) {
    int _total = 0;
    __db.beginTransaction();
    try {
      // handle returns the number of rows the delete changed, which is 0 or 1 for a single key.
      _total +=__deletionAdapterOfOffLineRVO.handle(offLineResponseVO);
      __db.setTransactionSuccessful();
      // Returning inside try still runs endTransaction, which commits because the transaction was
      // already marked successful.
      return _total;
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public int deleteAllByUri(String uri) {
    // The statement is acquired before the transaction and released only after it ends, so no
    // other caller is handed it while it is still bound and running.
    final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteAllByUri.acquire();
    __db.beginTransaction();
    try {
      int _argIndex = 1;
      // A null uri binds NULL, and uri = NULL is never true in SQL, so such a call deletes no rows
      // and returns 0.
      if (uri == null) {
        _stmt.bindNull(_argIndex);
      } else {
        _stmt.bindString(_argIndex, uri);
      }
      // Returns the number of deleted rows, which can be more than one because uri alone is not
      // unique.
      final int _result = _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
      return _result;
    } finally {
      __db.endTransaction();
      __preparedStmtOfDeleteAllByUri.release(_stmt);
    }
  }

  @Override
  public LiveData<OffLineRVO> find(String uri, String parameters) {
    final String _sql = "SELECT * FROM offliner WHERE uri = ? And parameters = ?";
    // The second argument is the number of placeholders, 2 here, so the pooled query has room for
    // both bindings.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 2);
    int _argIndex = 1;
    // A null uri or null parameters binds NULL, which = never matches, so the LiveData then emits
    // null.
    if (uri == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, uri);
    }
    _argIndex = 2;
    if (parameters == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, parameters);
    }
    // The query is bound once here and kept by the LiveData, so every recompute reuses the same
    // arguments.
    return new ComputableLiveData<OffLineRVO>() {
      private InvalidationTracker.Observer _observer;

      @Override
      protected OffLineRVO compute() {
        // The observer is created on the first compute. The tracker holds it only weakly, so the
        // _observer field is what keeps it alive for as long as this object lives.
        if (_observer == null) {
          _observer = new InvalidationTracker.Observer("offliner") {
            @Override
            public void onInvalidated(@NonNull Set<String> tables) {
              // Marks the value stale so compute runs again and emits a fresh row after any write
              // to offliner, including writes that do not touch the watched row.
              invalidate();
            }
          };
          __db.getInvalidationTracker().addWeakObserver(_observer);
        }
        final Cursor _cursor = __db.query(_statement);
        try {
          // Columns are located by name, so the mapping does not depend on the table's column
          // order; a missing column throws IllegalArgumentException.
          final int _cursorIndexOfId = _cursor.getColumnIndexOrThrow("id");
          final int _cursorIndexOfUri = _cursor.getColumnIndexOrThrow("uri");
          final int _cursorIndexOfMethod = _cursor.getColumnIndexOrThrow("method");
          final int _cursorIndexOfParameters = _cursor.getColumnIndexOrThrow("parameters");
          final int _cursorIndexOfResponse = _cursor.getColumnIndexOrThrow("response");
          final int _cursorIndexOfTag = _cursor.getColumnIndexOrThrow("tag");
          final OffLineRVO _result;
          // Only the first row is read. With the unique index on uri and parameters, and both
          // compared with =, at most one row can match.
          if(_cursor.moveToFirst()) {
            final String _tmpUri;
            _tmpUri = _cursor.getString(_cursorIndexOfUri);
            final String _tmpMethod;
            _tmpMethod = _cursor.getString(_cursorIndexOfMethod);
            final String _tmpParameters;
            _tmpParameters = _cursor.getString(_cursorIndexOfParameters);
            final String _tmpResponse;
            _tmpResponse = _cursor.getString(_cursorIndexOfResponse);
            final String _tmpTag;
            _tmpTag = _cursor.getString(_cursorIndexOfTag);
            _result = new OffLineRVO(_tmpUri,_tmpMethod,_tmpParameters,_tmpResponse,_tmpTag);
            // id is not a constructor argument, so it is set from the integer column after
            // construction.
            _result.id = _cursor.getInt(_cursorIndexOfId);
          } else {
            // No match yields null, which the LiveData passes on as its value.
            _result = null;
          }
          return _result;
        } finally {
          _cursor.close();
        }
      }

      @Override
      protected void finalize() {
        // Returns the query to the pool only when this object is finalized, because compute may
        // run it again at any time before then.
        _statement.release();
      }
    }.getLiveData();
  }

  /**
   * Queries synchronously and returns null when no row matches.
   */
  @Override
  public OffLineRVO findNow(String uri, String parameters) {
    final String _sql = "SELECT * FROM offliner WHERE uri = ? And parameters = ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 2);
    int _argIndex = 1;
    if (uri == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, uri);
    }
    _argIndex = 2;
    if (parameters == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, parameters);
    }
    // Runs on the calling thread and returns at once. Unlike find, it watches nothing, so later
    // writes are not reflected in the result.
    final Cursor _cursor = __db.query(_statement);
    try {
      final int _cursorIndexOfId = _cursor.getColumnIndexOrThrow("id");
      final int _cursorIndexOfUri = _cursor.getColumnIndexOrThrow("uri");
      final int _cursorIndexOfMethod = _cursor.getColumnIndexOrThrow("method");
      final int _cursorIndexOfParameters = _cursor.getColumnIndexOrThrow("parameters");
      final int _cursorIndexOfResponse = _cursor.getColumnIndexOrThrow("response");
      final int _cursorIndexOfTag = _cursor.getColumnIndexOrThrow("tag");
      final OffLineRVO _result;
      if(_cursor.moveToFirst()) {
        final String _tmpUri;
        _tmpUri = _cursor.getString(_cursorIndexOfUri);
        final String _tmpMethod;
        _tmpMethod = _cursor.getString(_cursorIndexOfMethod);
        final String _tmpParameters;
        _tmpParameters = _cursor.getString(_cursorIndexOfParameters);
        final String _tmpResponse;
        _tmpResponse = _cursor.getString(_cursorIndexOfResponse);
        final String _tmpTag;
        _tmpTag = _cursor.getString(_cursorIndexOfTag);
        _result = new OffLineRVO(_tmpUri,_tmpMethod,_tmpParameters,_tmpResponse,_tmpTag);
        _result.id = _cursor.getInt(_cursorIndexOfId);
      } else {
        _result = null;
      }
      return _result;
    } finally {
      _cursor.close();
      // Released right after use, since nothing else keeps this query, unlike in the LiveData
      // variants.
      _statement.release();
    }
  }

  @Override
  public LiveData<String> findResponse(String uri, String parameters) {
    final String _sql = "SELECT response FROM offliner WHERE uri = ? And parameters = ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 2);
    int _argIndex = 1;
    if (uri == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, uri);
    }
    _argIndex = 2;
    if (parameters == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, parameters);
    }
    return new ComputableLiveData<String>() {
      private InvalidationTracker.Observer _observer;

      @Override
      protected String compute() {
        if (_observer == null) {
          _observer = new InvalidationTracker.Observer("offliner") {
            @Override
            public void onInvalidated(@NonNull Set<String> tables) {
              invalidate();
            }
          };
          __db.getInvalidationTracker().addWeakObserver(_observer);
        }
        final Cursor _cursor = __db.query(_statement);
        try {
          final String _result;
          if(_cursor.moveToFirst()) {
            // Column 0 is response, the only selected column. A matching row with a NULL response
            // also yields null, so null does not by itself mean that no row matched.
            _result = _cursor.getString(0);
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
    }.getLiveData();
  }

  @Override
  public LiveData<List<OffLineRVO>> findAll() {
    final String _sql = "SELECT * FROM offliner";
    // The query has no placeholders, so it is acquired with 0 arguments.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    return new ComputableLiveData<List<OffLineRVO>>() {
      private InvalidationTracker.Observer _observer;

      @Override
      protected List<OffLineRVO> compute() {
        if (_observer == null) {
          _observer = new InvalidationTracker.Observer("offliner") {
            @Override
            public void onInvalidated(@NonNull Set<String> tables) {
              invalidate();
            }
          };
          __db.getInvalidationTracker().addWeakObserver(_observer);
        }
        final Cursor _cursor = __db.query(_statement);
        try {
          final int _cursorIndexOfId = _cursor.getColumnIndexOrThrow("id");
          final int _cursorIndexOfUri = _cursor.getColumnIndexOrThrow("uri");
          final int _cursorIndexOfMethod = _cursor.getColumnIndexOrThrow("method");
          final int _cursorIndexOfParameters = _cursor.getColumnIndexOrThrow("parameters");
          final int _cursorIndexOfResponse = _cursor.getColumnIndexOrThrow("response");
          final int _cursorIndexOfTag = _cursor.getColumnIndexOrThrow("tag");
          // The list is presized to the row count, and an empty table yields an empty list, never
          // null.
          final List<OffLineRVO> _result = new ArrayList<OffLineRVO>(_cursor.getCount());
          // A fresh cursor starts before the first row, so moveToNext visits each row from the
          // first, in whatever order SQLite returns them, since there is no ORDER BY.
          while(_cursor.moveToNext()) {
            final OffLineRVO _item;
            final String _tmpUri;
            _tmpUri = _cursor.getString(_cursorIndexOfUri);
            final String _tmpMethod;
            _tmpMethod = _cursor.getString(_cursorIndexOfMethod);
            final String _tmpParameters;
            _tmpParameters = _cursor.getString(_cursorIndexOfParameters);
            final String _tmpResponse;
            _tmpResponse = _cursor.getString(_cursorIndexOfResponse);
            final String _tmpTag;
            _tmpTag = _cursor.getString(_cursorIndexOfTag);
            _item = new OffLineRVO(_tmpUri,_tmpMethod,_tmpParameters,_tmpResponse,_tmpTag);
            _item.id = _cursor.getInt(_cursorIndexOfId);
            _result.add(_item);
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
    }.getLiveData();
  }
}
