/*
 * Supplies a new DreamEntryFragment created with true. DreamEntryActivity passes this shared
 * instance to showSingleFragment to fill its fragment container.
 */
package fm.lucid.android.ui.entry;

import app.dream.entry.DreamEntryFragment;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class AddFragmentFactory extends Lambda implements Function0 {
  public static final AddFragmentFactory instance = new AddFragmentFactory();


  @Override
  public final Object invoke() {
    return DreamEntryFragment.Companion.newInstance(true);
  }

  public AddFragmentFactory() {
    super(0);
  }
}
