/*
 * Handles no layouts of its own: its layout and tag tables are empty, so every lookup returns null
 * or 0. Its only content is the list of two dependency mappers and the single "_all" BR name.
 */
package com.weldelin.dabang.feature.tenant.background.checker;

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

  @Override
  public List<DataBinderMapper> collectDependencies() {
    // Adds two mappers, the base-adapters one and the core one. The base-feature mapper that the
    // app module adds is not part of this list.
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(2);
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    result.add(new com.weldelin.dabang.core.DataBinderMapperImpl());
    return result;
  }

  private static final int TOTAL_FILES = 0;

  // Maps a layout resource id to its binding index; 0 means the layout has no binding here.
  public static final SparseIntArray layoutIdIndex = new SparseIntArray(TOTAL_FILES);

  @Override
  public String convertBrIdToString(int localId) {
    String localizedName = BrIdNames.brNames.get(localId);
    return localizedName;
  }

  /**
   * layoutIdIndex is empty, so get always returns 0 and the tag check never runs. The method
   * therefore always returns null, even for a view with no tag.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent bindingComponent, View view,
      int localizedlayoutId) {
    int localizedKey = layoutIdIndex.get(localizedlayoutId);
    if (localizedKey > 0 && view.getTag() == null) {
      throw new RuntimeException("view must have a tag");
    }
    return null;

  }

  /**
   * layoutIds is empty, so every tag, null or not, returns 0.
   */
  @Override
  public int getLayoutId(String tag) {
    if (tag == null) {
      return 0;
    }
    Integer tmpVal = LayoutIdMap.layoutIds.get(tag);
    return tmpVal == null ? 0 : tmpVal;

  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent bindingComponent, View[] views,
      int localizedlayoutId) {
    if (views == null || views.length == 0) {
      return null;
    }
    int localizedKey = layoutIdIndex.get(localizedlayoutId);
    if (localizedKey > 0 && views[0].getTag() == null) {
      throw new RuntimeException("view must have a tag");
    }
    return null;
  }

  public static final class LayoutIdMap {

    public static final HashMap<String, Integer> layoutIds = new HashMap<String, Integer>(0);
  }

  /**
   * Only BR id 0, "_all", has a name; any other id gives null from convertBrIdToString.
   */
  public static final class BrIdNames {

    public static final SparseArray<String> brNames = new SparseArray<java.lang.String>(1);
    static {
      brNames.put(0, "_all");
    }
  }
}
