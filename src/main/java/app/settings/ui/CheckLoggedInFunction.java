package app.settings.ui;

public final class CheckLoggedInFunction<T, R> implements r.b.d0.g {
    public final OnboardingCheckScope store;
    public final s.r.b.a getState;
    @Override
    public final r.b.o_2 apply(Object it) {
        if (it == null) {
            s.r.c.h.a("it");
            throw null;
        }

        SettingsStore.AuthRoute route = (SettingsStore.AuthRoute)this.getState.a();
        r.b.o_2 result = this.store.realityCheckStore.isLoggedInUseCase.invoke().e().b(AuthState.INSTANCE).c(SettingsStore.AuthAction.ErrorAction.INSTANCE).c(AuthStateMappers.checkLoggedIn);
        s.r.c.h.a(result, "isLoggedInUseCase()\n    \u2026ogged in\"))\n            }");
        // The resulting actions are merged with, or followed by, the scope's action stream through
        // b.
        return result.b(this.store.actions);
    }

    public CheckLoggedInFunction(OnboardingCheckScope store, s.r.b.a getState) {
        this.store = store;
        this.getState = getState;
    }
}
