/*
 * Gives typed access to the views of single_view_gallery, which shows a before and an after image
 * pair. Each side has its image, an add-image icon, a label and a date text. There are also
 * delete, share and update icons, a main container, and a nullable Gallery variable. The static
 * inflate overloads create a fresh view tree and the bind overloads wrap an existing one. Both go
 * through DataBindingUtil with this layout id and use the default component when none is given.
 */
package ae.belrobex.beforeafter.databinding;

import ae.belrobex.beforeafter.R;
import ae.belrobex.beforeafter.model.Gallery;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

public abstract class SingleViewGalleryBinding extends ViewDataBinding {
  /**
   * The after and before fields come in parallel pairs (add icon, image, label, date), so code
   * that handles one side usually has a matching branch for the other.
   */
  @NonNull
  public final ImageView ivAddImageAfter;

  @NonNull
  public final ImageView ivAddImageBefore;

  @NonNull
  public final ImageView ivDelete;

  @NonNull
  public final ImageView ivImageAfter;

  @NonNull
  public final ImageView ivImageBefore;

  @NonNull
  public final ImageView ivShare;

  @NonNull
  public final ImageView ivUpdate;

  @NonNull
  public final LinearLayout llContainerMain;

  @NonNull
  public final TextView tvAfter;

  @NonNull
  public final TextView tvAfterDate;

  @NonNull
  public final TextView tvBefore;

  @NonNull
  public final TextView tvBeforeDate;

  /**
   * Backing store for getGallery; only a subclass implementation of setGallery writes it.
   */
  @Bindable
  protected Gallery mGallery;

  /**
   * The subclass resolves all twelve views and passes them in this fixed order, which matches the
   * field order.
   */
  protected SingleViewGalleryBinding(DataBindingComponent _bindingComponent, View _root, int _localFieldCount,
      ImageView ivAddImageAfter, ImageView ivAddImageBefore, ImageView ivDelete,
      ImageView ivImageAfter, ImageView ivImageBefore, ImageView ivShare, ImageView ivUpdate,
      LinearLayout llContainerMain, TextView tvAfter, TextView tvAfterDate, TextView tvBefore,
      TextView tvBeforeDate) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivAddImageAfter = ivAddImageAfter;
    this.ivAddImageBefore = ivAddImageBefore;
    this.ivDelete = ivDelete;
    this.ivImageAfter = ivImageAfter;
    this.ivImageBefore = ivImageBefore;
    this.ivShare = ivShare;
    this.ivUpdate = ivUpdate;
    this.llContainerMain = llContainerMain;
    this.tvAfter = tvAfter;
    this.tvAfterDate = tvAfterDate;
    this.tvBefore = tvBefore;
    this.tvBeforeDate = tvBeforeDate;
  }

  /**
   * Implementations decide whether a new Gallery also schedules a rebind of the views.
   */
  public abstract void setGallery(@Nullable Gallery gallery);

  @Nullable
  public Gallery getGallery() {
    return mGallery;
  }

  @NonNull
  public static SingleViewGalleryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static SingleViewGalleryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent component) {
    // Inside a list adapter, pass the parent with attachToRoot false so the row gets correct
    // layout params and the adapter attaches it itself.
    return (SingleViewGalleryBinding) DataBindingUtil.inflate(inflater, R.layout.single_view_gallery, root, attachToRoot, component);
  }

  @NonNull
  public static SingleViewGalleryBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static SingleViewGalleryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable DataBindingComponent component) {
    // The root is created with no parent and is not attached, so it gets no parent layout params.
    return (SingleViewGalleryBinding) DataBindingUtil.inflate(inflater, R.layout.single_view_gallery, null, false, component);
  }

  public static SingleViewGalleryBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  public static SingleViewGalleryBinding bind(@NonNull View view, @Nullable DataBindingComponent component) {
    // Wraps a row view already inflated from single_view_gallery, looked up by layout id, without
    // inflating it again.
    return (SingleViewGalleryBinding)bind(component, view, R.layout.single_view_gallery);
  }
}
