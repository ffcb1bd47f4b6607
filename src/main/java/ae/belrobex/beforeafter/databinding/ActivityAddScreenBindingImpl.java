/*
 * Keeps the add screen's views and a single Gallery in step in both directions. Changes arrive
 * through setGallery, or through onFieldChange when the observed Gallery reports a property
 * change, and each one sets a bit in mDirtyFlags and asks for a rebind. executeBindings later
 * takes and clears those bits under the object lock, reads only the Gallery getters whose bits are
 * set, and pushes the values into the two title fields, the two date views and the two image
 * views. In the other direction, four text listeners copy changed text back into the Gallery
 * through its setters.
 */
package ae.belrobex.beforeafter.databinding;

import ae.belrobex.beforeafter.BR;
import ae.belrobex.beforeafter.R;
import ae.belrobex.beforeafter.model.Gallery;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.InverseBindingListener;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

public class ActivityAddScreenBindingImpl extends ActivityAddScreenBinding {
  /**
   * No included layouts, so mapBindings only has to fill the slots for this layout's own views.
   */
  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes = null;

  @Nullable
  private static final SparseIntArray sViewsWithIds;
  static {
    // Views that have ids but no binding expression get bindings slots 7 to 13; slots 0 to 6 hold
    // the root and the six views with expressions, as the casts in the private constructor show.
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.ll_container_main, 7);
    sViewsWithIds.put(R.id.iv_add_image_before, 8);
    sViewsWithIds.put(R.id.iv_delete_image_before, 9);
    sViewsWithIds.put(R.id.iv_add_image_after, 10);
    sViewsWithIds.put(R.id.iv_delete_image_after, 11);
    sViewsWithIds.put(R.id.rlAddImage, 12);
    sViewsWithIds.put(R.id.tv_save, 13);
  }
  // views
  @NonNull
  private final android.widget.RelativeLayout mboundView0;
  // listeners
  private InverseBindingListener etAfterandroidTextAttrChanged = new InverseBindingListener() {
    // Runs when etAfter's text changes: the new text goes into the Gallery's afterTitle, and if no
    // Gallery is bound the edit is not stored anywhere.
    @Override
    public void onChange() {
      // Inverse of gallery.afterTitle
      //         is gallery.setAfterTitle((java.lang.String) callbackArg_0)
      java.lang.String callbackArg_0 = TextViewBindingAdapter.getTextString(etAfter);
      // localize variables for thread safety
      // gallery
      Gallery gallery = mGallery;
      // gallery != null
      boolean galleryJavaLangObjectNull = false;



      galleryJavaLangObjectNull = (gallery) != (null);
      if (galleryJavaLangObjectNull) {




        gallery.setAfterTitle(((java.lang.String) callbackArg_0));
      }
    }
  };
  /**
   * Same pattern as the afterTitle listener, feeding etBefore's text into beforeTitle.
   */
  private InverseBindingListener etBeforeandroidTextAttrChanged = new InverseBindingListener() {
    @Override
    public void onChange() {
      // Inverse of gallery.beforeTitle
      //         is gallery.setBeforeTitle((java.lang.String) callbackArg_0)
      java.lang.String callbackArg_0 = TextViewBindingAdapter.getTextString(etBefore);
      // localize variables for thread safety
      // gallery
      Gallery gallery = mGallery;
      // gallery != null
      boolean galleryJavaLangObjectNull = false;



      galleryJavaLangObjectNull = (gallery) != (null);
      if (galleryJavaLangObjectNull) {




        gallery.setBeforeTitle(((java.lang.String) callbackArg_0));
      }
    }
  };
  /**
   * Copies tvAfterDate's text back into gallery.afterDate whenever that view's text changes, as
   * long as a Gallery is bound.
   */
  private InverseBindingListener tvAfterDateandroidTextAttrChanged = new InverseBindingListener() {
    @Override
    public void onChange() {
      // Inverse of gallery.afterDate
      //         is gallery.setAfterDate((java.lang.String) callbackArg_0)
      java.lang.String callbackArg_0 = TextViewBindingAdapter.getTextString(tvAfterDate);
      // localize variables for thread safety
      // gallery
      Gallery gallery = mGallery;
      // gallery != null
      boolean galleryJavaLangObjectNull = false;



      galleryJavaLangObjectNull = (gallery) != (null);
      if (galleryJavaLangObjectNull) {




        gallery.setAfterDate(((java.lang.String) callbackArg_0));
      }
    }
  };
  /**
   * Same for tvBeforeDate and gallery.beforeDate.
   */
  private InverseBindingListener tvBeforeDateandroidTextAttrChanged = new InverseBindingListener() {
    @Override
    public void onChange() {
      // Inverse of gallery.beforeDate
      //         is gallery.setBeforeDate((java.lang.String) callbackArg_0)
      java.lang.String callbackArg_0 = TextViewBindingAdapter.getTextString(tvBeforeDate);
      // localize variables for thread safety
      // gallery
      Gallery gallery = mGallery;
      // gallery != null
      boolean galleryJavaLangObjectNull = false;



      galleryJavaLangObjectNull = (gallery) != (null);
      if (galleryJavaLangObjectNull) {




        gallery.setBeforeDate(((java.lang.String) callbackArg_0));
      }
    }
  };

  /**
   * Entry used by the mapper: mapBindings walks the root and fills a 14-slot array, one slot per
   * tagged or id-bearing view, before the private constructor casts each slot.
   */
  public ActivityAddScreenBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 14, sIncludes, sViewsWithIds));
  }
  private ActivityAddScreenBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // The 1 tells ViewDataBinding that one observable field is tracked, the Gallery at local id 0.
    // The slot order of the casts fixes which view lands in which field; for example, slot 2 is
    // etAfter and slot 1 is etBefore.
    super(bindingComponent, root, 1
        , (android.widget.EditText) bindings[2]
        , (android.widget.EditText) bindings[1]
        , (android.widget.ImageView) bindings[10]
        , (android.widget.ImageView) bindings[8]
        , (android.widget.ImageView) bindings[11]
        , (android.widget.ImageView) bindings[9]
        , (android.widget.ImageView) bindings[4]
        , (android.widget.ImageView) bindings[3]
        , (android.widget.LinearLayout) bindings[7]
        , (android.widget.RelativeLayout) bindings[12]
        , (android.widget.TextView) bindings[6]
        , (android.widget.TextView) bindings[5]
        , (android.widget.TextView) bindings[13]
        );
    // Clears the tags that mapBindings used to locate these views, now that they are held in
    // fields.
    this.etAfter.setTag(null);
    this.etBefore.setTag(null);
    this.ivImageAfter.setTag(null);
    this.ivImageBefore.setTag(null);
    this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
    this.mboundView0.setTag(null);
    this.tvAfterDate.setTag(null);
    this.tvBeforeDate.setTag(null);
    // Stores this binding on the root view so a later lookup from that view can find it.
    setRootTag(root);
    // Sets flag 5 and schedules the first executeBindings, which fills every view and installs the
    // text listeners.
    invalidateAll();
  }

  /**
   * Resets the dirty bits to 0x20 alone; every mask tested in executeBindings contains that bit,
   * so the next pass rereads every property and reinstalls the text listeners. This also replaces
   * the all-ones starting value of mDirtyFlags.
   */
  @Override
  public void invalidateAll() {
    synchronized(this) {
        mDirtyFlags = 0x20L;
    }
    requestRebind();
  }

  /**
   * Reports true while any dirty bit is still waiting for executeBindings.
   */
  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
      if (mDirtyFlags != 0) {
        return true;
      }
    }
    return false;
  }

  /**
   * Accepts only BR.gallery (6); any other id returns false and leaves the binding untouched, and
   * a non-null variable of the wrong type fails at the Gallery cast.
   */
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

  /**
   * Order matters: updateRegistration first moves change tracking at local field 0 to the new
   * Gallery, then the field is stored and bit 0x1 is set. Every read mask in executeBindings
   * includes 0x1, so the requested rebind reads each property again from the new object.
   */
  @Override
  public void setGallery(@Nullable Gallery Gallery) {
    updateRegistration(0, Gallery);
    this.mGallery = Gallery;
    synchronized(this) {
      mDirtyFlags |= 0x1L;
    }
    // Notifies anything observing this binding's own gallery property.
    notifyPropertyChanged(BR.gallery);
    super.requestRebind();
  }

  /**
   * Called by ViewDataBinding when a registered observable changes; local field 0, the Gallery set
   * in setGallery, is the only one handled.
   */
  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    switch (localFieldId) {
      case 0 :
        return onChangeGallery((Gallery) object, fieldId);
    }
    return false;
  }
  /**
   * Turns a Gallery property id into its dirty bit; for example, BR.afterTitle (2) sets 0x4, and
   * BR._all (0) sets 0x1 as if the whole Gallery changed. Returning true asks for a rebind.
   */
  private boolean onChangeGallery(Gallery Gallery, int fieldId) {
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
    // Any other property id, including ones for the images, sets no bit and so triggers no rebind
    // here.
    return false;
  }

  /**
   * Updates only the views whose source bits are set in the snapshot taken below.
   */
  @Override
  protected void executeBindings() {
    long dirtyFlags = 0;
    // Snapshots and clears the bits in one locked step, so a change that arrives during this pass
    // sets a fresh bit and gets its own later pass instead of being lost.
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
    // Read once; a null Gallery leaves every value null, so the views get null text and null image
    // URLs.
    Gallery gallery = mGallery;

    // 0x3f covers all six flags; with none set nothing is read.
    if ((dirtyFlags & 0x3fL) != 0) {



        // Images depend only on bit 0 and bit 5, a new Gallery or a full invalidate, since no
        // Gallery property id maps to them.
        if (((dirtyFlags & 0x21L) != 0)) {

                if (gallery != null) {
                    // read gallery.afterImage
                    afterImage = gallery.getAfterImage();
                }


                if (gallery != null) {
                    // read gallery.beforeImage
                    beforeImage = gallery.getBeforeImage();
                }
        }
        // Each mask is a property bit plus 0x21; for example, 0x29 = 0x8 | 0x1 | 0x20 rereads
        // beforeDate when it changed, when the Gallery was replaced, or after invalidateAll.
        if (((dirtyFlags & 0x29L) != 0)) {

                if (gallery != null) {
                    // read gallery.beforeDate
                    beforeDate = gallery.getBeforeDate();
                }
        }
        if (((dirtyFlags & 0x25L) != 0)) {

                if (gallery != null) {
                    // read gallery.afterTitle
                    afterTitle = gallery.getAfterTitle();
                }
        }
        if (((dirtyFlags & 0x23L) != 0)) {

                if (gallery != null) {
                    // read gallery.beforeTitle
                    beforeTitle = gallery.getBeforeTitle();
                }
        }
        if (((dirtyFlags & 0x31L) != 0)) {

                if (gallery != null) {
                    // read gallery.afterDate
                    afterDate = gallery.getAfterDate();
                }
        }
    }
    // TextViewBindingAdapter.setText leaves the view untouched when its text already matches the
    // new value.
    if ((dirtyFlags & 0x25L) != 0) {
      androidx.databinding.adapters.TextViewBindingAdapter.setText(this.etAfter, afterTitle);
    }
    // Text watchers are attached only when bit 5 is set, that is on the first pass and after
    // invalidateAll, not on every property change.
    if ((dirtyFlags & 0x20L) != 0) {
      androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.etAfter, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, etAfterandroidTextAttrChanged);
      androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.etBefore, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, etBeforeandroidTextAttrChanged);
      androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.tvAfterDate, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, tvAfterDateandroidTextAttrChanged);
      androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.tvBeforeDate, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, tvBeforeDateandroidTextAttrChanged);
    }
    if ((dirtyFlags & 0x23L) != 0) {
      androidx.databinding.adapters.TextViewBindingAdapter.setText(this.etBefore, beforeTitle);
    }
    if ((dirtyFlags & 0x21L) != 0) {
      // Image loading is handed to the static Gallery.loadImageUrl with the URL string, which may
      // be null.
      Gallery.loadImageUrl(this.ivImageAfter, afterImage);
      Gallery.loadImageUrl(this.ivImageBefore, beforeImage);
    }
    // The after date view follows bit 0x10, which onChangeGallery sets for BR.afterDate.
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
