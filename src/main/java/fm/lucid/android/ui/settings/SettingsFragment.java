package fm.lucid.android.ui.settings;

import android.app.AlertDialog;
import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.drawable.Drawable;
import android.net.Uri;
import android.os.Bundle;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.appcompat.app.AlertController;
import androidx.navigation.NavController;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.appbar.AppBarLayout;

import app.databinding.FragmentSettingsBinding;
import app.dreams.sync.SyncAllDreamsDialog;
import app.dreams.sync.SyncDialogListener;
import app.base.BaseBindingFragment;
import app.base.BaseStore;
import app.settings.ui.LogOutDialogListener;
import app.settings.ui.RealityCheckStore;
import app.settings.ui.SettingsAdapter;
import app.settings.ui.SettingsFragmentArgs;
import app.settings.ui.SettingsFragmentDirections;
import app.core.decoration.DividerDecoration;

import fm.lucid.android.R;
import fm.lucid.android.domain.model.Settings;
import fm.lucid.android.ui.entry.reminder.DreamEntryReminderActivity;
import fm.lucid.android.ui.launcher.LauncherActivity;

import java.util.HashMap;
import java.util.List;

import r.b.b0.c;

import s.r.c.h;
import s.r.c.i;
import s.r.c.n;

import unnamed.SettingsDialogClickListener;

public final class SettingsFragment
        extends BaseBindingFragment<FragmentSettingsBinding>
        implements SyncDialogListener {

    public static final s.t.f[] properties;
    static {
        s.r.c.k vmProperty =
                new s.r.c.k(
                        n.a(SettingsFragment.class),
                        "vm",
                        "getVm()Lfm/lucid/android/ui/settings/SettingsViewModel;");
        n.a.a(vmProperty);
        properties =
                new s.t.f[] {
                        vmProperty
                };
    }

    public SettingsAdapter adapter;
    public HashMap viewCache;
    public final s.e vmLazy = q.g.a.a.d.r.k.a(new SettingsViewModelProvider(this, null, null));
    public final SettingsStates states =
            new SettingsStates();

    public final void openSettings(Settings.SettingsId id) {
        // Ignores every tap while the cloud state flag is set, so no screen opens during a sync.
        if (states.cloudState.g)
            return;

        NavController findNavController;
        SettingsFragmentDirections.Companion companion;
        String url;
        String source;
        switch (id) {
            case RATE_THIS_APP: {
                Context context = requireContext();
                h.a(context, "requireContext()");
                // 1208483840: no history, new document, multiple task
                try {
                    Intent intent = new Intent("android.intent.action.VIEW",
                            Uri.parse("market://details?id=" + context.getPackageName()));
                    // Same flags on both intents so the store page opens in a separate task
                    // whichever path runs.
                    intent.addFlags(1208483840);
                    context.startActivity(intent);
                } catch (ActivityNotFoundException e) {
                    // No store app installed, open the store web page instead
                    Intent intent = new Intent("android.intent.action.VIEW",
                            Uri.parse("https://play.google.com/store/apps/details?id=" + context.getPackageName()));
                    intent.addFlags(1208483840);
                    context.startActivity(intent);
                }
                return;
            }
            case LUCID_DREAMING_TIPS:
                findNavController = findNavController();
                companion = SettingsFragmentDirections.Companion;
                url = getString(R.string.lucid_dreaming_tips);
                source = "getString(R.string.lucid_dreaming_tips)";
                break;
            case SUPPORT: {
                Intent intent =
                        new Intent(
                                "android.intent.action.SENDTO",
                                Uri.parse("mailto:" + getString(R.string.support)));
                // Skips silently when no app handles mailto, since startActivity would otherwise
                // throw ActivityNotFoundException.
                if (intent.resolveActivity(requireContext().getPackageManager()) != null)
                    startActivity(intent);
                return;
            }
            case TERMS_AND_CONDITIONS:
                findNavController = findNavController();
                companion = SettingsFragmentDirections.Companion;
                url = getString(R.string.terms_and_conditions);
                source = "getString(R.string.terms_and_conditions)";
                break;
            case PRIVACY_POLICY:
                findNavController = findNavController();
                companion = SettingsFragmentDirections.Companion;
                url = getString(R.string.privacy_policy);
                source = "getString(R.string.privacy_policy)";
                break;
            case NOTIFICATIONS:
                DreamEntryReminderActivity.DreamEntryReminderNavigator dreamEntryReminderNavigator =
                        DreamEntryReminderActivity.navigator;
                Context requireContext = requireContext();
                h.a(requireContext, "requireContext()");
                startActivity(
                        dreamEntryReminderNavigator.createIntent(
                                requireContext, true));
                return;
            case REALITY_CHECK:
                findNavController().a(R.id.action_settings_to_reality_check, null, null);
                return;
            case SECURITY:
                SecuritySettingsActivity.Companion companion2 = SecuritySettingsActivity.companion;
                Context requireContext2 = requireContext();
                h.a(requireContext2, "requireContext()");
                startActivity(companion2.createIntent(requireContext2));
                return;
            case CLOUD:
                // Logged-in users get the sync dialog; others are asked to log in first.
                if (states.loggedIn.g) {
                    SyncAllDreamsDialog.Companion.newInstance().a(o(), null);
                } else {
                    q.g.a.b.x.b builder = new q.g.a.b.x.b(requireContext());
                    builder.a_5(R.string.settings_login_for_sync_alert);
                    builder.a_6(R.string.button_cancel, null)
                            .b_5(R.string.settings_login, new LogOutDialogListener(this))
                            .b();
                }
                return;
            case LOG_OUT: {
                // When logged out this item acts as log in, matching the label chosen in onCreate.
                if (!states.loggedIn.g) {
                    getVm().dispatch(RealityCheckStore.Actions.LogIn.INSTANCE);
                    return;
                }
                q.g.a.b.x.b builder = new q.g.a.b.x.b(requireContext());
                String prompt = getString(R.string.sync_delete_dreams_prompt);
                builder.a.h = prompt;
                p.b.k.k.a dialogBuilder = builder
                        .b_5(R.string.sync_button_yes, new SettingsDialogClickListener(0, this))
                        .a_6(R.string.sync_button_no, new SettingsDialogClickListener(1, this));
                // Neutral cancel button without a listener
                AlertController.b params = dialogBuilder.a;
                // Sets a neutral button label with no listener, so tapping it only dismisses the
                // dialog.
                params.o = params.a.getText(R.string.sync_button_cancel);
                dialogBuilder.a.q = null;
                dialogBuilder.b();
                return;
            }
            default:
                return;
        }
        // The three web cases fall through to here; url is always assigned, and the source string
        // is the label used in the null check.
        h.a(url, source);
        findNavController.a(companion.actionSettingsToWeb(url));
    }

    /**
     * Sets J before any other work, then reports the screen view.
     */
    @Override public void q0() {
        J = true;
        getAnalytics().trackScreen(requireActivity(), "search");
    }

    /**
     * Refreshes the statistics each time this hook runs so the counts stay current.
     */
    @Override public void r0() {
        J = true;
        getVm().dispatch(
                RealityCheckStore.Actions.LoadStats.INSTANCE);
    }

    /**
     * Throws if the adapter or the divider drawable is missing; the adapter is always created in
     * onCreate, which runs before this.
     */
    @Override public void onBindingCreated(final FragmentSettingsBinding binding, Bundle bundle) {
        if (binding == null)
            h.a("binding");

        RecyclerView recyclerView = binding.settingsRecycler;
        SettingsAdapter adapter = this.adapter;
        if (adapter != null) {
            recyclerView.setAdapter(adapter);
            requireContext();
            recyclerView.setLayoutManager(new LinearLayoutManager(1, false));
            Drawable drawable = p.i.e.a.c(requireContext(), R.drawable.settings_decoration);
            if (drawable != null) {
                h.a(drawable, "ContextCompat.getDrawabl…le.settings_decoration)!!");
                ActivityResultFilter filter = ActivityResultFilter.INSTANCE;
                recyclerView.addItemDecoration(new DividerDecoration(drawable, filter));
                binding.setStatistics(states);
                // Fade the statistics out while the app bar collapses
                binding.appBar.a(new AppBarLayout.d_2() {
                    @Override public final void a(AppBarLayout layout, int verticalOffset) {
                        LinearLayout appBar = binding.appBar;
                        h.a(appBar, "binding.appbar");
                        // Share of the app bar already scrolled away: offset -60 on a 200-pixel
                        // bar gives 0.3.
                        float ratio = (float) -verticalOffset / appBar.getHeight();
                        // Up to 30% collapse the alpha shrinks linearly; past that the statistics
                        // stay fully hidden.
                        if (ratio <= 0.3) {
                            ViewGroup group = binding.statisticsContainer;
                            h.a(group, "binding.statisticsContainer");
                            group.setAlpha(scaleForOffset(ratio));
                        } else {
                            ViewGroup group = binding.statisticsContainer;
                            h.a(group, "binding.statisticsContainer");
                            group.setAlpha(0.0F);
                        }
                    }
                });
                // Opens a setting passed in the arguments, such as from a deep link.
                if (n() != null) {
                    SettingsFragmentArgs.Companion companion = SettingsFragmentArgs.Companion;
                    Bundle requireArguments = requireArguments();
                    h.a(requireArguments, "requireArguments()");
                    Settings.SettingsId setting =
                            companion.fromBundle(requireArguments).setting;
                    if (setting != null) {
                        // Clears the arguments first so a recreated view does not open the same
                        // setting again.
                        requireArguments().clear();
                        openSettings(setting);
                    }
                }
                return;
            }
            h.a();
        } else {
            h.b("adapter");
        }
        throw null;
    }

    @Override public void onCreate(Bundle bundle) {
        super.onCreate(bundle);

        final class SettingsSelectionHandler extends i implements s.r.b.b {
            @Override public Object a(Object value) {
                Settings.SettingsId id = (Settings.SettingsId) value;
                if (id != null) {
                    openSettings(id);
                    return s.m.a;
                } else
                    h.a("it");
                throw null;
            }

            public SettingsSelectionHandler() {
                super(1);
            }
        }

        // The adapter's click callback sends every tapped item id to openSettings.
        adapter = new SettingsAdapter(new SettingsSelectionHandler());
        // Each new state redraws the list, updates the header counters and reports errors or a
        // logout.
        c disposable =
                BaseStore.state$default(getVm(), null, 1, null).c(
                        new r.b.d0.e() {
                            @Override public void b(Object state) {
                                RealityCheckStore.RealityCheckState realityCheckState =
                                        (RealityCheckStore.RealityCheckState) state;
                                // A logged-out state leaves this screen for the launcher and skips
                                // all other updates.
                                if (realityCheckState.loggedOut) {
                                    navigateToLauncher();
                                } else {
                                    if (realityCheckState.getError() != null) {
                                        String message = realityCheckState.getError().getMessage();
                                        // Falls back to an empty message when the error has none,
                                        // since the dialog needs a string.
                                        if (message == null)
                                            message = "";
                                        showErrorDialog(message);
                                    }
                                    SettingsStates states = SettingsFragment.this.states;
                                        states.loggedIn.a(realityCheckState.isAuthorised());
                                        states.getCloudState().a(realityCheckState.progress);
                                        states.getSyncState().b(realityCheckState.totalDreamCount);
                                        states.getSettingsState().b(realityCheckState.lucidDreamCount);
                                        states.getStatisticsState().b(realityCheckState.longestStreak);
                                    // The list is rebuilt on every state so the last item reads
                                    // log out or log in to match the current auth state.
                                    SettingsAdapter adapter =
                                            SettingsFragment.this.adapter;
                                        if (adapter != null) {
                                            List list =
                                                    s.n.a.a(new Settings[] {
                                                            new Settings(
                                                                    getString(R.string.settings_cloud_backup),
                                                                    Settings.SettingsId.CLOUD, false, 4, null),
                                                            new Settings(
                                                                    getString(R.string.settings_security),
                                                                    Settings.SettingsId.SECURITY, false, 4, null),
                                                            new Settings(
                                                                    getString(R.string.settings_reality_check),
                                                                    Settings.SettingsId.REALITY_CHECK, false, 4,
                                                                    null),
                                                            new Settings(
                                                                    getString(R.string.settings_lucid_dreaming_tips),
                                                                    Settings.SettingsId.LUCID_DREAMING_TIPS, false,
                                                                    4, null),
                                                            new Settings(
                                                                    getString(R.string.settings_notifications),
                                                                    Settings.SettingsId.NOTIFICATIONS, false, 4,
                                                                    null),
                                                            new Settings(
                                                                    getString(R.string.settings_rate_this_app),
                                                                    Settings.SettingsId.RATE_THIS_APP, false, 4,
                                                                    null),
                                                            new Settings(
                                                                    getString(R.string.settings_support),
                                                                    Settings.SettingsId.SUPPORT, false, 4, null),
                                                            new Settings(
                                                                    getString(R.string.settings_terms_and_conditions),
                                                                    Settings.SettingsId.TERMS_AND_CONDITIONS, false,
                                                                    4, null),
                                                            new Settings(
                                                                    getString(R.string.settings_privacy_policy),
                                                                    Settings.SettingsId.PRIVACY_POLICY, false, 4,
                                                                    null),
                                                            new Settings(
                                                                    getString(
                                                                       realityCheckState.isAuthorised()
                                                                            ? R.string.settings_logout
                                                                            : R.string.settings_login),
                                                                    Settings.SettingsId.LOG_OUT, false, 4, null)});
                                            if (list != null)
                                                adapter.settings = list;
                                            else
                                                h.a("settings");
                                            // Tells the adapter its whole data set changed.
                                            adapter.a_4.b();
                                        } else {
                                            h.b("adapter");
                                            throw null;
                                        }
                                }
                            }
                        });
        h.a(disposable, "vm.state()\n            .\u2026          }\n            }");
        // Ties the subscription to the fragment's lifetime so it is disposed on destroy.
        untilDestroy(disposable);
        // Dispatched after subscribing so the first loaded state reaches the observer.
        getVm().dispatch(
                RealityCheckStore.Actions.LoadSettings.INSTANCE);
    }

    public final void showErrorDialog(String message) {
        new AlertDialog.Builder(requireContext())
                .setMessage(message)
                .setNegativeButton(
                        R.string.button_close,
                        new DialogInterface.OnClickListener() {
                            @Override
                            public final void onClick(DialogInterface dialog, int which) {
                                // Closing the dialog clears the progress so the error does not
                                // keep the screen blocked.
                                getVm().dispatch(
                                        RealityCheckStore.Actions.ClearProgress.INSTANCE);
                            }
                        }).show();
    }

    /**
     * A finished sync changes the dream counts, so the statistics are reloaded.
     */
    @Override public void onSyncConfirmed() {
        getVm().dispatch(
                RealityCheckStore.Actions.LoadStats.INSTANCE);
    }

    @Override public void clearViewCache() {
        HashMap viewCache = this.viewCache;
        if (viewCache != null)
            viewCache.clear();
    }

    @Override public void onDestroyView() {
        super.onDestroyView();
        clearViewCache();
    }

    /**
     * Resolves the store lazily on first use; later calls return the same instance.
     */
    public final RealityCheckStore getVm() {
        s.e lazy = vmLazy;
        s.t.f property =
            properties[0];
        return (RealityCheckStore) lazy.getValue();
    }

    public final void navigateToLauncher() {
        // Clear top with a new task makes the launcher the root, then this activity finishes so
        // back cannot return here.
        startActivity(new Intent(requireContext(), LauncherActivity.class)
            .addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP | Intent.FLAG_ACTIVITY_SINGLE_TOP
                    | Intent.FLAG_ACTIVITY_NEW_TASK));
        this.requireActivity().finish();
    }

    /**
     * Maps collapse ratio to alpha: 0 gives 1, 0.3 gives about 0.01.
     */
    public final float scaleForOffset(float offset) {
        return (float) -3.3 * offset + 1;
    }

    @Override public FragmentSettingsBinding createBinding(ViewGroup container) {
        FragmentSettingsBinding binding =
                FragmentSettingsBinding.inflate(x(), container, false);
        h.a(binding, "FragmentSettingsBinding.\u2026flater, container, false)");
        return binding;
    }

    /**
     * Observable fields bound to the layout; cloudState and loggedIn are flags, the others hold
     * the dream counts.
     */
    public static final class SettingsStates {
        public final p.l.l cloudState = new p.l.l();
        public final p.l.n syncState = new p.l.n();
        public final p.l.n settingsState = new p.l.n();
        public final p.l.n statisticsState = new p.l.n();
        public final p.l.l loggedIn = new p.l.l();

        public final p.l.n getSyncState() {
            return syncState;
        }

        public final p.l.n getSettingsState() {
            return settingsState;
        }

        public final p.l.n getStatisticsState() {
            return statisticsState;
        }

        public final p.l.l getCloudState() {
            return cloudState;
        }
    }
}
