package app.di;

import app.domain.data.OnboardingRepository;
import app.usecase.OnboardingUseCase;

/**
 * Builds an OnboardingUseCase over the single OnboardingRepository; a fresh use case per request,
 * shared repository.
 */
public final class OnboardingUseCaseFactory extends s.r.c.i implements s.r.b.c {
    public static final OnboardingUseCaseFactory INSTANCE = new OnboardingUseCaseFactory();

    public OnboardingUseCaseFactory() {
        super(2);
    }

    @Override
    public Object a(Object receiver, Object params) {
        x.b.c.m.a scope = (x.b.c.m.a) receiver;
        x.b.c.j.a parameters = (x.b.c.j.a) params;
        // A null scope or parameter holder raises the null-argument error.
        if (scope == null) {
            s.r.c.h.a("$receiver");
            throw null;
        }
        if (parameters == null) {
            s.r.c.h.a("it");
            throw null;
        }
        return new OnboardingUseCase((OnboardingRepository) scope.a(s.r.c.n.a(OnboardingRepository.class), null, null));
    }
}
