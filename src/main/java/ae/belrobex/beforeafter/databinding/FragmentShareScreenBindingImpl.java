/*
 * Keeps the share screen's views in step with one observed Gallery in both directions. setGallery
 * and the gallery's own property events set bits in mDirtyFlags and request a rebind.
 * executeBindings later takes the bits under the lock, reads only the gallery fields whose masks
 * match, and pushes them into the two title fields, two date labels and two images. Text typed
 * into the title fields travels back through the two inverse listeners, which copy it into
 * whatever gallery is current.
 */
package ae.belrobex.beforeafter.databinding;

import ae.belrobex.beforeafter.BR;
import ae.belrobex.beforeafter.R;
import ae.belrobex.beforeafter.model.Gallery;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.InverseBindingListener;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

/**
 * Tracks what needs rebinding in mDirtyFlags, bits 0x1 to 0x20 as listed at the end. The two title
 * fields write back into the gallery; the dates and images are shown only.
 */
public class FragmentShareScreenBindingImpl extends FragmentShareScreenBinding {
  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes = null;

  @Nullable
  private static final SparseIntArray sViewsWithIds;
  static {
    // Indices 1 to 6 are the tagged views with bound expressions, 7 to 9 are found only by id.
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.ll_container_main, 7);
    sViewsWithIds.put(R.id.iv_pick_color, 8);
    sViewsWithIds.put(R.id.rl_update, 9);
  }
  // views
  @NonNull
  private final android.widget.RelativeLayout mboundView0;
  // listeners
  private InverseBindingListener etAfterandroidTextAttrChanged = new InverseBindingListener() {
    @Override
    public void onChange() {
      // Inverse of gallery.afterTitle
      //         is gallery.setAfterTitle((java.lang.String) callbackArg_0)
      java.lang.String callbackArg_0 = TextViewBindingAdapter.getTextString(etAfter);
      // Reads the field once into a local so the null check and the setter call use the same
      // object.
      Gallery gallery = mGallery;
      if ((gallery) != (null)) {
        gallery.setAfterTitle(((java.lang.String) callbackArg_0));
      }
    }
  };
  private InverseBindingListener etBeforeandroidTextAttrChanged = new InverseBindingListener() {
    @Override
    public void onChange() {
      // Inverse of gallery.beforeTitle
      //         is gallery.setBeforeTitle((java.lang.String) callbackArg_0)
      java.lang.String callbackArg_0 = TextViewBindingAdapter.getTextString(etBefore);
      Gallery gallery = mGallery;
      if ((gallery) != (null)) {
        gallery.setBeforeTitle(((java.lang.String) callbackArg_0));
      }
    }
  };

  public FragmentShareScreenBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
  }
  private FragmentShareScreenBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // Local field count 1 reserves observer slot 0 for the gallery. The casts pair tags with
    // fields: etBefore 1, etAfter 2, ivImageBefore 3, ivImageAfter 4, tvBeforeDate 5, tvAfterDate
    // 6; swapping an index swaps what those views show.
    super(bindingComponent, root, 1
        , (android.widget.EditText) bindings[2]
        , (android.widget.EditText) bindings[1]
        , (android.widget.ImageView) bindings[4]
        , (android.widget.ImageView) bindings[3]
        , (android.widget.ImageView) bindings[8]
        , (android.widget.LinearLayout) bindings[7]
        , (android.widget.RelativeLayout) bindings[9]
        , (android.widget.TextView) bindings[6]
        , (android.widget.TextView) bindings[5]
        );
    this.etAfter.setTag(null);
    this.etBefore.setTag(null);
    this.ivImageAfter.setTag(null);
    this.ivImageBefore.setTag(null);
    this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
    this.mboundView0.setTag(null);
    this.tvAfterDate.setTag(null);
    this.tvBeforeDate.setTag(null);
    setRootTag(root);
    // Sets bit 0x20 so the first executeBindings reads every gallery field and attaches the text
    // watchers.
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        mDirtyFlags = 0x20L;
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
    if (BR.gallery == variableId) {
      setGallery((Gallery) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  @Override
  public void setGallery(@Nullable Gallery Gallery) {
    // Moves observer slot 0 to the new gallery, so later property events come from it and the
    // previous one's are no longer tracked; null just stops observing.
    updateRegistration(0, Gallery);
    this.mGallery = Gallery;
    synchronized(this) {
      // 0x1 is in every mask in executeBindings, so a new gallery, even the same one again,
      // refreshes all six views.
      mDirtyFlags |= 0x1L;
    }
    notifyPropertyChanged(BR.gallery);
    super.requestRebind();
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    switch (localFieldId) {
      case 0 :
        return onChangeGallery((Gallery) object, fieldId);
    }
    return false;
  }
  private boolean onChangeGallery(Gallery Gallery, int fieldId) {
    // BR._all comes from a whole-object change notice and shares bit 0x1 with setGallery,
    // refreshing everything. Returning true makes the base class schedule a rebind, and unmatched
    // property ids return false.
    if (fieldId == BR._all) {
      synchronized(this) {
          mDirtyFlags |= 0x1L;
      }
      return true;
    }
    else if (fieldId == BR.beforeTitle) {
      synchronized(this) {
          mDirtyFlags |= 0x2L;
      }
      return true;
    }
    else if (fieldId == BR.afterTitle) {
      synchronized(this) {
          mDirtyFlags |= 0x4L;
      }
      return true;
    }
    else if (fieldId == BR.beforeDate) {
      synchronized(this) {
          mDirtyFlags |= 0x8L;
      }
      return true;
    }
    else if (fieldId == BR.afterDate) {
      synchronized(this) {
          mDirtyFlags |= 0x10L;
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
    java.lang.String afterTitle = null;
    java.lang.String afterImage = null;
    java.lang.String beforeTitle = null;
    java.lang.String beforeImage = null;
    java.lang.String afterDate = null;
    java.lang.String beforeDate = null;
    // With no gallery every value stays null, yet the view updates below still run, so
    // setGallery(null) blanks the titles and dates and passes null URLs to loadImageUrl.
    Gallery gallery = mGallery;

    // Each mask is the field's own bit plus gallery 0x1 and the first pass 0x20.
    if (gallery != null) {
        // The images have no bit of their own, so a changed image URL shows only after setGallery,
        // a BR._all notice or invalidateAll.
        if ((dirtyFlags & 0x21L) != 0) {
            afterImage = gallery.getAfterImage();
            beforeImage = gallery.getBeforeImage();
        }
        if ((dirtyFlags & 0x23L) != 0) {
            beforeTitle = gallery.getBeforeTitle();
        }
        if ((dirtyFlags & 0x25L) != 0) {
            afterTitle = gallery.getAfterTitle();
        }
        if ((dirtyFlags & 0x29L) != 0) {
            beforeDate = gallery.getBeforeDate();
        }
        if ((dirtyFlags & 0x31L) != 0) {
            afterDate = gallery.getAfterDate();
        }
    }
    if ((dirtyFlags & 0x25L) != 0) {
      // On the first pass etAfter is filled before its watcher is attached, so this fill does not
      // reach the inverse listener; setText also skips the view when the text is unchanged.
      androidx.databinding.adapters.TextViewBindingAdapter.setText(this.etAfter, afterTitle);
    }
    // Watchers are attached only on the first pass.
    if ((dirtyFlags & 0x20L) != 0) {
      androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.etAfter, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, etAfterandroidTextAttrChanged);
      androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.etBefore, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, etBeforeandroidTextAttrChanged);
    }
    if ((dirtyFlags & 0x23L) != 0) {
      // etBefore's watcher is already attached here on the first pass, so a non-empty initial
      // title passes through etBeforeandroidTextAttrChanged and is written back to the gallery
      // unchanged.
      androidx.databinding.adapters.TextViewBindingAdapter.setText(this.etBefore, beforeTitle);
    }
    if ((dirtyFlags & 0x21L) != 0) {
      // Gallery here names the model class, whose static loadImageUrl gets each view and its
      // possibly null URL.
      Gallery.loadImageUrl(this.ivImageAfter, afterImage);
      Gallery.loadImageUrl(this.ivImageBefore, beforeImage);
    }
    if ((dirtyFlags & 0x31L) != 0) {
      androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvAfterDate, afterDate);
    }
    if ((dirtyFlags & 0x29L) != 0) {
      androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvBeforeDate, beforeDate);
    }
  }
  // dirty flag
  private  long mDirtyFlags = 0xffffffffffffffffL;
  /* flag mapping
      flag 0 (0x1L): gallery
      flag 1 (0x2L): gallery.beforeTitle
      flag 2 (0x4L): gallery.afterTitle
      flag 3 (0x8L): gallery.beforeDate
      flag 4 (0x10L): gallery.afterDate
      flag 5 (0x20L): null
    flag mapping end*/
}
