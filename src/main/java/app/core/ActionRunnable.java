package app.core;

import s.r.c.h;

public final class ActionRunnable implements Runnable {
  public final s.r.b.a action;

  public ActionRunnable(s.r.b.a action) {
    this.action = action;
  }

  @Override
  public final void run() {
    // Runs the wrapped action; a null result fails the non-null check.
    h.a(this.action.a(), "invoke(...)");
  }
}
