/*
 * Hosts the screen for editing an existing dream. onCreate reads the dream from the intent extras,
 * loads it into the view model together with the voice_memos directory under the app's files
 * directory, and shows the fragment built by EditFragmentFactory. onStart finishes the activity
 * once the saved flag turns true. Back navigation asks for confirmation while there are unsaved
 * changes, and the view model's state is saved to and restored from the instance-state bundle.
 */
package fm.lucid.android.ui.entry;

import android.content.DialogInterface;
import android.content.Intent;
import android.os.Bundle;

import app.base.BaseActivity;
import app.dream.entry.DreamEditActivityArgs;
import app.dream.entry.DreamEntryFragment;
import app.dream.entry.DreamEditViewModel;

import com.google.android.material.dialog.MaterialAlertDialogBuilder;

import fm.lucid.android.R;
import fm.lucid.android.domain.model.Dream;

import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Consumer;

import java.io.File;

import kotlin.Lazy;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.PropertyReference1Impl;
import kotlin.jvm.internal.Reflection;
import kotlin.reflect.KProperty;

public final class DreamEditActivity extends BaseActivity implements DreamEntryFragment.EntryBackListener {

  public final Lazy vmLazy = q.g.a.a.d.r.k.a(new EditVmResolver(this, null, null));

  public static final KProperty[] $$delegatedProperties;

  // Property reference backing the lazily resolved view model
  static {
    KProperty[] properties = new KProperty[1];
    PropertyReference1Impl property = new PropertyReference1Impl(Reflection.getOrCreateKotlinClass(DreamEditActivity.class), "vm", "getVm()Lfm/lucid/android/ui/entry/DreamEntryViewModel;");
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
    DreamEditActivityArgs.Companion companion = DreamEditActivityArgs.Companion;
    Intent intent = getIntent();
    Intrinsics.checkExpressionValueIsNotNull(intent, "intent");
    Bundle extras = intent.getExtras();
    // Starting this activity without extras throws IllegalArgumentException, because the dream to
    // edit has to come from the extras.
    if (extras == null) {
      throw new IllegalArgumentException("Required value was null.".toString());
    }
    DreamEditActivityArgs dreamEditActivityArgs = companion.fromBundle(extras);
    Dream dream = dreamEditActivityArgs.dream;
    // This code only describes the voice memo directory as a File; nothing in this activity
    // creates it on disk.
    File file = new File(getFilesDir(), "voice_memos");
    // The load runs on every onCreate, including after recreation. onRestoreInstanceState runs
    // later, after onStart, so restored state is applied on top of this fresh load.
    getVm().loadDream(dream, file);
    showSingleFragment(R.id.fragment_container, EditFragmentFactory.instance);

  }

  @Override
  public void onStart() {
    super.onStart();
    // FinishedFilter drops false saved values, so only a completed save closes the activity. The
    // subscription goes to untilStop and is made again on each onStart.
    Disposable disposable = q.g.a.a.d.r.k.a(getVm().getState().getSaved()).filter(FinishedFilter.instance).subscribe(new Consumer() {
      @Override
      public void accept(Object saved) {
        DreamEditActivity.this.finish();
      }
    });
    Intrinsics.checkExpressionValueIsNotNull(disposable, "vm.state.saved.toFlowabl\u2026   finish()\n            }");
    untilStop(disposable);
  }

  @Override
  public void onResume() {
    super.onResume();
    getAnalytics().trackScreen(this, "edit_dream");
  }

  @Override
  public void onBackRequested() {
    // A back request from the fragment takes the same path as the system back button.
    onBackPressed();
  }

  @Override
  public void onBackPressed() {
    // With unsaved changes the user has to confirm first. Discard finishes without saving, and
    // Cancel closes only the dialog, so the editor stays open.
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
  public  void onSaveInstanceState(Bundle bundle) {
    // A null bundle throws the null-parameter exception named outState before anything is written.
    if (bundle == null) {
      Intrinsics.checkParameterIsNotNull(bundle, "outState");
      throw null;
    }
    super.onSaveInstanceState(bundle);
    // The view model writes its state after the framework has written its own entries into the
    // same bundle.
    getVm().saveState(bundle);
  }

  @Override
  public void onRestoreInstanceState(Bundle bundle) {
    super.onRestoreInstanceState(bundle);
    getVm().restore(bundle);
  }

}
