/*
 * Stores truck rows in the Room-managed SQLite table Trucks and reads them back as observable
 * lists. The constructor builds one insertion adapter that every InsertAll call reuses. InsertAll
 * is a suspend entry point that Room runs through CoroutinesRoom. getTrucks and getAllTrucks each
 * prepare a pooled query once and hand a Callable to the invalidation tracker, which reruns it
 * after each change to Trucks. All members share the single RoomDatabase passed to the
 * constructor.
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
 * TrucksDAO over the schema TransporterDB_Impl creates. Inserts replace rows with the same `_id`;
 * the LiveData queries re-run whenever `Trucks` changes.
 */
@SuppressWarnings({"unchecked", "deprecation"})
public final class TrucksDAO_Impl implements TrucksDAO {
  // Supplies the connection, the transactions and the invalidation tracker for every method here.
  private final RoomDatabase __db;

  private final EntityInsertionAdapter<TrucksTable> __insertionAdapterOfTrucksTable;

  public TrucksDAO_Impl(RoomDatabase __db) {
    this.__db = __db;
    // The adapter is created once per DAO, and its compiled statement from createQuery is reused
    // across inserts.
    this.__insertionAdapterOfTrucksTable = new EntityInsertionAdapter<TrucksTable>(__db) {
      @Override
      public String createQuery() {
        return "INSERT OR REPLACE INTO `Trucks` (`_id`,`truck_no`) VALUES (?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, TrucksTable value) {
        // The key is a non-null Kotlin property; an unset lateinit id throws here.
        stmt.bindString(1, value.getId());
        // truck_no is nullable, so a null number is stored as SQL NULL in slot 2 instead of
        // failing the bind.
        if (value.getTruckNo() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.getTruckNo());
        }
      }
    };
  }

  @Override
  public Object InsertAll(final List<TrucksTable> dealersList, final Continuation<? super Unit> continuation) {
    // Runs off the main thread in one transaction, so a failing row leaves nothing written.
    return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
      @Override
      public Unit call() throws Exception {
        __db.beginTransaction();
        try {
          // An empty list writes no rows, but it still commits an empty transaction.
          __insertionAdapterOfTrucksTable.insert(dealersList);
          __db.setTransactionSuccessful();
          // Unit.INSTANCE is the Kotlin no-value result that the continuation resumes with.
          return Unit.INSTANCE;
        } finally {
          __db.endTransaction();
        }
      }
    }, continuation);
  }

  @Override
  public LiveData<List<String>> getTrucks(final String vehicle_no) {
    // The query matches on truck_no but returns the _id column, so the list has one id for each
    // matching row.
    final String _sql = "Select _id from Trucks where truck_no= ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    // A null vehicle_no binds NULL, and `truck_no= NULL` is never true in SQL, so the list is then
    // empty.
    if (vehicle_no == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, vehicle_no);
    }
    // The table list ties the LiveData to Trucks. The callable runs only while the LiveData has
    // active observers, and again after each invalidation.
    return __db.getInvalidationTracker().createLiveData(new String[]{"Trucks"}, false, new Callable<List<String>>() {
      @Override
      public List<String> call() throws Exception {
        // The statement keeps its bound argument, so every rerun repeats the same lookup.
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          // getCount sizes the list up front. Null column values are kept as null entries, so the
          // size equals the number of rows matched.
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
        // The pooled statement goes back to RoomSQLiteQuery only when the callable is garbage
        // collected, because every rerun needs it until then.
        _statement.release();
      }
    });
  }

  @Override
  public LiveData<List<String>> getAllTrucks() {
    // There is no ORDER BY, so callers cannot rely on the row order, and duplicate or null numbers
    // come back as they are.
    final String _sql = "Select truck_no from Trucks";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    return __db.getInvalidationTracker().createLiveData(new String[]{"Trucks"}, false, new Callable<List<String>>() {
      @Override
      public List<String> call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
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

  public static List<Class<?>> getRequiredConverters() {
    // No type converters are used.
    return Collections.emptyList();
  }
}
