/*
 * A no-argument function that resolves DreamFilterViewModel2 from the Koin root scope reached
 * through the given component, passing along the optional qualifier and parameters.
 * DreamFilterFragment wraps it in a Lazy, so the lookup runs only on first use.
 */
package app.dream.filter;

import android.content.ComponentCallbacks;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;

import org.koin.core.qualifier.Qualifier;

public final class ViewModelInjector extends Lambda<DreamFilterViewModel2> implements Function0<DreamFilterViewModel2> {
  public final ComponentCallbacks callbacks;
  public final Qualifier qualifier;
  public final Function0 parameters;

  @Override
  public final DreamFilterViewModel2 invoke() {
    ComponentCallbacks componentCallbacks = callbacks;
    Qualifier qualifier = this.qualifier;
    Function0 parameters = this.parameters;
    return (DreamFilterViewModel2) q.g.a.a.d.r.k.a(componentCallbacks).getRootScope()
        .get(Reflection.getOrCreateKotlinClass(DreamFilterViewModel2.class), qualifier, parameters);
  }

  public ViewModelInjector(ComponentCallbacks componentCallbacks, Qualifier qualifier,
                           Function0 parameters) {
    // super(0) records that the function takes no arguments.
    super(0);
    this.callbacks = componentCallbacks;
    this.qualifier = qualifier;
    this.parameters = parameters;
  }
}
