/*
 * Records where an uploaded voice recording can be downloaded. When the Option holds a Uri, its
 * string form is saved in the BackupPendingStore under the recording file's name. When the Option
 * is empty, the method returns r.b.b.f() and does not touch the store. A null Option never
 * returns.
 */
package app.dream.sync;

import android.net.Uri;

import app.core.option.Option;
import app.backup.pending.BackupPendingStore;
import app.sync.backup.BackupRepository;
import fm.lucid.android.domain.model.PlayableVoiceRecording;

public final class RecordingUploadMapper<T, R> implements r.b.d0.g<T, R> {
    public final CloudDreamSync $backupRepository;
    public final PlayableVoiceRecording $recording;

    public RecordingUploadMapper(CloudDreamSync cloudDreamSync, PlayableVoiceRecording playableVoiceRecording) {
        this.$backupRepository = cloudDreamSync;
        this.$recording = playableVoiceRecording;
    }

    @Override // r.b.d0.g
    public Object apply(Object obj) {
        Option option = (Option) obj;
        if (option != null) {
            if (option.valueOrNull() != null) {
                // The field is declared as BackupRepository but is cast to BackupPendingStore
                // below; any other runtime type fails there.
                BackupRepository backupRepository = this.$backupRepository.backupRepository;
                // The key is only the file name, without its directory, so two recordings with the
                // same name in different folders share one entry.
                String name = this.$recording.getFile().getName();
                s.r.c.h.a((Object) name, "recording.file.name");
                Object valueOrNull = option.valueOrNull();
                // The value was checked just above; this second read is checked again before the
                // cast to Uri.
                if (valueOrNull == null) {
                    s.r.c.h.a();
                    throw null;
                }
                // The Uri is stored as text, so a reader of this entry gets back the string form,
                // not a Uri object.
                String uri = ((Uri) valueOrNull).toString();
                s.r.c.h.a((Object) uri, "uri.valueOrNull()!!.toString()");
                return ((BackupPendingStore) backupRepository).saveDownloadUri(name, uri);
            }
            r.b.b f = r.b.b.f();
            return f;
        }
        s.r.c.h.a("uri");
        throw null;
    }
}
