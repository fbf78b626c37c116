package app.di;

import app.domain.data.OnboardingRepository;
import app.usecase.GetOnboardingShownUseCase;

/**
 * Builds GetOnboardingShownUseCase over the single OnboardingRepository, so all use cases see the
 * same onboarding state.
 */
public final class GetOnboardingShownUseCaseFactory extends s.r.c.i implements s.r.b.c {
    public static final GetOnboardingShownUseCaseFactory INSTANCE = new GetOnboardingShownUseCaseFactory();

    public GetOnboardingShownUseCaseFactory() {
        super(2);
    }

    @Override
    public Object a(Object receiver, Object params) {
        x.b.c.m.a scope = (x.b.c.m.a) receiver;
        x.b.c.j.a parameters = (x.b.c.j.a) params;
        // Either null argument raises the null-argument error naming it.
        if (scope == null) {
            s.r.c.h.a("$receiver");
            throw null;
        }
        if (parameters == null) {
            s.r.c.h.a("it");
            throw null;
        }
        return new GetOnboardingShownUseCase((OnboardingRepository) scope.a(s.r.c.n.a(OnboardingRepository.class), null, null));
    }
}
