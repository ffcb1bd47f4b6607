/*
 * Declares the Room operations on gallery_table: writes that take either a whole Gallery or an id,
 * a newest-first list wrapped in LiveData, and a lookup of a single row by id.
 */
package ae.belrobex.beforeafter.source;

import ae.belrobex.beforeafter.model.Gallery;

import androidx.lifecycle.LiveData;
import androidx.room.Dao;
import androidx.room.Delete;
import androidx.room.Insert;
import androidx.room.Query;
import androidx.room.Update;

import java.util.List;

@Dao
public interface GalleryDao {

    @Insert
    void addGallery(Gallery gallery);

    @Update
    void updateGallery(Gallery gallery);

    @Delete
    void deleteGallery(Gallery gallery);

    @Query("DELETE FROM gallery_table WHERE id = :galleryId")
    void deleteGallery(int galleryId);

    @Query("DELETE FROM gallery_table")
    void deleteAllGallery();

    @Query("SELECT * FROM gallery_table ORDER BY id DESC")
    LiveData<List<Gallery>> getAllGallery();

    /**
     * Returns null when no row has that id.
     */
    @Query("SELECT * FROM gallery_table WHERE id = :galleryId")
    Gallery getGalleryDetail(int galleryId);

}
