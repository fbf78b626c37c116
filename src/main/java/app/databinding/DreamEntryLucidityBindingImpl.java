/*
 * Binds the lucidity question screen: the entry's observable lucidity becomes the selected state
 * of the yes and no views, and taps on yes, no and tips go back to the lucidity fragment. Setters
 * and observed field changes only set dirty bits and request a rebind; executeBindings later
 * snapshots and clears those bits and updates the views. All three click listeners carry a source
 * id and dispatch to onItemClick.
 */
package app.databinding;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.ScrollView;

import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableField;
import androidx.databinding.ViewDataBinding;
import androidx.fragment.app.Fragment;

import com.google.android.material.textview.MaterialTextView;

import app.dream.entry.DreamEditViewModel;
import app.dream.entry.LucidityFragment;
import app.web.WebActivityArgs;
import fm.lucid.android.R;
import fm.lucid.android.domain.model.Dream;
import fm.lucid.android.ui.web.WebActivity;

public class DreamEntryLucidityBindingImpl extends DreamEntryLucidityBinding implements app.ui.click.ClickListener.ClickCallback {

    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    public static final SparseIntArray sViewsWithIds;

    /**
     * Starts with every bit set; the constructor's invalidateAll then replaces it with 0x8 alone,
     * the bit that makes the first pass attach the click listeners.
     */
    public long mDirtyFlags = -1L;
    public final ScrollView mboundView0;
    public final View.OnClickListener mCallback9Listener;
    public final View.OnClickListener mCallback8Listener;
    public final View.OnClickListener mCallback10Listener;

    public DreamEntryLucidityBindingImpl(DataBindingComponent bindingComponent, View root) {
        // Six slots: tagged views fill 0 to 3, and the two id-only views from sViewsWithIds fill 4
        // and 5.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }

    private DreamEntryLucidityBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // One local field is reserved, slot 0, for the observed lucidity field. Slot order decides
        // the wiring: 3 is tips, 2 is yes, 1 is no.
        super(bindingComponent, root, 1, (Guideline) bindings[4], (MaterialTextView) bindings[3], (MaterialTextView) bindings[2], (MaterialTextView) bindings[1], (MaterialTextView) bindings[5]);
        this.tips.setTag(null);
        this.yes.setTag(null);
        mboundView0 = (ScrollView) bindings[0];
        mboundView0.setTag(null);
        this.no.setTag(null);
        root.setTag(p.l.u.a.dataBinding, this);
        // The numbers are source ids for onItemClick: 2 picks yes, 3 opens tips and 1 picks no,
        // matching the views each listener is attached to in executeBindings.
        mCallback9Listener = new app.ui.click.ClickListener(this, 2);
        mCallback8Listener = new app.ui.click.ClickListener(this, 3);
        mCallback10Listener = new app.ui.click.ClickListener(this, 1);
        invalidateAll();
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        // 1 is the variable id of lucidityCallback, 28 the one of entry
        if (1 == variableId) {
            setLucidityCallback((LucidityFragment) variable);
        } else if (28 == variableId) {
            setEntry((DreamEditViewModel) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public boolean onFieldChange(final int localFieldId, final Object object, final int fieldId) {
        switch (localFieldId) {
            // Local field 0 is the lucidity field registered in executeBindings; a true result
            // makes the library schedule a rebind.
            case 0: {
                ObservableField lucidityField = (ObservableField) object;
                return onLucidityChanged(fieldId);
            }
        }
        return false;
    }

    /**
     * Marks bit 0x1 only for field id 0, the id an ObservableField reports when its value is set;
     * any other id returns false, so no rebind follows.
     */
    public final boolean onLucidityChanged(final int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized (this) {
                        mDirtyFlags |= 0x1L;
                }
                return true;
            }
        }
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags;
        // Copy and clear under the lock so a setter running during this pass sets bits for the
        // next pass instead of losing them.
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0L;
        }
        boolean lucischangedEqualsLucidityNO = false;
        DreamEditViewModel.State state = null;
        boolean lucischangedEqualsLucidityYES = false;
        DreamEditViewModel entry = this.entry;
        ObservableField<Dream.Lucidity> lucischanged = null;
        Dream.Lucidity lucischangedLucidity = null;
        // Mask 13 is bits 0x1, 0x4 and 0x8: lucidity value, entry, or full invalidation. For
        // example setEntry sets 0x4 and 4 & 13 = 4, so selection is recomputed;
        // setLucidityCallback sets only 0x2 and 2 & 13 = 0, so no view work runs, because clicks
        // read the callback when they happen.
        if ((dirtyFlags & 13L) != 0) {

                if (entry != null) {
                    state = entry.getState();
                }
                if (state != null) {
                    lucischanged = state.getLucidity();
                }
                // Runs even when the chain yields null, so observation moves to the current field,
                // or is dropped when there is none, and a replaced entry stops driving these
                // views.
                updateRegistration(0, lucischanged);

                if (lucischanged != null) {
                    lucischangedLucidity = lucischanged.get();
                }
                // With no entry, state or value, lucidity stays null and both comparisons are
                // false, so neither yes nor no shows selected.
                lucischangedEqualsLucidityNO = (lucischangedLucidity) == (Dream.Lucidity.NO);
                lucischangedEqualsLucidityYES = (lucischangedLucidity) == (Dream.Lucidity.YES);
        }
        // Bit 0x8 is set only by invalidateAll, so listeners are attached once per full
        // invalidation rather than on every change.
        if ((dirtyFlags & 8L) != 0) {
            q.g.a.a.d.r.k.a(this.tips, this.mCallback8Listener, false);
            q.g.a.a.d.r.k.a(this.yes, this.mCallback9Listener, false);
            q.g.a.a.d.r.k.a(this.no, this.mCallback10Listener, false);
        }
        if ((dirtyFlags & 13L) != 0) {
            this.yes.setSelected(lucischangedEqualsLucidityYES);
            this.no.setSelected(lucischangedEqualsLucidityNO);
        }
    }
    @Override
    public void setEntry(DreamEditViewModel entry) {
        this.entry = entry;
        synchronized (this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(28);
        super.requestRebind();
    }
    @Override
    public void setLucidityCallback(LucidityFragment lucidityCallback) {
        this.lucidityCallback = lucidityCallback;
        synchronized (this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(1);
        super.requestRebind();
    }
    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return mDirtyFlags != 0;
        }
    }
    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 0x8L;
        }
        requestRebind();
    }

    // callback impls
    @Override
    public final void onItemClick(int sourceId, View callbackArg_0) {
        // localize variables for thread safety
        LucidityFragment lucidityCallback = this.lucidityCallback;
        // With no callback set, every click is ignored.
        boolean lucidityCallbackJavaLangObjectNull = (lucidityCallback) != (null);
        if (lucidityCallbackJavaLangObjectNull) {
            switch(sourceId) {
                case 1: {
                    lucidityCallback.onLucidityChosen(Dream.Lucidity.NO);
                    break;
                }
                case 2: {
                    lucidityCallback.onLucidityChosen(Dream.Lucidity.YES);
                    break;
                }
                case 3: {
                    // open the lucid dreaming tips page in the web activity
                    Fragment fragment = lucidityCallback;
                    // requireContext throws if the fragment is not attached, so this path needs
                    // the click to arrive while the fragment is attached.
                    String url = fragment.getResources().getString(R.string.lucid_dreaming_tips);
                    Context context = fragment.requireContext();
                    Intent intent = new Intent(context, WebActivity.class);
                    WebActivityArgs args = new WebActivityArgs(url);
                    Bundle bundle = new Bundle();
                    // The web activity receives the tips address under the key url.
                    bundle.putString("url", args.url);
                    fragment.startActivity(intent.putExtras(bundle), null);
                    break;
                }
            }
        }
    }
    /* flag mapping
        flag 0 (0x1L): entry.state.lucidity
        flag 1 (0x2L): lucidityCallback
        flag 2 (0x4L): entry
        flag 3 (0x8L): null
    flag mapping end*/


    
    static {
        // guideline and question have ids but no bindings; mapping them to slots 4 and 5 lets the
        // constructor reach them.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.guideline, 4);
        sViewsWithIds.put(R.id.question, 5);
    }
}
