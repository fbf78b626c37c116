// Stand-in for androidx.databinding.DataBindingUtil under the name the shrinker gave it: b is its default component.
package p.l;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;

public final class g {
    private g() {
    }

    /**
     * Fixed at class load, so a later setDefaultComponent call leaves it unchanged, unlike the
     * library's field.
     */
    public static final DataBindingComponent b = DataBindingUtil.getDefaultComponent();
}
