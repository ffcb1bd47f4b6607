/*
 * Typed handle on one navigation drawer row. The static inflate and bind methods delegate to
 * DataBindingUtil with single_view_nav_drawer_item and cast the result. The subclass sets the row
 * container field and implements setNavDrawer. The row's icon and title come from the
 * NavDrawerItem stored in mNavDrawer, which getNavDrawer returns, or null before any set.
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

/**
 * Binding for R.layout.single_view_nav_drawer_item: one drawer row showing its NavDrawerItem's icon
 * and title.
 */
public abstract class SingleViewNavDrawerItemBinding extends ViewDataBinding {
  @NonNull
  public final RelativeLayout rlContainerMain;

  @Bindable
  protected NavDrawerItem mNavDrawer;

  /**
   * The subclass passes the root itself as rlContainerMain, so this field and getRoot refer to the
   * same view.
   */
  protected SingleViewNavDrawerItemBinding(DataBindingComponent _bindingComponent, View _root, int _localFieldCount,
      RelativeLayout rlContainerMain) {
    super(_bindingComponent, _root, _localFieldCount);
    this.rlContainerMain = rlContainerMain;
  }

  /**
   * Each call replaces the stored item and schedules a rebind of the icon and title.
   */
  public abstract void setNavDrawer(@Nullable NavDrawerItem navDrawer);

  @Nullable
  public NavDrawerItem getNavDrawer() {
    return mNavDrawer;
  }

  @NonNull
  public static SingleViewNavDrawerItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default component; attachToRoot decides whether the row is added to root or root
    // only supplies layout parameters.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static SingleViewNavDrawerItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent component) {
    return (SingleViewNavDrawerItemBinding) DataBindingUtil.inflate(inflater, R.layout.single_view_nav_drawer_item, root, attachToRoot, component);
  }

  @NonNull
  public static SingleViewNavDrawerItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static SingleViewNavDrawerItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable DataBindingComponent component) {
    return (SingleViewNavDrawerItemBinding) DataBindingUtil.inflate(inflater, R.layout.single_view_nav_drawer_item, null, false, component);
  }

  public static SingleViewNavDrawerItemBinding bind(@NonNull View view) {
    // For a row view already inflated from this layout.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  public static SingleViewNavDrawerItemBinding bind(@NonNull View view, @Nullable DataBindingComponent component) {
    return (SingleViewNavDrawerItemBinding)bind(component, view, R.layout.single_view_nav_drawer_item);
  }
}
