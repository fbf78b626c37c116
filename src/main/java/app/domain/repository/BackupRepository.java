/*
 * Three pending lists (deleted dream ids, file names to delete, files to upload) each have add and
 * remove calls returning Completables, plus a getter that emits the whole list once. Download URIs
 * are stored per file name and read back as pairs. The two default methods are built only from the
 * abstract ones.
 */
package app.domain.repository;

import android.net.Uri;

import app.core.option.Option;
import fm.lucid.android.domain.model.FileForUpload;
import fm.lucid.android.domain.model.PlayableVoiceRecording;

import io.reactivex.Completable;
import io.reactivex.Single;

import java.util.List;

import kotlin.Pair;

/**
 * The cloud work still to do: dream ids and file names to delete, files to upload, and the download
 * URIs of uploaded files.
 */
public interface BackupRepository {
    Single<List<String>> getDeleteGlobalIds();

    Completable addDeleteGlobalId(String globalId);

    Completable removeDeleteGlobalId(String globalId);

    Single<List<String>> getDeleteFileNames();

    Completable addDeleteFileNames(List<String> fileNames);

    Completable addDeleteFileName(String fileName);

    Completable removeDeleteFileName(String fileName);

    Single<List<FileForUpload>> getUploadFiles();

    /**
     * getUploadFiles under the name the sync calls it by.
     */
    default Single<List<FileForUpload>> fetchUploadFiles() {
        return getUploadFiles();
    }

    Completable addUploadFile(FileForUpload file);

    Completable removeUploadFileName(String fileName);

    /**
     * Each pair holds two strings, matching the file name and URI string that saveDownloadUri
     * takes.
     */
    Single<List<Pair<String, String>>> getDownloadUris(List<String> fileNames);

    Completable saveDownloadUri(String fileName, String downloadUri);

    /**
     * Keeps the download URI of an uploaded recording under its file name; an upload that yields
     * no URI writes nothing.
     */
    default Completable recordingUploaded(PlayableVoiceRecording recording, Option<Uri> uri) {
        Uri value = uri.orNull();
        if (value == null) {
            return Completable.complete();
        }
        // The key is the recording file's bare name without its directory, and the URI is stored
        // in its string form; for example, a file memos/a.m4a is saved under a.m4a.
        return saveDownloadUri(recording.getFile().getName(), value.toString());
    }

    Completable clearStorage();
}
