/*
 * Answers the data-binding framework's lookups for this module from an empty layout-tag table and
 * a one-entry BR table, and names two other mappers as dependencies. Both getDataBinder overloads
 * can only throw or return null, and getLayoutId returns 0 for every tag while the private sKeys
 * stays empty.
 */
package app.databinding2;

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
     * A layout counts as needing a tag only when this maps it above zero; SparseIntArray.get
     * returns 0 for an absent key.
     */
    public static final SparseIntArray viewIdMap = new SparseIntArray(0);

    @Override
    public ViewDataBinding getDataBinder(DataBindingComponent bindingComponent, View view, int layoutId) {
        // A mapped layout with an untagged root throws; every other case, tagged or not, returns
        // null.
        if (viewIdMap.get(layoutId) > 0 && view.getTag() == null) {
            throw new RuntimeException("view must have a tag");
        }
        return null;
    }

    @Override
    public ViewDataBinding getDataBinder(DataBindingComponent bindingComponent, View[] views, int layoutId) {
        // Only the first view's tag is checked, and null or empty arrays return null before
        // views[0] is read.
        if (views == null || views.length == 0 || viewIdMap.get(layoutId) <= 0 || views[0].getTag() != null) {
            return null;
        }
        throw new RuntimeException("view must have a tag");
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
    public String convertBrIdToString(int i) {
        // SparseArray.get gives null for any id other than 0.
        return BrLookup.brKeys.get(i);
    }

    @Override
    public List<DataBinderMapper> collectDependencies() {
        ArrayList<DataBinderMapper> arrayList = new ArrayList<>(2);
        arrayList.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
        arrayList.add(new app.core.DataBinderMapper());
        return arrayList;
    }

    public static class BrLookup {
        public static final SparseArray<String> brKeys = new SparseArray<>(2);

        static {
            brKeys.put(0, "_all");
        }
    }

    private static class InnerLayoutIdLookup {
        static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(0);
    }
}
