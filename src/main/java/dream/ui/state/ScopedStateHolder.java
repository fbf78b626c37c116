/*
 * Gives access to a DisposableStore through a single getState method.
 */
package dream.ui.state;

public interface ScopedStateHolder {
  DisposableStore getState();
}
