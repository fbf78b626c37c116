/*
 * Callbacks for clicking, editing or deleting a single Dream item.
 */
package app.base;

import fm.lucid.android.domain.model.Dream;

public interface DreamActionListener {
  void onDreamClicked(Dream dream);

  void onDreamEdited(Dream dream);

  void onDreamDeleted(Dream dream);
}
