/*
 * Binds a twelve-key PIN pad whose views are mapped from several root views. Each key's click goes
 * through a numbered ClickListener back into onItemClick, which picks the matching PinCodeEvent
 * from pinDigits and hands it to the ChangePinListener viewModel. Setters store a value, set one
 * dirty bit and request a rebind. executeBindings later takes and clears those bits under the
 * object lock and updates only the views whose inputs changed. Bit 64 stands for a full rebind, so
 * listeners are handed out only on the first pass or after invalidateAll, while viewModel and
 * pinDigits are read at click time rather than bound to views.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageButton;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.textview.MaterialTextView;

import java.util.List;

import app.pincode.ChangePinListener;
import app.pincode.PinCodeEvent;
import app.ui.click.ClickListener;

/**
 * The unchecked warning comes from casting the untyped variable to List<PinCodeEvent> in
 * setVariable.
 */
@SuppressWarnings("unchecked")
public class OptionsListBinding extends ViewPinLockPadBinding implements ClickListener.ClickCallback {

    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    public static final SparseIntArray sViewsWithIds = null;

    /**
     * One bit per input: 1 pinLength, 2 viewModel, 4 hint, 8 backgroundColor, 16 biometricEnabled,
     * 32 pinDigits, 64 full rebind. Starting at -1 sets every bit, so the first executeBindings
     * would run all branches, and every write to it happens while holding the lock on this.
     */
    public long mDirtyFlags = -1L;

    public OptionsListBinding(DataBindingComponent bindingComponent, View[] roots) {
        // With sIncludes and sViewsWithIds both null, only views carrying binding tags fill the
        // twelve slots gathered across all roots.
        this(bindingComponent, roots, mapBindings(bindingComponent, roots, 12, sIncludes, sViewsWithIds));
    }

    // The bindings have to be mapped before the super constructor can receive the views.
    private OptionsListBinding(DataBindingComponent bindingComponent, View[] roots, Object[] bindings) {
        // The 0 is the count of observable fields this binding tracks, which is why onFieldChange
        // has nothing to handle; each cast throws ClassCastException if the layout holds a
        // different view type in that slot.
        super(bindingComponent, roots[0], 0, (MaterialTextView) bindings[9], (MaterialTextView) bindings[10],
                (MaterialTextView) bindings[0], (MaterialTextView) bindings[1], (MaterialTextView) bindings[2],
                (MaterialTextView) bindings[3], (MaterialTextView) bindings[4], (MaterialTextView) bindings[5],
                (MaterialTextView) bindings[6], (MaterialTextView) bindings[7], (MaterialTextView) bindings[8],
                (ImageButton) bindings[11]);

        // The binding markers left on the views by the layout are cleared once the views have been
        // mapped.
        digit1.setTag(null);
        digit2.setTag(null);
        digit3.setTag(null);
        digit4.setTag(null);
        digit5.setTag(null);
        digit6.setTag(null);
        digit7.setTag(null);
        digit8.setTag(null);
        digit9.setTag(null);
        digit0.setTag(null);
        digitEmpty.setTag(null);
        deleteButton.setTag(null);
        // Every root, not only roots[0], is tagged with this binding under the key
        // p.l.u.a.dataBinding.
        for (View root : roots) {
            root.setTag(p.l.u.a.dataBinding, this);
        }
        // Ids 1 to 12 match the cases in onItemClick; creation order has no effect, only the id
        // each listener holds and the view it is given in executeBindings.
        optionClick4 = new ClickListener(this, 4);
        optionClick12 = new ClickListener(this, 12);
        optionClick2 = new ClickListener(this, 2);
        optionClick10 = new ClickListener(this, 10);
        optionClick8 = new ClickListener(this, 8);
        optionClick6 = new ClickListener(this, 6);
        optionClick7 = new ClickListener(this, 7);
        optionClick3 = new ClickListener(this, 3);
        optionClick1 = new ClickListener(this, 1);
        optionClick11 = new ClickListener(this, 11);
        optionClick9 = new ClickListener(this, 9);
        optionClick5 = new ClickListener(this, 5);
        // Overwrites the initial -1 with bit 64; every mask tested in executeBindings includes 64,
        // so the first pass still updates all views.
        invalidateAll();
    }

    /**
     * Id n sends pinDigits element n-1 to viewModel.onResult, reading both fields at click time so
     * later setter calls take effect without a rebind. If either is null the click is dropped.
     * getFromList yields null for an index past the end, so a list shorter than twelve hands null
     * to onResult. Example: digit3 carries optionClick1, so tapping it sends element 0;
     * deleteButton carries optionClick12 and sends element 11.
     */
    @Override
    public final void onItemClick(int digit, View callbackArg_0) {
        PinCodeEvent pinCodeEvent;
        ChangePinListener result = viewModel;
        List<PinCodeEvent> pinDigits = this.pinDigits;

        switch (digit) {
            case 1: {
                if (result != null && pinDigits != null) {
                    pinCodeEvent = ViewDataBinding.getFromList(pinDigits, 0);
                    result.onResult(pinCodeEvent);
                    return;
                }
                break;
            }
            case 2: {
                if (result != null && pinDigits != null) {
                    pinCodeEvent = ViewDataBinding.getFromList(pinDigits, 1);
                    result.onResult(pinCodeEvent);
                    return;
                }
                break;
            }
            case 3: {
                if (result != null && pinDigits != null) {
                    pinCodeEvent = ViewDataBinding.getFromList(pinDigits, 2);
                    result.onResult(pinCodeEvent);
                    return;
                }
                break;
            }
            case 4: {
                if (result != null && pinDigits != null) {
                    pinCodeEvent = ViewDataBinding.getFromList(pinDigits, 3);
                    result.onResult(pinCodeEvent);
                    return;
                }
                break;
            }
            case 5: {
                if (result != null && pinDigits != null) {
                    pinCodeEvent = ViewDataBinding.getFromList(pinDigits, 4);
                    result.onResult(pinCodeEvent);
                    return;
                }
                break;
            }
            case 6: {
                if (result != null && pinDigits != null) {
                    pinCodeEvent = ViewDataBinding.getFromList(pinDigits, 5);
                    result.onResult(pinCodeEvent);
                    return;
                }
                break;
            }
            case 7: {
                if (result != null && pinDigits != null) {
                    pinCodeEvent = ViewDataBinding.getFromList(pinDigits, 6);
                    result.onResult(pinCodeEvent);
                    return;
                }
                break;
            }
            case 8: {
                if (result != null && pinDigits != null) {
                    pinCodeEvent = ViewDataBinding.getFromList(pinDigits, 7);
                    result.onResult(pinCodeEvent);
                    return;
                }
                break;
            }
            case 9: {
                if (result != null && pinDigits != null) {
                    pinCodeEvent = ViewDataBinding.getFromList(pinDigits, 8);
                    result.onResult(pinCodeEvent);
                    return;
                }
                break;
            }
            case 10: {
                if (result != null && pinDigits != null) {
                    pinCodeEvent = ViewDataBinding.getFromList(pinDigits, 9);
                    result.onResult(pinCodeEvent);
                    return;
                }
                break;
            }
            case 11: {
                if (result != null && pinDigits != null) {
                    pinCodeEvent = ViewDataBinding.getFromList(pinDigits, 10);
                    result.onResult(pinCodeEvent);
                    return;
                }
                break;
            }
            case 12: {
                if (result != null && pinDigits != null) {
                    pinCodeEvent = ViewDataBinding.getFromList(pinDigits, 11);
                    result.onResult(pinCodeEvent);
                    return;
                }
                break;
            }
        }
    }

    @Override
    public void executeBindings() {
        // Flags are copied and reset in one locked step, so a setter running during this pass sets
        // its bit for the next pass instead of losing it.
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Variables are read after the lock is released; each view update below is guarded by a
        // mask made of the bit that feeds it plus 64.
        java.lang.Integer pinLength = this.pinLength;
        int digitTextColor = 0;
        int pinLengthViewPinLockPadColorPinNotFill = 0;
        boolean pinLengthNull = false;
        java.lang.String pinLengthView = this.hint;
        java.lang.Boolean biometricEnabled = this.biometricEnabled;
        java.lang.Integer pinLengthViewPinLockPadBackgroundColor = this.backgroundColor;

        // 65 means pinLength (1) or a full rebind (64); safeUnbox turns a null Integer into 0.
        if ((dirtyFlags & 65L) != 0) {
            pinLengthViewPinLockPadColorPinNotFill = ViewDataBinding.safeUnbox(pinLength);
        }
        // 72 means backgroundColor (8) or a full rebind; the unboxed value, 0 when null, becomes
        // digit1's text color below.
        if ((dirtyFlags & 72) != 0) {
            digitTextColor = ViewDataBinding.safeUnbox(pinLengthViewPinLockPadBackgroundColor);
        }
        // 80 means biometricEnabled (16) or a full rebind; a null Boolean unboxes to false, which
        // leaves digit1 disabled.
        if ((dirtyFlags & 80) != 0) {
            pinLengthNull = ViewDataBinding.safeUnbox(biometricEnabled);
        }
        if ((dirtyFlags & 80) != 0) {
            digit1.setEnabled(pinLengthNull);
        }
        // 68 means hint (4) or a full rebind; the hint, possibly null, goes to digit1 through
        // o.a.a.a.a.a.
        if ((dirtyFlags & 68) != 0) {
            o.a.a.a.a.a(digit1, pinLengthView);
        }
        if ((dirtyFlags & 72) != 0) {
            digit1.setTextColor(digitTextColor);
        }

        // Bit 64 alone: the listeners are final, so they are handed out only on a full rebind. The
        // pairing is not positional: digit1 gets id 10, digit2 id 11, digit3 through digitEmpty
        // ids 1 to 9, deleteButton id 12.
        if ((dirtyFlags & 64) != 0) {
            q.g.a.a.d.r.k.a(digit1, optionClick10, false);
            q.g.a.a.d.r.k.a(digit2, optionClick11, false);
            q.g.a.a.d.r.k.a(digit3, optionClick1, false);
            q.g.a.a.d.r.k.a(digit4, optionClick2, false);
            q.g.a.a.d.r.k.a(digit5, optionClick3, false);
            q.g.a.a.d.r.k.a(digit6, optionClick4, false);
            q.g.a.a.d.r.k.a(digit7, optionClick5, false);
            q.g.a.a.d.r.k.a(digit8, optionClick6, false);
            q.g.a.a.d.r.k.a(digit9, optionClick7, false);
            q.g.a.a.d.r.k.a(digit0, optionClick8, false);
            q.g.a.a.d.r.k.a(digitEmpty, optionClick9, false);
            q.g.a.a.d.r.k.a(deleteButton, optionClick12, false);
        }

        // The unboxed pinLength value, 0 when null, is applied as the text color of every key
        // except digit1 and deleteButton.
        if ((dirtyFlags & 65) != 0) {
            digit2.setTextColor(pinLengthViewPinLockPadColorPinNotFill);
            digit3.setTextColor(pinLengthViewPinLockPadColorPinNotFill);
            digit4.setTextColor(pinLengthViewPinLockPadColorPinNotFill);
            digit5.setTextColor(pinLengthViewPinLockPadColorPinNotFill);
            digit6.setTextColor(pinLengthViewPinLockPadColorPinNotFill);
            digit7.setTextColor(pinLengthViewPinLockPadColorPinNotFill);
            digit8.setTextColor(pinLengthViewPinLockPadColorPinNotFill);
            digit9.setTextColor(pinLengthViewPinLockPadColorPinNotFill);
            digit0.setTextColor(pinLengthViewPinLockPadColorPinNotFill);
            digitEmpty.setTextColor(pinLengthViewPinLockPadColorPinNotFill);
        }
    }

    @Override
    public boolean hasPendingBindings() {
        // True while any bit is set, including the initial -1 and the 64 from invalidateAll, until
        // executeBindings clears them.
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Assigns rather than ORs, since 64 already selects every branch and other pending
            // bits would add nothing.
            mDirtyFlags = 64;
        }
        requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // These ids match those each setter passes to notifyPropertyChanged; an unknown id returns
        // false, and a value of the wrong type throws ClassCastException at the cast.
        boolean variableSet = true;
        if (9 == variableId) {
            setPinLength(((Integer) variable));
        } else if (4 == variableId) {
            setViewModel(((ChangePinListener) variable));
        } else if (29 == variableId) {
            setHint(((String) variable));
        } else if (6 == variableId) {
            setBackgroundColor(((Integer) variable));
        } else if (19 == variableId) {
            setBiometricEnabled(((Boolean) variable));
        } else if (30 == variableId) {
            setPinDigits(((List<PinCodeEvent>) variable));
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setBackgroundColor(java.lang.Integer BackgroundColor) {
        // Every setter has this shape: store the field, set its bit under the lock, notify
        // observers with the variable's id, then request a rebind; the views change only when
        // executeBindings runs.
        this.backgroundColor = BackgroundColor;
        synchronized (this) {
            mDirtyFlags |= 8;
        }
        notifyPropertyChanged(6);
        super.requestRebind();
    }

    @Override
    public void setBiometricEnabled(java.lang.Boolean BiometricEnabled) {
        this.biometricEnabled = BiometricEnabled;
        synchronized (this) {
            mDirtyFlags |= 16;
        }
        notifyPropertyChanged(19);
        super.requestRebind();
    }

    @Override
    public void setHint(java.lang.String Hint) {
        this.hint = Hint;
        synchronized (this) {
            mDirtyFlags |= 4;
        }
        notifyPropertyChanged(29);
        super.requestRebind();
    }

    @Override
    public void setPinDigits(List<PinCodeEvent> PinDigits) {
        // Bit 32 is never tested in executeBindings; the list is read only in onItemClick, so the
        // rebind requested here changes no view.
        this.pinDigits = PinDigits;
        synchronized (this) {
            mDirtyFlags |= 32;
        }
        notifyPropertyChanged(30);
        super.requestRebind();
    }

    @Override
    public void setPinLength(java.lang.Integer PinLength) {
        this.pinLength = PinLength;
        synchronized (this) {
            mDirtyFlags |= 1;
        }
        notifyPropertyChanged(9);
        super.requestRebind();
    }

    @Override
    public void setViewModel(ChangePinListener ViewModel) {
        // Bit 2 is likewise never tested; the listener is read only when a key is clicked.
        this.viewModel = ViewModel;
        synchronized (this) {
            mDirtyFlags |= 2;
        }
        notifyPropertyChanged(4);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are registered, so there is never a change to report.
        return false;

    }

    // Listener Stub Implementations
    public final View.OnClickListener optionClick4;
    public final View.OnClickListener optionClick12;
    public final View.OnClickListener optionClick2;
    public final View.OnClickListener optionClick10;
    public final View.OnClickListener optionClick8;
    public final View.OnClickListener optionClick6;
    public final View.OnClickListener optionClick7;
    public final View.OnClickListener optionClick3;
    public final View.OnClickListener optionClick1;
    public final View.OnClickListener optionClick11;
    public final View.OnClickListener optionClick9;
    public final View.OnClickListener optionClick5;
}
