package app.core;

import android.os.Handler;
import android.os.Looper;

import s.e;
import s.m;
import s.r.c.h;
import s.r.c.i;

public final class MainThreadRunner {

  public static final MainThreadRunner instance = new MainThreadRunner();

  // Lazily created handler bound to the main looper
  public static final e handler = q.g.a.a.d.r.k.a(MainHandlerFactory.instance);

  /**
   * Posts to the main looper, so the action runs on the main thread after at least delayMillis,
   * whatever thread calls this.
   */
  public final void runDelayed(long delayMillis, s.r.b.a<m> toExecute) {
    if (toExecute == null) {
      h.a("toExecute");
      throw null;
    }
    ((Handler) MainThreadRunner.handler.getValue()).postDelayed(new ActionRunnable(toExecute), delayMillis);
  }

  public static final class MainHandlerFactory extends i implements s.r.b.a {

    public static final MainHandlerFactory instance = new MainHandlerFactory();

    public MainHandlerFactory() {
      super(0);
    }

    @Override public Object a() {
      return new Handler(Looper.getMainLooper());
    }
  }
}
