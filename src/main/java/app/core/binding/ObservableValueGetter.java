package app.core.binding;

import s.r.c.i;

public final class ObservableValueGetter extends i implements s.r.b.a {

  public final ObservableValue source;

  public ObservableValueGetter(ObservableValue source) {
    super(0);
    this.source = source;
  }

  /**
   * Reads through e(), so an empty source throws instead of returning null.
   */
  @Override public final Object a() {
    return source.e();
  }
}
