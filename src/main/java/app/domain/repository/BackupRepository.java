package app.domain.repository;

import fm.lucid.android.domain.model.FileForUpload;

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

    Completable addUploadFile(FileForUpload file);

    Completable removeUploadFileName(String fileName);

    Single<List<Pair<String, String>>> getDownloadUris(List<String> fileNames);

    Completable saveDownloadUri(String fileName, String downloadUri);

    Completable clearStorage();
}
