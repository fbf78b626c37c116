/*
 * Produces the delete dialog's DeleteDreamViewModel when invoked. It calls getRootScope on the
 * result of k.a for the given component and asks that scope for the class, passing along the
 * optional qualifier and parameters. DeleteDreamFragment passes itself as the component and null
 * for both extras.
 */
package fm.lucid.android.ui.delete;

import android.content.ComponentCallbacks;

import dream.ui.delete.DeleteDreamViewModel;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;

import org.koin.core.qualifier.Qualifier;

import q.g.a.a.d.r.k;

public final class DeleteVmResolver extends Lambda implements Function0 {
  public final ComponentCallbacks callbacks;
  public final Function0 parameters;
  public final Qualifier qualifier;


  @Override
  public final Object invoke() {
    ComponentCallbacks componentCallbacks = this.callbacks;
    return k.a(componentCallbacks).getRootScope().get(Reflection.getOrCreateKotlinClass(DeleteDreamViewModel.class), qualifier, parameters);
  }

  public DeleteVmResolver(ComponentCallbacks componentCallbacks, Qualifier qualifier, Function0 parameters) {
    super(0);
    this.callbacks = componentCallbacks;
    this.qualifier = qualifier;
    this.parameters = parameters;
  }
}
