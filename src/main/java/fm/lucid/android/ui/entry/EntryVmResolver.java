/*
 * Produces the add screen's DreamEditViewModel when invoked. It hands the lifecycle owner, the
 * view model's Kotlin class, the qualifier and the parameters to k.a, the same call EditVmResolver
 * makes, and returns the result. DreamEntryActivity passes itself and null for both extras.
 */
package fm.lucid.android.ui.entry;

import androidx.lifecycle.LifecycleOwner;

import q.g.a.a.d.r.k;

import app.dream.entry.DreamEditViewModel;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;

import org.koin.core.qualifier.Qualifier;

public final class EntryVmResolver extends Lambda implements Function0 {
  public final LifecycleOwner owner;
  public final Function0 parameters;
  public final Qualifier qualifier;


  @Override
  public Object invoke() {
    LifecycleOwner owner = this.owner;
    return k.a(owner, Reflection.getOrCreateKotlinClass(DreamEditViewModel.class), qualifier, parameters);

  }

  public EntryVmResolver(LifecycleOwner lifecycleOwner, Qualifier qualifier, Function0 parameters) {
    super(0);
    this.owner = lifecycleOwner;
    this.qualifier = qualifier;
    this.parameters = parameters;
  }
}
