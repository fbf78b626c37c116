/*
 * Presents the list held by an AsyncListDiffer as an ObservableList: every read goes to
 * delegate.getCurrentList(), and the differ's insert, remove, move and change reports reach the
 * registered callbacks through ListUpdateForwarder. Contents change only when the differ publishes
 * a new list. Because add, set and remove(int) are not overridden, calling them throws
 * UnsupportedOperationException from AbstractList.
 */
package app.observable;

import java.util.AbstractList;
import java.util.List;
import java.util.ListIterator;

import androidx.databinding.ListChangeRegistry;
import androidx.databinding.ObservableList;
import androidx.recyclerview.widget.AsyncDifferConfig;
import androidx.recyclerview.widget.AsyncListDiffer;
import androidx.recyclerview.widget.ListUpdateCallback;

public class ObservableArrayList<T> extends AbstractList<T> implements ObservableList<T> {
    public final AsyncListDiffer<T> delegate;
    public final ListChangeRegistry listeners;

    /** Forwards the differ's updates to the registered list callbacks. */
    public class ListUpdateForwarder implements ListUpdateCallback {
        @Override
        public void onChanged(int position, int count, Object payload) {
            ObservableArrayList<T> observableArrayList = ObservableArrayList.this;
            // The payload is dropped; callbacks get only the position and count.
            observableArrayList.listeners.notifyChanged(observableArrayList, position, count);
        }

        @Override
        public void onInserted(int position, int count) {
            ObservableArrayList<T> observableArrayList = ObservableArrayList.this;
            observableArrayList.listeners.notifyInserted(observableArrayList, position, count);
        }

        @Override
        public void onMoved(int fromPosition, int toPosition) {
            ObservableArrayList<T> observableArrayList = ObservableArrayList.this;
            // ListUpdateCallback reports one item per move, hence the count of 1.
            observableArrayList.listeners.notifyMoved(observableArrayList, fromPosition, toPosition, 1);
        }

        @Override
        public void onRemoved(int position, int count) {
            ObservableArrayList<T> observableArrayList = ObservableArrayList.this;
            observableArrayList.listeners.notifyRemoved(observableArrayList, position, count);
        }
    }

    @Override
    public void addOnListChangedCallback(ObservableList.OnListChangedCallback<? extends ObservableList<T>> callback) {
        this.listeners.add(callback);
    }

    @Override
    public boolean equals(Object obj) {
        if (!(obj instanceof ObservableArrayList)) {
            return false;
        }
        // Equal only to another ObservableArrayList with an equal current list; a plain List
        // holding the same items compares unequal. hashCode uses the same list, so equal instances
        // hash alike.
        return this.delegate.getCurrentList().equals(((ObservableArrayList) obj).delegate.getCurrentList());
    }

    @Override
    public T get(int index) {
        return this.delegate.getCurrentList().get(index);
    }

    @Override
    public int hashCode() {
        return this.delegate.getCurrentList().hashCode();
    }

    @Override
    public int indexOf(Object obj) {
        return this.delegate.getCurrentList().indexOf(obj);
    }

    @Override
    public int lastIndexOf(Object obj) {
        return this.delegate.getCurrentList().lastIndexOf(obj);
    }

    @Override
    public ListIterator<T> listIterator(int index) {
        // Walks the list that is current at the call; a list published later is not seen by this
        // iterator.
        return this.delegate.getCurrentList().listIterator(index);
    }

    @Override
    public void removeOnListChangedCallback(ObservableList.OnListChangedCallback<? extends ObservableList<T>> callback) {
        this.listeners.remove(callback);
    }

    @Override
    public int size() {
        return this.delegate.getCurrentList().size();
    }

    @Override
    public List<T> subList(int fromIndex, int toIndex) {
        return this.delegate.getCurrentList().subList(fromIndex, toIndex);
    }

    public ObservableArrayList(AsyncDifferConfig<T> config) {
        this.listeners = new ListChangeRegistry();
        // The forwarder is an inner instance, so the differ's reports always reach this list's own
        // listeners.
        this.delegate = new AsyncListDiffer<>(new ListUpdateForwarder(), config);
    }
}
