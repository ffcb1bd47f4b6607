/*
 * Typed handle on the list screen layout. The static inflate and bind methods delegate to
 * DataBindingUtil with fragment_list_screen and cast the result. The subclass constructor sets the
 * two view fields once. A caller reaches the RecyclerView and the message TextView through these
 * fields without id lookups.
 */
package ae.belrobex.beforeafter.databinding;

import ae.belrobex.beforeafter.R;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

/**
 * Binding for R.layout.fragment_list_screen: the gallery list and the text shown when it is empty.
 * It has no variables.
 */
public abstract class FragmentListScreenBinding extends ViewDataBinding {
  @NonNull
  public final RecyclerView rvGalleryList;

  @NonNull
  public final TextView tvNoMessage;

  /**
   * Called only by subclasses, with views already found in the inflated tree.
   */
  protected FragmentListScreenBinding(DataBindingComponent _bindingComponent, View _root, int _localFieldCount,
      RecyclerView rvGalleryList, TextView tvNoMessage) {
    super(_bindingComponent, _root, _localFieldCount);
    this.rvGalleryList = rvGalleryList;
    this.tvNoMessage = tvNoMessage;
  }

  @NonNull
  public static FragmentListScreenBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Falls back to the default DataBindingComponent; root and attachToRoot mean what they do for
    // LayoutInflater.inflate.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FragmentListScreenBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent component) {
    return (FragmentListScreenBinding) DataBindingUtil.inflate(inflater, R.layout.fragment_list_screen, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentListScreenBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root's layout attributes are not turned into layout parameters, so the
    // container the caller adds it to supplies them.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FragmentListScreenBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable DataBindingComponent component) {
    return (FragmentListScreenBinding) DataBindingUtil.inflate(inflater, R.layout.fragment_list_screen, null, false, component);
  }

  public static FragmentListScreenBinding bind(@NonNull View view) {
    // For a view already inflated from fragment_list_screen.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  public static FragmentListScreenBinding bind(@NonNull View view, @Nullable DataBindingComponent component) {
    return (FragmentListScreenBinding)bind(component, view, R.layout.fragment_list_screen);
  }
}
