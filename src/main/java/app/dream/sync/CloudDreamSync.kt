/*
 * Backs up dreams and their voice recordings to Firebase Realtime Database and Firebase Storage,
 * keeping pending record deletions, file deletions and uploads in BackupRepository so interrupted
 * work is replayed later. A sync starts when backupIfEligible pushes a request into the actions
 * relay, but only while the device is online and a user is signed in. The pipeline built in init
 * then drains the pending lists in order and syncs every unsynced local dream. It either
 * reconciles the dream with its cloud copy or uploads it fresh. Every storage and database path is
 * built under the signed-in user's uid.
 */
package app.dream.sync

import android.content.Context
import android.net.Uri
import app.core.option.Option
import app.domain.ConfigRepository
import app.domain.ConnectivityService
import app.domain.repository.BackupRepository
import app.domain.repository.DreamsRepository
import app.dream.remote.DreamException
import app.dream.remote.DreamRemoteDataSource
import app.dream.remote.DreamSingleSource
import com.google.firebase.auth.FirebaseAuth
import com.google.firebase.database.DatabaseReference
import com.google.firebase.database.FirebaseDatabase
import com.google.firebase.storage.FirebaseStorage
import com.google.firebase.storage.StorageException
import com.google.firebase.storage.StorageReference
import com.jakewharton.rxrelay2.PublishRelay
import com.jakewharton.rxrelay2.Relay
import fm.lucid.android.domain.model.Dream
import fm.lucid.android.domain.model.FileForUpload
import fm.lucid.android.domain.model.PlayableVoiceRecording
import io.reactivex.BackpressureStrategy
import io.reactivex.Completable
import io.reactivex.Flowable
import io.reactivex.Single
import java.io.File

class CloudDreamSync(@JvmField val dreamsRepository: DreamsRepository, @JvmField val backupRepository: BackupRepository,
                     val firebaseAuth: FirebaseAuth, context: Context,
                     voiceMemosDir: String, @JvmField val rxFirebaseHelper: DreamRemoteDataSource,
                     @JvmField
                     val connectivityService: ConnectivityService) : ConfigRepository {
    /**
     * The request carries no data; the sync pipeline only re-emits it once a sync has finished.
     */
    sealed class SyncAction {
        object SyncRequest : SyncAction()
    }

    /**
     * Local folder holding voice memo files; pending uploads are resolved by file name inside it.
     */
    val memosDir = File(context.filesDir, voiceMemosDir)
    /**
     * Serialized so accept may be called from several threads without breaking relay ordering.
     */
    val actions: Relay<SyncAction> = PublishRelay.create<SyncAction>().toSerialized()

    /**
     * The flatMap concurrency of 1 runs one inner sync at a time. Stages run in order: dream
     * records queued for deletion, queued file deletions, queued uploads, then local dreams not
     * yet synced. A DreamException ends only the stage it occurs in. Any other error ends the
     * current sync as empty, so the outer subscription survives for later requests.
     */
    init {
        // One sync runs at a time; requests arriving while a sync is running are dropped.
        actions.toFlowable(BackpressureStrategy.LATEST)
                .onBackpressureDrop()
                .flatMap({ action ->
                    backupRepository.deleteGlobalIds
                            .toFlowable()
                            .flatMap { ids -> Flowable.fromIterable(ids) }
                            .flatMapSingle { globalId ->
                                rxFirebaseHelper.removeValue(getDreamRef(globalId))
                                        .toSingleDefault(globalId)
                            }
                            .flatMapCompletable { globalId -> backupRepository.removeDeleteGlobalId(globalId) }
                            .onErrorComplete { it is DreamException }
                            .andThen(backupRepository.deleteFileNames
                                    .toFlowable()
                                    .flatMap { names -> Flowable.fromIterable(names) }
                                    .flatMapSingle { fileName ->
                                        rxFirebaseHelper.deleteFile(getFileRef(fileName))
                                                .toSingleDefault(fileName)
                                    }
                                    .flatMapCompletable { fileName -> backupRepository.removeDeleteFileName(fileName) }
                                    .onErrorComplete { it is DreamException })
                            .onErrorComplete { it is DreamException }
                            .andThen(backupRepository.fetchUploadFiles()
                                    .toFlowable()
                                    .flatMap { files -> Flowable.fromIterable(files) }
                                    .flatMapSingle { fileForUpload ->
                                        rxFirebaseHelper.uploadFile(getFileRef(fileForUpload.fileName),
                                                Uri.fromFile(File(memosDir, fileForUpload.fileName)))
                                                .toSingleDefault(fileForUpload)
                                    }
                                    .flatMapCompletable { fileForUpload ->
                                        backupRepository.removeUploadFileName(fileForUpload.fileName)
                                    })
                            .andThen(dreamsRepository.dreams
                                    .take(1)
                                    .flatMap { dreams -> Flowable.fromIterable(dreams) }
                                    .filter { !it.synced }
                                    .flatMapSingle { localDream ->
                                        getCloudDream(localDream).map { cloudDream -> localDream to cloudDream }
                                    }
                                    .flatMapCompletable { (localDream, cloudDream) ->
                                        cloudDream.value?.let { markRecordingsForDeleteOf(it, localDream) }
                                                ?: saveDreamToCloud(localDream, System.currentTimeMillis())
                                    })
                            .andThen(Flowable.just(action))
                            .onErrorResumeNext(Flowable.empty<SyncAction>())
                }, 1)
                .subscribe()
    }

    /**
     * Java callers see this getter as checkEligibleForBackup.
     */
    @get:JvmName("checkEligibleForBackup")
    val isConnected: Single<Boolean>
        get() {
            // Eligible only when a network is available and a user is signed in; both are read at
            // subscription time.
            return Single.fromCallable { connectivityService.isConnected }
                    .map { connected -> firebaseAuth.currentUser != null && connected }
        }

    /**
     * The init pipeline treats an Option with a null value as no cloud copy and uploads the dream
     * fresh.
     */
    fun getCloudDream(dream: Dream): Single<Option<Dream>> =
            Single.create(DreamSingleSource(getDreamRef(dream.id)))

    fun markRecordingsForDeleteOf(oldDream: Dream, newDream: Dream): Completable {
        // Recordings that were removed from the dream are deleted in the cloud
        val deletableFileNames = oldDream.recordings
                .filter { recording -> newDream.recordings.none { it.recordingFileName == recording.recordingFileName } }
                .map { it.recordingFileName }
        // Recordings that were added to the dream are uploaded
        val newRecordings = newDream.recordings.playable(memosDir).filter { recording ->
            oldDream.recordings.none { it.recordingFileName == recording.file.name }
        }
        // Pending deletions and uploads are recorded before any network work, so a failure leaves
        // them for the next sync's early stages. Example: old recordings a and b, new b and c give
        // deletable [a] and new [c] when c is playable. The upload passes false because c is
        // already queued, and it keeps the dream's existing dateLastSyncedMs.
        return Flowable.fromIterable(deletableFileNames)
                .flatMapCompletable { fileName -> backupRepository.addDeleteFileName(fileName) }
                .andThen(Flowable.fromIterable(newRecordings.map { it.file.name })
                        .flatMapCompletable { fileName -> backupRepository.addUploadFile(FileForUpload(fileName)) })
                .andThen(uploadDreamWithFiles(newDream, newDream.dateLastSyncedMs, newRecordings, false))
                .flatMapCompletable { deleteCloudFiles(deletableFileNames) }
                .onErrorComplete { it is DreamException }
    }

    /**
     * For each recording, the first pair whose first item matches its file name supplies the new
     * downloadUri; otherwise the old one is kept. Example: pairs [(a, u1)] give recording a u1 and
     * leave b unchanged.
     */
    fun Dream.withDownloadUris(downloadUris: List<Pair<String, String>>) =
            this.copy(recordings = recordings.map {
                it.copy(downloadUri = downloadUris
                        .firstOrNull { itToName -> itToName.first == it.recordingFileName }
                        ?.second ?: it.downloadUri)
            })

    /**
     * Path users/<uid>/dreams/<id>. The userId getter throws when nobody is signed in.
     */
    fun getDreamRef(firebaseId: String): DatabaseReference =
            FirebaseDatabase.getInstance()
                    .getReference("users/${userId}")
                    .child("dreams/$firebaseId")

    /**
     * A StorageException ends the stream with one empty name passed to removeDeleteFileName, so
     * later names are not tried in this call and stay queued.
     */
    fun deleteCloudFiles(fileNames: List<String>): Completable =
            Flowable.fromIterable(fileNames)
                    .flatMapSingle { fileName ->
                        rxFirebaseHelper.deleteFile(getFileRef(fileName))
                                .toSingleDefault(fileName)
                    }
                    .onErrorReturn { throwable ->
                        when (throwable) {
                            is StorageException -> ""
                            else -> throw throwable
                        }
                    }
                    .flatMapCompletable { backupRepository.removeDeleteFileName(it) }
                    .onErrorComplete { it is DreamException }

    /**
     * Each recording is queued (only when upload is true), uploaded, its download URI stored, then
     * removed from the upload queue. After that, download URIs for all the dream's recordings are
     * applied and the dream is marked synced with syncedMs. It is written to the database and
     * finally saved locally.
     */
    fun uploadDreamWithFiles(dream: Dream, syncedMs: Long, recordings: List<PlayableVoiceRecording>, upload: Boolean): Single<Dream> =
            Flowable.fromIterable(recordings)
                    .flatMapSingle { recording ->
                        if (upload) {
                            backupRepository.addUploadFile(
                                    FileForUpload(recording.file.name))
                                    .toSingleDefault(recording)
                        } else {
                            Single.just(recording)
                        }
                    }
                    .flatMapSingle { recording ->
                        val fileRef = getFileRef(recording.file.name)
                        rxFirebaseHelper.uploadFile(fileRef, Uri.fromFile(recording.file))
                                .andThen(rxFirebaseHelper.getDownloadUri(getFileRef(recording.file.name)))
                                .flatMapCompletable { uri -> backupRepository.recordingUploaded(recording, uri) }
                                .toSingleDefault(recording)
                    }
                    .flatMapCompletable { recording ->
                        backupRepository.removeUploadFileName(recording.file.name)
                    }
                    .andThen(backupRepository.getDownloadUris(dream.recordingFileNames()))
                    .map { idToFileNameUriMap ->
                        dream.withDownloadUris(idToFileNameUriMap)
                                .copy(synced = true, dateLastSyncedMs = syncedMs)
                    }
                    .flatMap { dreamToSave ->
                        rxFirebaseHelper.setValue(getDreamRef(dream.id), dreamToSave)
                                .toSingleDefault(dreamToSave)
                    }.flatMap {
                        // The local save comes after the cloud write, so a failed write leaves the
                        // dream unsynced and the init pipeline picks it up again.
                        dreamsRepository.saveDream(it).toSingleDefault(it) }

    /**
     * Parent node of the paths built by getDreamRef.
     */
    fun getDreamsRef(): DatabaseReference =
            FirebaseDatabase.getInstance()
                    .getReference("users/${userId}")
                    .child("dreams")

    /**
     * Each name is queued for deletion before its delete is attempted, so a failure leaves it for
     * the init pipeline's file-deletion stage.
     */
    fun markAndDeleteCloudFiles(fileNames: List<String>): Completable =
            Flowable.fromIterable(fileNames)
                    .flatMapSingle { fileName ->
                        backupRepository.addDeleteFileName(fileName)
                                .toSingleDefault(fileName)
                    }
                    .flatMapSingle { fileName ->
                        rxFirebaseHelper.deleteFile(getFileRef(fileName))
                                .toSingleDefault(fileName)
                    }
                    .onErrorReturn { throwable ->
                        when (throwable) {
                            is StorageException -> ""
                            else -> throw throwable
                        }
                    }
                    .flatMapCompletable { backupRepository.removeDeleteFileName(it) }
                    .onErrorComplete { it is DreamException }

    /**
     * Storage path users/<uid>/dreams/<fileName>. File names are the shared key between storage
     * objects and the BackupRepository queues.
     */
    fun getFileRef(fileName: String): StorageReference =
            FirebaseStorage.getInstance().reference
                    .child("users/${userId}")
                    .child("dreams")
                    .child(fileName)

    /**
     * Queues and uploads all playable recordings. A DreamException is swallowed so one failing
     * dream does not end the init pipeline's pass over the remaining dreams.
     */
    fun saveDreamToCloud(dream: Dream, syncedMs: Long): Completable =
            uploadDreamWithFiles(dream, syncedMs, dream.recordings.playable(memosDir), true)
                    .ignoreElement()
                    .onErrorComplete { it is DreamException }

    override fun backupIfEligible(): Completable = isConnected.flatMapCompletable { eligible ->
        if (eligible) {
            // The request is pushed only on subscription, and completion does not wait for the
            // sync itself.
            Completable.fromAction { actions.accept(SyncAction.SyncRequest) }
        } else {
            Completable.complete()
        }
    }

    /**
     * Every reference builder reads this, so building a path while signed out throws
     * IllegalStateException.
     */
    val userId: String
        get() = if (firebaseAuth.currentUser == null) {
            throw IllegalStateException("Can't sync data for unauthorised users")
        } else {
            // Safe to assert non-null only because of the check above, unless the user signs out
            // between the two reads.
            firebaseAuth.currentUser!!.uid
        }

    /**
     * Static entry points for the Java steps of the sync (DreamBackupMapper, PairSyncResolver,
     * EligibleBackupMapper, DreamSaveMapper).
     */
    companion object {
        /**
         * Each entry forwards its arguments unchanged to the instance member of the same name.
         */
        @JvmStatic
        fun saveDreamToCloud(sync: CloudDreamSync, dream: Dream, syncedMs: Long): Completable =
                sync.saveDreamToCloud(dream, syncedMs)

        @JvmStatic
        fun markRecordingsForDeleteOf(sync: CloudDreamSync, oldDream: Dream, newDream: Dream): Completable =
                sync.markRecordingsForDeleteOf(oldDream, newDream)

        @JvmStatic
        fun getDreamsRepository(sync: CloudDreamSync): DreamsRepository = sync.dreamsRepository
    }
}
