/*
 * Stores plant rows in the Room table `Plants` and reads them back as labels and codes. The
 * constructor's insertion adapter binds `_id` and nine nullable text columns in its INSERT order,
 * and InsertAll runs it over a list in one coroutine-run transaction. Each of the three getters
 * binds its argument once into a pooled query and gives the invalidation tracker a Callable that
 * re-reads `Plants` after every change. getPlantsFromCode filters on oem_code, and getPlantCode on
 * plant_location_name.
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
 * PlantsDAO over the schema TransporterDB_Impl creates. Inserts replace rows with the same `_id`;
 * the LiveData queries re-run whenever `Plants` changes.
 */
@SuppressWarnings({"unchecked", "deprecation"})
public final class PlantsDAO_Impl implements PlantsDAO {
  private final RoomDatabase __db;

  private final EntityInsertionAdapter<PlantsTable> __insertionAdapterOfPlantsTable;

  public PlantsDAO_Impl(RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfPlantsTable = new EntityInsertionAdapter<PlantsTable>(__db) {
      @Override
      public String createQuery() {
        // There are ten placeholders, and index n receives bind index n below;
        // plant_location_code, for example, is index 8.
        return "INSERT OR REPLACE INTO `Plants` (`_id`,`latitude`,`longitude`,`created_on`,`updated_on`,`oem_name`,`oem_code`,`plant_location_code`,`plant_location_name`,`plant_location_address`) VALUES (?,?,?,?,?,?,?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, PlantsTable value) {
        // The key is a non-null Kotlin property; an unset lateinit id throws here.
        stmt.bindString(1, value.getId());
        // Latitude and longitude are bound as text, not numbers. As with every field here, null is
        // tested first because bindString does not take it, and becomes SQL NULL.
        if (value.getLatitude() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.getLatitude());
        }
        if (value.getLongitude() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.getLongitude());
        }
        if (value.getCreatedOn() == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, value.getCreatedOn());
        }
        if (value.getUpdatedOn() == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindString(5, value.getUpdatedOn());
        }
        if (value.getOemName() == null) {
          stmt.bindNull(6);
        } else {
          stmt.bindString(6, value.getOemName());
        }
        if (value.getOemCode() == null) {
          stmt.bindNull(7);
        } else {
          stmt.bindString(7, value.getOemCode());
        }
        if (value.getPlantLocationCode() == null) {
          stmt.bindNull(8);
        } else {
          stmt.bindString(8, value.getPlantLocationCode());
        }
        if (value.getPlantLocationName() == null) {
          stmt.bindNull(9);
        } else {
          stmt.bindString(9, value.getPlantLocationName());
        }
        if (value.getPlantLocationAddress() == null) {
          stmt.bindNull(10);
        } else {
          stmt.bindString(10, value.getPlantLocationAddress());
        }
      }
    };
  }

  @Override
  public Object InsertAll(final List<PlantsTable> plantsList, final Continuation<? super Unit> continuation) {
    // Runs off the main thread in one transaction, so a failing row leaves nothing written.
    return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
      @Override
      public Unit call() throws Exception {
        __db.beginTransaction();
        try {
          // Rows go in list order, so a later element whose `_id` is already in the batch replaces
          // the earlier row.
          __insertionAdapterOfPlantsTable.insert(plantsList);
          // If insert throws, this is skipped, and endTransaction then rolls back the whole list.
          __db.setTransactionSuccessful();
          return Unit.INSTANCE;
        } finally {
          __db.endTransaction();
        }
      }
    }, continuation);
  }

  @Override
  public LiveData<List<String>> getAllPlants() {
    // || joins name then code, the reverse of the label in OemDAO_Impl, so name Main and code P1
    // give Main - P1. A NULL in either column makes the label NULL.
    final String _sql = "SELECT plant_location_name||' - '|| plant_location_code From Plants";
    // There are no arguments. The pooled query is reused on each re-run and released in finalize
    // once the Callable is garbage collected.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    return __db.getInvalidationTracker().createLiveData(new String[]{"Plants"}, false, new Callable<List<String>>() {
      @Override
      public List<String> call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          // Gives one label per row, in no declared order. NULL labels come through as null
          // elements.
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
  public LiveData<List<String>> getPlantsFromCode(final String oemCode) {
    // This builds the same label as getAllPlants, limited to one oem_code.
    final String _sql = "SELECT plant_location_name||' - '|| plant_location_code From Plants Where oem_code = ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    // A null oemCode binds NULL, and `oem_code = NULL` is never true in SQL, so the list comes
    // back empty.
    if (oemCode == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, oemCode);
    }
    return __db.getInvalidationTracker().createLiveData(new String[]{"Plants"}, false, new Callable<List<String>>() {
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

  @Override
  public LiveData<String> getPlantCode(final String plant_name) {
    // This matches on the bare plant_location_name. Passing a full label such as Main - P1 finds
    // no row unless some name is literally that text.
    final String _sql = "SELECT plant_location_code From Plants Where plant_location_name = ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    // A null plant_name binds NULL, matches no row, and emits null.
    if (plant_name == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, plant_name);
    }
    return __db.getInvalidationTracker().createLiveData(new String[]{"Plants"}, false, new Callable<String>() {
      @Override
      public String call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          // The first matching row wins; no row gives null.
          final String _result;
          // When several plants share a name, no ORDER BY decides which code comes first; SQLite's
          // scan order does.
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
        // This returns the query to the pool. It runs only when the Callable is garbage collected,
        // so the binding above stays valid for every re-run.
        _statement.release();
      }
    });
  }

  public static List<Class<?>> getRequiredConverters() {
    // No type converters are used.
    return Collections.emptyList();
  }
}
