/*
 * Turns an inflated layout's root view into its matching binding object and answers the reverse
 * lookups the data binding runtime asks for. A resource layout id is first narrowed to a local
 * number from 1 to 9 through INTERNAL_LAYOUT_ID_LOOKUP. The root view's tag is then checked
 * against the expected layout tag string before the binding class is built. getLayoutId runs the
 * other way, from tag string to layout id, and convertBrIdToString turns a BR property id back
 * into its name. The two nested lookup classes hold the static tables these reverse lookups read,
 * and collectDependencies hands the runtime one more mapper from the base adapters library.
 */
package ae.belrobex.beforeafter;

import ae.belrobex.beforeafter.databinding.ActivityAddScreenBindingImpl;
import ae.belrobex.beforeafter.databinding.ActivityDetailScreenBindingImpl;
import ae.belrobex.beforeafter.databinding.FragmentListScreenBindingImpl;
import ae.belrobex.beforeafter.databinding.FragmentShareScreenBindingImpl;
import ae.belrobex.beforeafter.databinding.LayoutContentMainBindingImpl;
import ae.belrobex.beforeafter.databinding.LayoutDrawerMainBindingImpl;
import ae.belrobex.beforeafter.databinding.LayoutMainScreenBindingImpl;
import ae.belrobex.beforeafter.databinding.SingleViewGalleryBindingImpl;
import ae.belrobex.beforeafter.databinding.SingleViewNavDrawerItemBindingImpl;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class DataBinderMapperImpl extends DataBinderMapper {
  private static final int LAYOUT_ACTIVITYADDSCREEN = 1;

  private static final int LAYOUT_ACTIVITYDETAILSCREEN = 2;

  private static final int LAYOUT_FRAGMENTLISTSCREEN = 3;

  private static final int LAYOUT_FRAGMENTSHARESCREEN = 4;

  private static final int LAYOUT_LAYOUTCONTENTMAIN = 5;

  private static final int LAYOUT_LAYOUTDRAWERMAIN = 6;

  private static final int LAYOUT_LAYOUTMAINSCREEN = 7;

  private static final int LAYOUT_SINGLEVIEWGALLERY = 8;

  private static final int LAYOUT_SINGLEVIEWNAVDRAWERITEM = 9;

  /**
   * Maps resource layout ids to the local numbers 1 to 9; because SparseIntArray.get returns 0 for
   * a missing key, 0 stays free to mean a layout this mapper does not know.
   */
  private static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(9);

  static {
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_add_screen, LAYOUT_ACTIVITYADDSCREEN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_detail_screen, LAYOUT_ACTIVITYDETAILSCREEN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_list_screen, LAYOUT_FRAGMENTLISTSCREEN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_share_screen, LAYOUT_FRAGMENTSHARESCREEN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_content_main, LAYOUT_LAYOUTCONTENTMAIN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_drawer_main, LAYOUT_LAYOUTDRAWERMAIN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_main_screen, LAYOUT_LAYOUTMAINSCREEN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.single_view_gallery, LAYOUT_SINGLEVIEWGALLERY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.single_view_nav_drawer_item, LAYOUT_SINGLEVIEWNAVDRAWERITEM);
  }

  /**
   * Builds the binding for a single-root layout. For example, a layoutId of
   * R.layout.fragment_list_screen narrows to 3, the tag must then equal
   * "layout/fragment_list_screen_0", and a FragmentListScreenBindingImpl wraps the view; a layout
   * id not in the table returns null.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    // Zero means the layout id is not one of the nine in the table.
    if(localizedLayoutId > 0) {
      final Object tag = view.getTag();
      // A root without a tag cannot be matched to a layout, so this fails with a RuntimeException
      // rather than returning null.
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      switch(localizedLayoutId) {
        case  LAYOUT_ACTIVITYADDSCREEN: {
          // The tag carries the layout name plus a _0 suffix; any other tag, even for a known
          // layout id, gets an IllegalArgumentException.
          if ("layout/activity_add_screen_0".equals(tag)) {
            return new ActivityAddScreenBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_add_screen is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYDETAILSCREEN: {
          if ("layout/activity_detail_screen_0".equals(tag)) {
            return new ActivityDetailScreenBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_detail_screen is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTLISTSCREEN: {
          if ("layout/fragment_list_screen_0".equals(tag)) {
            return new FragmentListScreenBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_list_screen is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTSHARESCREEN: {
          if ("layout/fragment_share_screen_0".equals(tag)) {
            return new FragmentShareScreenBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_share_screen is invalid. Received: " + tag);
        }
        case  LAYOUT_LAYOUTCONTENTMAIN: {
          if ("layout/layout_content_main_0".equals(tag)) {
            return new LayoutContentMainBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for layout_content_main is invalid. Received: " + tag);
        }
        case  LAYOUT_LAYOUTDRAWERMAIN: {
          if ("layout/layout_drawer_main_0".equals(tag)) {
            return new LayoutDrawerMainBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for layout_drawer_main is invalid. Received: " + tag);
        }
        case  LAYOUT_LAYOUTMAINSCREEN: {
          if ("layout/layout_main_screen_0".equals(tag)) {
            return new LayoutMainScreenBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for layout_main_screen is invalid. Received: " + tag);
        }
        case  LAYOUT_SINGLEVIEWGALLERY: {
          if ("layout/single_view_gallery_0".equals(tag)) {
            return new SingleViewGalleryBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for single_view_gallery is invalid. Received: " + tag);
        }
        case  LAYOUT_SINGLEVIEWNAVDRAWERITEM: {
          if ("layout/single_view_nav_drawer_item_0".equals(tag)) {
            return new SingleViewNavDrawerItemBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for single_view_nav_drawer_item is invalid. Received: " + tag);
        }
      }
    }
    // Reached only for layout ids missing from the table, since every known case either returns or
    // throws.
    return null;
  }

  /**
   * Multi-root variant: a null or empty array gives null, and for a known layout only the first
   * view's tag is checked for null. After that check every path returns null, so no layout here is
   * built through this method.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
    if(views == null || views.length == 0) {
      return null;
    }
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      final Object tag = views[0].getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
    }
    return null;
  }

  /**
   * Reverse of the tag check above: a tag such as "layout/activity_add_screen_0" yields
   * R.layout.activity_add_screen, while a null or unknown tag yields 0.
   */
  @Override
  public int getLayoutId(String tag) {
    if (tag == null) {
      return 0;
    }
    // Unboxing a null Integer would throw, hence the explicit null test before returning.
    Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
    return tmpVal == null ? 0 : tmpVal;
  }

  /**
   * Looks up a property name by BR id, so 6 gives "gallery"; an id outside 0 to 6 gives null from
   * the SparseArray.
   */
  @Override
  public String convertBrIdToString(int localId) {
    String tmpVal = InnerBrLookup.sKeys.get(localId);
    return tmpVal;
  }

  /**
   * Lists one extra mapper, from the androidx base adapters library, whose layouts and ids the
   * runtime can consult alongside this one's.
   */
  @Override
  public List<DataBinderMapper> collectDependencies() {
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(1);
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    return result;
  }

  /**
   * Name table for the BR ids; its seven entries must stay in step with the constants in BR, or
   * convertBrIdToString returns the wrong name.
   */
  private static class InnerBrLookup {
    static final SparseArray<String> sKeys = new SparseArray<String>(8);

    static {
      sKeys.put(0, "_all");
      sKeys.put(1, "navDrawer");
      sKeys.put(2, "afterTitle");
      sKeys.put(3, "afterDate");
      sKeys.put(4, "beforeTitle");
      sKeys.put(5, "beforeDate");
      sKeys.put(6, "gallery");
    }
  }

  /**
   * Tag-to-layout table read by getLayoutId; its keys are the same tag strings that getDataBinder
   * compares against.
   */
  private static class InnerLayoutIdLookup {
    static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(9);

    static {
      sKeys.put("layout/activity_add_screen_0", R.layout.activity_add_screen);
      sKeys.put("layout/activity_detail_screen_0", R.layout.activity_detail_screen);
      sKeys.put("layout/fragment_list_screen_0", R.layout.fragment_list_screen);
      sKeys.put("layout/fragment_share_screen_0", R.layout.fragment_share_screen);
      sKeys.put("layout/layout_content_main_0", R.layout.layout_content_main);
      sKeys.put("layout/layout_drawer_main_0", R.layout.layout_drawer_main);
      sKeys.put("layout/layout_main_screen_0", R.layout.layout_main_screen);
      sKeys.put("layout/single_view_gallery_0", R.layout.single_view_gallery);
      sKeys.put("layout/single_view_nav_drawer_item_0", R.layout.single_view_nav_drawer_item);
    }
  }
}
