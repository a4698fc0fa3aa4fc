/*
 * Reads and writes the offlinew table on top of a RoomDatabase passed to the constructor. The
 * constructor prepares an insert-or-replace statement and an update statement, and insert and
 * update each run inside their own transaction. Single rows are looked up by clientId or serverId
 * on the calling thread. The two findResponse methods return LiveData that re-runs its query each
 * time the invalidation tracker reports a change to offlinew. Rows map back to OffLineWVO by
 * column name, with id set after construction.
 */
package com.norvonor.base.network.offLine.db;

import android.arch.lifecycle.ComputableLiveData;
import android.arch.lifecycle.LiveData;
import android.arch.persistence.db.SupportSQLiteStatement;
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
public class OffLineWDao_Impl implements OffLineWDao {
  /**
   * Source of every query and transaction in this class.
   */
  private final RoomDatabase __db;

  /**
   * Shared insert statement. With OR REPLACE, a row that clashes with an existing one on id or on
   * the unique uri and parameters index replaces it.
   */
  private final EntityInsertionAdapter __insertionAdapterOfOffLineWVO;

  /**
   * Reused by every update call, so acquire and release must bracket each use.
   */
  private final SharedSQLiteStatement __preparedStmtOfUpdate;

  public OffLineWDao_Impl(RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfOffLineWVO = new EntityInsertionAdapter<OffLineWVO>(__db) {
      @Override
      public String createQuery() {
        // an id of 0 becomes NULL so that SQLite generates a new key
        return "INSERT OR REPLACE INTO `offlinew`(`id`,`uri`,`method`,`parameters`,`response`,`state`,`clientId`,`serverId`,`tag`) VALUES (nullif(?, 0),?,?,?,?,?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, OffLineWVO value) {
        // A nonzero id is kept, so reinserting an object read by findByClientId or findByServerId
        // rewrites that same row.
        stmt.bindLong(1, value.id);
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
        // state is a Java int and has no null case, so it is always bound as a number.
        stmt.bindLong(6, value.state);
        // clientId and serverId bind NULL when absent. A stored NULL is never matched by the =
        // comparisons in the lookups and in update.
        if (value.clientId == null) {
          stmt.bindNull(7);
        } else {
          stmt.bindString(7, value.clientId);
        }
        if (value.serverId == null) {
          stmt.bindNull(8);
        } else {
          stmt.bindString(8, value.serverId);
        }
        if (value.tag == null) {
          stmt.bindNull(9);
        } else {
          stmt.bindString(9, value.tag);
        }
      }
    };
    this.__preparedStmtOfUpdate = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "UPDATE offlinew SET parameters=?, response=?, state=? WHERE clientId = ? or serverId=?";
        return _query;
      }
    };
  }

  @Override
  public void insert(OffLineWVO offLineResponseVO) {
    // The write commits only if insert returns normally; if it throws, endTransaction rolls it
    // back.
    __db.beginTransaction();
    try {
      __insertionAdapterOfOffLineWVO.insert(offLineResponseVO);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public int update(String parameters, String response, int state, String clientId,
      String serverId) {
    // The statement is acquired before the transaction and released after it ends, so no other
    // update call gets it in the meantime.
    final SupportSQLiteStatement _stmt = __preparedStmtOfUpdate.acquire();
    __db.beginTransaction();
    try {
      // Arguments are bound in placeholder order: parameters, response, state, clientId, serverId.
      int _argIndex = 1;
      if (parameters == null) {
        _stmt.bindNull(_argIndex);
      } else {
        _stmt.bindString(_argIndex, parameters);
      }
      _argIndex = 2;
      if (response == null) {
        _stmt.bindNull(_argIndex);
      } else {
        _stmt.bindString(_argIndex, response);
      }
      _argIndex = 3;
      _stmt.bindLong(_argIndex, state);
      _argIndex = 4;
      // With clientId null, clientId = NULL is false for every row, so only serverId selects rows.
      // With both ids null, the update changes nothing and returns 0.
      if (clientId == null) {
        _stmt.bindNull(_argIndex);
      } else {
        _stmt.bindString(_argIndex, clientId);
      }
      _argIndex = 5;
      if (serverId == null) {
        _stmt.bindNull(_argIndex);
      } else {
        _stmt.bindString(_argIndex, serverId);
      }
      // Returns how many rows changed. This can exceed 1, because no unique index covers clientId
      // or serverId, and one row can match clientId while another matches serverId.
      final int _result = _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
      return _result;
    } finally {
      __db.endTransaction();
      __preparedStmtOfUpdate.release(_stmt);
    }
  }

  @Override
  public LiveData<String> findResponse(String uri, String parameters) {
    final String _sql = "SELECT response FROM offlinew WHERE uri = ? And parameters = ?";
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
    // The bound query is kept by the LiveData and reused on every recompute, so it is released
    // only in finalize.
    return new ComputableLiveData<String>() {
      private InvalidationTracker.Observer _observer;

      @Override
      protected String compute() {
        // Registered on the first compute. The tracker holds it weakly, so the _observer field
        // keeps it reachable while this object lives.
        if (_observer == null) {
          _observer = new InvalidationTracker.Observer("offlinew") {
            @Override
            public void onInvalidated(@NonNull Set<String> tables) {
              // Any write to offlinew, even to unrelated rows, marks the value stale and makes
              // compute run again.
              invalidate();
            }
          };
          __db.getInvalidationTracker().addWeakObserver(_observer);
        }
        final Cursor _cursor = __db.query(_statement);
        try {
          final String _result;
          if(_cursor.moveToFirst()) {
            // Column 0 is response. A NULL response and no matching row both yield null.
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
  public LiveData<List<String>> findResponse(String tag) {
    // tag has no unique index, so this query can return several responses.
    final String _sql = "SELECT response FROM offlinew WHERE tag = ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    // A null tag never matches, giving an empty list.
    if (tag == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, tag);
    }
    return new ComputableLiveData<List<String>>() {
      private InvalidationTracker.Observer _observer;

      @Override
      protected List<String> compute() {
        if (_observer == null) {
          _observer = new InvalidationTracker.Observer("offlinew") {
            @Override
            public void onInvalidated(@NonNull Set<String> tables) {
              invalidate();
            }
          };
          __db.getInvalidationTracker().addWeakObserver(_observer);
        }
        final Cursor _cursor = __db.query(_statement);
        try {
          // The list is presized to the row count. No match gives an empty list, and rows whose
          // response is NULL add null entries.
          final List<String> _result = new ArrayList<String>(_cursor.getCount());
          while(_cursor.moveToNext()) {
            final String _item;
            _item = _cursor.getString(0);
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

  @Override
  public OffLineWVO findByClientId(String clientId) {
    final String _sql = "SELECT * FROM offlinew WHERE clientId = ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    if (clientId == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, clientId);
    }
    // Runs on the calling thread and watches nothing, so the result is a one-time snapshot.
    final Cursor _cursor = __db.query(_statement);
    try {
      final int _cursorIndexOfId = _cursor.getColumnIndexOrThrow("id");
      final int _cursorIndexOfUri = _cursor.getColumnIndexOrThrow("uri");
      final int _cursorIndexOfMethod = _cursor.getColumnIndexOrThrow("method");
      final int _cursorIndexOfParameters = _cursor.getColumnIndexOrThrow("parameters");
      final int _cursorIndexOfResponse = _cursor.getColumnIndexOrThrow("response");
      final int _cursorIndexOfState = _cursor.getColumnIndexOrThrow("state");
      final int _cursorIndexOfClientId = _cursor.getColumnIndexOrThrow("clientId");
      final int _cursorIndexOfServerId = _cursor.getColumnIndexOrThrow("serverId");
      final int _cursorIndexOfTag = _cursor.getColumnIndexOrThrow("tag");
      final OffLineWVO _result;
      // Only the first row is read. clientId is not unique under any declared index, and without
      // ORDER BY, which matching row comes first is up to SQLite.
      if(_cursor.moveToFirst()) {
        final String _tmpUri;
        _tmpUri = _cursor.getString(_cursorIndexOfUri);
        final String _tmpMethod;
        _tmpMethod = _cursor.getString(_cursorIndexOfMethod);
        final String _tmpParameters;
        _tmpParameters = _cursor.getString(_cursorIndexOfParameters);
        final String _tmpResponse;
        _tmpResponse = _cursor.getString(_cursorIndexOfResponse);
        final int _tmpState;
        _tmpState = _cursor.getInt(_cursorIndexOfState);
        final String _tmpClientId;
        _tmpClientId = _cursor.getString(_cursorIndexOfClientId);
        final String _tmpServerId;
        _tmpServerId = _cursor.getString(_cursorIndexOfServerId);
        final String _tmpTag;
        _tmpTag = _cursor.getString(_cursorIndexOfTag);
        _result = new OffLineWVO(_tmpUri,_tmpMethod,_tmpParameters,_tmpResponse,_tmpState,_tmpClientId,_tmpServerId,_tmpTag);
        // id is not a constructor argument, so it is assigned after construction.
        _result.id = _cursor.getInt(_cursorIndexOfId);
      } else {
        // Null when no row has this clientId, including when clientId itself is null.
        _result = null;
      }
      return _result;
    } finally {
      _cursor.close();
      // Released here because the query is used only once.
      _statement.release();
    }
  }

  @Override
  public OffLineWVO findByServerId(String serverId) {
    final String _sql = "SELECT * FROM offlinew WHERE serverId = ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    if (serverId == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, serverId);
    }
    // Same mapping as findByClientId, but selecting rows on serverId instead.
    final Cursor _cursor = __db.query(_statement);
    try {
      final int _cursorIndexOfId = _cursor.getColumnIndexOrThrow("id");
      final int _cursorIndexOfUri = _cursor.getColumnIndexOrThrow("uri");
      final int _cursorIndexOfMethod = _cursor.getColumnIndexOrThrow("method");
      final int _cursorIndexOfParameters = _cursor.getColumnIndexOrThrow("parameters");
      final int _cursorIndexOfResponse = _cursor.getColumnIndexOrThrow("response");
      final int _cursorIndexOfState = _cursor.getColumnIndexOrThrow("state");
      final int _cursorIndexOfClientId = _cursor.getColumnIndexOrThrow("clientId");
      final int _cursorIndexOfServerId = _cursor.getColumnIndexOrThrow("serverId");
      final int _cursorIndexOfTag = _cursor.getColumnIndexOrThrow("tag");
      final OffLineWVO _result;
      // When several rows share this serverId, only the first one returned is read.
      if(_cursor.moveToFirst()) {
        final String _tmpUri;
        _tmpUri = _cursor.getString(_cursorIndexOfUri);
        final String _tmpMethod;
        _tmpMethod = _cursor.getString(_cursorIndexOfMethod);
        final String _tmpParameters;
        _tmpParameters = _cursor.getString(_cursorIndexOfParameters);
        final String _tmpResponse;
        _tmpResponse = _cursor.getString(_cursorIndexOfResponse);
        final int _tmpState;
        _tmpState = _cursor.getInt(_cursorIndexOfState);
        final String _tmpClientId;
        _tmpClientId = _cursor.getString(_cursorIndexOfClientId);
        final String _tmpServerId;
        _tmpServerId = _cursor.getString(_cursorIndexOfServerId);
        final String _tmpTag;
        _tmpTag = _cursor.getString(_cursorIndexOfTag);
        _result = new OffLineWVO(_tmpUri,_tmpMethod,_tmpParameters,_tmpResponse,_tmpState,_tmpClientId,_tmpServerId,_tmpTag);
        _result.id = _cursor.getInt(_cursorIndexOfId);
      } else {
        _result = null;
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }
}
