/*
 * Binds one drawer row from a plain NavDrawerItem. mapBindings puts the root container in slot 0
 * and the two tagged children, the icon ImageView and the title TextView, in slots 1 and 2.
 * setNavDrawer stores the item, sets dirty bit 0x1 and requests a rebind, and executeBindings
 * copies the icon resource and the title into the children. With no observed fields, onFieldChange
 * always returns false.
 */
package ae.belrobex.beforeafter.databinding;

import ae.belrobex.beforeafter.BR;
import ae.belrobex.beforeafter.model.NavDrawerItem;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

public class SingleViewNavDrawerItemBindingImpl extends SingleViewNavDrawerItemBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes = null;
  @Nullable
  private static final SparseIntArray sViewsWithIds = null;
  // views
  @NonNull
  private final ImageView mboundView1;
  @NonNull
  private final TextView mboundView2;

  public SingleViewNavDrawerItemBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
  }
  private SingleViewNavDrawerItemBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // The root is the row container itself; the icon and title are tagged binding_1 and binding_2.
    super(bindingComponent, root, 0
      , (RelativeLayout) bindings[0]
      );
    this.mboundView1 = (ImageView) bindings[1];
    this.mboundView1.setTag(null);
    this.mboundView2 = (TextView) bindings[2];
    this.mboundView2.setTag(null);
    this.rlContainerMain.setTag(null);
    setRootTag(root);
    // Bit 0x2 marks the first pass; with 0x1 from setNavDrawer it forms the 0x3 mask in
    // executeBindings.
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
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
    // Only BR.navDrawer is accepted; any other id returns false, telling the caller the variable
    // is not in this layout.
    if (BR.navDrawer == variableId) {
      setNavDrawer((NavDrawerItem) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  @Override
  public void setNavDrawer(@Nullable NavDrawerItem NavDrawer) {
    // NavDrawerItem is not observable, so only a new item rebinds the row.
    this.mNavDrawer = NavDrawer;
    synchronized(this) {
      mDirtyFlags |= 0x1L;
    }
    notifyPropertyChanged(BR.navDrawer);
    super.requestRebind();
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
    int navDrawerIcon = 0;
    java.lang.String navDrawerTitle = null;
    NavDrawerItem navDrawer = mNavDrawer;

    // Both views are always written together, since the only bits are one for the item and one for
    // the first pass.
    if ((dirtyFlags & 0x3L) != 0) {
      // A null item leaves icon 0 and a null title, and these are still applied, so
      // setNavDrawer(null) clears the row's text.
      if (navDrawer != null) {
        navDrawerIcon = navDrawer.getIcon();
        navDrawerTitle = navDrawer.getTitle();
      }
      this.mboundView1.setImageResource(navDrawerIcon);
      TextViewBindingAdapter.setText(this.mboundView2, navDrawerTitle);
    }
  }
  // dirty flag
  private  long mDirtyFlags = 0xffffffffffffffffL;
  /* flag mapping
      flag 0 (0x1L): navDrawer
      flag 1 (0x2L): null
    flag mapping end*/
}
