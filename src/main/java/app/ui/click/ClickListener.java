/*
 * Binds a fixed item position to a view click and forwards both to a callback, so it learns which
 * row was tapped; the position is set once at construction.
 */
package app.ui.click;

import android.view.View;

public final class ClickListener implements View.OnClickListener {

  public final int position;
  public final ClickCallback callback;

  public ClickListener(ClickCallback callback, int position) {
    this.callback = callback;
    this.position = position;
  }

  @Override public void onClick(View v) {
    callback.onItemClick(position, v);
  }

  public interface ClickCallback {
    void onItemClick(int position, View view);
  }
}
