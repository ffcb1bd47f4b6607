/*
 * Typed entry point for the detail screen layout. The static inflate and bind methods hand the
 * layout to DataBindingUtil, which builds the concrete binding and returns it cast to this type.
 * The subclass constructor fills the four public view fields once. Callers then reach the toolbar,
 * the title text, the fragment container and the banner through these fields instead of looking
 * views up by id.
 */
package ae.belrobex.beforeafter.databinding;

import ae.belrobex.beforeafter.R;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.gms.ads.AdView;

/**
 * Binding for R.layout.activity_detail_screen: the toolbar with its title, the fragment container
 * and the banner ad view. It has no variables.
 */
public abstract class ActivityDetailScreenBinding extends ViewDataBinding {
  @NonNull
  public final AdView adViewBanner;

  @NonNull
  public final RelativeLayout rlContainerFragments;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final TextView tvToolbarTitle;

  /**
   * Only a subclass calls this, passing views it found in the inflated tree; _localFieldCount is
   * the number of observable fields the binding watches, and the concrete binding passes zero.
   */
  protected ActivityDetailScreenBinding(DataBindingComponent _bindingComponent, View _root, int _localFieldCount,
      AdView adViewBanner, RelativeLayout rlContainerFragments, Toolbar toolbar,
      TextView tvToolbarTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.adViewBanner = adViewBanner;
    this.rlContainerFragments = rlContainerFragments;
    this.toolbar = toolbar;
    this.tvToolbarTitle = tvToolbarTitle;
  }

  @NonNull
  public static ActivityDetailScreenBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the app-wide default component; with attachToRoot true the layout is added to root, and
    // with false root only supplies layout parameters.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityDetailScreenBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent component) {
    return (ActivityDetailScreenBinding) DataBindingUtil.inflate(inflater, R.layout.activity_detail_screen, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityDetailScreenBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the caller must attach the returned root view itself.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityDetailScreenBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable DataBindingComponent component) {
    return (ActivityDetailScreenBinding) DataBindingUtil.inflate(inflater, R.layout.activity_detail_screen, null, false, component);
  }

  public static ActivityDetailScreenBinding bind(@NonNull View view) {
    // Wraps a view already inflated from activity_detail_screen rather than inflating a new one.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  public static ActivityDetailScreenBinding bind(@NonNull View view, @Nullable DataBindingComponent component) {
    return (ActivityDetailScreenBinding)bind(component, view, R.layout.activity_detail_screen);
  }
}
