/*
 * Runs a function on the main thread after a delay, through one shared Handler on the main looper
 * that is built only on first use.
 */
package app.core;

import android.os.Handler;
import android.os.Looper;

import kotlin.Lazy;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import s.r.c.h;
import kotlin.jvm.internal.Lambda;

public final class MainThreadRunner {

  public static final MainThreadRunner instance = new MainThreadRunner();

  // Lazily created handler bound to the main looper
  public static final Lazy handler = q.g.a.a.d.r.k.a(MainHandlerFactory.instance);

  /**
   * Wraps the function in an ActionRunnable and posts it; a delay of 0 still defers it to a later
   * turn of the main looper.
   */
  public final void runDelayed(long delayMillis, Function0<Unit> toExecute) {
    if (toExecute == null) {
      h.a("toExecute");
      throw null;
    }
    ((Handler) MainThreadRunner.handler.getValue()).postDelayed(new ActionRunnable(toExecute), delayMillis);
  }

  public static final class MainHandlerFactory extends Lambda implements Function0 {

    public static final MainHandlerFactory instance = new MainHandlerFactory();

    public MainHandlerFactory() {
      super(0);
    }

    @Override public Object invoke() {
      return new Handler(Looper.getMainLooper());
    }
  }
}
