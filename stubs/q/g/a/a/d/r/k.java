// Stand-in for the static class the shrinker merged from RxJavaPlugins, the Kotlin runtime, Koin and Play services
// Tasks, under the name it gave them: each library member hands on to the real call.
package q.g.a.a.d.r;

import android.content.ComponentCallbacks;
import android.content.Context;

import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.ViewModel;

import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;

import java.util.List;

import app.dream.sync.DreamRecordingFilesKt;
import fm.lucid.android.domain.model.Dream;

import io.reactivex.plugins.RxJavaPlugins;
import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.functions.Function0;
import kotlin.ranges.IntRange;
import kotlin.ranges.RangesKt;
import kotlin.reflect.KClass;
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

    /** The app's own Dream.recordingFileNames() (app/dream/sync/DreamRecordingFiles.kt). */
    public static List<String> a(Dream dream) {
        return DreamRecordingFilesKt.recordingFileNames(dream);
    }
}
