/*
 * Declares the Room database for Gallery rows and exposes its DAO; getInstance builds it on first
 * use and hands that same object to every later caller.
 */
package ae.belrobex.beforeafter.source.local;

import ae.belrobex.beforeafter.model.Gallery;
import ae.belrobex.beforeafter.source.GalleryDao;

import android.app.Application;

import androidx.room.Database;
import androidx.room.Room;
import androidx.room.RoomDatabase;

/**
 * The app's Room database, built as AppDatabase_Impl. One instance serves the whole process.
 */
@Database(entities = {Gallery.class}, version = 1, exportSchema = false)
public abstract class AppDatabase extends RoomDatabase {
    private static AppDatabase instance;

    public abstract GalleryDao getGalleryDao();

    // Synchronized so concurrent first calls build only one database; later calls ignore the
    // Application they pass.
    public static synchronized AppDatabase getInstance(Application application) {
        if (instance == null) {
            instance = Room.databaseBuilder(application, AppDatabase.class, "gallery_database").build();
        }
        return instance;
    }
}
