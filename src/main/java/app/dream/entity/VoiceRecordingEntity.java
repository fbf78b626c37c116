/*
 * Immutable description of one voice recording: an integer id, the id of its dream, a duration in
 * milliseconds, a file name and a download URI. dreamId and recordingFileName are required, while
 * downloadUri may be null. All five fields take part in equals, hashCode and toString.
 */
package app.dream.entity;

import s.r.c.h;

public final class VoiceRecordingEntity {
    public final String downloadUri;
    public final long durationMs;
    public final String dreamId;

    public final int id;
    public final String recordingFileName;

    /**
     * Validation is split: a null dreamId fails before anything is assigned, while id and
     * durationMs are assigned before recordingFileName is checked; either null ends in throw null,
     * so no half-filled object is returned.
     */
    public VoiceRecordingEntity(int id, String dreamId, long durationMs, String recordingFileName, String downloadUri) {
        if (dreamId == null) {
            h.a("dreamId");
            throw null;
        }
        this.id = id;
        this.durationMs = durationMs;
        if (recordingFileName != null) {
            this.dreamId = dreamId;
            this.recordingFileName = recordingFileName;
            // downloadUri is not checked, so a recording without a known download location can be
            // represented.
            this.downloadUri = downloadUri;
        } else {
            h.a("recordingFileName");
            throw null;
        }
    }

    public final long getDurationMs() {
        return this.durationMs;
    }

    public final int getId() {
        return this.id;
    }

    @Override
    public boolean equals(Object obj) {
        if (this != obj) {
            if (obj instanceof VoiceRecordingEntity) {
                VoiceRecordingEntity voiceRecordingEntity = (VoiceRecordingEntity) obj;
                // Every field must match, including downloadUri, so the same recording before and
                // after its URI is known compares unequal.
                if (this.id == voiceRecordingEntity.id && h.a((Object) this.dreamId, (Object) voiceRecordingEntity.dreamId) && this.durationMs == voiceRecordingEntity.durationMs && h.a((Object) this.recordingFileName, (Object) voiceRecordingEntity.recordingFileName) && h.a((Object) this.downloadUri, (Object) voiceRecordingEntity.downloadUri)) {
                    return true;
                }
            }
            return false;
        }
        return true;
    }

    @Override
    public int hashCode() {
        // A chain of multiply-by-31 steps runs over id, dreamId, durationMs, recordingFileName and
        // downloadUri, with a null downloadUri adding 0; for example, id 1 starts the chain at
        // 1*31 = 31.
        int hashCode = ((((Integer.hashCode(this.id) * 31) + (this.dreamId != null ? this.dreamId.hashCode() : 0)) * 31) + Long.hashCode(this.durationMs)) * 31;
        String recordingFileName = this.recordingFileName;
        int uriHash = 0;
        int hashCode2 = (hashCode + (recordingFileName != null ? recordingFileName.hashCode() : 0)) * 31;
        String downloadUri = this.downloadUri;
        if (downloadUri != null) {
            uriHash = downloadUri.hashCode();
        }
        return hashCode2 + uriHash;
    }

    @Override
    public String toString() {
        StringBuilder builder = new StringBuilder("VoiceRecordingEntity(id=");
        builder.append(this.id);
        builder.append(", dreamId=");
        builder.append(this.dreamId);
        builder.append(", durationMs=");
        builder.append(this.durationMs);
        builder.append(", recordingFileName=");
        builder.append(this.recordingFileName);
        builder.append(", downloadUri=");
        builder.append(this.downloadUri);
        builder.append(")");
        return builder.toString();
    }
}
