/*
 * Stores dealer rows in the Room table `Dealers` and reads dealer names and codes back as
 * LiveData. The constructor builds one insertion adapter. Its INSERT text and its bind step share
 * one column order: `_id`, then eight nullable text columns. InsertAll pushes a whole list through
 * that adapter inside a coroutine-run transaction. Each getter binds its argument into a pooled
 * query once and gives the invalidation tracker a Callable that re-reads the table after every
 * change.
 */
package in.velnebex.autometricsfortransporters.database;

import android.database.Cursor;

import androidx.lifecycle.LiveData;
import androidx.room.CoroutinesRoom;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.util.DBUtil;
import androidx.sqlite.db.SupportSQLiteStatement;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.concurrent.Callable;

import kotlin.Unit;
import kotlin.coroutines.Continuation;

/**
 * DealersDAO over the schema TransporterDB_Impl creates. Inserts replace rows with the same `_id`;
 * the LiveData queries re-run whenever `Dealers` changes.
 */
@SuppressWarnings({"unchecked", "deprecation"})
public final class DealersDAO_Impl implements DealersDAO {
  private final RoomDatabase __db;

  private final EntityInsertionAdapter<DealersTable> __insertionAdapterOfDealersTable;

  public DealersDAO_Impl(RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfDealersTable = new EntityInsertionAdapter<DealersTable>(__db) {
      @Override
      public String createQuery() {
        // Placeholder n receives the value bound at index n in bind below, so a column and its
        // bind index must change together; index 4, for example, is `dealer_name`.
        return "INSERT OR REPLACE INTO `Dealers` (`_id`,`oem_code`,`oem_name`,`dealer_name`,`dealer_code`,`region`,`state`,`city`,`dealer_address`) VALUES (?,?,?,?,?,?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, DealersTable value) {
        // The key is a non-null Kotlin property; an unset lateinit id throws here.
        stmt.bindString(1, value.getId());
        // bindString does not take null, so each nullable field is tested first, and a null getter
        // result stores SQL NULL instead.
        if (value.getOemCode() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.getOemCode());
        }
        if (value.getOemName() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.getOemName());
        }
        if (value.getDealerName() == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, value.getDealerName());
        }
        if (value.getDealerCode() == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindString(5, value.getDealerCode());
        }
        if (value.getRegion() == null) {
          stmt.bindNull(6);
        } else {
          stmt.bindString(6, value.getRegion());
        }
        if (value.getState() == null) {
          stmt.bindNull(7);
        } else {
          stmt.bindString(7, value.getState());
        }
        if (value.getCity() == null) {
          stmt.bindNull(8);
        } else {
          stmt.bindString(8, value.getCity());
        }
        if (value.getDealerAddress() == null) {
          stmt.bindNull(9);
        } else {
          stmt.bindString(9, value.getDealerAddress());
        }
      }
    };
  }

  @Override
  public Object InsertAll(final List<DealersTable> dealersList, final Continuation<? super Unit> continuation) {
    // Runs off the main thread in one transaction, so a failing row leaves nothing written.
    return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
      @Override
      public Unit call() throws Exception {
        // setTransactionSuccessful sits between insert and endTransaction. If insert throws, it is
        // skipped, and endTransaction then rolls back instead of committing. An empty list commits
        // an empty transaction.
        __db.beginTransaction();
        try {
          // Rows are written in list order, so when two elements share an `_id`, the later one is
          // the row that remains.
          __insertionAdapterOfDealersTable.insert(dealersList);
          __db.setTransactionSuccessful();
          return Unit.INSTANCE;
        } finally {
          __db.endTransaction();
        }
      }
    }, continuation);
  }

  @Override
  public LiveData<List<String>> getDealers(final String oem_code) {
    final String _sql = "Select dealer_name from Dealers where oem_code=(?)";
    // The pooled query keeps its binding and is reused on every re-run. finalize below returns it
    // to the pool only when the Callable is garbage collected, once the LiveData no longer holds
    // it.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    // A null oem_code binds NULL, and `oem_code = NULL` is never true in SQL, so that call always
    // yields an empty list.
    if (oem_code == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, oem_code);
    }
    // Only changes to `Dealers` trigger a re-run, and the false flag reads without opening a
    // transaction.
    return __db.getInvalidationTracker().createLiveData(new String[]{"Dealers"}, false, new Callable<List<String>>() {
      @Override
      public List<String> call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          // The list is sized from getCount. A NULL dealer_name adds a null element instead of
          // being skipped, so the list size equals the row count.
          final List<String> _result = new ArrayList<String>(_cursor.getCount());
          while(_cursor.moveToNext()) {
            final String _item;
            if (_cursor.isNull(0)) {
              _item = null;
            } else {
              _item = _cursor.getString(0);
            }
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
    });
  }

  @Override
  public LiveData<String> getDealerCode(final String name) {
    final String _sql = "Select dealer_code from Dealers where dealer_name=(?)";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    // As in getDealers, a null name binds NULL, matches no row, and emits null.
    if (name == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, name);
    }
    return __db.getInvalidationTracker().createLiveData(new String[]{"Dealers"}, false, new Callable<String>() {
      @Override
      public String call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          // The first matching row wins; no row gives null.
          final String _result;
          // When several rows share a dealer_name, the query has no ORDER BY, so SQLite's scan
          // order decides which dealer_code comes first.
          if(_cursor.moveToFirst()) {
            if (_cursor.isNull(0)) {
              _result = null;
            } else {
              _result = _cursor.getString(0);
            }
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

  public static List<Class<?>> getRequiredConverters() {
    // No type converters are used.
    return Collections.emptyList();
  }
}
