/*
 * Exposes an ObservableBoolean as a no-argument function whose calls return its current value
 * boxed as a Boolean, fit for a value provider.
 */
package app.core.binding;

import androidx.databinding.ObservableBoolean;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class BindingValueGetter extends Lambda implements Function0 {

  public final ObservableBoolean observable;

  public BindingValueGetter(ObservableBoolean observable) {
    super(0);
    this.observable = observable;
  }

  @Override public Object invoke() {
    return observable.get();
  }
}
