package app.auth.google;

import app.auth.google.AuthViewModel.AuthAction;

import q.g.c.j.o_2;

import r.b.p_2;

/**
 * The mode picks the failure handling: in mode 1 an o_2 failure becomes SignInRejected instead of
 * an error.
 */
public final class FirebaseSignInCallback<TResult> implements q.g.a.a.k.d_2<q.g.c.j.d_2> {
    /** 0 when the credential was linked to the current user, 1 when it was used to sign in. */
    public final int mode;
    public final Object emitter;

    @Override
    public final void a(q.g.a.a.k.h<q.g.c.j.d_2> task) {
        int i = mode;
        if (i != 0) {
            if (i != 1) {
                // Only 0 and 1 are valid modes, and any other value throws a NullPointerException.
                throw null;
            }
            r.b.g target;
            AuthAction result;
            if (task.e()) {
                p_2 p = (p_2) emitter;
                // Every emit first checks b() so that nothing is sent to an emitter that has
                // already been disposed.
                if (((r.b.e0.e.e.c.a) p).b()) {
                    return;
                }
                target = (p_2) emitter;
                result = AuthAction.OnboardingCheckResult.INSTANCE;
            } else {
                // Any failure other than o_2 is logged and emitted as an error, with a generic
                // exception when the task gives none.
                if (!(task.a() instanceof o_2)) {
                    Exception exception = task.a();
                    if (exception != null) {
                        Object[] args = new Object[0];
                        z.a.a.d.a(exception, "Failed to sign in with Google Firebase", args);
                        p_2 p = (p_2) emitter;
                        if (!((r.b.e0.e.e.c.a) p).b()) {
                            ((p_2) emitter).a(exception);
                        }
                        return;
                    }
                    p_2 p = (p_2) emitter;
                    if (!((r.b.e0.e.e.c.a) p).b()) {
                        ((p_2) emitter).a(new IllegalStateException("Failed to sign in with Google"));
                    }
                    return;
                }
                // An o_2 failure is an expected rejection and is emitted as a normal action, not
                // as an error.
                p_2 p = (p_2) emitter;
                if (((r.b.e0.e.e.c.a) p).b()) {
                    return;
                }
                target = (p_2) emitter;
                result = AuthAction.SignInRejected.INSTANCE;
            }
            target.a(result);
            return;
        }
        // Mode 0 has no rejection case, so every failure becomes an error.
        if (task.e()) {
            p_2 p = (p_2) emitter;
            if (!((r.b.e0.e.e.c.a) p).b()) {
                ((p_2) emitter).a(AuthAction.OnboardingCheckResult.INSTANCE);
            }
        } else {
            Exception exception = task.a();
            if (exception != null) {
                Object[] args = new Object[0];
                z.a.a.d.a(exception, "Failed to sign in with Google", args);
                p_2 p = (p_2) emitter;
                if (!((r.b.e0.e.e.c.a) p).b()) {
                    ((p_2) emitter).a(exception);
                }
            } else {
                p_2 p = (p_2) emitter;
                if (!((r.b.e0.e.e.c.a) p).b()) {
                    ((p_2) emitter).a(new IllegalStateException("Failed to sign in with Google"));
                }
            }
        }
    }

    public FirebaseSignInCallback(int mode, Object emitter) {
        this.mode = mode;
        this.emitter = emitter;
    }
}
