package app.core.binding;

import p.l.m;

public class ObservableValue<T> extends m<T> {

  @Override
  public void a(T value) {
    // Compares references, so an equal but distinct object still notifies.
    if (value != this.g) {
      this.g = value;
      d();
    }
  }

  @Override
  public T e() {
    T t = this.g;
    if (t != null) {
      return t;
    }
    // Callers of e() require a non-null value; an unset value is an error.
    throw new IllegalStateException("Never null");
  }

  public ObservableValue(T value) {
    super(value);
  }
}
