/*
 * Hosts the screen for adding a new dream and decides what follows a save. onCreate shows the
 * fragment built by AddFragmentFactory. onStart waits for the saved flag to turn true, then
 * switches to the showReminderSetup stream, opening DreamEntryReminderActivity on each true value
 * and finishing after every value. Back requests from the fragment ask for confirmation while
 * there are unsaved changes, and the view model's state survives recreation through the
 * instance-state bundle.
 */
package fm.lucid.android.ui.entry;

import android.app.Activity;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Bundle;

import app.base.BaseActivity;
import app.dream.entry.DreamEntryFragment;
import app.dream.entry.DreamEditViewModel;

import com.google.android.material.dialog.MaterialAlertDialogBuilder;

import fm.lucid.android.R;
import fm.lucid.android.ui.entry.reminder.DreamEntryReminderActivity;

import io.reactivex.Flowable;
import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Consumer;
import io.reactivex.functions.Function;

import kotlin.Lazy;
import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.PropertyReference1Impl;
import kotlin.jvm.internal.Reflection;
import kotlin.reflect.KProperty;

public final class DreamEntryActivity extends BaseActivity implements DreamEntryFragment.EntryBackListener {
  public static final Companion Companion = new Companion(null);

  /**
   * A static shortcut that builds the launch intent without going through Companion.
   */
  public static Intent createIntent(Context context) {
    return Companion.createIntent(context);
  }

  public final Lazy vmLazy = q.g.a.a.d.r.k.a(new EntryVmResolver(this, null, null));

  public static final KProperty[] $$delegatedProperties;

  // Property reference backing the lazily resolved view model
  static {
    KProperty[] properties = new KProperty[1];
    PropertyReference1Impl property = new PropertyReference1Impl(Reflection.getOrCreateKotlinClass(DreamEntryActivity.class), "vm", "getVm()Lfm/lucid/android/ui/entry/DreamEntryViewModel;");
    Reflection.property1(property);
    properties[0] = property;
    $$delegatedProperties = properties;
  }


  public final DreamEditViewModel getVm() {
    Lazy vmLazy = this.vmLazy;
    KProperty property = $$delegatedProperties[0];
    return (DreamEditViewModel) vmLazy.getValue();
  }


  @Override
  public void onCreate(Bundle bundle) {
    super.onCreate(bundle);
    setContentView(R.layout.activity_dream_entry);
    showSingleFragment(R.id.fragment_container, AddFragmentFactory.instance);
  }

  @Override
  public void onStart() {
    super.onStart();
    // SavedFilter passes only true saved values, so nothing happens until a save completes.
    Flowable flowable = q.g.a.a.d.r.k.a(getVm().getState().getSaved()).filter(SavedFilter.instance);
    // Once saved, switch to whether the reminder screen should be offered
    Function showReminder = new Function() {
      @Override
      public Object apply(Object saved) {
        if ((Boolean) saved == null) {
          Intrinsics.checkParameterIsNotNull(saved, "it");
          throw null;
        }
        // The cast only checks for null. The value is not used, because reaching this point
        // already means saved was true.
        return DreamEntryActivity.this.getVm().getState().getShowReminderSetup();
      }
    };
    // flatMap runs without delaying errors and uses the default buffer size both as the
    // concurrency limit and as the prefetch for each inner stream.
    int bufferSize = Flowable.bufferSize();
    Disposable disposable = flowable.flatMap(showReminder, false, bufferSize, bufferSize).subscribe(new Consumer() {
      @Override
      public void accept(Object o1) {
        Boolean show = (Boolean) o1;
        Intrinsics.checkExpressionValueIsNotNull(show, "it");
        // The reminder activity is started with false, and this activity finishes whether or not
        // it was started. So every value from showReminderSetup ends the entry screen.
        if (show) {
          Activity activity = DreamEntryActivity.this;
          activity.startActivity(DreamEntryReminderActivity.Companion.createIntent(activity, false));
        }
        DreamEntryActivity.this.finish();
      }
    });
    Intrinsics.checkExpressionValueIsNotNull(disposable, "vm.state.saved.toFlowabl\u2026   finish()\n            }");
    untilStop(disposable);
  }

  @Override
  public void onResume() {
    super.onResume();
    getAnalytics().trackScreen(this, "add_dream");
  }

  @Override
  public void onBackRequested() {
    // With unsaved changes a dialog asks first: Discard finishes without saving and Cancel closes
    // only the dialog. Without changes the activity finishes at once.
    if (getVm().hasChanges()) {
      MaterialAlertDialogBuilder alertDialogBuilder = new MaterialAlertDialogBuilder(this);
      alertDialogBuilder.setMessage(R.string.dream_entry_unsaved_data_message);
      alertDialogBuilder.setPositiveButton(R.string.dream_entry_discard, (DialogInterface.OnClickListener)new DialogInterface.OnClickListener() {
        @Override
        public final void onClick(DialogInterface dialogInterface, int i) {
          finish();
        }
      }).setNegativeButton(R.string.dream_entry_cancel, (DialogInterface.OnClickListener)null).show();
    } else {
      finish();
    }
  }
  @Override
  public void onSaveInstanceState(Bundle bundle) {
    // A null bundle throws the null-parameter exception named outState. Otherwise the framework
    // writes its entries first and the view model adds its state after them.
    if (bundle != null) {
        super.onSaveInstanceState(bundle);
        getVm().saveState(bundle);
    } else {
      Intrinsics.checkParameterIsNotNull(bundle, "outState");
      throw null;
    }
  }
  public static final class Companion {

    public Companion(DefaultConstructorMarker marker) {
    }

    public final Intent createIntent(Context context) {
      // A null context throws the null-parameter exception named context instead of building an
      // intent.
      if (context != null) {
        return new Intent(context, DreamEntryActivity.class);
      }
      Intrinsics.checkParameterIsNotNull(context, "context");
      throw null;
    }
  }

  @Override
  public void onRestoreInstanceState(Bundle bundle) {
    super.onRestoreInstanceState(bundle);
    // This runs after onStart, so the saved-flag subscription made there already exists when the
    // view model restores its state.
    getVm().restore(bundle);
  }
}
