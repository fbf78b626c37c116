/*
 * Keeps pending backup work between runs in a Preferences store. It holds global ids and file
 * names queued for deletion, file names queued for upload along with their uploading URIs, and
 * download URIs per file name. Each queue is one comma-separated string. Every add or remove
 * method reads it, parses it into a set, changes it and writes it back whole, so entries come back
 * trimmed, without blanks and without duplicates. All work is wrapped in RxJava Single or
 * Completable sources, so nothing is read or written until the caller subscribes.
 */
package app.backup.pending

import app.backup.BackupRepository
import app.core.prefs.Preferences
import fm.lucid.android.domain.model.FileForUpload
import io.reactivex.Completable
import io.reactivex.Single

class BackupPendingStore(private val storage: Preferences) : BackupRepository {

    override fun getDeleteGlobalIds(): Single<List<String>> {
        return Single.fromCallable {
            // A missing or blank value yields an empty list rather than a list holding one empty
            // entry.
            storage.getString(DELETE_IDS).let {
                if (it.isNullOrBlank()) {
                    emptyList()
                } else {
                    // Lists are written with joinToString's ", " separator, so trimming removes
                    // the space after each comma; for example, "a, b" reads back as [a, b].
                    it.split(',').filter(String::isNotBlank).map(String::trim)
                }
            }
        }
    }

    override fun addDeleteGlobalId(globalId: String): Completable {
        return Completable.fromAction {
            // toMutableSet keeps first-seen order and drops duplicates, so adding an id that is
            // already queued leaves the stored string unchanged.
            val ids = storage.getString(DELETE_IDS)
                ?.split(',')
                .orEmpty()
                .filter(String::isNotBlank)
                .map(String::trim)
                .toMutableSet()
            ids.add(globalId)
            // An id that itself contains a comma would come back as two entries on the next read,
            // so ids must be comma-free.
            storage.putString(DELETE_IDS, ids.joinToString())
        }
    }

    override fun removeDeleteGlobalId(globalId: String): Completable {
        return Completable.fromAction {
            val ids = storage.getString(DELETE_IDS)
                ?.split(',')
                .orEmpty()
                .filter(String::isNotBlank)
                .map(String::trim)
                .toMutableSet()
            // Matching is exact against the argument; an id that is not queued is ignored and the
            // list is rewritten unchanged.
            ids.removeAll { it.trim() == globalId }
            storage.putString(DELETE_IDS, ids.joinToString())
        }
    }

    override fun getDeleteFileNames(): Single<List<String>> {
        return Single.fromCallable {
            storage.getString(DELETE_FILES).let {
                if (it.isNullOrBlank()) {
                    emptyList()
                } else {
                    it.split(',').filter(String::isNotBlank).map(String::trim)
                }
            }
        }
    }

    /**
     * This uses the same parse-and-rewrite as addDeleteFileName; an empty argument still rewrites
     * the stored string in its normalised form.
     */
    override fun addDeleteFileNames(fileNames: List<String>): Completable {
        return Completable.fromAction {
            val names = storage.getString(DELETE_FILES)
                ?.split(',')
                .orEmpty()
                .filter(String::isNotBlank)
                .map(String::trim)
                .toMutableSet()
            names.addAll(fileNames)
            storage.putString(DELETE_FILES, names.joinToString())
        }
    }

    override fun addDeleteFileName(fileName: String): Completable {
        return Completable.fromAction {
            val names = storage.getString(DELETE_FILES)
                ?.split(',')
                .orEmpty()
                .filter(String::isNotBlank)
                .map(String::trim)
                .toMutableSet()
            names.add(fileName)
            storage.putString(DELETE_FILES, names.joinToString())
        }
    }

    override fun removeDeleteFileName(fileName: String): Completable {
        return Completable.fromAction {
            val names = storage.getString(DELETE_FILES)
                ?.split(',')
                .orEmpty()
                .filter(String::isNotBlank)
                .map(String::trim)
                .toMutableSet()
            names.removeAll { it.trim() == fileName }
            storage.putString(DELETE_FILES, names.joinToString())
        }
    }

    override fun getUploadFiles(): Single<List<FileForUpload>> {
        return Single.fromCallable {
            storage.getString(UPLOAD_FILES).let {
                if (it.isNullOrBlank()) {
                    emptyList()
                } else {
                    // Each name is trimmed before it is used as a key, matching how addUploadFile
                    // stores it; a name with no URI key gets a null uploadingUri.
                    it
                        .split(',')
                        .filter(String::isNotBlank)
                        .map { fileName ->
                            FileForUpload(
                                fileName = fileName.trim(),
                                uploadingUri = storage.getString(fileName.trim())
                            )
                        }
                }
            }
        }
    }

    override fun addUploadFile(file: FileForUpload): Completable {
        return Completable.fromAction {
            val names = storage.getString(UPLOAD_FILES)
                ?.split(',')
                .orEmpty()
                .filter(String::isNotBlank)
                .map(String::trim)
                .toMutableSet()
            // The name is added to the list before its URI key is written. A null uploadingUri is
            // stored as an empty string, which getUploadFiles later returns as "" rather than
            // null.
            names.add(file.fileName)
            storage.putString(UPLOAD_FILES, names.joinToString())
            // The uploading URI is stored under the file name itself
            storage.putString(file.fileName, file.uploadingUri.orEmpty())
        }
    }

    override fun removeUploadFileName(fileName: String): Completable {
        return Completable.fromAction {
            val names = storage.getString(UPLOAD_FILES)
                ?.split(',')
                .orEmpty()
                .filter(String::isNotBlank)
                .map(String::trim)
                .toMutableSet()
            names.removeAll { it.trim() == fileName }
            storage.putString(UPLOAD_FILES, names.joinToString())
            // This drops the URI key stored under the bare name; any download_-prefixed key for
            // the same name is left in place.
            storage.removeKey(fileName)
        }
    }

    override fun getDownloadUris(fileNames: List<String>): Single<List<Pair<String, String>>> {
        return Single.fromCallable {
            // Names with no stored download URI are left out, so the result can be shorter than
            // the input but keeps its order; for example, [a, b] with only download_a set gives
            // [(a, uri)].
            fileNames.mapNotNull { fileName ->
                storage.getString("$DOWNLOAD_PREFIX$fileName")?.let { uri ->
                    Pair(fileName, uri)
                }
            }
        }
    }

    override fun saveDownloadUri(fileName: String, downloadUri: String): Completable {
        return Completable.fromAction {
            // This overwrites any earlier URI for the name; the prefix keeps these keys apart from
            // upload URIs, which are stored under bare file names.
            storage.putString("$DOWNLOAD_PREFIX$fileName", downloadUri)
        }
    }

    override fun clearStorage(): Completable {
        return Completable.fromAction {
            // This clears the whole Preferences store, removing all three lists and every per-file
            // URI key in one call.
            storage.clear()
        }
    }

    companion object {
        /**
         * These are the Preferences keys for the three comma-separated lists; because bare file
         * names are also used as keys, a file named exactly like one of these would share its key.
         */
        private const val DELETE_IDS = "fm.lucid.android.backup_dream_global_ids_for_delete"
        private const val DELETE_FILES = "fm.lucid.android.backup_file_names_for_delete"
        private const val UPLOAD_FILES = "fm.lucid.android.backup_file_names_for_upload"
        private const val DOWNLOAD_PREFIX = "download_"
    }

}
