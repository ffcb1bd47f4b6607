/*
 * Gives callers a single entry point to gallery data: writes are handed to background AsyncTasks
 * that call GalleryDao, while reads go straight to the DAO. The full list is fetched once as
 * LiveData in the constructor and the same object is returned by every getAllGallery call. Each
 * write creates a new task, because an AsyncTask instance can be executed only once.
 */
package ae.belrobex.beforeafter.source;

import ae.belrobex.beforeafter.model.Gallery;
import ae.belrobex.beforeafter.source.local.AppDatabase;

import android.app.Application;
import android.os.AsyncTask;

import androidx.lifecycle.LiveData;

import java.util.List;

public class GalleryRepository {
    private GalleryDao galleryDao;
    /**
     * Created once in the constructor; it updates itself when gallery_table changes, so it never
     * needs to be fetched again.
     */
    private LiveData<List<Gallery>> galleryList;

    public GalleryRepository(Application application){
        AppDatabase appDatabase = AppDatabase.getInstance(application);
        galleryDao = appDatabase.getGalleryDao();
        galleryList = galleryDao.getAllGallery();
    }

    /**
     * Returns at once while the insert runs later off the calling thread, so a read made right
     * afterwards may not see the new row yet.
     */
    public void addGallery(Gallery gallery){
        new TaskAddGallery(galleryDao).execute(gallery);
    }
    public void updateGallery(Gallery gallery){
        new TaskUpdateGallery(galleryDao).execute(gallery);
    }
    public void deleteGallery(Gallery gallery){
        new TaskDeleteGallery(galleryDao).execute(gallery);
    }
    public void deleteGallery(int galleryId){
        // galleryId is boxed to Integer to match the task's parameter type.
        new TaskDeleteGalleryWithId(galleryDao).execute(galleryId);
    }
    public void deleteAllGallery(){
        new TaskDeleteAllGallery(galleryDao).execute();
    }

    public LiveData<List<Gallery>> getAllGallery(){
        return galleryList;
    }
    /**
     * Runs synchronously on the caller's thread, unlike the writes, and returns null when no row
     * matches.
     */
    public Gallery getGalleryDetail(int galleryId){
        return galleryDao.getGalleryDetail(galleryId);
    }

    private static class TaskAddGallery extends AsyncTask<Gallery, Void, Void> {
        private GalleryDao galleryDao;

        private TaskAddGallery(GalleryDao galleryDao) {
            this.galleryDao = galleryDao;
        }

        @Override
        protected Void doInBackground(Gallery... gallery) {
            // Only the first argument is used; any further values passed to execute are ignored.
            galleryDao.addGallery(gallery[0]);
            return null;
        }
    }
    private static class TaskUpdateGallery extends AsyncTask<Gallery, Void, Void> {
        private GalleryDao galleryDao;

        private TaskUpdateGallery(GalleryDao galleryDao) {
            this.galleryDao = galleryDao;
        }

        @Override
        protected Void doInBackground(Gallery... gallery) {
            galleryDao.updateGallery(gallery[0]);
            return null;
        }
    }
    private static class TaskDeleteGallery extends AsyncTask<Gallery, Void, Void> {
        private GalleryDao galleryDao;

        private TaskDeleteGallery(GalleryDao galleryDao) {
            this.galleryDao = galleryDao;
        }

        @Override
        protected Void doInBackground(Gallery... gallery) {
            galleryDao.deleteGallery(gallery[0]);
            return null;
        }
    }
    private static class TaskDeleteGalleryWithId extends AsyncTask<Integer, Void, Void> {
        private GalleryDao galleryDao;

        private TaskDeleteGalleryWithId(GalleryDao galleryDao) {
            this.galleryDao = galleryDao;
        }

        @Override
        protected Void doInBackground(Integer... galleryId) {
            galleryDao.deleteGallery(galleryId[0]);
            return null;
        }
    }
    private static class TaskDeleteAllGallery extends AsyncTask<Void, Void, Void> {
        private GalleryDao galleryDao;

        private TaskDeleteAllGallery(GalleryDao galleryDao) {
            this.galleryDao = galleryDao;
        }

        @Override
        protected Void doInBackground(Void... voids) {
            galleryDao.deleteAllGallery();
            return null;
        }
    }

}
