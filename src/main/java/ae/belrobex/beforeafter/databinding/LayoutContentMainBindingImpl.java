/*
 * Binds layout_content_main to its views. A static table assigns two view ids to slots in the
 * array that mapBindings fills from the root view. The private constructor hands those views up to
 * the parent type. The layout has no expressions, so executeBindings only clears the dirty flags,
 * and setNavDrawer stores the item without scheduling a rebind. The dirty-flag field is read and
 * written under this object's monitor.
 */
package ae.belrobex.beforeafter.databinding;

import ae.belrobex.beforeafter.R;
import ae.belrobex.beforeafter.model.NavDrawerItem;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.google.android.gms.ads.AdView;

public class LayoutContentMainBindingImpl extends LayoutContentMainBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes = null;

  @Nullable
  private static final SparseIntArray sViewsWithIds;
  static {
    sViewsWithIds = new SparseIntArray();
    // Slot numbers index the Object[] returned by mapBindings; slot 0 is the root, so named views
    // start at 1.
    sViewsWithIds.put(R.id.rl_container_fragments, 1);
    sViewsWithIds.put(R.id.adView_banner, 2);
  }
  @NonNull
  private final RelativeLayout mboundView0;

  public LayoutContentMainBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    // The array size 3 is the root plus the two views with ids.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
  }
  private LayoutContentMainBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // Zero local fields means no observable is watched, so onFieldChange never has a field to
    // handle.
    super(bindingComponent, root, 0
      , (AdView) bindings[2]
      , (RelativeLayout) bindings[1]
      );
    this.mboundView0 = (RelativeLayout) bindings[0];
    // Clears the root's tag; setRootTag then tags the root with this binding so it can be found
    // again from the view.
    this.mboundView0.setTag(null);
    setRootTag(root);
    // Marks everything dirty and schedules the first binding pass.
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // The flags are assigned, not OR-ed, so any earlier bits are replaced by the single
        // invalidate-all bit 0x2.
        mDirtyFlags = 0x2L;
    }
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
      if (mDirtyFlags != 0) {
        return true;
      }
    }
    return false;
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable)  {
    boolean variableSet = true;
    // Only variable id 1 is routed to setNavDrawer; any other id returns false and changes
    // nothing.
    if (1 == variableId) {
      setNavDrawer((NavDrawerItem) variable);
    }
    else {
      variableSet = false;
    }
      return variableSet;
  }

  @Override
  public void setNavDrawer(@Nullable NavDrawerItem NavDrawer) {
    // No dirty bit is set and no rebind is requested, since executeBindings here reads nothing.
    this.mNavDrawer = NavDrawer;
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }

  @Override
  protected void executeBindings() {
    long dirtyFlags = 0;
    synchronized(this) {
      // Takes a snapshot of the flags and clears them under the lock, so a bit set by another
      // thread after this point starts a later pass and is not lost.
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
  }
  // dirty flag
  private  long mDirtyFlags = 0xffffffffffffffffL;
}
