/*
 * Binding for a one-view layout that holds an ImageView. It accepts a VoiceRecording under
 * variable id 5, observes no fields, and its binding pass only resets the dirty flag.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import fm.lucid.android.domain.model.VoiceRecording;

public class VoiceRecordingBindingImpl extends SimpleBinding {

    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    public static final SparseIntArray sViewsWithIds = null;
    public final ImageView icon;
    public long dirtyFlags = -1L;

    public VoiceRecordingBindingImpl(DataBindingComponent bindingComponent, View root) {
        // Requests one slot with no includes and no id map, so only slot 0 is filled.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 1, sIncludes, sViewsWithIds));
    }

    private VoiceRecordingBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0);
        this.icon = (ImageView) bindings[0];
        this.icon.setTag(null);
        // Uses the data binding library's own dataBinding tag key to store this binding on the
        // root view.
        root.setTag(androidx.databinding.library.R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Bit 0x2 marks a full invalidate and keeps hasPendingBindings true until
            // executeBindings clears it.
            dirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return dirtyFlags != 0;
        }
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        Boolean ret = true;
        switch (variableId) {
            case 5:
                // A value that is neither a VoiceRecording nor null throws ClassCastException
                // here. Id 5 returns true, and any other id returns false.
                VoiceRecording voiceRecording = (VoiceRecording) variable;
                break;
            default:
                ret = false;
                break;
        }
        return ret;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized (this) {
            this.dirtyFlags = 0;
        }
    }
}
