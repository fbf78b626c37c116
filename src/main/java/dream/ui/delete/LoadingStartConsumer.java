package dream.ui.delete;

/**
 * Marks the delete as loading when the request is subscribed to.
 */
public final class LoadingStartConsumer<T> implements r.b.d0.e {
    public final DeleteDreamViewModel parent;

  @Override
  public void b(Object value) {
    r.b.b0.c disposable = (r.b.b0.c) value;
    parent.getState().loading.a(true);
  }

    public LoadingStartConsumer(DeleteDreamViewModel parent) {
        this.parent = parent;
    }
}
