/*
 * Gives typed access to layout_main_screen: an add image, a toolbar, a toolbar title text, and a
 * nested LayoutDrawerMainBinding for the included drawer layout. It also holds a nullable
 * NavDrawerItem variable. The inflate overloads create a new tree and the bind overloads wrap an
 * existing one; both go through DataBindingUtil with this layout id and use the default component
 * when none is given. The constructor registers the drawer binding as contained, so the whole
 * three-level tree can be driven from this top binding.
 */
package ae.belrobex.beforeafter.databinding;

import ae.belrobex.beforeafter.R;
import ae.belrobex.beforeafter.model.NavDrawerItem;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

public abstract class LayoutMainScreenBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivAdd;

  /**
   * A binding, not a view; the drawer and, through it, the content layout are reached via this
   * field.
   */
  @NonNull
  public final LayoutDrawerMainBinding layoutDrawerMain;

  @NonNull
  public final Toolbar toolbarMainScreen;

  @NonNull
  public final TextView tvMainToolbarTitle;

  /**
   * Backing store for getNavDrawer; only the subclass setter writes it.
   */
  @Bindable
  protected NavDrawerItem mNavDrawer;

  /**
   * The subclass resolves the views and the nested binding before calling this constructor.
   */
  protected LayoutMainScreenBinding(DataBindingComponent _bindingComponent, View _root, int _localFieldCount,
      ImageView ivAdd, LayoutDrawerMainBinding layoutDrawerMain, Toolbar toolbarMainScreen,
      TextView tvMainToolbarTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivAdd = ivAdd;
    this.layoutDrawerMain = layoutDrawerMain;
    // Makes this binding the container of the drawer binding, so rebind requests from the drawer
    // (and from its own contained content binding) move up to here.
    setContainedBinding(this.layoutDrawerMain);
    this.toolbarMainScreen = toolbarMainScreen;
    this.tvMainToolbarTitle = tvMainToolbarTitle;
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
  public static LayoutMainScreenBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static LayoutMainScreenBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent component) {
    // The cast relies on DataBindingUtil choosing the binding class from
    // R.layout.layout_main_screen.
    return (LayoutMainScreenBinding) DataBindingUtil.inflate(inflater, R.layout.layout_main_screen, root, attachToRoot, component);
  }

  @NonNull
  public static LayoutMainScreenBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static LayoutMainScreenBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable DataBindingComponent component) {
    // The root is built with no parent and is not attached; the caller must add it, for example as
    // an activity's content view.
    return (LayoutMainScreenBinding) DataBindingUtil.inflate(inflater, R.layout.layout_main_screen, null, false, component);
  }

  public static LayoutMainScreenBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  public static LayoutMainScreenBinding bind(@NonNull View view, @Nullable DataBindingComponent component) {
    // Wraps an existing view tree inflated from layout_main_screen, looked up by layout id.
    return (LayoutMainScreenBinding)bind(component, view, R.layout.layout_main_screen);
  }
}
