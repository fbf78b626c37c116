/*
 * Hosts a single ChangePinCodeFragment configured by two boolean extras, and closes itself when
 * that flow reports back. Callers build the launch intent with Companion.createIntent, and
 * onCreate reads the flags back and hands them to the fragment. Each of the four callbacks
 * finishes the activity, and two of them also show a confirmation toast.
 */
package fm.lucid.android.ui.pin;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.widget.Toast;

import app.base.BaseActivity;
import app.pincode.ChangePinCallbacks;
import app.pincode.ChangePinCodeFragment;
import app.pincode.ChangePinEvents;

import fm.lucid.android.R;

import kotlin.jvm.internal.DefaultConstructorMarker;

public final class ChangePinCodeActivity extends BaseActivity implements ChangePinCodeFragment.Listener,
        ChangePinCallbacks, ChangePinEvents {

    public static final class Companion {
        public Companion(DefaultConstructorMarker marker) {
        }

        /**
         * Stores hasPin under "key.has_pin" and turnOff under "key.turn_off". onCreate reads these
         * exact keys, so renaming a key on one side only makes the reader silently get false.
         */
        public final Intent createIntent(Context context, boolean hasPin, boolean turnOff) {
            android.content.Intent intent = new android.content.Intent(context, ChangePinCodeActivity.class);
            intent.putExtra("key.has_pin", hasPin);
            intent.putExtra("key.turn_off", turnOff);
            return intent;
        }
    }

    public static final Companion Companion = new Companion(null);

    @Override
    public void onPinChanged() {
        finish();
        Toast.makeText(this, R.string.pin_changed_successfully, Toast.LENGTH_SHORT).show();
    }

    @Override
    public void onComplete() {
        finish();
    }

    @Override
    public void onDismiss() {
        finish();
        // onDismiss shows the "turned off" message, while onPinChanged above shows the "changed" one.
        Toast.makeText(this, R.string.pin_turned_off_successfully, Toast.LENGTH_SHORT).show();
    }

    @Override
    public void onCancel() {
        finish();
    }

    @Override
    public void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        setContentView(R.layout.activity_change_pin_code);
        Boolean hasPin = null;
        Boolean turnOff = null;
        Intent intent = getIntent();
        if (intent != null) {
            Bundle extras = intent.getExtras();
            if (extras != null) {
                // getBoolean returns false when a key is missing, so only an absent intent or
                // extras bundle leaves these values null. An extras bundle that lacks
                // "key.turn_off" yields false, not the error path.
                turnOff = Boolean.valueOf(extras.getBoolean("key.turn_off"));
            }
        }
        Intent intent2 = getIntent();
        if (intent2 != null) {
            Bundle extras2 = intent2.getExtras();
            if (extras2 != null) {
                hasPin = Boolean.valueOf(extras2.getBoolean("key.has_pin"));
            }
        }
        final Boolean turnOffValue = turnOff;
        final Boolean hasPinValue = hasPin;
        // Reached when the activity is launched with no extras at all. A long error toast is shown
        // and the activity closes before any fragment is added.
        if (turnOffValue == null || hasPinValue == null) {
            Toast.makeText(this, R.string.pin_general_error, Toast.LENGTH_LONG).show();
            finish();
            return;
        }
        // newInstance takes turnOff first and hasPin second, which is the reverse of
        // createIntent's parameter order.
        showSingleFragment(R.id.fragment_container,
                () -> ChangePinCodeFragment.Companion.newInstance(turnOffValue, hasPinValue));
    }
}
