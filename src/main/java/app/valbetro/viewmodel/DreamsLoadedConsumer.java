/*
 * Replaces the contents of the owner view model's observable dreams list with each loaded list. It
 * clears the list first so no earlier entries remain. The list object itself is kept, so anything
 * observing it sees the change through that same list.
 */
package app.valbetro.viewmodel;

import java.util.List;

import kotlin.jvm.internal.Intrinsics;

import io.reactivex.functions.Consumer;

public final class DreamsLoadedConsumer<T> implements Consumer {
    public final ValbeTroViewModel owner;

    public DreamsLoadedConsumer(ValbeTroViewModel owner) {
        this.owner = owner;
    }

    @Override
    public void accept(Object value) {
        List list = (List) value;
        // Clearing and then adding gives observers two list-change events per load, not one.
        this.owner.getState().dreams.clear();
        List dreams = this.owner.getState().dreams;
        Intrinsics.checkExpressionValueIsNotNull(list, "it");
        dreams.addAll(list);
    }
}
