/*
 * Gives typed access to the views of the activity_add_screen layout and to the Gallery bound into
 * it. The constructor takes each view reference from a subclass that has already located them and
 * stores it in a public final field that never changes afterwards. The static inflate and bind
 * methods route through DataBindingUtil, which picks the concrete class through the layout mapper,
 * and cast the result to this type.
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

public abstract class ActivityAddScreenBinding extends ViewDataBinding {
  @NonNull
  public final EditText etAfter;

  @NonNull
  public final EditText etBefore;

  @NonNull
  public final ImageView ivAddImageAfter;

  @NonNull
  public final ImageView ivAddImageBefore;

  @NonNull
  public final ImageView ivDeleteImageAfter;

  @NonNull
  public final ImageView ivDeleteImageBefore;

  @NonNull
  public final ImageView ivImageAfter;

  @NonNull
  public final ImageView ivImageBefore;

  @NonNull
  public final LinearLayout llContainerMain;

  @NonNull
  public final RelativeLayout rlAddImage;

  @NonNull
  public final TextView tvAfterDate;

  @NonNull
  public final TextView tvBeforeDate;

  @NonNull
  public final TextView tvSave;

  /**
   * Backing field for the bound Gallery; setGallery in the subclass writes it and getGallery reads
   * it back, giving null until one is set.
   */
  @Bindable
  protected Gallery mGallery;

  /**
   * Passes the binding component, the root and the count of observed fields to ViewDataBinding,
   * then keeps each view reference as given; the subclass must supply the views in exactly this
   * parameter order.
   */
  protected ActivityAddScreenBinding(DataBindingComponent _bindingComponent, View _root,
      int _localFieldCount, EditText etAfter, EditText etBefore, ImageView ivAddImageAfter,
      ImageView ivAddImageBefore, ImageView ivDeleteImageAfter, ImageView ivDeleteImageBefore,
      ImageView ivImageAfter, ImageView ivImageBefore, LinearLayout llContainerMain,
      RelativeLayout rlAddImage, TextView tvAfterDate, TextView tvBeforeDate, TextView tvSave) {
    super(_bindingComponent, _root, _localFieldCount);
    this.etAfter = etAfter;
    this.etBefore = etBefore;
    this.ivAddImageAfter = ivAddImageAfter;
    this.ivAddImageBefore = ivAddImageBefore;
    this.ivDeleteImageAfter = ivDeleteImageAfter;
    this.ivDeleteImageBefore = ivDeleteImageBefore;
    this.ivImageAfter = ivImageAfter;
    this.ivImageBefore = ivImageBefore;
    this.llContainerMain = llContainerMain;
    this.rlAddImage = rlAddImage;
    this.tvAfterDate = tvAfterDate;
    this.tvBeforeDate = tvBeforeDate;
    this.tvSave = tvSave;
  }

  /**
   * Left abstract so the concrete binding can register for change events on the new Gallery and
   * schedule a rebind when it is set.
   */
  public abstract void setGallery(@Nullable Gallery gallery);

  @Nullable
  public Gallery getGallery() {
    return mGallery;
  }

  /**
   * Uses the default binding component; root and attachToRoot behave as in LayoutInflater.inflate.
   */
  @NonNull
  public static ActivityAddScreenBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityAddScreenBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot,
      @Nullable DataBindingComponent bindingComponent) {
    return DataBindingUtil.<ActivityAddScreenBinding>inflate(inflater, R.layout.activity_add_screen, root, attachToRoot, bindingComponent);
  }

  /**
   * Inflates with no parent and without attaching, so the caller must add the returned root view
   * itself.
   */
  @NonNull
  public static ActivityAddScreenBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityAddScreenBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable DataBindingComponent bindingComponent) {
    return DataBindingUtil.<ActivityAddScreenBinding>inflate(inflater, R.layout.activity_add_screen, null, false, bindingComponent);
  }

  /**
   * Wraps a view that is already inflated; its tag must match the activity_add_screen layout, or
   * the mapper throws.
   */
  public static ActivityAddScreenBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  public static ActivityAddScreenBinding bind(@NonNull View view,
      @Nullable DataBindingComponent bindingComponent) {
    return (ActivityAddScreenBinding)bind(bindingComponent, view, R.layout.activity_add_screen);
  }
}
