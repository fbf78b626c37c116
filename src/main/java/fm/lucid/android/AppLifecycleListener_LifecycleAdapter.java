package fm.lucid.android;

import p.p.d_2;
import p.p.g;
import p.p.l;
import p.p.q_2;

public class AppLifecycleListener_LifecycleAdapter implements d_2 {
  public final AppLifecycleListener listener;

  public AppLifecycleListener_LifecycleAdapter(AppLifecycleListener obj) {
    this.listener = obj;
  }

  @Override
  public void a(l owner, g.a event, boolean onAny, q_2 logger) {
    boolean hasLogger = logger != null;
    // Any-event callbacks are ignored because the listener only handles specific events.
    if (onAny) {
      return;
    }
    if (event == g.a.ON_CREATE) {
      // With a logger, each method runs only if the logger accepts it under call type 1, which
      // prevents a second call for the same event.
      if (!hasLogger || logger.a("onCreate", 1)) {
        this.listener.onCreate();
      }
    } else if (event == g.a.ON_START) {
      if (!hasLogger || logger.a("onStart", 1)) {
        this.listener.onStart();
      }
    } else if (event == g.a.ON_RESUME) {
      if (!hasLogger || logger.a("onResume", 1)) {
        this.listener.onResume();
      }
    } else if (event == g.a.ON_PAUSE) {
      if (!hasLogger || logger.a("onPause", 1)) {
        this.listener.onPause();
      }
    } else if (event == g.a.ON_STOP && (!hasLogger || logger.a("onStop", 1))) {
      this.listener.onStop();
    }
  }
}
