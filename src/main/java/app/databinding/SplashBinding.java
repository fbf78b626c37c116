/*
 * Abstract binding for the splash screen with no variables. inflate builds it from fragment_splash
 * and casts the result, which fails with ClassCastException if that layout binds to another class.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.ViewDataBinding;

import fm.lucid.android.R;

public abstract class SplashBinding extends ViewDataBinding {
    public SplashBinding(Object obj, View view, int i2) {
        super(obj, view, i2);
    }

    public static SplashBinding inflate(LayoutInflater layoutInflater, ViewGroup viewGroup, boolean z) {
        return (SplashBinding) ViewDataBinding.inflateInternal(layoutInflater, R.layout.fragment_splash, viewGroup, z, p.l.g.b);
    }
}
