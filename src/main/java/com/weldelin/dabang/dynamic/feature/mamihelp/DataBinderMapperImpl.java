/*
 * Gives the data binding framework its lookups for this module: layout tags to layout ids, binding
 * ids to names, and views to binders. Each getDataBinder overload only checks whether the layout
 * requires a tag and then returns null. collectDependencies reports no further mappers.
 */
package com.weldelin.dabang.dynamic.feature.mamihelp;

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
  /**
   * Maps a layout id to a positive value when that layout's root view must carry a tag.
   * SparseIntArray.get yields 0 for an absent id, which skips the tag check.
   */
  public static final SparseIntArray tagRequiredIds = new SparseIntArray(0);

  @Override
  public List<DataBinderMapper> collectDependencies() {
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(0);
    return result;
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent bindingComponent, View view,
      int layoutId) {
    int tagRequiredId = tagRequiredIds.get(layoutId);
    if (tagRequiredId > 0 && view.getTag() == null) {
      throw new RuntimeException("view must have a tag");
    }
    return null;
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent bindingComponent, View[] views,
      int layoutId) {
    // A null or empty array returns null before views[0] is read. The tag rule is checked against
    // the first view only.
    if (views == null || views.length == 0) {
      return null;
    }
    int tagRequiredId = tagRequiredIds.get(layoutId);
    if (tagRequiredId > 0 && views[0].getTag() == null) {
      throw new RuntimeException("view must have a tag");
    }
    return null;
  }

  @Override
  public int getLayoutId(String tag) {
    if (tag == null) {
      return 0;
    }
    // Both a null tag and a tag missing from InnerLayoutIdLookup give 0.
    Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
    return tmpVal == null ? 0 : tmpVal;
  }

  @Override
  public String convertBrIdToString(int localId) {
    // Id 0 gives "_all". SparseArray.get returns null for any id not put into InnerBrLookup.
    String tmpVal = InnerBrLookup.sKeys.get(localId);
    return tmpVal;
  }

  public static final class InnerLayoutIdLookup {
    public static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(0);
  }

  public static final class InnerBrLookup {
    public static final SparseArray<String> sKeys = new SparseArray<String>(1);

    static {
      sKeys.put(0, "_all");
    }
  }
}
