/*
 * Binds layout_main_screen. The include table puts a LayoutDrawerMainBinding in slot 1, the id
 * table puts the toolbar, the title and the add image in slots 2 to 4, and the root LinearLayout
 * fills slot 0. Invalidation, pending checks, lifecycle owner and execution are forwarded to the
 * drawer binding, which forwards them to the content binding in turn. One local field watches the
 * drawer binding and sets dirty bit 0x1 when it reports a whole-object change.
 */
package ae.belrobex.beforeafter.databinding;

import ae.belrobex.beforeafter.R;
import ae.belrobex.beforeafter.model.NavDrawerItem;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;

public class LayoutMainScreenBindingImpl extends LayoutMainScreenBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;
  @Nullable
  private static final SparseIntArray sViewsWithIds;
  static {
    // Array length 5; the include is registered on index 0, so it is a direct child of the root
    // view.
    sIncludes = new ViewDataBinding.IncludedLayouts(5);
    sIncludes.setIncludes(0, new String[] {"layout_drawer_main"},
            new int[] {1}, new int[] {R.layout.layout_drawer_main});
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.toolbar_main_screen, 2);
    sViewsWithIds.put(R.id.tv_main_toolbar_title, 3);
    sViewsWithIds.put(R.id.iv_add, 4);
  }
  @NonNull
  private final LinearLayout mboundView0;

  public LayoutMainScreenBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    // Five slots: the root, the include, and three views with ids.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
  }
  private LayoutMainScreenBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // The views are passed in the parent constructor's order, not slot order; for example ivAdd
    // comes first but lives in slot 4.
    super(bindingComponent, root, 1
      , (ImageView) bindings[4]
      , (LayoutDrawerMainBinding) bindings[1]
      , (Toolbar) bindings[2]
      , (TextView) bindings[3]
      );
    // The root is held privately because the parent type exposes no field for it.
    this.mboundView0 = (LinearLayout) bindings[0];
    this.mboundView0.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // Replaces earlier bits with the invalidate-all bit 0x4; bit 0x1 comes only from
        // onChangeLayoutDrawerMain.
        mDirtyFlags = 0x4L;
    }
    // Invalidating the drawer also invalidates the content binding inside it, so the whole tree
    // refreshes together.
    layoutDrawerMain.invalidateAll();
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
      if (mDirtyFlags != 0) {
        return true;
      }
    }
    // The result is true if this binding or any binding nested below it still has dirty flags.
    if (layoutDrawerMain.hasPendingBindings()) {
        return true;
    }
    return false;
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable)  {
    boolean variableSet = true;
    // Only variable id 1 is accepted; other ids return false.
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
    // Stores the item only; no dirty bit is set and no rebind is requested.
    this.mNavDrawer = NavDrawer;
  }

  @Override
  public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
    super.setLifecycleOwner(lifecycleOwner);
    // Passes the owner down; the drawer binding in turn passes it to the content binding.
    layoutDrawerMain.setLifecycleOwner(lifecycleOwner);
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // Only local field 0, the drawer binding, is watched.
    switch (localFieldId) {
      case 0 :
        return onChangeLayoutDrawerMain((LayoutDrawerMainBinding) object, fieldId);
    }
    return false;
  }
  private boolean onChangeLayoutDrawerMain(LayoutDrawerMainBinding LayoutDrawerMain, int fieldId) {
    // fieldId 0 is the whole-object change id; returning true asks the base class for a rebind.
    if (fieldId == 0) {
      synchronized(this) {
          mDirtyFlags |= 0x1L;
      }
      return true;
    }
    return false;
  }

  @Override
  protected void executeBindings() {
    long dirtyFlags = 0;
    synchronized(this) {
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    // Runs the drawer binding's pending work, which in turn runs the content binding's, since
    // contained bindings do not run their own passes.
    executeBindingsOn(layoutDrawerMain);
  }
  // dirty flag
  private  long mDirtyFlags = 0xffffffffffffffffL;
}
