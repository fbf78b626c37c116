package app.dreams.sync;

import android.app.Dialog;
import android.content.DialogInterface;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.fragment.app.Fragment;

import fm.lucid.android.R;
import fm.lucid.android.databinding.FragmentSyncAllDreamsBinding;
import app.base.BaseDialog;

import java.util.HashMap;

import q.a.a.a.a;

import r.b.b0.c;

/**
 * Confirmation dialog that syncs all dreams and then closes.
 */
public final class SyncAllDreamsDialog extends BaseDialog {
    public static final s.t.f[] $$delegatedProperties;
    public static final Companion Companion;

    static {
        s.t.f[] properties = new s.t.f[1];
        s.r.c.k property = new s.r.c.k(s.r.c.n.a(SyncAllDreamsDialog.class),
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


    public HashMap viewCache;
    /**
     * The view model is resolved lazily through ViewModelProvider on first use, with no qualifier
     * and no parameters.
     */
    public final s.e vm = q.g.a.a.d.r.k.a(new ViewModelProvider(this, null, null));

    public static final SyncAllDreamsViewModel viewModelOf(
            SyncAllDreamsDialog fragment) {
        return fragment.getVm();
    }

    @Override
    public Dialog l(Bundle savedInstanceState) {
        q.g.a.b.x.b builder = new q.g.a.b.x.b(G0());
        FragmentSyncAllDreamsBinding syncAllDreamsBinding = FragmentSyncAllDreamsBinding.inflate(LayoutInflater.from(G0()));

        // The layout binds to the view model's state, so loading and error show without extra
        // code.
        syncAllDreamsBinding.setState(getVm().getState());

        s.r.c.h.a(syncAllDreamsBinding, "FragmentSyncAllDreamsBin\u2026ate\n                    }");
        builder.a.z = syncAllDreamsBinding.k_3;
        builder.a.y = 0;
        // The dialog cannot be cancelled by touch or back.
        builder.a.E = false;
        // The positive button gets its click listener on show, so a click does not dismiss the dialog.
        q.g.a.b.x.b b = builder.b_5(R.string.sync_button_sync, (
                DialogInterface.OnClickListener) null).a_6(
                R.string.dream_action_cancel, (DialogInterface.OnClickListener) null);
        // Turning off outside-touch dismissal keeps the dialog open while a sync runs.
        b.a.r = false;
        p.b.k.k _dialog = b.a();
        _dialog.setOnShowListener(new SyncDialogShowListener(_dialog, this));
        s.r.c.h.a(_dialog, "MaterialAlertDialogBuild\u2026          }\n            }");
        return _dialog;
    }

    public final SyncAllDreamsViewModel getVm() {
        s.e eVar = this.vm;
        s.t.f fVar = $$delegatedProperties[0];
        return (SyncAllDreamsViewModel) eVar.getValue();
    }

    @Override
    public void f0() {
        super.f0();
        clearViewCache();
    }

    @Override
    public void r0() {
        // Subscribes from start and disposes at stop via untilStop, so no callback fires while the
        // dialog is stopped.
        super.r0();

        // Once all dreams are synced, notify the parent fragment or activity and close.
        c subscription = q.g.a.a.d.r.k.a(getVm().getState().synced).a(SyncedPredicate.instance).b(new r.b.d0.e() {
            @Override
            public void b(Object o) {
                Boolean it = (Boolean) o;
                Fragment fragment = SyncAllDreamsDialog.this;
                // The parent fragment comes first, and if there is none the hosting activity is
                // used.
                Object host = fragment.z_3;
                if (host == null) {
                    host = fragment.i();
                }
                SyncDialogListener listener = (SyncDialogListener) (!(host instanceof SyncDialogListener) ? null : host);
                if (listener == null) {
                    // A host that does not implement SyncDialogListener is an error, so the dialog
                    // never closes quietly.
                    throw new ClassCastException(a.a(SyncDialogListener.class, a.a(host, " must implement ")));
                }
                listener.onSyncConfirmed();
                SyncAllDreamsDialog.this.a(false, false);
            }
        });
        s.r.c.h.a(subscription, "vm.state.synced.toFlowab\u2026  dismiss()\n            }");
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
