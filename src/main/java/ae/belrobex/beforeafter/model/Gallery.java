package ae.belrobex.beforeafter.model;

import ae.belrobex.beforeafter.BR;

import android.widget.ImageView;

import androidx.databinding.BaseObservable;
import androidx.databinding.Bindable;
import androidx.databinding.BindingAdapter;
import androidx.room.Entity;
import androidx.room.PrimaryKey;

import com.bumptech.glide.Glide;

/**
 * One row of gallery_table: a before and an after image, each with a title and a date. Titles and
 * dates notify their BR ids, so bound views follow them; the image paths have no BR id and are
 * rebound with the whole gallery.
 */
@Entity(tableName = "gallery_table")
public class Gallery extends BaseObservable {

    @PrimaryKey(autoGenerate = true)
    private int id;
    private String beforeTitle;
    private String beforeImage;
    private String beforeDate;
    private String afterTitle;
    private String afterImage;
    private String afterDate;

    public Gallery(String beforeTitle, String beforeImage, String beforeDate, String afterTitle, String afterImage, String afterDate) {
        this.beforeTitle = beforeTitle;
        this.beforeImage = beforeImage;
        this.beforeDate = beforeDate;
        this.afterTitle = afterTitle;
        this.afterImage = afterImage;
        this.afterDate = afterDate;
    }

    /**
     * Loads the image file at imageUrl into the view. A null path clears the view.
     */
    @BindingAdapter("imageUrl")
    public static void loadImageUrl(ImageView view, String imageUrl) {
        Glide.with(view.getContext()).load(imageUrl).into(view);
    }

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }

    @Bindable
    public String getBeforeTitle() {
        return beforeTitle;
    }

    public void setBeforeTitle(String beforeTitle) {
        this.beforeTitle = beforeTitle;
        notifyPropertyChanged(BR.beforeTitle);
    }

    public String getBeforeImage() {
        return beforeImage;
    }

    public void setBeforeImage(String beforeImage) {
        this.beforeImage = beforeImage;
    }

    @Bindable
    public String getBeforeDate() {
        return beforeDate;
    }

    public void setBeforeDate(String beforeDate) {
        this.beforeDate = beforeDate;
        notifyPropertyChanged(BR.beforeDate);
    }

    @Bindable
    public String getAfterTitle() {
        return afterTitle;
    }

    public void setAfterTitle(String afterTitle) {
        this.afterTitle = afterTitle;
        notifyPropertyChanged(BR.afterTitle);
    }

    public String getAfterImage() {
        return afterImage;
    }

    public void setAfterImage(String afterImage) {
        this.afterImage = afterImage;
    }

    @Bindable
    public String getAfterDate() {
        return afterDate;
    }

    public void setAfterDate(String afterDate) {
        this.afterDate = afterDate;
        notifyPropertyChanged(BR.afterDate);
    }
}
