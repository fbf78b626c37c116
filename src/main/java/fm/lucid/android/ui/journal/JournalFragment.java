/*
 * Binds the journal's view model state to the layout and the dream list. The list's row actions
 * become navigation to details, editing or the delete destination, each carrying the chosen dream.
 * The view model is looked up lazily and loaded once per fragment instance. The screen is tracked
 * as journal on every resume.
 */
package fm.lucid.android.ui.journal;

import android.os.Bundle;
import android.view.ViewGroup;

import androidx.fragment.app.FragmentActivity;

import app.base.BaseBindingFragment;
import app.base.DreamActionListener;
import app.databinding.JournalBinding;
import app.valbetro.viewmodel.JournalDirections;
import app.valbetro.viewmodel.ValbeTroViewModel;

import fm.lucid.android.domain.model.Dream;
import fm.lucid.android.ui.entry.reminder.DreamEntryReminderActivity;

import kotlin.Lazy;
import kotlin.jvm.internal.Reflection;

/**
 * The journal tab: the stored dreams, or a prompt to add the first one. A row's swipe menu edits,
 * deletes or opens the dream.
 */
public final class JournalFragment extends BaseBindingFragment<JournalBinding> implements DreamActionListener {

    /**
     * The view model is created on first access, not when the fragment is built.
     */
    public final Lazy vm = q.g.a.a.d.r.k.a(
            () -> q.g.a.a.d.r.k.a(this, Reflection.getOrCreateKotlinClass(ValbeTroViewModel.class), null, null));

    /**
     * Every call returns the same instance held by vm.
     */
    public final ValbeTroViewModel getViewModel() {
        return (ValbeTroViewModel) vm.getValue();
    }

    /**
     * Loading here rather than in onViewBound means a view rebuilt after returning from the back
     * stack reuses the loaded list instead of dispatching again.
     */
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The dreams stream stays subscribed in the view model, so one load keeps the list current.
        getViewModel().dispatch(ValbeTroViewModel.ValbeTroAction.LoadDreams.INSTANCE);
    }

    @Override
    public JournalBinding createBinding(ViewGroup container) {
        return JournalBinding.inflate(getLayoutInflater(), container, false);
    }

    @Override
    public void onViewBound(JournalBinding binding, Bundle savedInstanceState) {
        binding.setFragment(this);
        binding.setViewModel(getViewModel().getState());
        q.g.a.a.d.r.k.a(binding.dreamsList, getViewModel().getState().dreams, this, null, 4);
    }

    @Override
    public void onResume() {
        super.onResume();
        FragmentActivity activity = requireActivity();
        // Tracked on each resume, so returning from details or editing counts as another journal
        // view.
        getAnalytics().trackScreen(activity, "journal");
    }

    /**
     * The empty journal's link to the daily reminder setup.
     */
    public final void openReminderEntry() {
        // false asks for the variant that is not opened from the settings list.
        startActivity(DreamEntryReminderActivity.Companion.createIntent(requireContext(), false));
    }

    @Override
    public void onDreamClicked(Dream dream) {
        findNavController().navigate(JournalDirections.Companion.actionToDreamDetails(dream));
    }

    @Override
    public void onDreamEdited(Dream dream) {
        findNavController().navigate(JournalDirections.Companion.actionToDreamEditActivity(dream));
    }

    @Override
    public void onDreamDeleted(Dream dream) {
        findNavController().navigate(JournalDirections.Companion.actionToDeleteDream(dream));
    }

    @Override
    public void clearViewCache() {
    }
}
