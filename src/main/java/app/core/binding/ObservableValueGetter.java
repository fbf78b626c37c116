/*
 * Exposes an ObservableValue as a no-argument function whose calls return its current value,
 * throwing when its get does.
 */
package app.core.binding;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class ObservableValueGetter extends Lambda implements Function0 {

  public final ObservableValue source;

  public ObservableValueGetter(ObservableValue source) {
    super(0);
    this.source = source;
  }

  @Override public final Object invoke() {
    return source.get();
  }
}
