/*
 * Shows a non-cancelable confirmation dialog for syncing all dreams, bound to the State of a
 * SyncAllDreamsViewModel that is resolved through ViewModelProvider. Pressing the positive button
 * dispatches a SyncAction, and the dialog stays open while the view model's loading, synced and
 * error fields drive the bound layout. While started, it watches synced. When synced turns true it
 * notifies the host, which is the parent fragment or else the activity, through SyncDialogListener
 * and then dismisses itself.
 */
package app.dreams.sync;

import android.app.Dialog;
import android.content.DialogInterface;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.appcompat.app.AlertDialog;
import androidx.fragment.app.Fragment;

import com.google.android.material.dialog.MaterialAlertDialogBuilder;

import fm.lucid.android.R;
import app.databinding.SyncAllDreamsBinding;
import app.base.BaseDialog;

import java.util.HashMap;

import q.a.a.a.a;

import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Consumer;

import kotlin.Lazy;
import kotlin.jvm.internal.PropertyReference1Impl;
import kotlin.reflect.KProperty;

public final class SyncAllDreamsDialog extends BaseDialog {
    public static final KProperty[] $$delegatedProperties;
    public static final Companion Companion;

    static {
        // Holds one property reference, for the delegated vm property read in getVm.
        KProperty[] properties = new KProperty[1];
        PropertyReference1Impl property = new PropertyReference1Impl(s.r.c.n.a(SyncAllDreamsDialog.class),
                "vm", "getVm()Lfm/lucid/android/ui/SyncAllDreamsViewModel;");
        s.r.c.n.a.a(property);
        properties[0] = property;
        $$delegatedProperties = properties;
        Companion = new Companion();
    }

    public static final class Companion {
        public Companion() {
        }

        public final SyncAllDreamsDialog newInstance() {
            return new SyncAllDreamsDialog();
        }
    }


    /**
     * May be null; clearViewCache checks before clearing.
     */
    public HashMap viewCache;
    /**
     * The Lazy is built by k.a from a ViewModelProvider with no qualifier and no parameters; getVm
     * reads its value.
     */
    public final Lazy vm = q.g.a.a.d.r.k.a(new ViewModelProvider(this, null, null));

    /**
     * Lets SyncDialogShowListener reach the view model from outside the dialog.
     */
    public static final SyncAllDreamsViewModel viewModelOf(
            SyncAllDreamsDialog fragment) {
        return fragment.getVm();
    }

    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        MaterialAlertDialogBuilder builder = new MaterialAlertDialogBuilder(requireContext());
        SyncAllDreamsBinding syncAllDreamsBinding = SyncAllDreamsBinding.inflate(LayoutInflater.from(requireContext()));

        // The layout binds to the view model's observable State fields, so it follows loading,
        // synced and error without further calls here.
        syncAllDreamsBinding.setState(getVm().getState());

        s.r.c.h.a(syncAllDreamsBinding, "FragmentSyncAllDreamsBin\u2026ate\n                    }");
        builder.setView(syncAllDreamsBinding.getRoot());
        // The positive button gets its click listener on show, so a click does not dismiss the dialog.
        MaterialAlertDialogBuilder b = builder.setPositiveButton(R.string.sync_button_sync, (
                DialogInterface.OnClickListener) null).setNegativeButton(
                R.string.dream_action_cancel, (DialogInterface.OnClickListener) null);
        // Back and outside taps cannot close it; it ends through the negative button or after a
        // successful sync.
        b.setCancelable(false);
        AlertDialog _dialog = b.create();
        // The show listener needs the created dialog, because its buttons can only be looked up
        // once it is shown.
        _dialog.setOnShowListener(new SyncDialogShowListener(_dialog, this));
        s.r.c.h.a(_dialog, "MaterialAlertDialogBuild\u2026          }\n            }");
        return _dialog;
    }

    /**
     * Returns the value of the vm Lazy, so the binding, the show listener and the synced watcher
     * all use the same view model.
     */
    public final SyncAllDreamsViewModel getVm() {
        Lazy eVar = this.vm;
        KProperty fVar = $$delegatedProperties[0];
        return (SyncAllDreamsViewModel) eVar.getValue();
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        clearViewCache();
    }

    @Override
    public void onStart() {
        super.onStart();

        // Once all dreams are synced, notify the parent fragment or activity and close.
        Disposable subscription = q.g.a.a.d.r.k.a(getVm().getState().synced).filter(SyncedPredicate.instance).subscribe(new Consumer() {
            @Override
            public void accept(Object o) {
                Boolean it = (Boolean) o;
                Fragment fragment = SyncAllDreamsDialog.this;
                Object host = fragment.getParentFragment();
                if (host == null) {
                    host = fragment.getActivity();
                }
                // If the host does not implement SyncDialogListener, the cast yields null and a
                // ClassCastException naming the host is thrown.
                SyncDialogListener listener = (SyncDialogListener) (!(host instanceof SyncDialogListener) ? null : host);
                if (listener == null) {
                    throw new ClassCastException(a.a(SyncDialogListener.class, a.a(host, " must implement ")));
                }
                listener.onSyncConfirmed();
                SyncAllDreamsDialog.this.dismiss();
            }
        });
        s.r.c.h.a(subscription, "vm.state.synced.toFlowab\u2026  dismiss()\n            }");
        // onStart makes a new subscription each time the dialog starts, and hands it to untilStop.
        untilStop(subscription);
    }

    @Override
    public void clearViewCache() {
        HashMap hashMap2 = this.viewCache;
        if (hashMap2 != null) {
            hashMap2.clear();
        }
    }
}
