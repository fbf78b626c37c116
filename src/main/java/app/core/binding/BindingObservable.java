package app.core.binding;

import r.b.i;
import r.b.j;

import s.r.c.h;

public final class BindingObservable<T> implements j<T> {

  public final p.l.a lifecycle;
  public final s.r.b.a valueProvider;

  public BindingObservable(p.l.a lifecycle, s.r.b.a valueProvider) {
    this.lifecycle = lifecycle;
    this.valueProvider = valueProvider;
  }

  @Override
  public final void a(i<T> emitter) {
    if (emitter == null) {
      h.a("it");
      throw null;
    }
    p.l.j.a listener = new p.l.j.a() {
      @Override
      public void a(p.l.j dataBindingObservable, int propertyId) {
        if (dataBindingObservable != null) {
          emitter.a((T) valueProvider.a());
        } else {
          h.a("dataBindingObservable");
          throw null;
        }
      }
    };
    // Emits the current value at once, then again on every property change.
    emitter.a((T) valueProvider.a());
    lifecycle.a(listener);
    // The disposable does nothing, so disposing the stream leaves the listener registered.
    r.b.d0.d_2 disposable = new r.b.d0.d_2() {};
    ((r.b.e0.e.b.c.a) emitter).a(new r.b.e0.a.a(disposable));
  }
}
