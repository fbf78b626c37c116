/*
 * Value that pairs whether a recording is running with its progress text; progress is required,
 * and equality and hash cover both fields.
 */
package app.dream.entry;

public final class RecordingStatus {

    public final boolean isRecording;
    public final String progress;

    /**
     * A null progress ends in a throw, so the stored progress is never null.
     */
    public RecordingStatus(boolean isRecording, String progress) {
        if (progress != null) {
            this.isRecording = isRecording;
            this.progress = progress;
            return;
        }
        s.r.c.h.a("progress");
        throw null;
    }

    @Override
    public boolean equals(Object obj) {
        if (this != obj) {
            if (obj instanceof RecordingStatus) {
                RecordingStatus recordingStatus = (RecordingStatus) obj;
                if (this.isRecording == recordingStatus.isRecording && s.r.c.h.a((Object) this.progress, (Object) recordingStatus.progress)) {
                    return true;
                }
            }
            return false;
        }
        return true;
    }

    /**
     * The hash is 31 times 1 when recording (0 otherwise) plus the progress hash: recording with a
     * progress hash of 7 gives 38, and not recording gives 7.
     */
    @Override
    public int hashCode() {
        int i = this.isRecording ? 1 : 0;
        int result = i * 31;
        String str = this.progress;
        return result + (str != null ? str.hashCode() : 0);
    }

    @Override
    public String toString() {
        StringBuilder sb = new StringBuilder();
        sb.append("RecordingStatus(isRecording=");
        sb.append(this.isRecording);
        sb.append(", progress=");
        sb.append(this.progress);
        sb.append(")");
        return sb.toString();
    }
}
