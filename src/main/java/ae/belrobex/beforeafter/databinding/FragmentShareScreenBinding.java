/*
 * Typed handle on the share screen layout, holding nine view fields and one bindable Gallery. The
 * static inflate and bind methods delegate to DataBindingUtil with fragment_share_screen. The
 * concrete subclass fills the fields in its constructor and implements setGallery, which stores
 * mGallery, starts observing it and schedules a rebind. getGallery returns whatever setGallery
 * last stored, or null before any call.
 */
package ae.belrobex.beforeafter.databinding;

import ae.belrobex.beforeafter.R;
import ae.belrobex.beforeafter.model.Gallery;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

/**
 * Binding for R.layout.fragment_share_screen: the composed before and after layout, the colour
 * picker icon and the share button, plus the bindable gallery.
 */
public abstract class FragmentShareScreenBinding extends ViewDataBinding {
  @NonNull
  public final EditText etAfter;

  @NonNull
  public final EditText etBefore;

  @NonNull
  public final ImageView ivImageAfter;

  @NonNull
  public final ImageView ivImageBefore;

  @NonNull
  public final ImageView ivPickColor;

  @NonNull
  public final LinearLayout llContainerMain;

  @NonNull
  public final RelativeLayout rlUpdate;

  @NonNull
  public final TextView tvAfterDate;

  @NonNull
  public final TextView tvBeforeDate;

  @Bindable
  protected Gallery mGallery;

  /**
   * The subclass passes the views found by mapBindings in the order of these parameters, plus an
   * observed-field count of one for the gallery.
   */
  protected FragmentShareScreenBinding(DataBindingComponent _bindingComponent, View _root,
      int _localFieldCount, EditText etAfter, EditText etBefore, ImageView ivImageAfter,
      ImageView ivImageBefore, ImageView ivPickColor, LinearLayout llContainerMain,
      RelativeLayout rlUpdate, TextView tvAfterDate, TextView tvBeforeDate) {
    super(_bindingComponent, _root, _localFieldCount);
    this.etAfter = etAfter;
    this.etBefore = etBefore;
    this.ivImageAfter = ivImageAfter;
    this.ivImageBefore = ivImageBefore;
    this.ivPickColor = ivPickColor;
    this.llContainerMain = llContainerMain;
    this.rlUpdate = rlUpdate;
    this.tvAfterDate = tvAfterDate;
    this.tvBeforeDate = tvBeforeDate;
  }

  /**
   * In the concrete binding each call sets the gallery bit, so calling it again with the same
   * gallery still refreshes every bound view.
   */
  public abstract void setGallery(@Nullable Gallery gallery);

  @Nullable
  public Gallery getGallery() {
    return mGallery;
  }

  @NonNull
  public static FragmentShareScreenBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FragmentShareScreenBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot,
      @Nullable DataBindingComponent bindingComponent) {
    // The type argument replaces a cast; with attachToRoot false, root only supplies layout
    // parameters.
    return DataBindingUtil.<FragmentShareScreenBinding>inflate(inflater, R.layout.fragment_share_screen, root, attachToRoot, bindingComponent);
  }

  @NonNull
  public static FragmentShareScreenBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FragmentShareScreenBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable DataBindingComponent bindingComponent) {
    return DataBindingUtil.<FragmentShareScreenBinding>inflate(inflater, R.layout.fragment_share_screen, null, false, bindingComponent);
  }

  public static FragmentShareScreenBinding bind(@NonNull View view) {
    // Wraps a view already inflated from fragment_share_screen instead of inflating a new one.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  public static FragmentShareScreenBinding bind(@NonNull View view,
      @Nullable DataBindingComponent bindingComponent) {
    return (FragmentShareScreenBinding)bind(bindingComponent, view, R.layout.fragment_share_screen);
  }
}
