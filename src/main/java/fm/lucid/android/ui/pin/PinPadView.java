/*
 * Provides a PIN keypad whose keys are represented as PinCodeEvent values and published as a
 * stream. The inflated layout binds to this view as its view model and receives the twelve key
 * events to show. Events passed to onResult are pushed into a lazily created PublishProcessor,
 * which pinItemObservable exposes read-only. updateIcon switches the delete button between a
 * fingerprint icon, a clear icon and no icon, depending on how many digits are entered.
 */
package fm.lucid.android.ui.pin;

import android.content.Context;
import android.content.res.Resources;
import android.content.res.TypedArray;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.view.LayoutInflater;

import androidx.constraintlayout.widget.ConstraintLayout;

import io.reactivex.Flowable;
import io.reactivex.processors.PublishProcessor;

import app.databinding.ViewPinLockPadBinding;
import app.pincode.ChangePinListener;
import app.pincode.PinCodeEvent;

import fm.lucid.android.R;

import kotlin.Lazy;
import kotlin.jvm.internal.DefaultConstructorMarker;

public final class PinPadView extends ConstraintLayout implements ChangePinListener {
    public final Lazy pinItemProcessorLazy;
    public int iconColor;
    public ViewPinLockPadBinding binding;

    public final void updateIcon(final int pinSize, boolean isBiometricEnabled) {
        final Number iconRes;
        Context context = this.getContext();
        Resources resources = context.getResources();
        // With pinSize 0, the button shows the fingerprint icon when biometrics are enabled and
        // nothing otherwise. Any other pinSize shows the clear icon, whatever the flag.
        if (isBiometricEnabled && pinSize == 0) {
            iconRes = R.drawable.ic_fingerprint;
        } else if (!(!isBiometricEnabled && pinSize == 0)) {
            iconRes = R.drawable.ic_clear;
        } else {
            iconRes = null;
        }

        Drawable icon = null;
        if (iconRes != null) {
            icon = resources.getDrawable(iconRes.intValue());
            // The icon is tinted with iconColor, which is why the constructor assigns iconColor
            // before its first updateIcon call.
            icon.setTint(iconColor);
        }
        binding.deleteButton.setImageDrawable(icon);
    }

    public final Flowable<PinCodeEvent> pinItemObservable() {
        // hide() returns a view that subscribers cannot push into. As with any PublishProcessor,
        // events sent before a subscription are not replayed to that subscriber.
        Flowable<PinCodeEvent> buffer = getPinItemProcessor().hide();
        return buffer;
    }

    @Override
    public void onResult(PinCodeEvent item) {
        getPinItemProcessor().onNext(item);
    }

    private final PublishProcessor<PinCodeEvent> getPinItemProcessor() {
        return (PublishProcessor) pinItemProcessorLazy.getValue();
    }

    public PinPadView(Context context) {
        this(context, null, 0, 6, null);
    }

    public PinPadView(Context context, AttributeSet attrs) {
        this(context, attrs, 0, 4, null);
    }

    public PinPadView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);

        pinItemProcessorLazy = q.g.a.a.d.r.k.a(() -> PublishProcessor.create());
        iconColor = -16777216;

        ViewPinLockPadBinding padBinding = ViewPinLockPadBinding.inflate(LayoutInflater.from(context), this, true);
        padBinding.setViewModel(this);
        // Twelve entries in this order: digits 1 to 9, then cancel, 0 and complete.
        padBinding.setPinDigits(s.n.a.a(new PinCodeEvent[] {
                new PinCodeEvent.NumberEntered(1), new PinCodeEvent.NumberEntered(2),
                new PinCodeEvent.NumberEntered(3), new PinCodeEvent.NumberEntered(4),
                new PinCodeEvent.NumberEntered(5), new PinCodeEvent.NumberEntered(6),
                new PinCodeEvent.NumberEntered(7), new PinCodeEvent.NumberEntered(8),
                new PinCodeEvent.NumberEntered(9), PinCodeEvent.CancelRequested.INSTANCE,
                new PinCodeEvent.NumberEntered(0), PinCodeEvent.Completed.INSTANCE}));
        // binding must be set before the updateIcon call below, because updateIcon writes to
        // binding.deleteButton.
        binding = padBinding;
        TypedArray typedArray = context.obtainStyledAttributes(attrs, R.styleable.PinPadView, defStyle, 0);
        // Attribute 0 only picks the initial icon, while attribute 1 is the value the layout
        // receives as its biometric flag.
        boolean isBiometricEnabled = typedArray.getBoolean(0, false);
        iconColor = typedArray.getColor(4, getResources().getColor(R.color.black));
        ViewPinLockPadBinding currentBinding = binding;
        currentBinding.setBiometricEnabled(Boolean.valueOf(typedArray.getBoolean(1, false)));
        currentBinding.setHint((String) typedArray.getString(2));
        currentBinding.setPinLength(Integer.valueOf(typedArray.getColor(3, getResources().getColor(R.color.black))));
        currentBinding.setBackgroundColor(iconColor);
        typedArray.recycle();
        // No digits are entered yet, so pinSize is 0.
        updateIcon(0, isBiometricEnabled);
    }

    public PinPadView(Context context, AttributeSet attrs, int defStyle, int mask, DefaultConstructorMarker marker) {
        // Bit 2 of mask drops attrs and bit 4 drops defStyle. The one-argument constructor passes
        // 6 to clear both, and the two-argument one passes 4.
        this(context, (mask & 2) != 0 ? null : attrs, (mask & 4) != 0 ? 0 : defStyle);
    }

    public static void updateIcon$default(PinPadView view, int pinSize, boolean isBiometricEnabled, int mask) {
        // Bit 2 of mask replaces isBiometricEnabled with false, whatever value was passed.
        if ((mask & 2) != 0) {
            isBiometricEnabled = false;
        }

        view.updateIcon(pinSize, isBiometricEnabled);
    }
}
