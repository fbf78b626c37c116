/*
 * Adapts a Kotlin no-argument function to Runnable so it can be posted, invoking the function on
 * each run.
 */
package app.core;

import kotlin.jvm.functions.Function0;
import s.r.c.h;

public final class ActionRunnable implements Runnable {
  public final Function0 action;

  public ActionRunnable(Function0 action) {
    this.action = action;
  }

  @Override
  public final void run() {
    h.a(this.action.invoke(), "invoke(...)");
  }
}
