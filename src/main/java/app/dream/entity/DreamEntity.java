/*
 * Immutable record of one dream: its id, a date, title and story text, the lucidity, sleep,
 * clarity and mood values, its tags, and sync bookkeeping made of a synced flag and the last sync
 * time in milliseconds. Only the id is required at construction, and every other reference may be
 * null. equals, hashCode and toString each cover the same eleven fields in the constructor's
 * order. Adding a field means updating all three so that equal objects still hash alike.
 */
package app.dream.entity;

import fm.lucid.android.domain.model.Dream;

import java.util.List;

import s.r.c.h;

public final class DreamEntity {
    public final Dream.Clarity clarity;
    public final long date;
    public final long dateLastSyncedMs;
    public final String id;
    public final Dream.Lucidity lucidity;
    public final Dream.Mood mood;
    public final String story;
    public final Dream.Sleep sleep;
    public final boolean synced;
    /**
     * Stored exactly as passed in, not copied, so later changes to the caller's list show up in
     * equals and hashCode.
     */
    public final List<String> tags;
    public final String title;

    /**
     * A null id skips every assignment and ends in throw null, so no partly built entity is ever
     * returned.
     */
    public DreamEntity(String id, long date, String title, String story, Dream.Lucidity lucidity, Dream.Sleep sleep, Dream.Clarity clarity, Dream.Mood mood, List<String> tags, boolean synced, long dateLastSyncedMs) {
        if (id != null) {
            this.id = id;
            this.date = date;
            this.title = title;
            this.story = story;
            this.lucidity = lucidity;
            this.sleep = sleep;
            this.clarity = clarity;
            this.mood = mood;
            this.tags = tags;
            this.synced = synced;
            this.dateLastSyncedMs = dateLastSyncedMs;
            return;
        }
        h.a("id");
        throw null;
    }

    public final Dream.Clarity getClarity() {
        return this.clarity;
    }

    public final long getDate() {
        return this.date;
    }

    public final long getDateLastSyncedMs() {
        return this.dateLastSyncedMs;
    }

    public final Dream.Lucidity getLucidity() {
        return this.lucidity;
    }

    public final Dream.Mood getMood() {
        return this.mood;
    }

    public final Dream.Sleep getSleep() {
        return this.sleep;
    }

    public final boolean isSynced() {
        return this.synced;
    }

    public final List<String> getTags() {
        return this.tags;
    }

    @Override
    public boolean equals(Object obj) {
        if (this != obj) {
            if (obj instanceof DreamEntity) {
                DreamEntity dreamEntity = (DreamEntity) obj;
                // All eleven fields must match; the primitives date, synced and dateLastSyncedMs
                // are compared with == directly.
                if (h.a((Object) this.id, (Object) dreamEntity.id) && this.date == dreamEntity.date && h.a((Object) this.title, (Object) dreamEntity.title) && h.a((Object) this.story, (Object) dreamEntity.story) && h.a(this.lucidity, dreamEntity.lucidity) && h.a(this.sleep, dreamEntity.sleep) && h.a(this.clarity, dreamEntity.clarity) && h.a(this.mood, dreamEntity.mood) && h.a(this.tags, dreamEntity.tags) && this.synced == dreamEntity.synced && this.dateLastSyncedMs == dreamEntity.dateLastSyncedMs) {
                    return true;
                }
            }
            return false;
        }
        return true;
    }

    @Override
    public int hashCode() {
        String id = this.id;
        int tagsHash = 0;
        // Each step adds the next field's hash and multiplies by 31, with null references adding 0
        // and longs folded by Long.hashCode; for example, a null id and date 5 give (0*31 + 5)*31
        // = 155 before the title's hash is added.
        int hashCode = (((((id != null ? id.hashCode() : 0) * 31) + Long.hashCode(this.date)) * 31) + (this.title != null ? this.title.hashCode() : 0)) * 31;
        String story = this.story;
        int hashCode2 = (hashCode + (story != null ? story.hashCode() : 0)) * 31;
        Dream.Lucidity lucidity = this.lucidity;
        int hashCode3 = (hashCode2 + (lucidity != null ? lucidity.hashCode() : 0)) * 31;
        Dream.Sleep sleep = this.sleep;
        int hashCode4 = (hashCode3 + (sleep != null ? sleep.hashCode() : 0)) * 31;
        Dream.Clarity clarity = this.clarity;
        int hashCode5 = (hashCode4 + (clarity != null ? clarity.hashCode() : 0)) * 31;
        Dream.Mood mood = this.mood;
        int hashCode6 = (hashCode5 + (mood != null ? mood.hashCode() : 0)) * 31;
        List<String> tags = this.tags;
        if (tags != null) {
            tagsHash = tags.hashCode();
        }
        int result = (hashCode6 + tagsHash) * 31;
        boolean synced = this.synced;
        // synced adds 1 to the running hash when true and 0 when false.
        if (synced) {
            synced = true;
        }
        return ((result + (synced ? 1 : 0)) * 31) + Long.hashCode(this.dateLastSyncedMs);
    }

    @Override
    public String toString() {
        // Produces DreamEntity(id=..., date=..., ...) with the fields in constructor order, and
        // the story is printed in full.
        StringBuilder builder = new StringBuilder("DreamEntity(id=");
        builder.append(this.id);
        builder.append(", date=");
        builder.append(this.date);
        builder.append(", title=");
        builder.append(this.title);
        builder.append(", story=");
        builder.append(this.story);
        builder.append(", lucidity=");
        builder.append(this.lucidity);
        builder.append(", sleep=");
        builder.append(this.sleep);
        builder.append(", clarity=");
        builder.append(this.clarity);
        builder.append(", mood=");
        builder.append(this.mood);
        builder.append(", tags=");
        builder.append(this.tags);
        builder.append(", synced=");
        builder.append(this.synced);
        builder.append(", dateLastSyncedMs=");
        builder.append(this.dateLastSyncedMs);
        builder.append(")");
        return builder.toString();
    }
}
