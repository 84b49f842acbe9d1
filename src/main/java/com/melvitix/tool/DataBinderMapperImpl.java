/*
 * Supplies the data binding framework with this module's lookup tables: variable ids to names,
 * layout tags to layout ids, and which layouts need a tagged root view. The tables hold no
 * layouts, so lookups fall back to defaults and getDataBinder returns null. collectDependencies
 * hands over the base adapters mapper so the framework consults it too.
 */
package com.melvitix.tool;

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
   * SparseIntArray.get returns 0 for an absent key, so while this array has no entries every
   * getDataBinder call skips the tag check.
   */
  public static final SparseIntArray TAG_REQUIRED_IDS = new SparseIntArray(0);

  public static class BrIds {
    

    public static final SparseArray<String> brIds;
    static {
      brIds = new SparseArray<String>(1);
      brIds.put(0,"_all");
    }
    
  }
  public static class LayoutIds {
    

    public static final HashMap<String, Integer> layoutIds = new HashMap<String, Integer>(0);

    
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent bindingComponent, View view,
      int layoutId) {
    int idx = TAG_REQUIRED_IDS.get(layoutId);
    if(idx > 0) {
      // check view tag for required id
      Object tagObj = view.getTag();
      if(tagObj == null) throw new RuntimeException("view must have a tag");
    }
    return null;
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent bindingComponent, View[] views,
      int layoutId) {
    // A null or empty array returns null before views[0] is read, which would otherwise throw.
    if(views == null || views.length == 0) {
      return null;
    }
    int idx = TAG_REQUIRED_IDS.get(layoutId);
    if(idx > 0) {
      // check view tag for required id
      Object tagObj = views[0].getTag();
      if(tagObj == null) throw new RuntimeException("view must have a tag");
    }
    return null;
  }

  @Override
  public int getLayoutId(String tag) {
    // A null tag gives 0 without touching the map, and an unknown tag also gives 0 through the
    // null check below.
    if (tag == null) {
      return 0;
    }
    Integer tmpVal = (Integer) LayoutIds.layoutIds.get(tag);
    return tmpVal == null ? 0 : tmpVal.intValue();
  }

  @Override
  public String convertBrIdToString(int localId) {
    // Id 0 gives "_all"; any other id gives null because the SparseArray has no entry for it.
    return (String) BrIds.brIds.get(localId);
  }

  @Override
  public List<DataBinderMapper> collectDependencies() {
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(1);
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    return result;
  }
}
