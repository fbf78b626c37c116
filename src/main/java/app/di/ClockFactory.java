package app.di;

import app.pin.PinController;

/**
 * Dependency injection definition
 *
 * Creates a PinController
 */
public final class ClockFactory extends s.r.c.i implements s.r.b.c {
    /**
     * Stateless shared instance.
     */
    public static final ClockFactory INSTANCE = new ClockFactory();

    public ClockFactory() {
        super(2);
    }

    @Override
    public Object a(Object receiver, Object parameters) {
        // Both arguments are null-checked even though neither is used to build the result.
        if (((x.b.c.m.a) receiver) == null) {
            s.r.c.h.a("$receiver");
            throw null;
        } else if (((x.b.c.j.a) parameters) != null) {
            // The PinController is built with no dependencies, so nothing is resolved from the
            // scope.
            return new PinController(  );
        } else {
            s.r.c.h.a("it");
            throw null;
        }
    }
}
