/*
 * Adapts Koin's logging interface to the app's own log calls. Each of the levels DEBUG, INFO and
 * ERROR is sent to a different method on z.a.a.d, and any other level is dropped without output.
 */
package app.di;

import org.koin.core.logger.Level;
import org.koin.core.logger.Logger;

public final class AppLogger extends Logger {

    public AppLogger() {
        // No argument, so the parent's level takes its default value.
        super();
    }

    // Forwards log messages to Timber by level
    @Override
    public void log(Level level, String msg) {
        // A null level or message ends the call: s.r.c.h.a gets the parameter name, then `throw
        // null` raises a NullPointerException. Nothing is logged in that case.
        if (level == null) {
            s.r.c.h.a("level");
            throw null;
        }
        if (msg == null) {
            s.r.c.h.a("msg");
            throw null;
        }
        switch (level) {
            case DEBUG:
                {
                    // An empty argument array goes with msg, so no extra values travel with the
                    // text.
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
            // Any other Level value logs nothing.
            default:
                break;
        }
    }
}
