/*
 * Data-binding mapper that resolves no layouts of its own: its binder lookups return null or
 * throw, and it defers to the base adapters mapper as its single dependency.
 */
package app.core;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.ViewDataBinding;

import java.util.ArrayList;
import java.util.List;

import androidx.databinding.DataBindingComponent;

public class DataBinderMapper extends androidx.databinding.DataBinderMapper {
  public static class ViewNames {
    /**
     * Maps binding ids to names; only id 0 is put here, so convertBrIdToString returns null for
     * any other id.
     */
    public static final SparseArray<String> names = new SparseArray<>(2);

    static {
      names.put(0, "_all");
    }

    public ViewNames() {
    }
  }

  /**
   * Layout ids this mapper handles; no entry is put in this file, so get returns the default 0 for
   * every id.
   */
  public static final SparseIntArray layoutIds = new SparseIntArray(0);

  @Override // p.l.d_2
  public ViewDataBinding getDataBinder(DataBindingComponent mapper, View view, int layoutId) {
    // Returns null unless the layout id maps above 0 and the view has no tag, which is the only
    // case that throws.
    if (layoutIds.get(layoutId) <= 0 || view.getTag() != null) {
      return null;
    }
    throw new RuntimeException("view must have a tag");
  }

  @Override // p.l.d_2
  public ViewDataBinding getDataBinder(DataBindingComponent mapper, View[] views, int layoutId) {
    // Same rule applied to the first view, with a null or empty array also giving null.
    if (views == null || views.length == 0 || layoutIds.get(layoutId) <= 0 || views[0].getTag() != null) {
      return null;
    }
    throw new RuntimeException("view must have a tag");
  }

  @Override // p.l.d_2
  public String convertBrIdToString(int localId) {
    return ViewNames.names.get(localId);
  }

  @Override // androidx.databinding.DataBinderMapper
  public int getLayoutId(String tag) {
    // No layout is registered, so no tag has an id.
    return 0;
  }

  @Override // p.l.d_2
  public List<androidx.databinding.DataBinderMapper> collectDependencies() {
    ArrayList<androidx.databinding.DataBinderMapper> result = new ArrayList<>(1);
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    return result;
  }
}
