/*
 * Builds one Koin module when the class loads and publishes it in the static field. For each use
 * case it pairs a class key with a shared factory instance as the bean's definition and declares
 * it with the Factory kind. Every request for that type therefore runs the factory again and gets
 * a new object. The nine declarations differ only in their key and factory.
 */
package app.di;

import app.dream.stats.DreamQualityChartSource;
import app.dream.stats.DreamStatsDependencies;
import app.dream.stats.DreamStatsUseCase;
import app.dream.stats.GetStatsPeriodBoundsUseCase;
import app.dream.stats.GetStatsPeriodStartTimeUseCase;
import app.usecase.dreams.DreamsByFilterUseCase;
import app.usecase.dreams.DreamsForDateUseCase;
import app.usecase.dreams.SearchDreamsUseCase;

import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Reflection;
import org.koin.core.definition.BeanDefinition;
import org.koin.core.definition.Kind;
import org.koin.core.module.Module;

// Koin module declaring the use cases of the statistics, search and review jobs.
public final class StatsModule {
    /**
     * Assigned once in the static initializer, after all nine definitions are declared, so any
     * code reading it gets the finished module.
     */
    public static final Module module;
    static {
        Module koinModule = new Module(false, false);
        // These three locals are reused for every declaration; each block overwrites all three
        // before declaring, so nothing carries over from one block to the next.
        Function2 it;
        Kind kind;
        BeanDefinition bean;
        it = GetStatsPeriodBoundsUseCaseFactory.INSTANCE;
        kind = Kind.Factory;
        // The bean is built with only the class key, which matches the lookups by class with null
        // qualifier and parameters that the factories in this package make.
        bean = new BeanDefinition<>(null, null, Reflection.getOrCreateKotlinClass(GetStatsPeriodBoundsUseCase.class));
        bean.definition = it;
        // The definition is attached before the bean is declared, so the registered bean can
        // already build its object.
        koinModule.declareDefinition(bean, q.a.a.a.a.a(bean, kind, false, false));
        it = RecordingDetailsFactory.INSTANCE;
        kind = Kind.Factory;
        bean = new BeanDefinition<>(null, null, Reflection.getOrCreateKotlinClass(GetStatsPeriodStartTimeUseCase.class));
        bean.definition = it;
        koinModule.declareDefinition(bean, q.a.a.a.a.a(bean, kind, false, false));
        it = RecordingRepositoryFactory.INSTANCE;
        kind = Kind.Factory;
        bean = new BeanDefinition<>(null, null, Reflection.getOrCreateKotlinClass(DreamStatsDependencies.class));
        bean.definition = it;
        koinModule.declareDefinition(bean, q.a.a.a.a.a(bean, kind, false, false));
        it = RecordingSessionFactory.INSTANCE;
        kind = Kind.Factory;
        bean = new BeanDefinition<>(null, null, Reflection.getOrCreateKotlinClass(DreamStatsUseCase.class));
        bean.definition = it;
        koinModule.declareDefinition(bean, q.a.a.a.a.a(bean, kind, false, false));
        it = TagEditorFactory.INSTANCE;
        kind = Kind.Factory;
        // This key is the DreamStatsUseCase class from app.usecase.dreams, a different class from
        // the app.dream.stats one imported above, so the two keys do not collide.
        bean = new BeanDefinition<>(null, null, Reflection.getOrCreateKotlinClass(app.usecase.dreams.DreamStatsUseCase.class));
        bean.definition = it;
        koinModule.declareDefinition(bean, q.a.a.a.a.a(bean, kind, false, false));
        it = DreamQualityChartSourceFactory.INSTANCE;
        kind = Kind.Factory;
        bean = new BeanDefinition<>(null, null, Reflection.getOrCreateKotlinClass(DreamQualityChartSource.class));
        bean.definition = it;
        koinModule.declareDefinition(bean, q.a.a.a.a.a(bean, kind, false, false));
        it = SearchDreamsUseCaseFactory.INSTANCE;
        kind = Kind.Factory;
        bean = new BeanDefinition<>(null, null, Reflection.getOrCreateKotlinClass(SearchDreamsUseCase.class));
        bean.definition = it;
        koinModule.declareDefinition(bean, q.a.a.a.a.a(bean, kind, false, false));
        it = RecorderFactory.INSTANCE;
        kind = Kind.Factory;
        bean = new BeanDefinition<>(null, null, Reflection.getOrCreateKotlinClass(DreamsByFilterUseCase.class));
        bean.definition = it;
        koinModule.declareDefinition(bean, q.a.a.a.a.a(bean, kind, false, false));
        it = RecordingListFactory.INSTANCE;
        kind = Kind.Factory;
        bean = new BeanDefinition<>(null, null, Reflection.getOrCreateKotlinClass(DreamsForDateUseCase.class));
        bean.definition = it;
        koinModule.declareDefinition(bean, q.a.a.a.a.a(bean, kind, false, false));
        module = koinModule;
    }
}
