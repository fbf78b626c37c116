/*
 * Abstract binding for the fragment_pin_code layout that holds its pinPadView and pinCirclesView
 * as final fields. inflate builds a concrete instance through ViewDataBinding.inflateInternal.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import fm.lucid.android.R;
import fm.lucid.android.ui.pin.PinCirclesView;
import fm.lucid.android.ui.pin.PinPadView;

public abstract class PinCodeBinding extends ViewDataBinding {

    @NonNull
    public final PinPadView pinPadView;
    @NonNull
    public final PinCirclesView pinCirclesView;

    @NonNull
    public static PinCodeBinding inflate(@NonNull final LayoutInflater inflater, @Nullable final ViewGroup root, boolean attachToRoot) {
        // The result is cast, so the layout must produce a PinCodeBinding subclass; root and
        // attachToRoot are passed through unchanged, and p.l.g.b is the component.
        return (PinCodeBinding) ViewDataBinding.inflateInternal(inflater, R.layout.fragment_pin_code, root, attachToRoot, p.l.g.b);
    }

    public PinCodeBinding(@Nullable final Object bindingComponent, @NonNull final View root, final int localFieldCount,
                          @NonNull final PinPadView pinPadView, @NonNull final PinCirclesView pinCirclesView) {
        super(bindingComponent, root, localFieldCount);
        this.pinPadView = pinPadView;
        this.pinCirclesView = pinCirclesView;
    }
}
