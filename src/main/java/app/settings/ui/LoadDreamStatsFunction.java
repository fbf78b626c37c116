package app.settings.ui;

import fm.lucid.android.domain.model.StatsPeriod;

public final class LoadDreamStatsFunction<T, R> implements r.b.d0.g {
    public final GoogleSignInScope store;
    public final s.r.b.a getState;

    @Override
    public final r.b.o_2 apply(Object it) {
        if (it == null) {
            s.r.c.h.a("it");
            throw null;
        }

        SettingsStore.AuthRoute route = (SettingsStore.AuthRoute)this.getState.a();
        // Always asks for ALL_TIME stats; the route read from state does not change the period.
        r.b.o_2 result = this.store.realityCheckStore.getDreamStatsUseCase.invoke(StatsPeriod.ALL_TIME).e().b(AuthActions.INSTANCE).c(AuthStateMappers.loadStats);
        s.r.c.h.a(result, "getDreamStatsUseCase(Sta\u2026am stats\"))\n            }");
        return result.b(this.store.actions);
    }


    public LoadDreamStatsFunction(GoogleSignInScope store, s.r.b.a getState) {
        this.store = store;
        this.getState = getState;
    }
}
