/*
 * Declares the data binding for the sleep-quality step of dream entry. It holds five included
 * stat-button bindings, a DreamEditViewModel and a SleepFragment handler, and leaves the setters
 * to the generated subclass. The constructor stores each included binding and makes this binding
 * its container. inflate builds the bound view from fragment_dream_entry_sleep.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.textview.MaterialTextView;

import app.dream.entry.DreamEditViewModel;
import app.dream.entry.SleepFragment;

import fm.lucid.android.R;

public abstract class DreamEntrySleepBinding extends ViewDataBinding {
    /**
     * Any of the five may be null; a null one is stored as null and setContainedBinding is not
     * called for it.
     */
    public final DreamItemBinding badStatButton;
    public final DreamItemBinding goodStatButton;
    public final DreamItemBinding normalStatButton;
    public final DreamItemBinding veryBadStatButton;
    public final DreamItemBinding veryGoodStatButton;
    /**
     * Written by the subclass's setEntry; getEntry returns it, and the subclass reads it on each
     * rebind.
     */
    public DreamEditViewModel dreamEntry;
    public SleepFragment sleepHandler;

    public DreamEntrySleepBinding(Object obj, View view, int i2, Guideline guideline, MaterialTextView materialTextView, MaterialTextView materialTextView2, DreamItemBinding dreamItemBinding, DreamItemBinding dreamItemBinding2, DreamItemBinding dreamItemBinding3, DreamItemBinding dreamItemBinding4, DreamItemBinding dreamItemBinding5) {
        super(obj, view, i2);
        this.badStatButton = dreamItemBinding;
        ViewDataBinding viewDataBinding = dreamItemBinding;
        if (viewDataBinding != null) {
            setContainedBinding(viewDataBinding);
        }
        this.goodStatButton = dreamItemBinding2;
        ViewDataBinding viewDataBinding2 = dreamItemBinding2;
        if (viewDataBinding2 != null) {
            setContainedBinding(viewDataBinding2);
        }
        this.normalStatButton = dreamItemBinding3;
        ViewDataBinding viewDataBinding3 = dreamItemBinding3;
        if (viewDataBinding3 != null) {
            setContainedBinding(viewDataBinding3);
        }
        this.veryBadStatButton = dreamItemBinding4;
        ViewDataBinding viewDataBinding4 = dreamItemBinding4;
        if (viewDataBinding4 != null) {
            setContainedBinding(viewDataBinding4);
        }
        this.veryGoodStatButton = dreamItemBinding5;
        ViewDataBinding viewDataBinding5 = dreamItemBinding5;
        if (viewDataBinding5 != null) {
            setContainedBinding(viewDataBinding5);
        }
    }

    /**
     * Inflates fragment_dream_entry_sleep and casts the result, so a layout bound to another class
     * fails with ClassCastException; z says whether the view is attached to viewGroup.
     */
    public static DreamEntrySleepBinding inflate(LayoutInflater layoutInflater, ViewGroup viewGroup, boolean z) {
        return (DreamEntrySleepBinding) ViewDataBinding.inflateInternal(layoutInflater, R.layout.fragment_dream_entry_sleep, viewGroup, z, p.l.g.b);
    }

    public abstract void setEntry(DreamEditViewModel dreamEditViewModel);

    public abstract void setSleepHandler(SleepFragment sleepFragment);

    /**
     * Returns the entry last passed to setEntry, or null before any call.
     */
    public DreamEditViewModel getEntry() {
        return this.dreamEntry;
    }
}
