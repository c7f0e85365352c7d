/*
 * Stores loading-yard rows in the Room table `LoadingYard` and reads geofence names back as
 * LiveData. One insertion adapter binds `_id`, two nullable text columns and three nullable
 * numbers in its INSERT order. InsertAll runs it over a list and InsertData over one row, each in
 * its own coroutine-run transaction. The two getters run the same query text, so both emit every
 * row's geofence_name whenever the table changes.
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
 * LoadingYardDAO over the schema TransporterDB_Impl creates. Inserts replace rows with the same `_id`;
 * the LiveData queries re-run whenever `LoadingYard` changes.
 */
@SuppressWarnings({"unchecked", "deprecation"})
public final class LoadingYardDAO_Impl implements LoadingYardDAO {
  private final RoomDatabase __db;

  private final EntityInsertionAdapter<LoadingYardTable> __insertionAdapterOfLoadingYardTable;

  public LoadingYardDAO_Impl(RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfLoadingYardTable = new EntityInsertionAdapter<LoadingYardTable>(__db) {
      @Override
      public String createQuery() {
        // This is the same statement and bind order as the yard adapter in
        // LoadingOfficersDAO_Impl, so rows written through either DAO are stored the same way.
        return "INSERT OR REPLACE INTO `LoadingYard` (`_id`,`geofence_name`,`transporter_code`,`isactive`,`rail_delivery_point`,`rail_loading_point`) VALUES (?,?,?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, LoadingYardTable value) {
        // The key is a non-null Kotlin property; an unset lateinit id throws here.
        stmt.bindString(1, value.getId());
        // Text fields are tested for null because bindString does not take null; a null field
        // becomes SQL NULL.
        if (value.getGeoFenceName() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.getGeoFenceName());
        }
        if (value.getTransporterCode() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.getTransporterCode());
        }
        // isActive and the two rail fields are boxed numbers. A null one gives SQL NULL; otherwise
        // the value is unboxed and bound as an integer.
        if (value.isActive() == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindLong(4, value.isActive());
        }
        if (value.getRailDeliveryPoint() == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindLong(5, value.getRailDeliveryPoint());
        }
        if (value.getRailLoadingPoint() == null) {
          stmt.bindNull(6);
        } else {
          stmt.bindLong(6, value.getRailLoadingPoint());
        }
      }
    };
  }

  @Override
  public Object InsertAll(final List<LoadingYardTable> loadingYardList, final Continuation<? super Unit> continuation) {
    // Runs off the main thread in one transaction, so a failing row leaves nothing written.
    return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
      @Override
      public Unit call() throws Exception {
        __db.beginTransaction();
        try {
          // Rows go in list order, so a later element whose `_id` is already in the batch replaces
          // the earlier row.
          __insertionAdapterOfLoadingYardTable.insert(loadingYardList);
          // If insert throws, this is skipped, and endTransaction then rolls the whole list back
          // instead of committing.
          __db.setTransactionSuccessful();
          return Unit.INSTANCE;
        } finally {
          __db.endTransaction();
        }
      }
    }, continuation);
  }

  @Override
  public Object InsertData(final LoadingYardTable loadingYardTable, final Continuation<? super Unit> continuation) {
    // Runs off the main thread in one transaction, so a failing row leaves nothing written.
    return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
      @Override
      public Unit call() throws Exception {
        __db.beginTransaction();
        try {
          // This handles a single row. InsertAll and InsertData share this adapter, so both write
          // the same columns.
          __insertionAdapterOfLoadingYardTable.insert(loadingYardTable);
          __db.setTransactionSuccessful();
          return Unit.INSTANCE;
        } finally {
          __db.endTransaction();
        }
      }
    }, continuation);
  }

  @Override
  public LiveData<List<String>> getAllLoadingYards() {
    final String _sql = "Select geofence_name from LoadingYard";
    // There are no arguments to bind. The pooled query is reused on every re-run and released in
    // finalize once the Callable is garbage collected.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    return __db.getInvalidationTracker().createLiveData(new String[]{"LoadingYard"}, false, new Callable<List<String>>() {
      @Override
      public List<String> call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          // Gives one element per row, in no declared order. A NULL geofence_name gives a null
          // element, and an empty table gives an empty list.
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
  public LiveData<List<String>> getAllUnLoadingYards() {
    // The SQL has no filter, so for the same table contents this returns the same list as
    // getAllLoadingYards.
    final String _sql = "Select geofence_name from LoadingYard";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    return __db.getInvalidationTracker().createLiveData(new String[]{"LoadingYard"}, false, new Callable<List<String>>() {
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
