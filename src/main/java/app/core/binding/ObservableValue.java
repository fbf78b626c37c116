/*
 * ObservableField that refuses to return null on reading and skips set when given the instance it
 * already holds.
 */
package app.core.binding;

import androidx.databinding.ObservableField;

public class ObservableValue<T> extends ObservableField<T> {

  @Override
  public void set(T value) {
    // Compares by reference, so an equal but distinct object is still stored and notified.
    if (value != super.get()) {
      super.set(value);
    }
  }

  @Override
  public T get() {
    T t = super.get();
    if (t != null) {
      return t;
    }
    throw new IllegalStateException("Never null");
  }

  public ObservableValue(T value) {
    super(value);
  }
}
