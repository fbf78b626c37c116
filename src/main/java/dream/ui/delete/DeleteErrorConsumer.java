package dream.ui.delete;

/**
 * On failure, ends loading and publishes the error.
 */
public final class DeleteErrorConsumer<T> implements r.b.d0.e {
  public final DeleteDreamViewModel parent;

  public DeleteErrorConsumer(DeleteDreamViewModel parent) {
    this.parent = parent;
  }

  @Override
  public void b(Object value) {
    Throwable it = (Throwable) value;
    parent.getState().loading.a(false);
    parent.getState().error.a(it);
  }
}
