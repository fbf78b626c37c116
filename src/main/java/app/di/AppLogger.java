package app.di;

/**
 * Koin logger that routes the container's own messages to Timber.
 */
public final class AppLogger extends x.b.c.h.c {

    public AppLogger() {
        // The 1 is a default mask, so the parent's level argument takes its default value.
        super(null, 1);
    }

    // Forwards log messages to Timber by level
    @Override
    public void a(x.b.c.h.b level, String msg) {
        if (level == null) {
            s.r.c.h.a("level");
            throw null;
        }
        if (msg == null) {
            s.r.c.h.a("msg");
            throw null;
        }
        // Levels other than DEBUG, INFO and ERROR are dropped by the default branch.
        switch (level) {
            case DEBUG:
                {
                    // Empty argument array: msg is passed as the format string with nothing to
                    // substitute.
                    Object[] args = new Object[0];
                    z.a.a.d.a(msg, args);
                    break;
                }
            case INFO:
                {
                    Object[] args = new Object[0];
                    z.a.a.d.c(msg, args);
                    break;
                }
            case ERROR:
                {
                    Object[] args = new Object[0];
                    z.a.a.d.b(msg, args);
                    break;
                }
            default:
                break;
        }
    }
}
