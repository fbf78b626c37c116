/*
 * Sorts throwables handed to this error consumer by type. Undeliverable exceptions and unlisted
 * types go to a.d.b with a message. I/O, socket and interrupt errors are dropped. Null-pointer,
 * argument and state errors go to the thread's uncaught exception handler.
 */
package app.access;

import io.reactivex.exceptions.UndeliverableException;
import io.reactivex.functions.Consumer;

import java.io.IOException;
import java.net.SocketException;

import z.a.a;

public final class UndeliverableErrorHandler<T> implements Consumer<Throwable> {

  public static final UndeliverableErrorHandler INSTANCE = new UndeliverableErrorHandler<>();

  @Override
  public void accept(final Throwable throwable) {
    if (throwable instanceof UndeliverableException) {
      // Passes the wrapped cause rather than the wrapper.
      a.d.b(((UndeliverableException) throwable).getCause(), "Undeliverable exception received");
    } else if (throwable instanceof IOException || throwable instanceof SocketException ||
        throwable instanceof InterruptedException) {
      // network errors and interruptions are ignored
    } else if (throwable instanceof NullPointerException || throwable instanceof IllegalArgumentException ||
        throwable instanceof IllegalStateException) {
      final Thread currentThread = Thread.currentThread();
      // These error types are handed on to the handler rather than dropped.
      currentThread.getUncaughtExceptionHandler().uncaughtException(Thread.currentThread(), throwable);
    } else {
      a.d.b(throwable, "Uncaught exception received");
    }
  }
}
