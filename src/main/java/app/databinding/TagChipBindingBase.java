/*
 * Holds the tag chip's three binding variables (label, click callback and editing flag) for a
 * subclass to set and bind; this class adds no views.
 */
package app.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import app.base.StringCallback;

public abstract class TagChipBindingBase extends ViewDataBinding {
    public String label;
    public StringCallback tag;
    public Boolean editing;

    public TagChipBindingBase(Object _bindingComponent, View _root, int _localFieldCount) {
        super(_bindingComponent, _root, _localFieldCount);
    }
}
