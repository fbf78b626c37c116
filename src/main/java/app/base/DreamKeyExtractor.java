/*
 * Gives each Dream shown through a binding RecyclerView adapter a long item id derived from its
 * string UUID id, so the same dream keeps the same id across updates.
 */
package app.base;

import fm.lucid.android.domain.model.Dream;

import java.util.UUID;

import me.tatarka.bindingcollectionadapter2.BindingRecyclerViewAdapter;

public final class DreamKeyExtractor implements BindingRecyclerViewAdapter.ItemIds<Dream> {
    public static final DreamKeyExtractor INSTANCE = new DreamKeyExtractor();

    // Non-negative key taken from the high bits of the dream's UUID
    public long getItemId(int i, Dream obj) {
        Dream dream = (Dream) obj;
        if (dream != null) {
            // UUID.fromString throws IllegalArgumentException when the id is not in UUID form.
            UUID fromString = UUID.fromString(dream.getId());
            s.r.c.h.a((Object) fromString, "UUID.fromString(item.id)");
            // The mask is Long.MAX_VALUE, which clears only the sign bit; for example, high bits
            // 0x8000000000000005 give 5.
            return fromString.getMostSignificantBits() & 9223372036854775807L;
        }
        s.r.c.h.a("item");
        throw null;
    }
}
