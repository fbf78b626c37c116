/*
 * Turns each BackupDatabase action into a stream that runs the backup use case on the effect's
 * scheduler and emits BackupDone once the backup completes.
 */
package app.launch;

import io.reactivex.Observable;
import io.reactivex.functions.Function;

import kotlin.jvm.functions.Function0;

public final class BackupMapper<T, R> implements Function {
    public final Function0 stateProvider;
    public final StartupStore.BackupEffect effect;

    @Override
    public final Object apply(Object t) {
        stateProvider.invoke();
        // onErrorReturn turns a failed backup into an Error action, so this inner stream ends
        // normally and the effect's switchMap keeps running.
        Observable startWith = this.effect.store.backupDatabaseUseCase.execute(false)
                .andThen(Observable.just(StartupStore.StartupAction.BackupDone.INSTANCE))
                .onErrorReturn(StartupStore.ErrorMapper.BACKUP_ERROR);
        return startWith.subscribeOn(this.effect.scheduler);
    }

    public BackupMapper(StartupStore.BackupEffect effect, Function0 stateProvider) {
        this.effect = effect;
        this.stateProvider = stateProvider;
    }
}
