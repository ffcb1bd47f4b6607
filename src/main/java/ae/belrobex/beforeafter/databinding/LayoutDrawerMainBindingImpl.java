/*
 * Binds layout_drawer_main. The include table tells mapBindings to build a
 * LayoutContentMainBinding for the included layout in slot 1. The id table puts three views in
 * slots 2 to 4, and the root drawer sits in slot 0. invalidateAll, hasPendingBindings,
 * setLifecycleOwner and executeBindings all forward to the nested binding, so the two act as one
 * tree. One local field, index 0, watches the nested binding; a whole-object change on it sets
 * dirty bit 0x1.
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
import androidx.drawerlayout.widget.DrawerLayout;
import androidx.lifecycle.LifecycleOwner;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.navigation.NavigationView;

public class LayoutDrawerMainBindingImpl extends LayoutDrawerMainBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;
  @Nullable
  private static final SparseIntArray sViewsWithIds;
  static {
    // 5 is the length of the bindings array; the include is registered on index 0, meaning it sits
    // directly inside the root view.
    sIncludes = new ViewDataBinding.IncludedLayouts(5);
    sIncludes.setIncludes(0, new String[] {"layout_content_main"},
            new int[] {1}, new int[] {R.layout.layout_content_main});
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.navigation_view, 2);
    sViewsWithIds.put(R.id.rl_user_details, 3);
    sViewsWithIds.put(R.id.rv_drawer_list, 4);
  }

  public LayoutDrawerMainBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    // Five slots: the root, the include, and three views with ids.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
  }
  private LayoutDrawerMainBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // One local field: the nested binding, watched as local index 0 and handled in onFieldChange.
    super(bindingComponent, root, 1
      , (DrawerLayout) bindings[0]
      , (LayoutContentMainBinding) bindings[1]
      , (NavigationView) bindings[2]
      , (RelativeLayout) bindings[3]
      , (RecyclerView) bindings[4]
      );
    // drawerLayout is the root view itself here (slot 0), so its tag is cleared before setRootTag.
    this.drawerLayout.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // Replaces any earlier bits with the invalidate-all bit 0x4; bit 0x1 is set only by
        // onChangeLayoutContentMain.
        mDirtyFlags = 0x4L;
    }
    // The child is invalidated as well so its views are refreshed in the same pass.
    layoutContentMain.invalidateAll();
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
      if (mDirtyFlags != 0) {
        return true;
      }
    }
    // The tree counts as pending if either this binding or the included one has dirty flags.
    if (layoutContentMain.hasPendingBindings()) {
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
    // Stores the item only; no dirty bit is set.
    this.mNavDrawer = NavDrawer;
  }

  @Override
  public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
    super.setLifecycleOwner(lifecycleOwner);
    // The child gets the same owner, so both bindings follow one lifecycle.
    layoutContentMain.setLifecycleOwner(lifecycleOwner);
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // Only local field 0 exists; any other index reports no change.
    switch (localFieldId) {
      case 0 :
        return onChangeLayoutContentMain((LayoutContentMainBinding) object, fieldId);
    }
    return false;
  }
  private boolean onChangeLayoutContentMain(LayoutContentMainBinding LayoutContentMain, int fieldId) {
    // fieldId 0 is the whole-object change id; returning true tells the base class that a rebind
    // is needed.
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
    // Because a contained child forwards its rebind requests here, its pending bindings run only
    // through this call.
    executeBindingsOn(layoutContentMain);
  }
  // dirty flag
  private  long mDirtyFlags = 0xffffffffffffffffL;
}
