/*
 * Produces the edit screen's DreamEditViewModel when invoked. It passes the lifecycle owner, the
 * view model's Kotlin class, the optional qualifier and the parameters to k.a and returns the
 * result. DreamEditActivity passes itself as the owner and null for both qualifier and parameters.
 */
package fm.lucid.android.ui.entry;

import androidx.lifecycle.LifecycleOwner;

import q.g.a.a.d.r.k;

import app.dream.entry.DreamEditViewModel;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;

import org.koin.core.qualifier.Qualifier;

public final class EditVmResolver extends Lambda implements Function0 {
  public final LifecycleOwner owner;
  public final Function0 parameters;
  public final Qualifier qualifier;


  @Override
  public Object invoke() {
    LifecycleOwner owner = this.owner;
    return k.a(owner, Reflection.getOrCreateKotlinClass(DreamEditViewModel.class), qualifier, parameters);

      }

  public EditVmResolver(LifecycleOwner lifecycleOwner, Qualifier qualifier, Function0 parameters) {
    super(0);
    this.owner = lifecycleOwner;
    this.qualifier = qualifier;
    this.parameters = parameters;
  }
}
