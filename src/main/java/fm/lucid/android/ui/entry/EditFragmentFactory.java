/*
 * Supplies a new DreamEntryFragment created with false. DreamEditActivity passes this shared
 * instance to showSingleFragment, while the add screen uses AddFragmentFactory, which passes true.
 */
package fm.lucid.android.ui.entry;

import app.dream.entry.DreamEntryFragment;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class EditFragmentFactory extends Lambda implements Function0 {
  public static final EditFragmentFactory instance = new EditFragmentFactory();

  @Override
  public Object invoke() {
    return DreamEntryFragment.Companion.newInstance(false);
  }

  public EditFragmentFactory() {
    super(0);
  }
}
