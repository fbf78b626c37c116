/*
 * Immutable value pairing a dream lucidity with a count, with equality, hashing and a readable
 * string form all built from both fields.
 */
package app.dream.entity;

import fm.lucid.android.domain.model.Dream;

import s.r.c.h;

public final class DreamCountEntity {
    public final int count;
    public final Dream.Lucidity lucidity;

    public DreamCountEntity(Dream.Lucidity lucidity, int count) {
        this.lucidity = lucidity;
        this.count = count;
    }

    public final int getCount() {
        return this.count;
    }

    @Override
    public boolean equals(Object obj) {
        if (this != obj) {
            if (obj instanceof DreamCountEntity) {
                DreamCountEntity dreamCountEntity = (DreamCountEntity) obj;
                // Two instances are equal only when both the lucidity and the count match; the
                // identity check above already returns true for the same object.
                if (h.a(this.lucidity, dreamCountEntity.lucidity) && this.count == dreamCountEntity.count) {
                    return true;
                }
            }
            return false;
        }
        return true;
    }

    @Override
    public int hashCode() {
        Dream.Lucidity lucidity = this.lucidity;
        // Uses the usual multiply-by-31 combination, and a null lucidity counts as 0, so a null
        // lucidity with count 3 hashes to 3.
        return ((lucidity != null ? lucidity.hashCode() : 0) * 31) + Integer.hashCode(this.count);
    }

    @Override
    public String toString() {
        StringBuilder builder = new StringBuilder("DreamCountEntity(lucidity=");
        builder.append(this.lucidity);
        builder.append(", count=");
        builder.append(this.count);
        builder.append(")");
        return builder.toString();
    }
}
