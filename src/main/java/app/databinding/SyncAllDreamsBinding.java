/*
 * Declares the binding type for the sync-all-dreams layout, with the view model state as its
 * single variable; a subclass supplies setState and the binding logic.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;

import androidx.databinding.ViewDataBinding;

import com.google.android.material.textview.MaterialTextView;

import fm.lucid.android.R;
import app.dreams.sync.SyncAllDreamsViewModel;

public abstract class SyncAllDreamsBinding extends ViewDataBinding {
    public SyncAllDreamsViewModel.State viewModel;

    public static SyncAllDreamsBinding inflate(LayoutInflater inflater) {
        // Inflates with no parent and without attaching, so the root gets no parent layout params
        // and the caller must add it to a hierarchy.
        return (SyncAllDreamsBinding) ViewDataBinding.inflateInternal(
                inflater
                , R.layout.fragment_sync_all_dreams
                , null
                , false
                , p.l.g.b
        );
    }

    public SyncAllDreamsBinding(Object bindingComponent, View view, int localFieldCount
            , MaterialTextView message
    ) {
        super(bindingComponent, view, localFieldCount);
    }

    public abstract void setState(SyncAllDreamsViewModel.State obj);

}
