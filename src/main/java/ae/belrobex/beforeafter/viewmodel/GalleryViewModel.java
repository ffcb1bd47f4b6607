/*
 * Exposes gallery storage to the UI by forwarding each call to a GalleryRepository built from the
 * application. The list LiveData is fetched once in the constructor, so every caller of
 * getAllGallery shares that same observable, while single-entry lookups return a Gallery directly.
 */
package ae.belrobex.beforeafter.viewmodel;

import ae.belrobex.beforeafter.model.Gallery;
import ae.belrobex.beforeafter.source.GalleryRepository;

import android.app.Application;

import androidx.annotation.NonNull;
import androidx.lifecycle.AndroidViewModel;
import androidx.lifecycle.LiveData;

import java.util.List;

public class GalleryViewModel extends AndroidViewModel {
    private GalleryRepository repository;
    private LiveData<List<Gallery>> galleryList;

    public GalleryViewModel(@NonNull Application application) {
        super(application);
        repository = new GalleryRepository(application);
        // Fetched once here, so getAllGallery returns the same LiveData for the life of the view
        // model instead of starting a new query on each call.
        galleryList = repository.getAllGallery();
    }

    public void addGallery(Gallery gallery) {
        repository.addGallery(gallery);
    }

    public void updateGallery(Gallery gallery) {
        repository.updateGallery(gallery);
    }

    public void deleteGallery(Gallery gallery) {
        repository.deleteGallery(gallery);
    }

    public void deleteGallery(int galleryId) {
        repository.deleteGallery(galleryId);
    }

    public void deleteAllGallery() {
        repository.deleteAllGallery();
    }

    public LiveData<List<Gallery>> getAllGallery() {
        return galleryList;
    }

    /**
     * Returns the entry directly rather than as LiveData; ShareScreen calls it from an AsyncTask's
     * background method.
     */
    public Gallery getGalleryDetail(int id) {
        return repository.getGalleryDetail(id);
    }
}
