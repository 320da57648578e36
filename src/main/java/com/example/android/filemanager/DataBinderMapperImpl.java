/*
 * Maps Android data-binding layout ids and view tags to the binding classes for five layouts, and
 * turns BR ids back into variable names. getDataBinder first converts a layout resource id into a
 * local constant through INTERNAL_LAYOUT_ID_LOOKUP. It then checks the root view's tag against the
 * tag expected for that layout and builds the binding only on a match. Layouts it does not know
 * give null, which leaves them to other mappers such as those listed by collectDependencies.
 */
package com.example.android.filemanager;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.example.android.filemanager.databinding.FragmentCleanUpBindingImpl;
import com.example.android.filemanager.databinding.FragmentMenuFileBindingImpl;
import com.example.android.filemanager.databinding.FragmentSettingBindingImpl;
import com.example.android.filemanager.databinding.FragmentViewstubBindingImpl;
import com.example.android.filemanager.databinding.LayoutItemSettingBindingImpl;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class DataBinderMapperImpl extends DataBinderMapper {
  private static final int LAYOUT_FRAGMENTCLEANUP = 1;

  private static final int LAYOUT_FRAGMENTMENUFILE = 2;

  private static final int LAYOUT_FRAGMENTSETTING = 3;

  private static final int LAYOUT_FRAGMENTVIEWSTUB = 4;

  private static final int LAYOUT_LAYOUTITEMSETTING = 5;

  /**
   * Keys are R.layout ids and values are the local constants 1 to 5. SparseIntArray.get returns 0
   * for a missing key, which is why 0 is not used as a constant.
   */
  private static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(5);

  static {
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.example.android.filemanager.R.layout.fragment_clean_up, LAYOUT_FRAGMENTCLEANUP);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.example.android.filemanager.R.layout.fragment_menu_file, LAYOUT_FRAGMENTMENUFILE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.example.android.filemanager.R.layout.fragment_setting, LAYOUT_FRAGMENTSETTING);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.example.android.filemanager.R.layout.fragment_viewstub, LAYOUT_FRAGMENTVIEWSTUB);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.example.android.filemanager.R.layout.layout_item_setting, LAYOUT_LAYOUTITEMSETTING);
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    // Example: R.layout.fragment_setting maps to 3 (LAYOUT_FRAGMENTSETTING). A layout id not put
    // in the static block maps to 0 and goes straight to the null return.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      final Object tag = view.getTag();
      // An untagged root view throws instead of falling through to null: the layout was
      // recognised, but the view cannot be matched to it.
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      // Each case accepts only the tag "layout/<layout name>_0". For instance, a fragment_setting
      // root tagged "layout/fragment_setting_0" yields a FragmentSettingBindingImpl, and any other
      // tag on it throws IllegalArgumentException naming the received tag.
      switch(localizedLayoutId) {
        case  LAYOUT_FRAGMENTCLEANUP: {
          if ("layout/fragment_clean_up_0".equals(tag)) {
            return new FragmentCleanUpBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_clean_up is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTMENUFILE: {
          if ("layout/fragment_menu_file_0".equals(tag)) {
            return new FragmentMenuFileBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_menu_file is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTSETTING: {
          if ("layout/fragment_setting_0".equals(tag)) {
            return new FragmentSettingBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_setting is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTVIEWSTUB: {
          if ("layout/fragment_viewstub_0".equals(tag)) {
            return new FragmentViewstubBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_viewstub is invalid. Received: " + tag);
        }
        case  LAYOUT_LAYOUTITEMSETTING: {
          if ("layout/layout_item_setting_0".equals(tag)) {
            return new LayoutItemSettingBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for layout_item_setting is invalid. Received: " + tag);
        }
      }
    }
    return null;
  }

  /**
   * Multi-root variant. It returns null for a null or empty array. For a known layout it only
   * requires the first view to carry a tag, then returns null anyway, so it never builds a
   * binding.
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

  @Override
  public int getLayoutId(String tag) {
    if (tag == null) {
      return 0;
    }
    Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
    return tmpVal == null ? 0 : tmpVal;
  }

  @Override
  public String convertBrIdToString(int localId) {
    String tmpVal = InnerBrLookup.sKeys.get(localId);
    return tmpVal;
  }

  @Override
  public List<DataBinderMapper> collectDependencies() {
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(2);
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    result.add(new me.elravel.filetransfer.DataBinderMapperImpl());
    return result;
  }

  /**
   * Mirrors the BR constants one for one; a variable added to BR needs a matching entry here, or
   * its name resolves to null.
   */
  private static class InnerBrLookup {
    static final SparseArray<String> sKeys = new SparseArray<String>(7);

    static {
      sKeys.put(0, "_all");
      sKeys.put(1, "file");
      sKeys.put(2, "idDrawable");
      sKeys.put(3, "nameIcon");
      sKeys.put(4, "showArrow");
      sKeys.put(5, "showLanguage");
      sKeys.put(6, "showSwitch");
    }
  }

  /**
   * Tag-to-layout map used only by getLayoutId. Its five keys are the same tags that getDataBinder
   * accepts for a single view.
   */
  private static class InnerLayoutIdLookup {
    static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(5);

    static {
      sKeys.put("layout/fragment_clean_up_0", com.example.android.filemanager.R.layout.fragment_clean_up);
      sKeys.put("layout/fragment_menu_file_0", com.example.android.filemanager.R.layout.fragment_menu_file);
      sKeys.put("layout/fragment_setting_0", com.example.android.filemanager.R.layout.fragment_setting);
      sKeys.put("layout/fragment_viewstub_0", com.example.android.filemanager.R.layout.fragment_viewstub);
      sKeys.put("layout/layout_item_setting_0", com.example.android.filemanager.R.layout.layout_item_setting);
    }
  }
}
