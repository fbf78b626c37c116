/*
 * Abstract binding base that only forwards its three constructor arguments to ViewDataBinding.
 */
package app.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

public abstract class AbstractViewBinding extends ViewDataBinding {
    public AbstractViewBinding(Object obj, View view, int i2) {
        super(obj, view, i2);
    }
}
