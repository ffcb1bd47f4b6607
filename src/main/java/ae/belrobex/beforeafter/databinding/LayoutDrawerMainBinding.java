/*
 * Gives typed access to layout_drawer_main: a drawer layout, a navigation view, a user-details
 * relative layout, a recycler list, and a nested LayoutContentMainBinding for the included content
 * layout. It also holds a nullable NavDrawerItem variable. The inflate overloads create a new tree
 * and the bind overloads wrap an existing one; both go through DataBindingUtil with this layout id
 * and fall back to the default component. The constructor registers the nested binding as
 * contained, so the parent controls when the child rebinds.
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
import androidx.drawerlayout.widget.DrawerLayout;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.navigation.NavigationView;

public abstract class LayoutDrawerMainBinding extends ViewDataBinding {
  @NonNull
  public final DrawerLayout drawerLayout;

  /**
   * This is a binding, not a view; the content layout's ad banner and fragment container are
   * reached through it.
   */
  @NonNull
  public final LayoutContentMainBinding layoutContentMain;

  @NonNull
  public final NavigationView navigationView;

  @NonNull
  public final RelativeLayout rlUserDetails;

  @NonNull
  public final RecyclerView rvDrawerList;

  /**
   * Backing store for getNavDrawer; only the subclass setter writes it.
   */
  @Bindable
  protected NavDrawerItem mNavDrawer;

  /**
   * The subclass resolves every view and the nested binding before calling this constructor.
   */
  protected LayoutDrawerMainBinding(DataBindingComponent _bindingComponent, View _root, int _localFieldCount,
      DrawerLayout drawerLayout, LayoutContentMainBinding layoutContentMain,
      NavigationView navigationView, RelativeLayout rlUserDetails, RecyclerView rvDrawerList) {
    super(_bindingComponent, _root, _localFieldCount);
    this.drawerLayout = drawerLayout;
    this.layoutContentMain = layoutContentMain;
    // Links the child to this binding, so the child's rebind requests are routed through this
    // parent instead of being scheduled on their own.
    setContainedBinding(this.layoutContentMain);
    this.navigationView = navigationView;
    this.rlUserDetails = rlUserDetails;
    this.rvDrawerList = rvDrawerList;
  }

  /**
   * Implementations decide whether setting the item triggers a rebind.
   */
  public abstract void setNavDrawer(@Nullable NavDrawerItem navDrawer);

  @Nullable
  public NavDrawerItem getNavDrawer() {
    return mNavDrawer;
  }

  @NonNull
  public static LayoutDrawerMainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static LayoutDrawerMainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent component) {
    // The cast relies on DataBindingUtil choosing the binding class from
    // R.layout.layout_drawer_main.
    return (LayoutDrawerMainBinding) DataBindingUtil.inflate(inflater, R.layout.layout_drawer_main, root, attachToRoot, component);
  }

  @NonNull
  public static LayoutDrawerMainBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static LayoutDrawerMainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable DataBindingComponent component) {
    // The root is built with no parent and is not attached; the caller must place it.
    return (LayoutDrawerMainBinding) DataBindingUtil.inflate(inflater, R.layout.layout_drawer_main, null, false, component);
  }

  public static LayoutDrawerMainBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  public static LayoutDrawerMainBinding bind(@NonNull View view, @Nullable DataBindingComponent component) {
    // Wraps a view tree already inflated from layout_drawer_main, looked up by layout id.
    return (LayoutDrawerMainBinding)bind(component, view, R.layout.layout_drawer_main);
  }
}
