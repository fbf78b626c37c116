/*
 * Updates a dream by creating a replacement record from captured field values, then pairs the old
 * dream with the created one. Callers construct it with the new values and apply it to the old
 * dream. The result emits Pair(oldDream, newDream), the shape that PairBackupMapper and
 * PairSyncResolver take apart.
 */
package app.dream.sync;

import fm.lucid.android.domain.model.Dream;

import java.util.List;

import io.reactivex.functions.Function;

public final class DreamUpdateFlow<T, R> implements Function<T, R> {
    public final long $dateMs;
    public final String $description;
    public final Dream.Lucidity $lucidity;
    public final String $location;
    public final List $people;
    public final Dream.Sleep $sleep;
    public final DreamSyncRepository dreamSyncRepository;
    public final Dream.Clarity $clarity;
    public final Dream.Mood $mood;
    public final List $tags;
    public final String $title;

    /**
     * Each argument is stored as given, with no copies or checks; apply passes them to createDream
     * in this same order.
     */
    public DreamUpdateFlow(DreamSyncRepository dreamSyncRepository, String title, long dateMs, String description, String location, Dream.Lucidity lucidity, Dream.Sleep sleep, Dream.Clarity clarity, Dream.Mood mood, List tags, List people) {
        this.dreamSyncRepository = dreamSyncRepository;
        this.$title = title;
        this.$dateMs = dateMs;
        this.$description = description;
        this.$location = location;
        this.$lucidity = lucidity;
        this.$sleep = sleep;
        this.$clarity = clarity;
        this.$mood = mood;
        this.$tags = tags;
        this.$people = people;
    }

    @Override // r.b.d0.g
    public Object apply(Object obj) {
        Dream dream = (Dream) obj;
        if (dream != null) {
            // The old dream plays no part in createDream itself; it only becomes the first element
            // of each pair, and the created dream becomes the second.
            return this.dreamSyncRepository.createDream(this.$title, this.$dateMs, this.$description, this.$location, this.$lucidity, this.$sleep, this.$clarity, this.$mood, this.$tags, this.$people).map(new PairWithFixedDream(dream));
        }
        s.r.c.h.a("oldDream");
        throw null;
    }
}
