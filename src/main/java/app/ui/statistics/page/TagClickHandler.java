/*
 * Handles a tag click by sending the tag text to a host that implements StringCallback: the page's
 * parent fragment if it has one, otherwise its activity. The generic invoke(Object) casts the
 * argument to String, calls the typed invoke and returns Unit.
 */
package app.ui.statistics.page;

import androidx.fragment.app.Fragment;

import app.base.StringCallback;

import kotlin.Unit;
import s.r.c.h;
import kotlin.jvm.internal.Lambda;

/**
 * Passes a clicked tag's text to the parent fragment or, without one, to the activity.
 */
public final class TagClickHandler extends Lambda implements kotlin.jvm.functions.Function1
{
    public final StatisticsPageFragment owner;

    public TagClickHandler(StatisticsPageFragment owner) {
        super(1);
        this.owner = owner;
    }

    public final void invoke(String title) {
        if(title == null) {
            h.a("it");
            throw null;
        } else {
            Fragment owner = this.owner;
            Fragment parentFragment = owner.getParentFragment();
            Object parent;
            // When a parent fragment exists, only it is checked; the activity is not tried as
            // well, so a parent fragment without StringCallback throws ClassCastException even if
            // the activity implements it.
            if(parentFragment != null) {
                parent = parentFragment;
            } else {
                parent = owner.getActivity();
            }

            StringCallback callback = (StringCallback) (parent instanceof StringCallback ? parent : null);
            if(callback != null) {
                callback.onTitleChanged(title);
            } else {
                throw new ClassCastException(parent + " must implement " + StringCallback.class.getCanonicalName());
            }
        }
    }

    @Override
    public Object invoke(Object value) {
        // A non-String argument fails this cast with ClassCastException, and null reaches the
        // typed invoke, which throws.
        this.invoke((String)value);
       return Unit.INSTANCE;
    }
}
