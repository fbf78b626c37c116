/*
 * Handles a failed deletion: clears the parent view model's loading flag, then stores the
 * Throwable in its error field.
 */
package dream.ui.delete;

public final class DeleteErrorConsumer<T> implements io.reactivex.functions.Consumer {
  public final DeleteDreamViewModel parent;

  public DeleteErrorConsumer(DeleteDreamViewModel parent) {
    this.parent = parent;
  }

  @Override
  public void accept(Object value) {
    Throwable it = (Throwable) value;
    parent.getState().loading.set(false);
    parent.getState().error.set(it);
  }
}
