/*
 * Runs the settings screen: a RecyclerView of settings entries plus header statistics bound to
 * observable fields, all fed by a RealityCheckStore. onCreate builds the adapter, subscribes to
 * the store state and asks it to check the login. Each state emission either sends the user to the
 * launcher, or shows any error, refreshes SettingsStates and rebuilds the ten-entry list.
 * onBindingCreated needs that adapter; it wires the list, divider, app-bar fade and opens a
 * setting named in the arguments. openSettings turns a tapped id into an intent, in-app navigation
 * or dialog.
 */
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

import androidx.databinding.ObservableBoolean;
import androidx.databinding.ObservableInt;
import androidx.navigation.NavController;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.dialog.MaterialAlertDialogBuilder;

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

import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Consumer;

import kotlin.Lazy;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.PropertyReference1Impl;
import kotlin.reflect.KProperty;

import s.r.c.h;
import s.r.c.n;

import unnamed.SettingsDialogClickListener;

public final class SettingsFragment
        extends BaseBindingFragment<FragmentSettingsBinding>
        implements SyncDialogListener {

    /**
     * Holds the single KProperty for vm; getVm reads element 0.
     */
    public static final KProperty[] properties;
    static {
        PropertyReference1Impl vmProperty =
                new PropertyReference1Impl(
                        n.a(SettingsFragment.class),
                        "vm",
                        "getVm()Lfm/lucid/android/ui/settings/SettingsViewModel;");
        n.a.a(vmProperty);
        properties =
                new KProperty[] {
                        vmProperty
                };
    }

    public SettingsAdapter adapter;
    public HashMap viewCache;
    /**
     * Holds the store that getVm casts to RealityCheckStore, built from a
     * SettingsViewModelProvider with this fragment as owner and no qualifier or parameters.
     */
    public final Lazy vmLazy = q.g.a.a.d.r.k.a(new SettingsViewModelProvider(this, null, null));
    /**
     * Shared state: the store subscriber writes it, the layout binding reads it, and openSettings
     * checks cloudState and loggedIn.
     */
    public final SettingsStates states =
            new SettingsStates();

    /**
     * Called for adapter taps and for a setting passed in the arguments; each id either acts and
     * returns inside its case, or sets the locals for the shared web navigation at the end.
     */
    public final void openSettings(Settings.SettingsId id) {
        // cloudState mirrors the store's progress flag, so every tap is ignored while that flag is
        // set.
        if (states.cloudState.get())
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
                    // The store app's market URI is tried first; only an ActivityNotFoundException
                    // falls back to the web URL.
                    Intent intent = new Intent("android.intent.action.VIEW",
                            Uri.parse("market://details?id=" + context.getPackageName()));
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
                // Without an activity that handles SENDTO mailto, the tap does nothing instead of
                // letting startActivity throw ActivityNotFoundException.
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
                        DreamEntryReminderActivity.Companion;
                Context requireContext = requireContext();
                h.a(requireContext, "requireContext()");
                startActivity(
                        dreamEntryReminderNavigator.createIntent(
                                requireContext, true));
                return;
            case REALITY_CHECK:
                // Reality check is an in-app navigation action with no arguments or options.
                findNavController().navigate(R.id.action_settings_to_reality_check, null, null);
                return;
            case SECURITY:
                SecuritySettingsActivity.Companion companion2 = SecuritySettingsActivity.companion;
                Context requireContext2 = requireContext();
                h.a(requireContext2, "requireContext()");
                startActivity(companion2.createIntent(requireContext2));
                return;
            case CLOUD:
                // The entry depends on login: logged in opens the sync dialog in the child
                // fragment manager (this fragment is its SyncDialogListener), otherwise a prompt
                // offers to log in.
                if (states.loggedIn.get()) {
                    SyncAllDreamsDialog.Companion.newInstance().show(getChildFragmentManager(), null);
                } else {
                    MaterialAlertDialogBuilder builder = new MaterialAlertDialogBuilder(requireContext());
                    builder.setMessage(R.string.settings_login_for_sync_alert);
                    builder.setNegativeButton(R.string.button_cancel, null)
                            .setPositiveButton(R.string.settings_login, new LogOutDialogListener(this))
                            .show();
                }
                return;
            case LOG_OUT: {
                // When logged out, this entry is labelled as login and dispatches LogOutRequest
                // without a dialog; the subscriber moves to the launcher once a state reports
                // loggedOut.
                if (!states.loggedIn.get()) {
                    getVm().dispatch(RealityCheckStore.Action.LogOutRequest.INSTANCE);
                    return;
                }
                MaterialAlertDialogBuilder builder = new MaterialAlertDialogBuilder(requireContext());
                String prompt = getString(R.string.sync_delete_dreams_prompt);
                builder.setMessage(prompt);
                androidx.appcompat.app.AlertDialog.Builder dialogBuilder = builder
                        .setPositiveButton(R.string.sync_button_yes, new SettingsDialogClickListener(0, this))
                        .setNegativeButton(R.string.sync_button_no, new SettingsDialogClickListener(1, this));
                // Neutral cancel button without a listener
                // Sets a neutral button label with no listener, so tapping it only dismisses the
                // dialog.
                dialogBuilder.setNeutralButton(R.string.sync_button_cancel, null);
                dialogBuilder.show();
                return;
            }
            // Any other id has no action.
            default:
                return;
        }
        // Reached only from the three web-page cases, which set all four locals; e.g.
        // PRIVACY_POLICY navigates to the web destination with the privacy policy URL string.
        h.a(url, source);
        findNavController.navigate(companion.actionSettingsToWeb(url));
    }

    @Override public void onResume() {
        super.onResume();
        getAnalytics().trackScreen(requireActivity(), "search");
    }

    @Override public void onStart() {
        super.onStart();
        // Statistics are reloaded every time the fragment starts, so counts refresh after
        // returning from other screens.
        getVm().dispatch(
                RealityCheckStore.Action.LoadStatsRequest.INSTANCE);
    }

    /**
     * Depends on onCreate having set the adapter; a null adapter or a missing decoration drawable
     * skips all setup and ends at the final throw null.
     */
    @Override public void onBindingCreated(final FragmentSettingsBinding binding, Bundle bundle) {
        if (binding == null)
            h.a("binding");

        RecyclerView recyclerView = binding.settingsRecycler;
        SettingsAdapter adapter = this.adapter;
        if (adapter != null) {
            recyclerView.setAdapter(adapter);
            requireContext();
            // Orientation 1 is vertical, not reversed.
            recyclerView.setLayoutManager(new LinearLayoutManager(requireContext(), 1, false));
            Drawable drawable = p.i.e.a.c(requireContext(), R.drawable.settings_decoration);
            if (drawable != null) {
                h.a(drawable, "ContextCompat.getDrawabl…le.settings_decoration)!!");
                ActivityResultFilter filter = ActivityResultFilter.INSTANCE;
                // The divider receives the shared predicate, which yields false only when its
                // second number is -1.
                recyclerView.addItemDecoration(new DividerDecoration(drawable, filter));
                // Binding the observable fields lets later store updates refresh the header
                // without further calls here.
                binding.setStatistics(states);
                // Fade the statistics out while the app bar collapses
                binding.appBar.addOnOffsetChangedListener(new AppBarLayout.OnOffsetChangedListener() {
                    @Override public final void onOffsetChanged(AppBarLayout layout, int verticalOffset) {
                        LinearLayout appBar = binding.appBar;
                        h.a(appBar, "binding.appbar");
                        // verticalOffset is 0 when the bar is fully expanded and negative as it
                        // collapses; e.g. a 200 px bar at offset -40 gives ratio 0.2.
                        float ratio = (float) -verticalOffset / appBar.getHeight();
                        // Up to 0.3 the alpha falls linearly (0.2 gives 0.34, 0.3 gives 0.01);
                        // past that it is pinned at 0 so it never goes negative.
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
                // Arguments may name a setting to open at once; clearing them first stops a
                // recreated view from opening it again.
                if (getArguments() != null) {
                    SettingsFragmentArgs.Companion companion = SettingsFragmentArgs.Companion;
                    Bundle requireArguments = requireArguments();
                    h.a(requireArguments, "requireArguments()");
                    Settings.SettingsId setting =
                            companion.fromBundle2(requireArguments).setting;
                    if (setting != null) {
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
        // Reached only when the adapter or the drawable is null.
        throw null;
    }

    @Override public void onCreate(Bundle bundle) {
        super.onCreate(bundle);

        // Adapter callback for a tapped entry; it forwards the id to openSettings, and a null id
        // ends at throw null.
        final class SettingsSelectionHandler extends Lambda implements Function1 {
            @Override public Object invoke(Object value) {
                Settings.SettingsId id = (Settings.SettingsId) value;
                if (id != null) {
                    openSettings(id);
                    return Unit.INSTANCE;
                } else
                    h.a("it");
                throw null;
            }

            public SettingsSelectionHandler() {
                super(1);
            }
        }

        // The adapter is built here because a fragment's onCreate runs before its view, and
        // onBindingCreated requires it.
        adapter = new SettingsAdapter(new SettingsSelectionHandler());
        Disposable disposable =
                BaseStore.state$default(getVm(), null, 1, null).subscribe(
                        new Consumer() {
                            @Override public void accept(Object state) {
                                RealityCheckStore.RealityCheckState realityCheckState =
                                        (RealityCheckStore.RealityCheckState) state;
                                // A logged-out state wins: the app returns to the launcher and no
                                // error or list update is applied.
                                if (realityCheckState.loggedOut) {
                                    navigateToLauncher();
                                } else {
                                    // Every emission that carries an error opens another dialog; a
                                    // null message is shown as an empty string.
                                    if (realityCheckState.getError() != null) {
                                        String message = realityCheckState.getError().getMessage();
                                        if (message == null)
                                            message = "";
                                        showErrorDialog(message);
                                    }
                                    SettingsStates states = SettingsFragment.this.states;
                                        // Getter names differ from the fields: progress goes to
                                        // cloudState, totalDreamCount to journalEntries,
                                        // lucidDreamCount to lucidDreams and longestStreak to
                                        // longestStreak.
                                        states.loggedIn.set(realityCheckState.isAuthorised());
                                        states.getCloudState().set(realityCheckState.progress);
                                        states.getSyncState().set(realityCheckState.totalDreamCount);
                                        states.getSettingsState().set(realityCheckState.lucidDreamCount);
                                        states.getStatisticsState().set(realityCheckState.longestStreak);
                                    SettingsAdapter adapter =
                                            SettingsFragment.this.adapter;
                                        if (adapter != null) {
                                            // The whole list is rebuilt on each state so the last
                                            // entry's label follows isAuthorised (log out when
                                            // authorised, log in otherwise).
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
                                            // The list is replaced wholesale, so every row is
                                            // redrawn.
                                            adapter.notifyDataSetChanged();
                                        } else {
                                            h.b("adapter");
                                            throw null;
                                        }
                                }
                            }
                        });
        h.a(disposable, "vm.state()\n            .\u2026          }\n            }");
        untilDestroy(disposable);
        // Dispatched after subscribing, so the subscriber is already in place for the state that
        // results.
        getVm().dispatch(
                RealityCheckStore.Action.CheckLoggedInRequest.INSTANCE);
    }

    /**
     * Only the Close button dispatches ClearProgress; dismissing the dialog any other way leaves
     * the store's error and progress as they were.
     */
    public final void showErrorDialog(String message) {
        new AlertDialog.Builder(requireContext())
                .setMessage(message)
                .setNegativeButton(
                        R.string.button_close,
                        new DialogInterface.OnClickListener() {
                            @Override
                            public final void onClick(DialogInterface dialog, int which) {
                                getVm().dispatch(
                                        RealityCheckStore.Action.ClearProgress.INSTANCE);
                            }
                        }).show();
    }

    /**
     * Sync dialog callback; reloads statistics so the header reflects the sync.
     */
    @Override public void onSyncConfirmed() {
        getVm().dispatch(
                RealityCheckStore.Action.LoadStatsRequest.INSTANCE);
    }

    /**
     * The cache may never have been created, hence the null check.
     */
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
     * Lazy builds the store on the first call and returns the same instance afterwards, so the
     * subscriber, dialogs and taps all share it.
     */
    public final RealityCheckStore getVm() {
        Lazy lazy = vmLazy;
        KProperty property =
            properties[0];
        return (RealityCheckStore) lazy.getValue();
    }

    /**
     * The settings store of the given screen, for the dialog listeners.
     */
    public static final RealityCheckStore getViewModel(SettingsFragment fragment) {
        return fragment.getVm();
    }

    /**
     * Signs out; the logged-out state then restarts the app at the launcher, where signing in
     * begins.
     */
    public static final void logOutFor(SettingsFragment fragment) {
        fragment.getVm().dispatch(RealityCheckStore.Action.LogOutRequest.INSTANCE);
    }

    /**
     * CLEAR_TOP with SINGLE_TOP reuses an existing launcher and drops the activities above it;
     * finishing the host activity keeps settings from staying in the back stack.
     */
    public final void navigateToLauncher() {
        startActivity(new Intent(requireContext(), LauncherActivity.class)
            .addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP | Intent.FLAG_ACTIVITY_SINGLE_TOP
                    | Intent.FLAG_ACTIVITY_NEW_TASK));
        this.requireActivity().finish();
    }

    /**
     * Linear fade: 1 at offset 0, about 0.67 at 0.1 and close to 0 near 0.303, where the caller
     * switches to a fixed 0.
     */
    public final float scaleForOffset(float offset) {
        return (float) -3.3 * offset + 1;
    }

    /**
     * The view is not attached to the container here; the fragment attaches it later.
     */
    @Override public FragmentSettingsBinding createBinding(ViewGroup container) {
        FragmentSettingsBinding binding =
                FragmentSettingsBinding.inflate(getLayoutInflater(), container, false);
        h.a(binding, "FragmentSettingsBinding.\u2026flater, container, false)");
        return binding;
    }

    /**
     * Observable fields read by the layout binding; the getters return journalEntries,
     * lucidDreams, longestStreak and cloudState under other names.
     */
    public static final class SettingsStates {
        /**
         * True while the store reports progress; openSettings ignores taps while it is set.
         */
        public final ObservableBoolean cloudState = new ObservableBoolean();
        public final ObservableInt journalEntries = new ObservableInt();
        public final ObservableInt lucidDreams = new ObservableInt();
        public final ObservableInt longestStreak = new ObservableInt();
        public final ObservableBoolean loggedIn = new ObservableBoolean();

        public final ObservableInt getSyncState() {
            return journalEntries;
        }

        public final ObservableInt getSettingsState() {
            return lucidDreams;
        }

        public final ObservableInt getStatisticsState() {
            return longestStreak;
        }

        public final ObservableBoolean getCloudState() {
            return cloudState;
        }
    }
}
