/*
 * Exposes a DisposableStore through getState, same shape as ScopedStateHolder.
 */
package dream.ui.state;

public interface StateHolder {
  DisposableStore getState();
}
