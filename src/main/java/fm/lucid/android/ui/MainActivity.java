/*
 * Hosts a single main navigation fragment and finishes the task's stack of activities when that
 * fragment reports an exit timeout. createIntent stores a show_sync_dialog flag in the intent
 * extras. onCreate hands BaseActivity a factory that reads the same key back and passes it to
 * MainNavigationFragment.newInstance.
 */
package fm.lucid.android.ui;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

import app.dreams.sync.MainNavigationFragment;
import app.base.BaseActivity;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Lambda;

public final class MainActivity extends BaseActivity implements MainNavigationFragment.ExitTimerListener {
    /**
     * Holder instance behind the static createIntent, built with null because its constructor
     * ignores the argument.
     */
    public static final MainActivity.Companion COMPANION = new MainActivity.Companion(null);

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Supplies the main fragment, honouring the sync dialog flag from the launch intent.
        final class MainFragmentFactory extends Lambda implements Function0 {
            @Override
            public Object invoke() {
                MainNavigationFragment.Companion companion = MainNavigationFragment.Companion;
                Intent intent = MainActivity.this.getIntent();
                Bundle extras = intent.getExtras();
                // Missing extras, as when the activity is started without createIntent, make the
                // flag false.
                return companion.newInstance(extras != null ? extras.getBoolean("key.show_sync_dialog") : false);
            }

            public MainFragmentFactory() {
                super(0);
            }
        }
        // A factory rather than a ready fragment is passed, so the intent is read only when
        // BaseActivity invokes it.
        BaseActivity.showSingleFragment$default(this, 0, new MainFragmentFactory(), 1, null);
    }

    /**
     * Static form of {@link Companion#createIntent}, for Kotlin callers.
     */
    public static Intent createIntent(Context context, boolean showSyncDialog) {
        return COMPANION.createIntent(context, showSyncDialog);
    }

    @Override
    public void onExitTimeout() {
        // finishAffinity finishes this activity and those below it in the task that share its
        // affinity.
        finishAffinity();
    }

    public static final class Companion {
        /**
         * The argument is ignored; it only gives this constructor a distinct signature.
         */
        public Companion(DefaultConstructorMarker eVar) {
        }

        public final Intent createIntent(Context context, boolean showSyncDialog) {
            // The key must match the one read by the factory in onCreate.
            Intent putExtra = new Intent(context, MainActivity.class).putExtra("key.show_sync_dialog", showSyncDialog);
            return putExtra;
        }
    }
}
