/*
 * Stores GPS device rows in the Room table `GPSDevices` and exposes their status texts as
 * LiveData. The constructor's insertion adapter binds `_id` and six nullable text columns in the
 * order its INSERT lists them, and InsertAll runs it over a list in one coroutine-run transaction.
 * getDevices gives the invalidation tracker a Callable that re-reads status_text from every row
 * each time the table changes.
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
 * GPSDevicesDAO over the schema TransporterDB_Impl creates. Inserts replace rows with the same `_id`;
 * the LiveData queries re-run whenever `GPSDevices` changes.
 */
@SuppressWarnings({"unchecked", "deprecation"})
public final class GPSDevicesDAO_Impl implements GPSDevicesDAO {
  private final RoomDatabase __db;

  private final EntityInsertionAdapter<GPSDevicesTable> __insertionAdapterOfGPSDevicesTable;

  public GPSDevicesDAO_Impl(RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfGPSDevicesTable = new EntityInsertionAdapter<GPSDevicesTable>(__db) {
      @Override
      public String createQuery() {
        // The placeholder order matches the bind indices below; `status_text`, for example, is
        // index 4.
        return "INSERT OR REPLACE INTO `GPSDevices` (`_id`,`device_code`,`status`,`status_text`,`device_type`,`device_owner`,`device_owner_type`) VALUES (?,?,?,?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, GPSDevicesTable value) {
        // The key is a non-null Kotlin property; an unset lateinit id throws here.
        stmt.bindString(1, value.getId());
        // Each field is tested for null because bindString does not take null; a null field
        // becomes SQL NULL.
        if (value.getDeviceCode() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.getDeviceCode());
        }
        if (value.getStatus() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.getStatus());
        }
        if (value.getStatusText() == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, value.getStatusText());
        }
        if (value.getDeviceType() == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindString(5, value.getDeviceType());
        }
        if (value.getDeviceOwner() == null) {
          stmt.bindNull(6);
        } else {
          stmt.bindString(6, value.getDeviceOwner());
        }
        if (value.getDeviceOwnerType() == null) {
          stmt.bindNull(7);
        } else {
          stmt.bindString(7, value.getDeviceOwnerType());
        }
      }
    };
  }

  @Override
  public Object InsertAll(final List<GPSDevicesTable> devicesList, final Continuation<? super Unit> continuation) {
    // Runs off the main thread in one transaction, so a failing row leaves nothing written.
    return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
      @Override
      public Unit call() throws Exception {
        __db.beginTransaction();
        try {
          // Rows go in list order, so a later element whose `_id` was already written in this
          // batch replaces the earlier row.
          __insertionAdapterOfGPSDevicesTable.insert(devicesList);
          // This line is reached only if every row inserted. endTransaction commits only after
          // this mark and rolls back otherwise.
          __db.setTransactionSuccessful();
          return Unit.INSTANCE;
        } finally {
          __db.endTransaction();
        }
      }
    }, continuation);
  }

  @Override
  public LiveData<List<String>> getDevices() {
    final String _sql = "Select status_text from GPSDevices";
    // There are no arguments, so nothing is bound. Each re-run reuses the pooled query, and
    // finalize returns it to the pool when the Callable is collected.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    return __db.getInvalidationTracker().createLiveData(new String[]{"GPSDevices"}, false, new Callable<List<String>>() {
      @Override
      public List<String> call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          // Returns one entry per row, in no declared order. NULL status_text values come through
          // as null elements, and an empty table gives an empty list.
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
