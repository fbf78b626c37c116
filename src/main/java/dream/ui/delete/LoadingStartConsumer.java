/*
 * Called with the Disposable when a deletion is subscribed; ignores it and sets the parent view
 * model's loading flag to true.
 */
package dream.ui.delete;

public final class LoadingStartConsumer<T> implements io.reactivex.functions.Consumer {
    public final DeleteDreamViewModel parent;

  @Override
  public void accept(Object value) {
    io.reactivex.disposables.Disposable disposable = (io.reactivex.disposables.Disposable) value;
    parent.getState().loading.set(true);
  }

    public LoadingStartConsumer(DeleteDreamViewModel parent) {
        this.parent = parent;
    }
}
