/*
 * Pairs one dream entity with a list of voice recording entities as a value object whose equality
 * and hash depend on both parts.
 */
package app.dream.entity;

import java.util.List;

import s.r.c.h;

public final class DreamWithRecordings {

    public final DreamEntity dream;

    public final List<VoiceRecordingEntity> voiceRecordings;

    /**
     * dream is checked first, then voiceRecordings; whichever is null first ends in throw null, so
     * both fields are set only when neither is null.
     */
    public DreamWithRecordings(DreamEntity dream, List<VoiceRecordingEntity> voiceRecordings) {
        if (dream != null) {
            if (voiceRecordings == null) {
                h.a("voiceRecordings");
                throw null;
            }
            this.dream = dream;
            this.voiceRecordings = voiceRecordings;
        } else {
            h.a("dream");
            throw null;
        }
    }

    public final DreamEntity getDream() {
        return this.dream;
    }

    public final List<VoiceRecordingEntity> getVoiceRecordings() {
        return this.voiceRecordings;
    }

    @Override
    public boolean equals(Object obj) {
        if (this != obj) {
            if (obj instanceof DreamWithRecordings) {
                DreamWithRecordings dreamWithRecordings = (DreamWithRecordings) obj;
                // Equal only when both the dream and the recording list match, so a difference in
                // any single recording makes two pairs differ.
                if (h.a(this.dream, dreamWithRecordings.dream) && h.a(this.voiceRecordings, dreamWithRecordings.voiceRecordings)) {
                    return true;
                }
            }
            return false;
        }
        return true;
    }

    @Override
    public int hashCode() {
        DreamEntity dreamEntity = this.dream;
        int recordingsHash = 0;
        int hashCode = (dreamEntity != null ? dreamEntity.hashCode() : 0) * 31;
        List<VoiceRecordingEntity> voiceRecordings = this.voiceRecordings;
        if (voiceRecordings != null) {
            recordingsHash = voiceRecordings.hashCode();
        }
        // The dream's hash times 31 plus the list's hash; for example, a dream hashing to 2 with
        // an empty list, whose hash is 1, gives 63.
        return hashCode + recordingsHash;
    }

    @Override
    public String toString() {
        StringBuilder builder = new StringBuilder("DreamWithRecordings(dream=");
        builder.append(this.dream);
        builder.append(", voiceRecordings=");
        builder.append(this.voiceRecordings);
        builder.append(")");
        return builder.toString();
    }
}
