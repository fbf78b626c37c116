package app.di;

import android.content.Context;
import app.usecase.pin.PinCodeValidationUseCase;
import app.dreams.sync.ReminderNotifier;

/**
 * Despite its name, this factory produces a ReminderNotifier from the Android context and a
 * resolved PinCodeValidationUseCase.
 */
public final class ContextFactory extends s.r.c.i implements s.r.b.c {
    public static final ContextFactory INSTANCE = new ContextFactory();

    public ContextFactory() {
        super(2);
    }

    @Override
    public Object a(Object receiver, Object params) {
        x.b.c.m.a scope = (x.b.c.m.a) receiver;
        x.b.c.j.a parameters = (x.b.c.j.a) params;
        if (scope == null) {
            s.r.c.h.a("$receiver");
            throw null;
        }
        // Parameters only gate the call; a null holder reaches the error path below.
        if (parameters != null) {
            Context context = q.g.a.a.d.r.k.a(scope);
            return new ReminderNotifier(context, (PinCodeValidationUseCase) scope.a(s.r.c.n.a(PinCodeValidationUseCase.class), null, null));
        }
        s.r.c.h.a("it");
        throw null;
    }
}
