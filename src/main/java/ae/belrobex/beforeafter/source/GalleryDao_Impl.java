/*
 * Implements GalleryDao against gallery_table on a RoomDatabase, mapping a Gallery to seven
 * columns and back. The constructor prepares insert, delete and update adapters that bind a
 * Gallery's fields, plus two reusable DELETE statements for the id-based and full-table deletes.
 * Every write method first checks that it is not inside a suspending transaction, then runs its
 * statement in a transaction that commits only if the statement returns normally. Reads build a
 * new Gallery for each row and set its id after construction. getAllGallery returns LiveData that
 * reruns its query whenever gallery_table changes.
 */
package ae.belrobex.beforeafter.source;

import ae.belrobex.beforeafter.model.Gallery;

import android.database.Cursor;

import androidx.lifecycle.LiveData;
import androidx.room.EntityDeletionOrUpdateAdapter;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.SharedSQLiteStatement;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.sqlite.db.SupportSQLiteStatement;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Callable;

@SuppressWarnings("unchecked")
public final class GalleryDao_Impl implements GalleryDao {
  /**
   * The database that every adapter and statement below is bound to; it also supplies the
   * transactions and the invalidation tracker used by getAllGallery.
   */
  private final RoomDatabase __db;

  private final EntityInsertionAdapter __insertionAdapterOfGallery;

  /**
   * The delete and update adapters both match rows by id; handle binds the given Gallery and runs
   * the statement.
   */
  private final EntityDeletionOrUpdateAdapter __deletionAdapterOfGallery;

  private final EntityDeletionOrUpdateAdapter __updateAdapterOfGallery;

  /**
   * Reusable compiled statements for the two query-based deletes; each use acquires one and must
   * release it afterwards.
   */
  private final SharedSQLiteStatement __preparedStmtOfDeleteAllGallery;

  private final SharedSQLiteStatement __preparedStmtOfDeleteGallery;

  public GalleryDao_Impl(RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfGallery = new EntityInsertionAdapter<Gallery>(__db) {
      @Override
      public String createQuery() {
        // nullif(?, 0) turns an id of 0 into NULL, so a Gallery whose id is still 0 is inserted
        // without a fixed id and the key is left to the table; any other id is inserted as given.
        // OR ABORT makes a constraint conflict, such as an id that already exists, fail the
        // statement with an exception.
        return "INSERT OR ABORT INTO `gallery_table`(`id`,`beforeTitle`,`beforeImage`,`beforeDate`,`afterTitle`,`afterImage`,`afterDate`) VALUES (nullif(?, 0),?,?,?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, Gallery value) {
        // Parameter positions follow the column list: 1 is the id, 2 to 4 are the before fields
        // and 5 to 7 are the after fields; a null string is bound as SQL NULL instead of being
        // passed to bindString.
        stmt.bindLong(1, value.getId());
        if (value.getBeforeTitle() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.getBeforeTitle());
        }
        if (value.getBeforeImage() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.getBeforeImage());
        }
        if (value.getBeforeDate() == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, value.getBeforeDate());
        }
        if (value.getAfterTitle() == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindString(5, value.getAfterTitle());
        }
        if (value.getAfterImage() == null) {
          stmt.bindNull(6);
        } else {
          stmt.bindString(6, value.getAfterImage());
        }
        if (value.getAfterDate() == null) {
          stmt.bindNull(7);
        } else {
          stmt.bindString(7, value.getAfterDate());
        }
      }
    };
    this.__deletionAdapterOfGallery = new EntityDeletionOrUpdateAdapter<Gallery>(__db) {
      @Override
      public String createQuery() {
        // Only the id is compared, so a Gallery whose other fields differ from the stored row
        // still deletes that row; an id with no row deletes nothing.
        return "DELETE FROM `gallery_table` WHERE `id` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, Gallery value) {
        stmt.bindLong(1, value.getId());
      }
    };
    this.__updateAdapterOfGallery = new EntityDeletionOrUpdateAdapter<Gallery>(__db) {
      @Override
      public String createQuery() {
        // The id appears twice: SET writes it back unchanged and WHERE uses it to select the row,
        // so an update never moves a row to another id, and a Gallery whose id has no row changes
        // nothing.
        return "UPDATE OR ABORT `gallery_table` SET `id` = ?,`beforeTitle` = ?,`beforeImage` = ?,`beforeDate` = ?,`afterTitle` = ?,`afterImage` = ?,`afterDate` = ? WHERE `id` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, Gallery value) {
        stmt.bindLong(1, value.getId());
        if (value.getBeforeTitle() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.getBeforeTitle());
        }
        if (value.getBeforeImage() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.getBeforeImage());
        }
        if (value.getBeforeDate() == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, value.getBeforeDate());
        }
        if (value.getAfterTitle() == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindString(5, value.getAfterTitle());
        }
        if (value.getAfterImage() == null) {
          stmt.bindNull(6);
        } else {
          stmt.bindString(6, value.getAfterImage());
        }
        if (value.getAfterDate() == null) {
          stmt.bindNull(7);
        } else {
          stmt.bindString(7, value.getAfterDate());
        }
        // Position 8 is the WHERE id, bound from the same getId value as position 1.
        stmt.bindLong(8, value.getId());
      }
    };
    this.__preparedStmtOfDeleteAllGallery = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "DELETE FROM gallery_table";
        return _query;
      }
    };
    this.__preparedStmtOfDeleteGallery = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "DELETE FROM gallery_table WHERE id = ?";
        return _query;
      }
    };
  }

  @Override
  public void addGallery(Gallery gallery) {
    __db.assertNotSuspendingTransaction();
    // If the statement throws, setTransactionSuccessful is skipped and endTransaction in finally
    // rolls back instead of committing; every write below follows the same pattern.
    __db.beginTransaction();
    try {
      __insertionAdapterOfGallery.insert(gallery);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void deleteGallery(Gallery gallery) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __deletionAdapterOfGallery.handle(gallery);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void updateGallery(Gallery gallery) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __updateAdapterOfGallery.handle(gallery);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void deleteAllGallery() {
    __db.assertNotSuspendingTransaction();
    // The statement is acquired before the transaction and released in finally after the
    // transaction ends, so it goes back to its holder even when the delete throws.
    final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteAllGallery.acquire();
    __db.beginTransaction();
    try {
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      __preparedStmtOfDeleteAllGallery.release(_stmt);
    }
  }

  @Override
  public void deleteGallery(int galleryId) {
    __db.assertNotSuspendingTransaction();
    final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteGallery.acquire();
    int _argIndex = 1;
    // Bound before the transaction opens; galleryId widens from int to long.
    _stmt.bindLong(_argIndex, galleryId);
    __db.beginTransaction();
    try {
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      __preparedStmtOfDeleteGallery.release(_stmt);
    }
  }

  @Override
  public LiveData<List<Gallery>> getAllGallery() {
    final String _sql = "SELECT * FROM gallery_table ORDER BY id DESC";
    // Acquired once with zero parameters and reused on every rerun of the Callable; it is released
    // only from the Callable's finalize, not after each query.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    // The LiveData watches gallery_table and calls the Callable again after that table changes, so
    // observers receive a new list without calling this method again; false means the query does
    // not run inside a transaction.
    return __db.getInvalidationTracker().createLiveData(new String[]{"gallery_table"}, false, new Callable<List<Gallery>>() {
      @Override
      public List<Gallery> call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false);
        try {
          // Column positions are looked up by name on each run; a missing column throws instead of
          // reading the wrong field.
          final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
          final int _cursorIndexOfBeforeTitle = CursorUtil.getColumnIndexOrThrow(_cursor, "beforeTitle");
          final int _cursorIndexOfBeforeImage = CursorUtil.getColumnIndexOrThrow(_cursor, "beforeImage");
          final int _cursorIndexOfBeforeDate = CursorUtil.getColumnIndexOrThrow(_cursor, "beforeDate");
          final int _cursorIndexOfAfterTitle = CursorUtil.getColumnIndexOrThrow(_cursor, "afterTitle");
          final int _cursorIndexOfAfterImage = CursorUtil.getColumnIndexOrThrow(_cursor, "afterImage");
          final int _cursorIndexOfAfterDate = CursorUtil.getColumnIndexOrThrow(_cursor, "afterDate");
          // Rows arrive highest id first, so stored ids 1, 2, 3 give the list 3, 2, 1; an empty
          // table gives an empty list, not null.
          final List<Gallery> _result = new ArrayList<Gallery>(_cursor.getCount());
          while(_cursor.moveToNext()) {
            final Gallery _item;
            final String _tmpBeforeTitle;
            // getString returns null for a NULL column, so null fields come back as null, the same
            // way they were bound.
            _tmpBeforeTitle = _cursor.getString(_cursorIndexOfBeforeTitle);
            final String _tmpBeforeImage;
            _tmpBeforeImage = _cursor.getString(_cursorIndexOfBeforeImage);
            final String _tmpBeforeDate;
            _tmpBeforeDate = _cursor.getString(_cursorIndexOfBeforeDate);
            final String _tmpAfterTitle;
            _tmpAfterTitle = _cursor.getString(_cursorIndexOfAfterTitle);
            final String _tmpAfterImage;
            _tmpAfterImage = _cursor.getString(_cursorIndexOfAfterImage);
            final String _tmpAfterDate;
            _tmpAfterDate = _cursor.getString(_cursorIndexOfAfterDate);
            // Gallery's constructor takes only the six text fields, so the id is read and set
            // separately afterwards.
            _item = new Gallery(_tmpBeforeTitle,_tmpBeforeImage,_tmpBeforeDate,_tmpAfterTitle,_tmpAfterImage,_tmpAfterDate);
            final int _tmpId;
            _tmpId = _cursor.getInt(_cursorIndexOfId);
            _item.setId(_tmpId);
            _result.add(_item);
          }
          return _result;
        } finally {
          _cursor.close();
        }
      }

      // Releasing here ties the shared query's lifetime to garbage collection of this Callable,
      // which lives as long as the LiveData.
      @Override
      protected void finalize() {
        _statement.release();
      }
    });
  }

  @Override
  public Gallery getGalleryDetail(int galleryId) {
    final String _sql = "SELECT * FROM gallery_table WHERE id = ?";
    // Unlike the query in getAllGallery, this one is acquired on every call and released in
    // finally together with the cursor.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, galleryId);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false);
    try {
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
      final int _cursorIndexOfBeforeTitle = CursorUtil.getColumnIndexOrThrow(_cursor, "beforeTitle");
      final int _cursorIndexOfBeforeImage = CursorUtil.getColumnIndexOrThrow(_cursor, "beforeImage");
      final int _cursorIndexOfBeforeDate = CursorUtil.getColumnIndexOrThrow(_cursor, "beforeDate");
      final int _cursorIndexOfAfterTitle = CursorUtil.getColumnIndexOrThrow(_cursor, "afterTitle");
      final int _cursorIndexOfAfterImage = CursorUtil.getColumnIndexOrThrow(_cursor, "afterImage");
      final int _cursorIndexOfAfterDate = CursorUtil.getColumnIndexOrThrow(_cursor, "afterDate");
      final Gallery _result;
      if(_cursor.moveToFirst()) {
        final String _tmpBeforeTitle;
        _tmpBeforeTitle = _cursor.getString(_cursorIndexOfBeforeTitle);
        final String _tmpBeforeImage;
        _tmpBeforeImage = _cursor.getString(_cursorIndexOfBeforeImage);
        final String _tmpBeforeDate;
        _tmpBeforeDate = _cursor.getString(_cursorIndexOfBeforeDate);
        final String _tmpAfterTitle;
        _tmpAfterTitle = _cursor.getString(_cursorIndexOfAfterTitle);
        final String _tmpAfterImage;
        _tmpAfterImage = _cursor.getString(_cursorIndexOfAfterImage);
        final String _tmpAfterDate;
        _tmpAfterDate = _cursor.getString(_cursorIndexOfAfterDate);
        _result = new Gallery(_tmpBeforeTitle,_tmpBeforeImage,_tmpBeforeDate,_tmpAfterTitle,_tmpAfterImage,_tmpAfterDate);
        final int _tmpId;
        _tmpId = _cursor.getInt(_cursorIndexOfId);
        _result.setId(_tmpId);
      } else {
        // A missing row yields null, so callers must handle an absent gallery.
        _result = null;
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }
}
