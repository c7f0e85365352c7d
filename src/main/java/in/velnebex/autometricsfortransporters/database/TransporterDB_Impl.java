/*
 * Implements a Room database over seven tables (loading yards, plants, loading officers, dealers,
 * GPS devices, OEMs and trucks), each keyed by a non-null TEXT `_id`. createOpenHelper hands Room
 * a delegate at schema version 7 that creates, drops and validates the tables, and records an
 * identity hash that Room compares on every open. onOpen stores the connection and starts the
 * invalidation tracker, which watches the same seven table names, so table changes can notify
 * observers. clearAllTables empties every table in one transaction and then compacts the file.
 * Each DAO accessor builds its implementation lazily, once per database instance, under a lock
 * shared by all seven accessors.
 */
package in.velnebex.autometricsfortransporters.database;

import androidx.annotation.NonNull;
import androidx.room.DatabaseConfiguration;
import androidx.room.InvalidationTracker;
import androidx.room.RoomOpenHelper;
import androidx.room.migration.AutoMigrationSpec;
import androidx.room.migration.Migration;
import androidx.room.util.DBUtil;
import androidx.room.util.TableInfo;
import androidx.sqlite.db.SupportSQLiteDatabase;
import androidx.sqlite.db.SupportSQLiteOpenHelper;

import java.util.Arrays;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

@SuppressWarnings({"unchecked", "deprecation"})
public final class TransporterDB_Impl extends TransporterDB {
  // Every DAO field is volatile so the unlocked null check in its accessor sees a fully built
  // object. Each one stays null until its accessor is first called, and is never replaced after
  // that.
  private volatile LoadingYardDAO _loadingYardDAO;

  private volatile PlantsDAO _plantsDAO;

  private volatile LoadingOfficersDAO _loadingOfficersDAO;

  private volatile DealersDAO _dealersDAO;

  private volatile GPSDevicesDAO _gPSDevicesDAO;

  private volatile OemDAO _oemDAO;

  private volatile TrucksDAO _trucksDAO;

  @Override
  @NonNull
  protected SupportSQLiteOpenHelper createOpenHelper(@NonNull final DatabaseConfiguration config) {
    // The 7 is the schema version, and the two strings after the delegate are the expected
    // identity hashes. RoomOpenHelper compares them with the row in room_master_table to decide
    // whether to create, migrate or validate. Any change to a table definition here has to keep
    // createAllTables, onValidateSchema and these hashes in agreement.
    final SupportSQLiteOpenHelper.Callback _openCallback = new RoomOpenHelper(config, new RoomOpenHelper.Delegate(7) {
      @Override
      public void createAllTables(@NonNull final SupportSQLiteDatabase db) {
        // IF NOT EXISTS makes each statement a no-op when the table is already there. Only `_id`
        // is NOT NULL, and every other column accepts null, which matches the notNull=false flags
        // checked in onValidateSchema.
        db.execSQL("CREATE TABLE IF NOT EXISTS `LoadingYard` (`_id` TEXT NOT NULL, `geofence_name` TEXT, `transporter_code` TEXT, `isactive` INTEGER, `rail_delivery_point` INTEGER, `rail_loading_point` INTEGER, PRIMARY KEY(`_id`))");
        db.execSQL("CREATE TABLE IF NOT EXISTS `Plants` (`_id` TEXT NOT NULL, `oem_code` TEXT, `oem_name` TEXT, `plant_location_code` TEXT, `plant_location_name` TEXT, `plant_location_address` TEXT, `latitude` TEXT, `longitude` TEXT, `created_on` TEXT, `updated_on` TEXT, PRIMARY KEY(`_id`))");
        db.execSQL("CREATE TABLE IF NOT EXISTS `LoadingOfficers` (`_id` TEXT NOT NULL, `load_officer_code` TEXT, `load_officer_name` TEXT, `load_officer_email` TEXT, `load_officer_mobile` TEXT, `load_officer_alternative` TEXT, `officer_type` TEXT, PRIMARY KEY(`_id`))");
        db.execSQL("CREATE TABLE IF NOT EXISTS `Dealers` (`_id` TEXT NOT NULL, `oem_code` TEXT, `oem_name` TEXT, `dealer_code` TEXT, `dealer_name` TEXT, `dealer_address` TEXT, `city` TEXT, `state` TEXT, `region` TEXT, PRIMARY KEY(`_id`))");
        db.execSQL("CREATE TABLE IF NOT EXISTS `GPSDevices` (`_id` TEXT NOT NULL, `device_code` TEXT, `device_owner` TEXT, `device_owner_type` TEXT, `device_type` TEXT, `status` TEXT, `status_text` TEXT, PRIMARY KEY(`_id`))");
        db.execSQL("CREATE TABLE IF NOT EXISTS `Oem` (`_id` TEXT NOT NULL, `oem_code` TEXT, `oem_name` TEXT, `created_on` TEXT, `industry_type` TEXT, `updated_on` TEXT, PRIMARY KEY(`_id`))");
        // Trucks has the fewest columns: the key and a single nullable `truck_no`.
        db.execSQL("CREATE TABLE IF NOT EXISTS `Trucks` (`_id` TEXT NOT NULL, `truck_no` TEXT, PRIMARY KEY(`_id`))");
        // This bookkeeping table holds one row, id 42, carrying the schema's identity hash.
        db.execSQL("CREATE TABLE IF NOT EXISTS room_master_table (id INTEGER PRIMARY KEY,identity_hash TEXT)");
        // INSERT OR REPLACE overwrites the single row instead of adding a second one, so
        // re-running creation leaves exactly one hash. The hash here must equal the first string
        // passed to RoomOpenHelper, or the next open treats the schema as changed.
        db.execSQL("INSERT OR REPLACE INTO room_master_table (id,identity_hash) VALUES(42, 'cdacd00e538d4044f7ed92c9ba32cead')");
      }

      @Override
      public void dropAllTables(@NonNull final SupportSQLiteDatabase db) {
        // No table declares a foreign key (every foreign-key set in validation is empty), so drop
        // order does not matter. Only the seven data tables are dropped; room_master_table is left
        // in place and re-creation is left to the caller.
        db.execSQL("DROP TABLE IF EXISTS `LoadingYard`");
        db.execSQL("DROP TABLE IF EXISTS `Plants`");
        db.execSQL("DROP TABLE IF EXISTS `LoadingOfficers`");
        db.execSQL("DROP TABLE IF EXISTS `Dealers`");
        db.execSQL("DROP TABLE IF EXISTS `GPSDevices`");
        db.execSQL("DROP TABLE IF EXISTS `Oem`");
        db.execSQL("DROP TABLE IF EXISTS `Trucks`");
        // mCallbacks is null when no callbacks were registered, hence the guard. An indexed loop
        // notifies each one in registration order that the data was destroyed.
        if (mCallbacks != null) {
          for (int _i = 0, _size = mCallbacks.size(); _i < _size; _i++) {
            mCallbacks.get(_i).onDestructiveMigration(db);
          }
        }
      }

      @Override
      protected void onCreate(@NonNull final SupportSQLiteDatabase db) {
        if (mCallbacks != null) {
          for (int _i = 0, _size = mCallbacks.size(); _i < _size; _i++) {
            mCallbacks.get(_i).onCreate(db);
          }
        }
      }

      @Override
      public void onOpen(@NonNull final SupportSQLiteDatabase db) {
        // The connection is stored before the invalidation tracker is initialized on it, so that
        // the tracker and the callbacks that follow both see a usable database.
        mDatabase = db;
        internalInitInvalidationTracker(db);
        if (mCallbacks != null) {
          for (int _i = 0, _size = mCallbacks.size(); _i < _size; _i++) {
            mCallbacks.get(_i).onOpen(db);
          }
        }
      }

      @Override
      public void onPreMigrate(@NonNull final SupportSQLiteDatabase db) {
        // Clears any FTS content-sync triggers before a migration runs.
        DBUtil.dropFtsSyncTriggers(db);
      }

      @Override
      @NonNull
      protected RoomOpenHelper.ValidationResult onValidateSchema(
          @NonNull final SupportSQLiteDatabase db) {
        // Validation builds the expected shape of each table, reads the real shape from the file
        // and compares the two. Column arguments are name, type, notNull, primary-key position,
        // default and origin; so `_id` is (TEXT, not null, key position 1) and every other column
        // is (nullable, position 0, not in the key).
        final HashMap<String, TableInfo.Column> _columnsLoadingYard = new HashMap<String, TableInfo.Column>(6);
        _columnsLoadingYard.put("_id", new TableInfo.Column("_id", "TEXT", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsLoadingYard.put("geofence_name", new TableInfo.Column("geofence_name", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsLoadingYard.put("transporter_code", new TableInfo.Column("transporter_code", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsLoadingYard.put("isactive", new TableInfo.Column("isactive", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsLoadingYard.put("rail_delivery_point", new TableInfo.Column("rail_delivery_point", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsLoadingYard.put("rail_loading_point", new TableInfo.Column("rail_loading_point", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysLoadingYard = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesLoadingYard = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoLoadingYard = new TableInfo("LoadingYard", _columnsLoadingYard, _foreignKeysLoadingYard, _indicesLoadingYard);
        // TableInfo.read inspects the table as it actually exists in the open file. A table that
        // is missing or has an extra column yields info that is not equal to the expected one.
        final TableInfo _existingLoadingYard = TableInfo.read(db, "LoadingYard");
        // The check returns on the first mismatch, so later tables are not examined. The message
        // puts the expected and found descriptions side by side for diagnosis.
        if (!_infoLoadingYard.equals(_existingLoadingYard)) {
          return new RoomOpenHelper.ValidationResult(false, "LoadingYard(in.velnebex.autometricsfortransporters.database.LoadingYardTable).\n"
                  + " Expected:\n" + _infoLoadingYard + "\n"
                  + " Found:\n" + _existingLoadingYard);
        }
        // Plants is checked second; the map capacity of 10 matches its ten columns.
        final HashMap<String, TableInfo.Column> _columnsPlants = new HashMap<String, TableInfo.Column>(10);
        _columnsPlants.put("_id", new TableInfo.Column("_id", "TEXT", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsPlants.put("oem_code", new TableInfo.Column("oem_code", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsPlants.put("oem_name", new TableInfo.Column("oem_name", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsPlants.put("plant_location_code", new TableInfo.Column("plant_location_code", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsPlants.put("plant_location_name", new TableInfo.Column("plant_location_name", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsPlants.put("plant_location_address", new TableInfo.Column("plant_location_address", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsPlants.put("latitude", new TableInfo.Column("latitude", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsPlants.put("longitude", new TableInfo.Column("longitude", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsPlants.put("created_on", new TableInfo.Column("created_on", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsPlants.put("updated_on", new TableInfo.Column("updated_on", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        // Empty foreign-key and index sets mean the table must have none of either to pass.
        final HashSet<TableInfo.ForeignKey> _foreignKeysPlants = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesPlants = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoPlants = new TableInfo("Plants", _columnsPlants, _foreignKeysPlants, _indicesPlants);
        final TableInfo _existingPlants = TableInfo.read(db, "Plants");
        if (!_infoPlants.equals(_existingPlants)) {
          return new RoomOpenHelper.ValidationResult(false, "Plants(in.velnebex.autometricsfortransporters.database.PlantsTable).\n"
                  + " Expected:\n" + _infoPlants + "\n"
                  + " Found:\n" + _existingPlants);
        }
        // LoadingOfficers is checked third, with seven columns, all TEXT.
        final HashMap<String, TableInfo.Column> _columnsLoadingOfficers = new HashMap<String, TableInfo.Column>(7);
        _columnsLoadingOfficers.put("_id", new TableInfo.Column("_id", "TEXT", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsLoadingOfficers.put("load_officer_code", new TableInfo.Column("load_officer_code", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsLoadingOfficers.put("load_officer_name", new TableInfo.Column("load_officer_name", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsLoadingOfficers.put("load_officer_email", new TableInfo.Column("load_officer_email", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsLoadingOfficers.put("load_officer_mobile", new TableInfo.Column("load_officer_mobile", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsLoadingOfficers.put("load_officer_alternative", new TableInfo.Column("load_officer_alternative", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsLoadingOfficers.put("officer_type", new TableInfo.Column("officer_type", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysLoadingOfficers = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesLoadingOfficers = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoLoadingOfficers = new TableInfo("LoadingOfficers", _columnsLoadingOfficers, _foreignKeysLoadingOfficers, _indicesLoadingOfficers);
        final TableInfo _existingLoadingOfficers = TableInfo.read(db, "LoadingOfficers");
        if (!_infoLoadingOfficers.equals(_existingLoadingOfficers)) {
          return new RoomOpenHelper.ValidationResult(false, "LoadingOfficers(in.velnebex.autometricsfortransporters.database.LoadingOfficersTable).\n"
                  + " Expected:\n" + _infoLoadingOfficers + "\n"
                  + " Found:\n" + _existingLoadingOfficers);
        }
        // Dealers is checked fourth, with nine columns.
        final HashMap<String, TableInfo.Column> _columnsDealers = new HashMap<String, TableInfo.Column>(9);
        _columnsDealers.put("_id", new TableInfo.Column("_id", "TEXT", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsDealers.put("oem_code", new TableInfo.Column("oem_code", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsDealers.put("oem_name", new TableInfo.Column("oem_name", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsDealers.put("dealer_code", new TableInfo.Column("dealer_code", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsDealers.put("dealer_name", new TableInfo.Column("dealer_name", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsDealers.put("dealer_address", new TableInfo.Column("dealer_address", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsDealers.put("city", new TableInfo.Column("city", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsDealers.put("state", new TableInfo.Column("state", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsDealers.put("region", new TableInfo.Column("region", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysDealers = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesDealers = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoDealers = new TableInfo("Dealers", _columnsDealers, _foreignKeysDealers, _indicesDealers);
        final TableInfo _existingDealers = TableInfo.read(db, "Dealers");
        if (!_infoDealers.equals(_existingDealers)) {
          return new RoomOpenHelper.ValidationResult(false, "Dealers(in.velnebex.autometricsfortransporters.database.DealersTable).\n"
                  + " Expected:\n" + _infoDealers + "\n"
                  + " Found:\n" + _existingDealers);
        }
        // GPSDevices is checked fifth, with seven TEXT columns including `status` and
        // `status_text`.
        final HashMap<String, TableInfo.Column> _columnsGPSDevices = new HashMap<String, TableInfo.Column>(7);
        _columnsGPSDevices.put("_id", new TableInfo.Column("_id", "TEXT", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsGPSDevices.put("device_code", new TableInfo.Column("device_code", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsGPSDevices.put("device_owner", new TableInfo.Column("device_owner", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsGPSDevices.put("device_owner_type", new TableInfo.Column("device_owner_type", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsGPSDevices.put("device_type", new TableInfo.Column("device_type", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsGPSDevices.put("status", new TableInfo.Column("status", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsGPSDevices.put("status_text", new TableInfo.Column("status_text", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysGPSDevices = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesGPSDevices = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoGPSDevices = new TableInfo("GPSDevices", _columnsGPSDevices, _foreignKeysGPSDevices, _indicesGPSDevices);
        final TableInfo _existingGPSDevices = TableInfo.read(db, "GPSDevices");
        if (!_infoGPSDevices.equals(_existingGPSDevices)) {
          return new RoomOpenHelper.ValidationResult(false, "GPSDevices(in.velnebex.autometricsfortransporters.database.GPSDevicesTable).\n"
                  + " Expected:\n" + _infoGPSDevices + "\n"
                  + " Found:\n" + _existingGPSDevices);
        }
        // Oem is checked sixth; its six columns overlap with Plants on `oem_code`, `oem_name`,
        // `created_on` and `updated_on`, but nothing links the tables.
        final HashMap<String, TableInfo.Column> _columnsOem = new HashMap<String, TableInfo.Column>(6);
        _columnsOem.put("_id", new TableInfo.Column("_id", "TEXT", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsOem.put("oem_code", new TableInfo.Column("oem_code", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsOem.put("oem_name", new TableInfo.Column("oem_name", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsOem.put("created_on", new TableInfo.Column("created_on", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsOem.put("industry_type", new TableInfo.Column("industry_type", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsOem.put("updated_on", new TableInfo.Column("updated_on", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysOem = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesOem = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoOem = new TableInfo("Oem", _columnsOem, _foreignKeysOem, _indicesOem);
        final TableInfo _existingOem = TableInfo.read(db, "Oem");
        if (!_infoOem.equals(_existingOem)) {
          return new RoomOpenHelper.ValidationResult(false, "Oem(in.velnebex.autometricsfortransporters.database.OemTable).\n"
                  + " Expected:\n" + _infoOem + "\n"
                  + " Found:\n" + _existingOem);
        }
        // Trucks is checked last, with just two columns.
        final HashMap<String, TableInfo.Column> _columnsTrucks = new HashMap<String, TableInfo.Column>(2);
        _columnsTrucks.put("_id", new TableInfo.Column("_id", "TEXT", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTrucks.put("truck_no", new TableInfo.Column("truck_no", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysTrucks = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesTrucks = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoTrucks = new TableInfo("Trucks", _columnsTrucks, _foreignKeysTrucks, _indicesTrucks);
        final TableInfo _existingTrucks = TableInfo.read(db, "Trucks");
        if (!_infoTrucks.equals(_existingTrucks)) {
          return new RoomOpenHelper.ValidationResult(false, "Trucks(in.velnebex.autometricsfortransporters.database.TrucksTable).\n"
                  + " Expected:\n" + _infoTrucks + "\n"
                  + " Found:\n" + _existingTrucks);
        }
        // The success result is reached only if all seven tables matched exactly.
        return new RoomOpenHelper.ValidationResult(true, null);
      }

      // No work is needed after a migration.
      @Override
      public void onPostMigrate(@NonNull final SupportSQLiteDatabase db) {
      }
    }, "cdacd00e538d4044f7ed92c9ba32cead", "163f6fdf810f14908df1571dfd5ab4c7");
    // The helper configuration carries the context, the database name and the Room callback built
    // above. A null name gives an in-memory database under SupportSQLiteOpenHelper.
    final SupportSQLiteOpenHelper.Configuration _sqliteConfig = SupportSQLiteOpenHelper.Configuration.builder(config.context).name(config.name).callback(_openCallback).build();
    // The factory comes from the configuration, so the SQLite implementation is chosen by whoever
    // built the database, not here.
    final SupportSQLiteOpenHelper _helper = config.sqliteOpenHelperFactory.create(_sqliteConfig);
    return _helper;
  }

  @Override
  @NonNull
  protected InvalidationTracker createInvalidationTracker() {
    // Both maps are empty because no table is an FTS table and no views are declared. The tracker
    // watches the listed names, which must match the tables created above.
    final HashMap<String, String> _shadowTablesMap = new HashMap<String, String>(0);
    final HashMap<String, Set<String>> _viewTables = new HashMap<String, Set<String>>(0);
    return new InvalidationTracker(this, _shadowTablesMap, _viewTables, "LoadingYard","Plants","LoadingOfficers","Dealers","GPSDevices","Oem","Trucks");
  }

  @Override
  public void clearAllTables() {
    // Refuses to run on the main thread, since deleting and vacuuming block on disk I/O.
    super.assertNotMainThread();
    final SupportSQLiteDatabase _db = super.getOpenHelper().getWritableDatabase();
    try {
      // All seven deletes share one transaction. If any execSQL throws, setTransactionSuccessful
      // is skipped and endTransaction rolls every delete back.
      super.beginTransaction();
      _db.execSQL("DELETE FROM `LoadingYard`");
      _db.execSQL("DELETE FROM `Plants`");
      _db.execSQL("DELETE FROM `LoadingOfficers`");
      _db.execSQL("DELETE FROM `Dealers`");
      _db.execSQL("DELETE FROM `GPSDevices`");
      _db.execSQL("DELETE FROM `Oem`");
      _db.execSQL("DELETE FROM `Trucks`");
      super.setTransactionSuccessful();
    } finally {
      // Closing the transaction happens in finally, so it runs on failure too; the cleanup steps
      // below follow it either way.
      super.endTransaction();
      // A full WAL checkpoint writes logged pages back into the main file before vacuuming. The
      // returned cursor is closed at once because only the side effect is wanted.
      _db.query("PRAGMA wal_checkpoint(FULL)").close();
      // VACUUM cannot run inside a transaction. If the caller still holds an outer transaction,
      // compaction is skipped and only the deletes take effect.
      if (!_db.inTransaction()) {
        _db.execSQL("VACUUM");
      }
    }
  }

  @Override
  @NonNull
  protected Map<Class<?>, List<Class<?>>> getRequiredTypeConverters() {
    // Maps each DAO interface to the converter classes its implementation declares it needs, so
    // Room can check that every required converter was supplied when the database was built.
    final HashMap<Class<?>, List<Class<?>>> _typeConvertersMap = new HashMap<Class<?>, List<Class<?>>>();
    _typeConvertersMap.put(LoadingYardDAO.class, LoadingYardDAO_Impl.getRequiredConverters());
    _typeConvertersMap.put(PlantsDAO.class, PlantsDAO_Impl.getRequiredConverters());
    _typeConvertersMap.put(LoadingOfficersDAO.class, LoadingOfficersDAO_Impl.getRequiredConverters());
    _typeConvertersMap.put(DealersDAO.class, DealersDAO_Impl.getRequiredConverters());
    _typeConvertersMap.put(GPSDevicesDAO.class, GPSDevicesDAO_Impl.getRequiredConverters());
    _typeConvertersMap.put(OemDAO.class, OemDAO_Impl.getRequiredConverters());
    _typeConvertersMap.put(TrucksDAO.class, TrucksDAO_Impl.getRequiredConverters());
    return _typeConvertersMap;
  }

  @Override
  @NonNull
  public Set<Class<? extends AutoMigrationSpec>> getRequiredAutoMigrationSpecs() {
    // The set is empty because no automatic migration needs a spec class.
    final HashSet<Class<? extends AutoMigrationSpec>> _autoMigrationSpecsSet = new HashSet<Class<? extends AutoMigrationSpec>>();
    return _autoMigrationSpecsSet;
  }

  @Override
  @NonNull
  public List<Migration> getAutoMigrations(
      @NonNull final Map<Class<? extends AutoMigrationSpec>, AutoMigrationSpec> autoMigrationSpecs) {
    // An empty list: this database supplies no automatic migrations of its own for schema version
    // changes.
    final List<Migration> _autoMigrations = Arrays.asList(new Migration[0]);
    return _autoMigrations;
  }

  // Double-checked locking: the fast path returns an existing DAO without locking, and the locked
  // block re-checks so two racing threads still create one instance. Example: threads A and B both
  // see null; A takes the lock and builds the DAO; B then enters, finds it set, and returns A's
  // instance.
  @Override
  public LoadingYardDAO loadingYardDao() {
    if (_loadingYardDAO != null) {
      return _loadingYardDAO;
    } else {
      synchronized(this) {
        if(_loadingYardDAO == null) {
          // The DAO receives this database, so it runs on the same connection and invalidation
          // tracker.
          _loadingYardDAO = new LoadingYardDAO_Impl(this);
        }
        return _loadingYardDAO;
      }
    }
  }

  // Same pattern as loadingYardDao. Locking on `this` means creating any one DAO briefly blocks
  // first-time creation of the others.
  @Override
  public PlantsDAO plantsDao() {
    if (_plantsDAO != null) {
      return _plantsDAO;
    } else {
      synchronized(this) {
        if(_plantsDAO == null) {
          _plantsDAO = new PlantsDAO_Impl(this);
        }
        return _plantsDAO;
      }
    }
  }

  // Built at most once; later calls return the cached instance without taking the lock.
  @Override
  public LoadingOfficersDAO loadingOfficersDao() {
    if (_loadingOfficersDAO != null) {
      return _loadingOfficersDAO;
    } else {
      synchronized(this) {
        if(_loadingOfficersDAO == null) {
          _loadingOfficersDAO = new LoadingOfficersDAO_Impl(this);
        }
        return _loadingOfficersDAO;
      }
    }
  }

  // Same lazy creation; the re-check inside the lock is what prevents a second instance under
  // contention.
  @Override
  public DealersDAO dealersDao() {
    if (_dealersDAO != null) {
      return _dealersDAO;
    } else {
      synchronized(this) {
        if(_dealersDAO == null) {
          _dealersDAO = new DealersDAO_Impl(this);
        }
        return _dealersDAO;
      }
    }
  }

  // The field spells the prefix `gPS`, while the accessor spells it `gps`; both refer to the same
  // cached instance.
  @Override
  public GPSDevicesDAO gpsDevicesDao() {
    if (_gPSDevicesDAO != null) {
      return _gPSDevicesDAO;
    } else {
      synchronized(this) {
        if(_gPSDevicesDAO == null) {
          _gPSDevicesDAO = new GPSDevicesDAO_Impl(this);
        }
        return _gPSDevicesDAO;
      }
    }
  }

  // Same lazy, once-only creation as the other accessors.
  @Override
  public OemDAO oemDao() {
    if (_oemDAO != null) {
      return _oemDAO;
    } else {
      synchronized(this) {
        if(_oemDAO == null) {
          _oemDAO = new OemDAO_Impl(this);
        }
        return _oemDAO;
      }
    }
  }

  // Last of the seven accessors; like the others, it never returns null once the constructor
  // succeeds.
  @Override
  public TrucksDAO trucksDao() {
    if (_trucksDAO != null) {
      return _trucksDAO;
    } else {
      synchronized(this) {
        if(_trucksDAO == null) {
          _trucksDAO = new TrucksDAO_Impl(this);
        }
        return _trucksDAO;
      }
    }
  }
}
