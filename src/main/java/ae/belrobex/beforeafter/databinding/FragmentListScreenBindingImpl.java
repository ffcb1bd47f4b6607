/*
 * Concrete binding for the list screen. The constructor collects the root RelativeLayout, the list
 * and the message text through mapBindings, passes the last two to the parent and requests a first
 * rebind. No variables or observed fields exist, so setVariable and onFieldChange return false,
 * and each rebind just resets the dirty bits.
 */
package ae.belrobex.beforeafter.databinding;

import ae.belrobex.beforeafter.R;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

public class FragmentListScreenBindingImpl extends FragmentListScreenBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes = null;

  @Nullable
  private static final SparseIntArray sViewsWithIds;
  static {
    // Slot 0 is the root; the list and the empty text take slots 1 and 2.
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.rv_gallery_list, 1);
    sViewsWithIds.put(R.id.tv_no_message, 2);
  }
  @NonNull
  private final RelativeLayout mboundView0;

  public FragmentListScreenBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    // The 3 passed here is one more than the highest slot in sViewsWithIds, so index 2 for the
    // message view fits.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
  }
  private FragmentListScreenBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, 0
      , (RecyclerView) bindings[1]
      , (TextView) bindings[2]
      );
    this.mboundView0 = (RelativeLayout) bindings[0];
    // Drops the lookup tag on the root so that setRootTag can store this binding there.
    this.mboundView0.setTag(null);
    setRootTag(root);
    // Sets 0x1 and schedules a pass; since that pass binds nothing, its only effect is clearing
    // the flag.
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        mDirtyFlags = 0x1L;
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
    // This layout declares no variables.
    return false;
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }

  @Override
  protected void executeBindings() {
    long dirtyFlags = 0;
    synchronized(this) {
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
  }
  // dirty flag
  private  long mDirtyFlags = 0xffffffffffffffffL;
}
