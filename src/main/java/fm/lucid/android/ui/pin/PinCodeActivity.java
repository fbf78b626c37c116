/*
 * Shows a PinCodeFragment as a gate that the back button cannot dismiss. A verified PIN sets
 * RESULT_OK and closes the activity, so a caller that started it for a result learns of success.
 */
package fm.lucid.android.ui.pin;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

import app.base.BaseActivity;
import app.pincode.PinCodeFragment;

import kotlin.jvm.internal.DefaultConstructorMarker;

public final class PinCodeActivity extends BaseActivity implements PinCodeFragment.Listener {

    public static final class Companion {
        public Companion(DefaultConstructorMarker marker) {
        }

        public final Intent createIntent(Context context) {
            return new Intent(context, fm.lucid.android.ui.pin.PinCodeActivity.class);
        }
    }

    public static final Companion Companion = new Companion(null);

    public static Intent createIntent(Context context) {
        return Companion.createIntent(context);
    }

    @Override
    public void onBackPressed() {
    }

    @Override
    public void onPinVerified() {
        setResult(RESULT_OK);
        finish();
    }

    @Override
    public void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        BaseActivity.showSingleFragment$default(this, 0, () -> PinCodeFragment.Companion.newInstance(), 1, null);
    }
}
