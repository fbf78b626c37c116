// Stand-in for the static class the shrinker merged from RxJavaPlugins, the Kotlin runtime, Koin, Play services
// Tasks and binding-collection-adapter, under the name it gave them: each library member hands on to the real call.
// It also held the app's own binding adapters and view helpers, which are written out here.
package q.g.a.a.d.r;

import android.content.ComponentCallbacks;
import android.content.Context;
import android.graphics.Rect;
import android.text.format.DateUtils;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.ObservableBoolean;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.ViewModel;
import androidx.recyclerview.widget.AsyncDifferConfig;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;

import java.util.List;

import app.base.DreamActionListener;
import app.base.DreamChipsItem;
import app.base.DreamKeyExtractor;
import app.base.StringCallback;
import app.core.binding.BindingObservable;
import app.core.binding.BindingValueGetter;
import app.dream.sync.DreamRecordingFilesKt;
import fm.lucid.android.R;
import fm.lucid.android.domain.model.Dream;
import fm.lucid.android.domain.model.VoiceRecording;
import io.reactivex.BackpressureStrategy;
import io.reactivex.Flowable;
import io.reactivex.plugins.RxJavaPlugins;
import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.functions.Function0;
import kotlin.ranges.IntRange;
import kotlin.ranges.RangesKt;
import kotlin.reflect.KClass;
import me.tatarka.bindingcollectionadapter2.BindingRecyclerViewAdapter;
import me.tatarka.bindingcollectionadapter2.BindingRecyclerViewAdapters;
import me.tatarka.bindingcollectionadapter2.ItemBinding;
import org.koin.android.ext.android.ComponentCallbackExtKt;
import org.koin.android.ext.koin.ModuleExtKt;
import org.koin.androidx.viewmodel.ext.android.LifecycleOwnerExtKt;
import org.koin.core.Koin;
import org.koin.core.context.GlobalContext;
import org.koin.core.definition.BeanDefinition;
import org.koin.core.parameter.DefinitionParameters;
import org.koin.core.qualifier.Qualifier;
import org.koin.core.scope.Scope;

public final class k {
    private k() {
    }

    public static void a(Throwable error) {
        RxJavaPlugins.onError(error);
    }

    public static <T> Lazy<T> a(Function0<? extends T> initializer) {
        return LazyKt.lazy(initializer);
    }

    public static <T> List<T> e(T element) {
        return CollectionsKt.listOf(element);
    }

    public static <T> int a(Iterable<? extends T> items, int defaultSize) {
        return CollectionsKt.collectionSizeOrDefault(items, defaultSize);
    }

    public static <T> List<T> a(Iterable<? extends Iterable<? extends T>> lists) {
        return CollectionsKt.flatten(lists);
    }

    public static IntRange f(int from, int to) {
        return RangesKt.until(from, to);
    }

    public static Koin a(ComponentCallbacks callbacks) {
        return ComponentCallbackExtKt.getKoin(callbacks);
    }

    public static Koin d() {
        return GlobalContext.get().getKoin();
    }

    public static <T extends ViewModel> T a(LifecycleOwner owner, KClass<T> type, Qualifier qualifier,
            Function0<DefinitionParameters> parameters) {
        return LifecycleOwnerExtKt.getViewModel(owner, type, qualifier, parameters);
    }

    public static Context a(Scope scope) {
        return ModuleExtKt.androidContext(scope);
    }

    public static void a(BeanDefinition<?> definition) {
        org.koin.androidx.viewmodel.dsl.ModuleExtKt.setIsViewModel(definition);
    }

    public static <T> Task<T> d(T result) {
        return Tasks.forResult(result);
    }

    public static <T> Task<T> a(Exception error) {
        return Tasks.forException(error);
    }

    /** The changes of an observable boolean, as a Flowable that starts with its current value. */
    public static Flowable<Boolean> a(ObservableBoolean observable) {
        return Flowable.create(new BindingObservable<>(observable, new BindingValueGetter(observable)),
                BackpressureStrategy.LATEST);
    }

    /** The app's own Dream.recordingFileNames() (app/dream/sync/DreamRecordingFiles.kt). */
    public static List<String> a(Dream dream) {
        return DreamRecordingFilesKt.recordingFileNames(dream);
    }

    public static <T> void a(RecyclerView recyclerView, ItemBinding<? super T> itemBinding, List<T> items,
            BindingRecyclerViewAdapter<T> adapter, BindingRecyclerViewAdapter.ItemIds<? super T> itemIds,
            BindingRecyclerViewAdapter.ViewHolderFactory viewHolderFactory, AsyncDifferConfig<T> diffConfig) {
        BindingRecyclerViewAdapters.setAdapter(recyclerView, itemBinding, items, adapter, itemIds, viewHolderFactory,
                diffConfig);
    }

    // The app's own binding adapters and view helpers.

    /** Click binding: a disabled view takes no clicks, so they reach its parent. */
    public static void a(View view, View.OnClickListener listener, boolean disabled) {
        view.setOnClickListener(disabled ? null : listener);
        view.setClickable(!disabled);
    }

    /** Item spacing binding: each item keeps the given space to its right and below it. */
    public static void a(RecyclerView recyclerView, float horizontalSpacing, float verticalSpacing) {
        for (int i = recyclerView.getItemDecorationCount() - 1; i >= 0; i--) {
            if (recyclerView.getItemDecorationAt(i) instanceof SpacingDecoration) {
                recyclerView.removeItemDecorationAt(i);
            }
        }
        recyclerView.addItemDecoration(new SpacingDecoration((int) horizontalSpacing, (int) verticalSpacing));
    }

    /** Date binding: the day and the time of a date in epoch milliseconds. */
    public static void a(TextView view, long date) {
        view.setText(DateUtils.formatDateTime(view.getContext(), date,
                DateUtils.FORMAT_SHOW_DATE | DateUtils.FORMAT_SHOW_TIME));
    }

    /** Visibility binding: gone when {@code gone} is true. */
    public static void a(View view, boolean gone) {
        view.setVisibility(gone ? View.GONE : View.VISIBLE);
    }

    /** Visibility binding: shown only when {@code visible} is true. */
    public static void b(View view, boolean visible) {
        view.setVisibility(visible ? View.VISIBLE : View.GONE);
    }

    /** Hides the soft keyboard from the window the view is in. */
    public static void a(View view) {
        InputMethodManager inputMethodManager =
                (InputMethodManager) view.getContext().getSystemService(Context.INPUT_METHOD_SERVICE);
        if (inputMethodManager != null) {
            inputMethodManager.hideSoftInputFromWindow(view.getWindowToken(), 0);
        }
    }

    /** Shows the soft keyboard for the view, which has the focus. */
    public static void b(View view) {
        InputMethodManager inputMethodManager =
                (InputMethodManager) view.getContext().getSystemService(Context.INPUT_METHOD_SERVICE);
        if (inputMethodManager != null) {
            inputMethodManager.showSoftInput(view, InputMethodManager.SHOW_IMPLICIT);
        }
    }

    /** Rating icon binding of the stat buttons and stat rows: the icon of a rating, none without one. */
    public static void a(ImageView view, Dream.Stat stat) {
        view.setImageResource(statIcon(stat));
    }

    /** Rating icon binding of the journal row. */
    public static void b(ImageView view, Dream.Stat stat) {
        view.setImageResource(statIcon(stat));
    }

    private static int statIcon(Dream.Stat stat) {
        if (stat instanceof Dream.Lucidity) {
            switch ((Dream.Lucidity) stat) {
                case NO:
                    return R.drawable.ic_lucidity_no;
                case YES:
                    return R.drawable.ic_lucidity_yes;
            }
        } else if (stat instanceof Dream.Sleep) {
            switch ((Dream.Sleep) stat) {
                case VERY_BAD:
                    return R.drawable.ic_sleep_very_bad;
                case BAD:
                    return R.drawable.ic_sleep_bad;
                case NORMAL:
                    return R.drawable.ic_sleep_normal;
                case GOOD:
                    return R.drawable.ic_sleep_good;
                case VERY_GOOD:
                    return R.drawable.ic_sleep_very_good;
            }
        } else if (stat instanceof Dream.Clarity) {
            switch ((Dream.Clarity) stat) {
                case VERY_BAD:
                    return R.drawable.ic_clarity_very_bad;
                case BAD:
                    return R.drawable.ic_clarity_bad;
                case NORMAL:
                    return R.drawable.ic_clarity_normal;
                case GOOD:
                    return R.drawable.ic_clarity_good;
                case VERY_GOOD:
                    return R.drawable.ic_clarity_very_good;
            }
        } else if (stat instanceof Dream.Mood) {
            switch ((Dream.Mood) stat) {
                case VERY_BAD:
                    return R.drawable.ic_mood_very_bad;
                case BAD:
                    return R.drawable.ic_mood_bad;
                case NORMAL:
                    return R.drawable.ic_mood_normal;
                case GOOD:
                    return R.drawable.ic_mood_good;
                case VERY_GOOD:
                    return R.drawable.ic_mood_very_good;
            }
        }
        return 0;
    }

    private static final class SpacingDecoration extends RecyclerView.ItemDecoration {
        private final int horizontalSpacing;
        private final int verticalSpacing;

        SpacingDecoration(int horizontalSpacing, int verticalSpacing) {
            this.horizontalSpacing = horizontalSpacing;
            this.verticalSpacing = verticalSpacing;
        }

        @Override
        public void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {
            outRect.set(0, 0, horizontalSpacing, verticalSpacing);
        }
    }

    /**
     * Dreams list binding: a journal row for each dream, with the listener for the row actions. The adapter is
     * optional (bit 4 of {@code defaults}) and is a chips item adapter by default. A listener that also takes tag
     * taps (the review pages and search, which open search with the tag) gets them from the row's tag badges.
     */
    public static void a(RecyclerView recyclerView, List<Dream> dreams, DreamActionListener listener,
            BindingRecyclerViewAdapter<Dream> adapter, int defaults) {
        if ((defaults & 4) != 0) {
            adapter = new DreamChipsItem(true);
        }
        ItemBinding<Dream> itemBinding = ItemBinding.<Dream>of(26, R.layout.view_journal_dream_entry)
                .bindExtra(4, listener)
                .bindExtra(2, ItemBinding.<String>of(15, R.layout.view_tag_badge)
                        .bindExtra(4, listener instanceof StringCallback ? listener : null))
                .bindExtra(3, ItemBinding.<VoiceRecording>of(5, R.layout.view_recording_badge));
        BindingRecyclerViewAdapters.setAdapter(recyclerView, itemBinding, dreams, adapter, DreamKeyExtractor.INSTANCE,
                null, null);
    }
}
