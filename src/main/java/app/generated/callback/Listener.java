/*
 * A click listener that forwards each click, together with the view and the source id it was
 * created with, to one callback, so a single callback can serve many views told apart by id.
 */
package app.generated.callback;

public final class Listener implements android.view.View.OnClickListener {
    final ClickCallback mListener;
    final int mSourceId;

    public Listener(ClickCallback listener, int sourceId) {
        mListener = listener;
        mSourceId = sourceId;
    }

    @Override
    public void onClick(android.view.View callbackArg_0) {
        mListener.onItemClick(mSourceId, callbackArg_0);
    }

    public interface ClickCallback {
        void onItemClick(int sourceId, android.view.View callbackArg_0);
    }
}
