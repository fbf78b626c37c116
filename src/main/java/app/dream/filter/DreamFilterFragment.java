/*
 * Shows chips that filter dreams by one criterion (mood, lucidity or clarity) above a list of
 * dreams taken from the view model's state. Companion.newInstance stores the criterion as an
 * ordinal in the fragment arguments, and onViewBound reads it back. onViewBound builds one chip
 * per enum value plus a leading "all" chip, gives every listener the same chip list and the same
 * "all" chip, then binds the view model state and the recycler view. Click, edit, delete and title
 * callbacks go on to the parent fragment, or to the activity when there is no parent. The view
 * model is resolved lazily on first access.
 */
package app.dream.filter;

import android.os.Bundle;
import android.util.AttributeSet;
import android.view.ViewGroup;

import androidx.core.content.ContextCompat;
import androidx.databinding.ViewDataBinding;
import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;

import app.base.BaseBindingFragment;
import app.base.DreamActionListener;
import app.base.StringCallback;
import app.databinding.DreamFilterBinding;
import fm.lucid.android.domain.AnalyticsService;

import com.google.android.material.chip.Chip;
import com.google.android.material.chip.ChipGroup;

import fm.lucid.android.R;
import fm.lucid.android.domain.model.Dream;

import java.util.ArrayList;
import java.util.Collection;
import java.util.HashMap;

import kotlin.Lazy;
import kotlin.NoWhenBranchMatchedException;
import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.PropertyReference1Impl;
import kotlin.jvm.internal.Reflection;
import kotlin.reflect.KProperty;

public final class DreamFilterFragment extends BaseBindingFragment implements
    DreamActionListener, StringCallback {
  public static final Companion Companion = new Companion(null);
  public static final KProperty[] delegatedProperties;
  public HashMap cachedViews;
  /**
   * The Lazy runs ViewModelInjector on the first getViewModel call and returns the same instance
   * afterwards; the null qualifier and parameters mean a plain lookup by type.
   */
  public final Lazy viewModel$delegate = q.g.a.a.d.r.k.a(new ViewModelInjector(this, null, null));

  public static final class Companion {
    public final DreamFilterFragment newInstance(FilterCriteria criteria) {
      Intrinsics.checkParameterIsNotNull(criteria, "criteria");
      DreamFilterFragment dreamFilterFragment = new DreamFilterFragment();
      Bundle bundle = new Bundle();
      // Only the ordinal is stored, so the order of FilterCriteria constants is part of the
      // argument format: LUCIDITY is written as 1 and read back as values()[1].
      bundle.putInt("ARG_FILTER_CRITERIA", criteria.ordinal());
      dreamFilterFragment.setArguments(bundle);
      return dreamFilterFragment;
    }

    public Companion(DefaultConstructorMarker marker) {}
  }

  /**
   * Ordinal order matters because newInstance and onViewBound exchange criteria by position.
   */
  public enum FilterCriteria {
    MOOD, LUCIDITY, CLARITY;
  }

  @Override
  public void clearViewCache() {
    HashMap hashMap = cachedViews;
    if (hashMap != null) {
      hashMap.clear();
    }
  }

  @Override // app.base.BaseBindingFragment
  public void onViewBound(ViewDataBinding viewBinding, Bundle savedInstanceState) {
    DreamFilterBinding binding = (DreamFilterBinding) viewBinding;
    Intrinsics.checkParameterIsNotNull(binding, "binding");
    // A fragment created without newInstance has no arguments, and requireArguments then throws
    // here.
    FilterCriteria criteria = FilterCriteria.values()[requireArguments().getInt("ARG_FILTER_CRITERIA")];
    ChipGroup filters = binding.chipGroup;
    Intrinsics.checkExpressionValueIsNotNull(filters, "binding.filters");
    // index is shared by the three enum loops, but only one switch branch runs, so it starts at 0
    // for that loop.
    int index = 0;
    boolean singleSelection;
    // Only one lucidity value can be picked at a time.
    switch (criteria) {
      case LUCIDITY:
        singleSelection = true;
        break;
      case MOOD:
      case CLARITY:
        singleSelection = false;
        break;
      default:
        throw new NoWhenBranchMatchedException();
    }
    // Mood and clarity allow several chips at once; lucidity allows only one.
    filters.setSingleSelection(singleSelection);
    // The "all" chip is created before the branches because every category listener receives it.
    Chip showAllChip = new Chip(requireContext(), (AttributeSet) null, R.attr.FilterChipStyle);
    ArrayList<Chip> chips;
    switch (criteria) {
      case MOOD: {
        Dream.Mood[] moods = Dream.Mood.values();
        chips = new ArrayList<>(moods.length);
        // Each Dream.Mood value gets a label and an icon. createChip stores the enum value as the
        // chip's tag.
        for (; index < moods.length; index++) {
          Dream.Mood mood = moods[index];
          int label;
          int icon;
          switch (mood) {
            case VERY_BAD:
              label = R.string.dream_entry_mood_state_very_bad;
              icon = 2131230934;
              break;
            case BAD:
              label = R.string.dream_entry_mood_state_bad;
              icon = 2131230931;
              break;
            case NORMAL:
              label = R.string.dream_entry_mood_state_normal;
              icon = 2131230933;
              break;
            case GOOD:
              label = R.string.dream_entry_mood_state_good;
              icon = 2131230932;
              break;
            case VERY_GOOD:
              label = R.string.dream_entry_mood_state_very_good;
              icon = 2131230935;
              break;
            default:
              throw new NoWhenBranchMatchedException();
          }
          chips.add(createChip(label, Integer.valueOf(icon), mood));
        }
        for (Chip chip : chips) {
          // Every mood chip gets its own listener, but all of them share the same chips list and
          // showAllChip.
          chip.setOnCheckedChangeListener(new MoodFilterListener(chips, this, showAllChip));
        }
        break;
      }
      case LUCIDITY: {
        Dream.Lucidity[] lucidities = Dream.Lucidity.values();
        chips = new ArrayList<>(lucidities.length);
        for (; index < lucidities.length; index++) {
          Dream.Lucidity lucidity = lucidities[index];
          int label;
          switch (lucidity) {
            case YES:
              label = R.string.dream_entry_lucidity_state_lucid;
              break;
            case NO:
              label = R.string.dream_entry_lucidity_state_not_lucid;
              break;
            default:
              throw new NoWhenBranchMatchedException();
          }
          // Lucidity chips are built with a null icon, so createChip hides the icon slot.
          chips.add(createChip(label, null, lucidity));
        }
        for (Chip chip : chips) {
          chip.setOnCheckedChangeListener(new LucidityFilterListener(chips, this, showAllChip));
        }
        break;
      }
      case CLARITY: {
        Dream.Clarity[] clarities = Dream.Clarity.values();
        chips = new ArrayList<>(clarities.length);
        for (; index < clarities.length; index++) {
          Dream.Clarity clarity = clarities[index];
          int label;
          int icon;
          switch (clarity) {
            case VERY_BAD:
              label = R.string.dream_entry_clarity_state_very_bad;
              icon = 2131230907;
              break;
            case BAD:
              label = R.string.dream_entry_clarity_state_bad;
              icon = 2131230904;
              break;
            case NORMAL:
              label = R.string.dream_entry_clarity_state_normal;
              icon = 2131230906;
              break;
            case GOOD:
              label = R.string.dream_entry_clarity_state_good;
              icon = 2131230905;
              break;
            case VERY_GOOD:
              label = R.string.dream_entry_clarity_state_very_good;
              icon = 2131230908;
              break;
            default:
              throw new NoWhenBranchMatchedException();
          }
          chips.add(createChip(label, Integer.valueOf(icon), clarity));
        }
        for (Chip chip : chips) {
          chip.setOnCheckedChangeListener(new ClarityFilterListener(chips, this, showAllChip));
        }
        break;
      }
      default:
        throw new NoWhenBranchMatchedException();
    }
    showAllChip.setText(R.string.general_all);
    // AllChipListener is given only the category chips, not the "all" chip itself.
    showAllChip.setOnCheckedChangeListener(new AllChipListener(this, chips));
    Collection<Chip> showAll = q.g.a.a.d.r.k.e(showAllChip);
    Intrinsics.checkParameterIsNotNull(showAll, "$this$plus");
    // The "all" chip comes first, followed by the category chips; for mood that is 1 + 5 = 6
    // chips, and the capacity is sized to match.
    ArrayList<Chip> allChips = new ArrayList<>(showAll.size() + chips.size());
    allChips.addAll(showAll);
    allChips.addAll(chips);
    for (Chip chip : allChips) {
      binding.chipGroup.addView(chip);
    }
    // This runs after the "all" chip's listener is set and the chips are in the group. Checking
    // the chip fires AllChipListener, which unchecks every category chip and sets Filter.Nothing
    // as the starting filter.
    showAllChip.setChecked(true);
    // The layout binds to the view model's state object, and this fragment serves as its handler.
    binding.setViewModel(getViewModel().getState());
    binding.setHandler(this);
    RecyclerView recyclerView = binding.recyclerView;
    Intrinsics.checkExpressionValueIsNotNull(recyclerView, "binding.dreams");
    q.g.a.a.d.r.k.a(recyclerView, getViewModel().getState().dreams, this, null, 4);
  }

  /**
   * Static accessor that AllChipListener uses to reach the fragment's view model.
   */
  public static final DreamFilterViewModel2 viewModelOf(DreamFilterFragment dreamFilterFragment) {
    return dreamFilterFragment.getViewModel();
  }

  @Override
  public void onResume() {
    super.onResume();
    AnalyticsService analytics = getAnalytics();
    FragmentActivity activity = requireActivity();
    Intrinsics.checkExpressionValueIsNotNull(activity, "requireActivity()");
    // Records a screen view under "filter" each time the fragment resumes, not only on first
    // display.
    analytics.trackScreen(activity, "filter");
  }

  @Override // app.base.BaseBindingFragment
  public ViewDataBinding createBinding(ViewGroup container) {
    // attachToParent is false because the fragment system adds the returned root view to the
    // container itself.
    DreamFilterBinding binding = DreamFilterBinding.inflate(getLayoutInflater(), container, false);
    Intrinsics.checkExpressionValueIsNotNull(binding, "FragmentDreamFilterBindi\u2026flater, container, false)");
    return binding;
  }

  @Override // app.base.DreamActionListener
  public void onDreamClicked(Dream dream) {
    Intrinsics.checkParameterIsNotNull(dream, "dream");
    // The parent fragment takes precedence over the activity. If neither implements
    // DreamActionListener, a ClassCastException is thrown that names the object that was checked,
    // or "null" when there is no activity. onTitleChanged, onDreamDeleted and onDreamEdited repeat
    // this lookup for their own interfaces.
    Object parent = getParentFragment();
    if (parent == null) {
      parent = getActivity();
    }
    DreamActionListener listener = (DreamActionListener) (!(parent instanceof DreamActionListener) ? null : parent);
    if (listener == null) {
      throw new ClassCastException(parent + " must implement " + DreamActionListener.class);
    } else {
      listener.onDreamClicked(dream);
    }
  }

  @Override // app.base.StringCallback
  public void onTitleChanged(String tag) {
    Intrinsics.checkParameterIsNotNull(tag, "tag");
    Object parent = getParentFragment();
    if (parent == null) {
      parent = getActivity();
    }
    StringCallback callback = (StringCallback) (!(parent instanceof StringCallback) ? null : parent);
    if (callback == null) {
      throw new ClassCastException(parent + " must implement " + StringCallback.class);
    } else {
      callback.onTitleChanged(tag);
    }
  }

  @Override // app.base.DreamActionListener
  public void onDreamDeleted(Dream dream) {
    Intrinsics.checkParameterIsNotNull(dream, "dream");
    Object parent = getParentFragment();
    if (parent == null) {
      parent = getActivity();
    }
    DreamActionListener listener = (DreamActionListener) (!(parent instanceof DreamActionListener) ? null : parent);
    if (listener == null) {
      throw new ClassCastException(parent + " must implement " + DreamActionListener.class);
    } else {
      listener.onDreamDeleted(dream);
    }
  }

  @Override // app.base.DreamActionListener
  public void onDreamEdited(Dream dream) {
    Intrinsics.checkParameterIsNotNull(dream, "dream");
    Object parent = getParentFragment();
    if (parent == null) {
      parent = getActivity();
    }
    DreamActionListener listener = (DreamActionListener) (!(parent instanceof DreamActionListener) ? null : parent);
    if (listener == null) {
      throw new ClassCastException(parent + " must implement " + DreamActionListener.class);
    } else {
      listener.onDreamEdited(dream);
    }
  }

  static {
    // Builds the property reference that delegatedProperties[0] holds for the Lazy-backed view
    // model property.
    PropertyReference1Impl propertyReference = new PropertyReference1Impl(
        Reflection.getOrCreateKotlinClass(DreamFilterFragment.class), "vm",
        "getVm()Lfm/lucid/android/ui/search/DreamFilterViewModel;");
    Reflection.property1(propertyReference);
    delegatedProperties = new KProperty[]{propertyReference};
  }

  /**
   * The result comes from the Lazy alone. The property read from delegatedProperties is fetched
   * but not used.
   */
  public final DreamFilterViewModel2 getViewModel() {
    Lazy lazy = viewModel$delegate;
    KProperty property = delegatedProperties[0];
    return (DreamFilterViewModel2) lazy.getValue();
  }

  @Override
  public void onDestroyView() {
    super.onDestroyView();
    // The view cache is cleared after super.onDestroyView so cached views do not outlive the
    // destroyed view hierarchy.
    clearViewCache();
  }

  /**
   * Builds a chip in the same FilterChipStyle as the "all" chip. It shows the label, adds an icon
   * only when iconRes is not null, and stores tag as the chip's tag.
   */
  public final Chip createChip(int label, Integer iconRes, Dream.Stat tag) {
    Chip chip = new Chip(requireContext(), (AttributeSet) null, R.attr.FilterChipStyle);
    chip.setText(label);
    if (iconRes != null) {
      int iconResId = iconRes;
      chip.setChipIcon(ContextCompat.getDrawable(requireContext(), iconResId));
    }

    // Icon visibility follows iconRes, so a chip built without an icon, such as a lucidity chip,
    // shows none.
    chip.setChipIconVisible(iconRes != null);
    chip.setTag(tag);
    return chip;
  }
}
