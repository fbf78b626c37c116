/*
 * Shows the reminder fragment in the variant the intent asks for. It closes on either of two
 * signals: the shared view model's saved flag turning true, or the fragment's reminder callback.
 * The saved callback is registered in onStart and removed in onStop. It therefore fires only while
 * the activity is started and is never left attached to the longer-lived view model.
 */
package fm.lucid.android.ui.entry.reminder;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

import androidx.databinding.Observable;
import androidx.databinding.ObservableBoolean;

import app.base.BaseActivity;
import app.dream.ui.reminder.ReminderPresenter;
import app.dream.ui.reminder.ReminderTimeViewModel;

import kotlin.jvm.functions.Function0;

import s.r.c.n;

/**
 * Hosts the reminder setup, opened after a dream is saved or from the settings list; it closes
 * when the reminder is turned on or off, or when its toolbar's back button is pressed.
 */
public final class DreamEntryReminderActivity extends BaseActivity implements ReminderPresenter.Listener {
    public static final DreamEntryReminderNavigator Companion = new DreamEntryReminderNavigator();

    public final Observable.OnPropertyChangedCallback savedCallback = new Observable.OnPropertyChangedCallback() {
        @Override
        public void onPropertyChanged(Observable sender, int propertyId) {
            // Any change of the flag calls this, so the value is checked first; saved turning back
            // to false does not close the screen.
            if (((ObservableBoolean) sender).get()) {
                finish();
            }
        }
    };

    @Override
    public void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        // Defaults to false, so an intent without the extra gets the same setup as one created
        // with fromSettings false.
        final boolean fromSettings = getIntent().getBooleanExtra("key.from_settings", false);
        // mask 1: the first argument keeps its default value
        BaseActivity.showSingleFragment$default(this, 0, new Function0<ReminderPresenter>() {
            @Override
            public ReminderPresenter invoke() {
                return ReminderPresenter.Companion.newInstance(fromSettings);
            }
        }, 1, null);
    }

    @Override
    public void onStart() {
        super.onStart();
        // Registered anew on each start. A saved flag that turned true while the activity was
        // stopped is not seen here until it changes again.
        getVm().getState().saved.addOnPropertyChangedCallback(savedCallback);
    }

    @Override
    public void onStop() {
        getVm().getState().saved.removeOnPropertyChangedCallback(savedCallback);
        super.onStop();
    }

    /**
     * The view model the reminder fragment shares with this activity.
     */
    public final ReminderTimeViewModel getVm() {
        return (ReminderTimeViewModel) q.g.a.a.d.r.k.a(this, n.a(ReminderTimeViewModel.class), null, null);
    }

    @Override
    public void onReminderClick() {
        finish();
    }

    public static final class DreamEntryReminderNavigator {

        /**
         * Intent that opens this screen; fromSettings shows the settings variant of the setup.
         */
        public final Intent createIntent(Context context, boolean fromSettings) {
            // The extra key here must match the one onCreate reads.
            return new Intent(context, DreamEntryReminderActivity.class).putExtra("key.from_settings", fromSettings);
        }
    }
}
