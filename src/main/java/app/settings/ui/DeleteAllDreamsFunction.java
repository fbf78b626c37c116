package app.settings.ui;

import app.backup.pending.BackupPendingStore;
import app.dream.query.mapper.DreamRepository;
import app.usecase.DeleteAllDreamsUseCase;

public final class DeleteAllDreamsFunction<T, R> implements r.b.d0.g {
    public final ProviderSignInScope store;
    public final s.r.b.a getState;

    @Override public final r.b.o_2 apply(Object it) {
        if (it == null) {
            s.r.c.h.a("it");
            throw null;
        }
        SettingsStore.AuthRoute route = (SettingsStore.AuthRoute)this.getState.a();

        final DeleteAllDreamsUseCase deleteAllDreamsUseCase =
                store.realityCheckStore.deleteAllDreamsUseCase;
        // The use case's fields are cast to concrete types; another implementation would throw
        // ClassCastException.
        final DreamRepository repository =
                (DreamRepository)deleteAllDreamsUseCase.dreamRepository;
        final BackupPendingStore backupPendingStore =
                (BackupPendingStore)deleteAllDreamsUseCase.backupPendingStore;

        // Order matters: the repository is cleared first, then pending backups, and only then
        // MainRouteAction is emitted, so a failed step stops the route change and goes to
        // ErrorAction instead.
        final r.b.o_2 result = repository.deleteAll()
                .a(backupPendingStore.clearStorage()).a(r.b.o_2.d(SettingsStore.AuthAction.MainRouteAction.INSTANCE))
                .c(SettingsStore.AuthAction.ErrorAction.INSTANCE)
                .c(AuthStateMappers.deleteDreams);

        s.r.c.h.a(result, "deleteAllDreamsUseCase()\u2026g dreams\"))\n            }");
        return result.b(this.store.actions);
    }
    public DeleteAllDreamsFunction(ProviderSignInScope store, s.r.b.a getState) {
        this.store = store;
        this.getState = getState;
    }
}
