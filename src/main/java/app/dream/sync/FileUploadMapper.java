/*
 * Uploads a local memo file to the cloud file reference of the same name. The local file is
 * memosDir/fileName, and it reaches uploadFile as a file Uri.
 */
package app.dream.sync;

import android.net.Uri;

import app.dream.remote.DreamRemoteDataSource;
import fm.lucid.android.domain.model.FileForUpload;

import java.io.File;

public final class FileUploadMapper<T, R> implements r.b.d0.g<T, R> {
    public final CloudDreamSync $backupRepository;

    public FileUploadMapper(CloudDreamSync cloudDreamSync) {
        this.$backupRepository = cloudDreamSync;
    }

    @Override // r.b.d0.g
    public Object apply(Object obj) {
        FileForUpload fileForUpload = (FileForUpload) obj;
        if (fileForUpload != null) {
            String fileName = fileForUpload.getFileName();
            DreamRemoteDataSource dreamRemoteDataSource = this.$backupRepository.rxFirebaseHelper;
            q.g.c.t.j fileRef = this.$backupRepository.getFileRef(fileName);
            // The name is used for both the cloud reference and the local path, so a file stored
            // elsewhere, or under another name, is not found.
            File file = new File(this.$backupRepository.memosDir, fileName);
            Uri fromFile = Uri.fromFile(file);
            s.r.c.h.a((Object) fromFile, "Uri.fromFile(this)");
            // UploadErrorFilter is true only for DreamException, so it is what separates those
            // errors from other upload failures.
            r.b.b completable = dreamRemoteDataSource.uploadFile(fileRef, fromFile).a(UploadErrorFilter.INSTANCE);
            s.r.c.h.a((Object) completable, "rxFirebaseHelper.upload(…baseConnectionException }");
            // The file name is handed on to the upload result, so the next step can find the item,
            // for example to clear it from pending uploads.
            return completable.a((Object) fileForUpload.getFileName());
        }
        s.r.c.h.a("file");
        throw null;
    }
}
