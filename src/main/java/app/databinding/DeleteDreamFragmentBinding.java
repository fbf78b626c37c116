/*
 * Abstract base for the delete-dream layout's binding: it holds the DeleteViewState variable and
 * declares its setter, and a subclass does the change tracking. inflate builds the binding from
 * fragment_delete_dream with no parent view, using the default binding component.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.textview.MaterialTextView;

import dream.ui.delete.DeleteDreamViewModel.DeleteViewState;
import fm.lucid.android.R;

public abstract class DeleteDreamFragmentBinding extends ViewDataBinding {
    public DeleteViewState state;

    public abstract void setState(@Nullable DeleteViewState deleteViewState);

    public DeleteDreamFragmentBinding(Object obj, View view, int localFieldCount, MaterialTextView message) {
        super(obj, view, localFieldCount);
    }

    @NonNull
    public static DeleteDreamFragmentBinding inflate(@NonNull LayoutInflater inflater) {
        return inflateInternal(inflater, R.layout.fragment_delete_dream, null, false, DataBindingUtil.getDefaultComponent());
    }
}
