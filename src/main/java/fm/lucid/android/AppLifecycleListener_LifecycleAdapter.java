/*
 * Routes lifecycle events to the matching AppLifecycleListener method for ON_CREATE through
 * ON_STOP; other events do nothing.
 */
package fm.lucid.android;

import androidx.lifecycle.GeneratedAdapter;
import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.MethodCallsLogger;

public class AppLifecycleListener_LifecycleAdapter implements GeneratedAdapter {
  public final AppLifecycleListener listener;

  public AppLifecycleListener_LifecycleAdapter(AppLifecycleListener obj) {
    this.listener = obj;
  }

  @Override
  public void callMethods(LifecycleOwner owner, Lifecycle.Event event, boolean onAny, MethodCallsLogger logger) {
    boolean hasLogger = logger != null;
    // The listener has no ON_ANY handler, so the any-event pass is ignored.
    if (onAny) {
      return;
    }
    if (event == Lifecycle.Event.ON_CREATE) {
      // When a logger is supplied, a handler runs only if approveCall returns true for its name;
      // with no logger each matching handler runs.
      if (!hasLogger || logger.approveCall("onCreate", 1)) {
        this.listener.onCreate();
      }
    } else if (event == Lifecycle.Event.ON_START) {
      if (!hasLogger || logger.approveCall("onStart", 1)) {
        this.listener.onStart();
      }
    } else if (event == Lifecycle.Event.ON_RESUME) {
      if (!hasLogger || logger.approveCall("onResume", 1)) {
        this.listener.onResume();
      }
    } else if (event == Lifecycle.Event.ON_PAUSE) {
      if (!hasLogger || logger.approveCall("onPause", 1)) {
        this.listener.onPause();
      }
    } else if (event == Lifecycle.Event.ON_STOP && (!hasLogger || logger.approveCall("onStop", 1))) {
      this.listener.onStop();
    }
  }
}
