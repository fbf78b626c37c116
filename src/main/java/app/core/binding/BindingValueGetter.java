package app.core.binding;

import p.l.l;

import s.r.c.i;

public final class BindingValueGetter extends i implements s.r.b.a {

  public final l observable;

  public BindingValueGetter(l observable) {
    super(0);
    this.observable = observable;
  }

  /**
   * Reads the field directly, so a null value is passed through.
   */
  @Override public Object a() {
    return observable.g;
  }
}
