/*
 * Wraps a required, non-null list of tag strings as a value object.
 */
package app.dream.entity;

import java.util.List;

import s.r.c.h;

public final class SearchTagEntity {
    public final List<String> tags;

    /**
     * A null list ends in throw null; otherwise the list is stored as given, without copying.
     */
    public SearchTagEntity(List<String> tags) {
        if (tags != null) {
            this.tags = tags;
        } else {
            h.a("tags");
            throw null;
        }
    }

    public final List<String> getTags() {
        return this.tags;
    }

    @Override
    public boolean equals(Object obj) {
        if (this != obj) {
            if ((obj instanceof SearchTagEntity) && h.a(this.tags, ((SearchTagEntity) obj).tags)) {
                return true;
            }
            return false;
        }
        return true;
    }

    /**
     * Returns exactly the list's own hash, for example 1 for an empty list, so two entities with
     * equal tag lists hash alike.
     */
    @Override
    public int hashCode() {
        List<String> tags = this.tags;
        if (tags != null) {
            return tags.hashCode();
        }
        return 0;
    }

    @Override
    public String toString() {
        StringBuilder builder = new StringBuilder("SearchTagEntity(tags=");
        builder.append(this.tags);
        builder.append(")");
        return builder.toString();
    }
}
