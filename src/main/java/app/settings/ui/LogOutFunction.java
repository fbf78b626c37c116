package app.settings.ui;

public final class LogOutFunction<T, R> implements r.b.d0.g {
    public final FirebaseSignInScope store;
    public final s.r.b.a getState;

    @Override public final r.b.o_2 apply(Object it) {
        if (it == null) {
            s.r.c.h.a("it");
            throw null;
        }
        SettingsStore.AuthRoute route = (SettingsStore.AuthRoute)this.getState.a();

        // On success it emits SignInSuccess; failures are mapped to ErrorAction and then passed
        // through AuthStateMappers.logOut.
        r.b.o_2 result = this.store.realityCheckStore.logOutUseCase.invoke().a(r.b.o_2.d(SettingsStore.AuthAction.SignInSuccess.INSTANCE)).c(SettingsStore.AuthAction.ErrorAction.INSTANCE).c(AuthStateMappers.logOut);
        s.r.c.h.a(result, "logOutUseCase()\n        \u2026ging out\"))\n            }");
        return result.b(this.store.actions);
    }

    public LogOutFunction(FirebaseSignInScope store, s.r.b.a getState) {
        this.store = store;
        this.getState = getState;
    }
}
