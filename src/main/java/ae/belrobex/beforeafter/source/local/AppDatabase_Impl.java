/*
 * Builds the SQLite open helper for the app's database and exposes its single DAO.
 * createOpenHelper wires a RoomOpenHelper delegate that creates, drops, opens and validates one
 * table, `gallery_table`, and records a schema hash in `room_master_table`. onOpen stores the
 * database handle and starts invalidation tracking, which createInvalidationTracker limits to
 * `gallery_table`. clearAllTables empties that table and then compacts the file. getGalleryDao
 * creates the DAO on first use and shares it among all callers.
 */
package ae.belrobex.beforeafter.source.local;

import ae.belrobex.beforeafter.source.GalleryDao;
import ae.belrobex.beforeafter.source.GalleryDao_Impl;

import androidx.room.DatabaseConfiguration;
import androidx.room.InvalidationTracker;
import androidx.room.RoomDatabase;
import androidx.room.RoomOpenHelper;
import androidx.room.util.DBUtil;
import androidx.room.util.TableInfo;
import androidx.sqlite.db.SupportSQLiteDatabase;
import androidx.sqlite.db.SupportSQLiteOpenHelper;

import java.util.HashMap;
import java.util.HashSet;
import java.util.Set;

@SuppressWarnings({"unchecked", "deprecation"})
public final class AppDatabase_Impl extends AppDatabase {
  // Written once under the lock in getGalleryDao; volatile so a thread taking the unlocked fast
  // path sees a fully built instance.
  private volatile GalleryDao _galleryDao;

  @Override
  protected SupportSQLiteOpenHelper createOpenHelper(DatabaseConfiguration configuration) {
    // The delegate declares schema version 1; RoomOpenHelper checks the first hash passed below
    // against the row that createAllTables writes.
    final SupportSQLiteOpenHelper.Callback _openCallback = new RoomOpenHelper(configuration, new RoomOpenHelper.Delegate(1) {
      @Override
      public void createAllTables(SupportSQLiteDatabase _db) {
        _db.execSQL("CREATE TABLE IF NOT EXISTS `gallery_table` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `beforeTitle` TEXT, `beforeImage` TEXT, `beforeDate` TEXT, `afterTitle` TEXT, `afterImage` TEXT, `afterDate` TEXT)");
        _db.execSQL("CREATE TABLE IF NOT EXISTS room_master_table (id INTEGER PRIMARY KEY,identity_hash TEXT)");
        // INSERT OR REPLACE on the fixed id keeps exactly one row, so running this again replaces
        // the hash instead of adding a duplicate.
        _db.execSQL("INSERT OR REPLACE INTO room_master_table (id,identity_hash) VALUES(42, \"acfb9bf7d51559dffa862e275f0e8478\")");
      }

      @Override
      public void dropAllTables(SupportSQLiteDatabase _db) {
        _db.execSQL("DROP TABLE IF EXISTS `gallery_table`");
      }

      @Override
      protected void onCreate(SupportSQLiteDatabase _db) {
        if (mCallbacks != null) {
          for (int _i = 0, _size = mCallbacks.size(); _i < _size; _i++) {
            mCallbacks.get(_i).onCreate(_db);
          }
        }
      }

      @Override
      public void onOpen(SupportSQLiteDatabase _db) {
        // The handle is stored before tracker setup and the callbacks run, so they can already use
        // the open database.
        mDatabase = _db;
        internalInitInvalidationTracker(_db);
        if (mCallbacks != null) {
          for (int _i = 0, _size = mCallbacks.size(); _i < _size; _i++) {
            mCallbacks.get(_i).onOpen(_db);
          }
        }
      }

      @Override
      public void onPreMigrate(SupportSQLiteDatabase _db) {
        DBUtil.dropFtsSyncTriggers(_db);
      }

      @Override
      public void onPostMigrate(SupportSQLiteDatabase _db) {
      }

      @Override
      protected void validateMigration(SupportSQLiteDatabase _db) {
        // Rebuilds the expected schema: `id` is a non-null INTEGER at primary-key position 1, and
        // every other column is nullable TEXT outside the key.
        final HashMap<String, TableInfo.Column> _columnsGalleryTable = new HashMap<String, TableInfo.Column>(7);
        _columnsGalleryTable.put("id", new TableInfo.Column("id", "INTEGER", true, 1));
        _columnsGalleryTable.put("beforeTitle", new TableInfo.Column("beforeTitle", "TEXT", false, 0));
        _columnsGalleryTable.put("beforeImage", new TableInfo.Column("beforeImage", "TEXT", false, 0));
        _columnsGalleryTable.put("beforeDate", new TableInfo.Column("beforeDate", "TEXT", false, 0));
        _columnsGalleryTable.put("afterTitle", new TableInfo.Column("afterTitle", "TEXT", false, 0));
        _columnsGalleryTable.put("afterImage", new TableInfo.Column("afterImage", "TEXT", false, 0));
        _columnsGalleryTable.put("afterDate", new TableInfo.Column("afterDate", "TEXT", false, 0));
        final HashSet<TableInfo.ForeignKey> _foreignKeysGalleryTable = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesGalleryTable = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoGalleryTable = new TableInfo("gallery_table", _columnsGalleryTable, _foreignKeysGalleryTable, _indicesGalleryTable);
        final TableInfo _existingGalleryTable = TableInfo.read(_db, "gallery_table");
        // The read-back schema must match on columns, foreign keys and indices (both empty here);
        // any difference fails the open with both schemas in the message.
        if (! _infoGalleryTable.equals(_existingGalleryTable)) {
          throw new IllegalStateException("Migration didn't properly handle gallery_table(ae.belrobex.beforeafter.model.Gallery).\n"
                  + " Expected:\n" + _infoGalleryTable + "\n"
                  + " Found:\n" + _existingGalleryTable);
        }
      }
    }, "acfb9bf7d51559dffa862e275f0e8478", "a25f213602e798f024b5a03bce254319");
    final SupportSQLiteOpenHelper.Configuration _sqliteConfig = SupportSQLiteOpenHelper.Configuration.builder(configuration.context)
        .name(configuration.name)
        .callback(_openCallback)
        .build();
    final SupportSQLiteOpenHelper _helper = configuration.sqliteOpenHelperFactory.create(_sqliteConfig);
    return _helper;
  }

  @Override
  protected InvalidationTracker createInvalidationTracker() {
    final HashMap<String, String> _shadowTablesMap = new HashMap<String, String>(0);
    HashMap<String, Set<String>> _viewTables = new HashMap<String, Set<String>>(0);
    // No shadow or view tables, so changes are reported only for `gallery_table`.
    return new InvalidationTracker(this, _shadowTablesMap, _viewTables, "gallery_table");
  }

  @Override
  public void clearAllTables() {
    // Throws when called on the main thread, because the delete, checkpoint and VACUUM below
    // block.
    super.assertNotMainThread();
    final SupportSQLiteDatabase _db = super.getOpenHelper().getWritableDatabase();
    try {
      super.beginTransaction();
      _db.execSQL("DELETE FROM `gallery_table`");
      super.setTransactionSuccessful();
    } finally {
      super.endTransaction();
      // The checkpoint runs after endTransaction and even if the delete failed; VACUUM is skipped
      // while an outer transaction stays open, because SQLite rejects VACUUM inside a transaction.
      _db.query("PRAGMA wal_checkpoint(FULL)").close();
      if (!_db.inTransaction()) {
        _db.execSQL("VACUUM");
      }
    }
  }

  @Override
  public GalleryDao getGalleryDao() {
    // Double-checked locking: the first null test avoids locking once the DAO exists, and the
    // second, under the lock, stops two threads from each creating one.
    if (_galleryDao != null) {
      return _galleryDao;
    } else {
      synchronized(this) {
        if(_galleryDao == null) {
          _galleryDao = new GalleryDao_Impl(this);
        }
        return _galleryDao;
      }
    }
  }
}
