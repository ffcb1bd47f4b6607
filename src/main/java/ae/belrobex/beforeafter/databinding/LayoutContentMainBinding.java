/*
 * Gives typed access to the views of the layout_content_main layout, which are a banner ad view
 * and a relative layout container, and holds a nullable NavDrawerItem variable. The static inflate
 * overloads build a new view tree from the layout resource. The bind overloads wrap a view tree
 * that was already inflated. Both go through DataBindingUtil, which creates the concrete subclass,
 * and the result is cast back to this type. Overloads without a component use
 * DataBindingUtil.getDefaultComponent(). Storing the variable is left to the subclass.
 */
package ae.belrobex.beforeafter.databinding;

import ae.belrobex.beforeafter.R;
import ae.belrobex.beforeafter.model.NavDrawerItem;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.gms.ads.AdView;

public abstract class LayoutContentMainBinding extends ViewDataBinding {
  @NonNull
  public final AdView adViewBanner;

  @NonNull
  public final RelativeLayout rlContainerFragments;

  /**
   * Backing store read by getNavDrawer; only the subclass setter writes it.
   */
  @Bindable
  protected NavDrawerItem mNavDrawer;

  /**
   * The subclass looks up the views first and passes them in; _localFieldCount tells the base
   * class how many observable local fields it must track.
   */
  protected LayoutContentMainBinding(DataBindingComponent _bindingComponent, View _root, int _localFieldCount,
      AdView adViewBanner, RelativeLayout rlContainerFragments) {
    super(_bindingComponent, _root, _localFieldCount);
    this.adViewBanner = adViewBanner;
    this.rlContainerFragments = rlContainerFragments;
  }

  /**
   * Implementations decide whether setting the item also marks the binding dirty.
   */
  public abstract void setNavDrawer(@Nullable NavDrawerItem navDrawer);

  @Nullable
  public NavDrawerItem getNavDrawer() {
    return mNavDrawer;
  }

  @NonNull
  public static LayoutContentMainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static LayoutContentMainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent component) {
    // The cast holds only because DataBindingUtil picks the binding class from this same layout
    // id.
    return (LayoutContentMainBinding) DataBindingUtil.inflate(inflater, R.layout.layout_content_main, root, attachToRoot, component);
  }

  @NonNull
  public static LayoutContentMainBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static LayoutContentMainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable DataBindingComponent component) {
    // With no parent, the new root is neither attached nor given a parent's layout params; the
    // caller must add it to a container.
    return (LayoutContentMainBinding) DataBindingUtil.inflate(inflater, R.layout.layout_content_main, null, false, component);
  }

  public static LayoutContentMainBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  public static LayoutContentMainBinding bind(@NonNull View view, @Nullable DataBindingComponent component) {
    // Maps an existing view tree to this binding by layout id instead of inflating a new one.
    return (LayoutContentMainBinding)bind(component, view, R.layout.layout_content_main);
  }
}
