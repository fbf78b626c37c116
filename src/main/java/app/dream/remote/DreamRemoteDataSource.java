/*
 * Wraps Firebase Realtime Database writes and Firebase Storage uploads, deletes and download-URL
 * lookups as RxJava Completable and Single values. Nothing runs until subscription, and each
 * subscription first asks the connectivity service whether the device is connected. When it is,
 * the Firebase task is bridged to the emitter through TaskToEmitterAdapter, or through a direct
 * completion listener for download URLs. When it is not, the subscriber gets a DreamException
 * instead. Database writes are still issued while offline, whereas storage operations are skipped
 * entirely.
 */
package app.dream.remote;

import android.net.Uri;

import app.domain.ConnectivityService;
import app.core.option.Option;
import app.dream.sync.AndroidConnectivityService;

import q.g.a.a.d.r.k;
import com.google.android.gms.tasks.OnCompleteListener;
import com.google.android.gms.tasks.Task;
import com.google.firebase.database.DatabaseReference;
import com.google.firebase.storage.StorageReference;
import com.google.firebase.storage.UploadTask;

import io.reactivex.Completable;
import io.reactivex.CompletableEmitter;
import io.reactivex.CompletableOnSubscribe;
import io.reactivex.Single;
import io.reactivex.SingleEmitter;
import io.reactivex.SingleOnSubscribe;

import s.r.c.h;

public final class DreamRemoteDataSource {
    /**
     * Consulted on every subscription rather than at construction, so the same Completable can
     * fail while offline and succeed when resubscribed after reconnecting. Each method casts it to
     * AndroidConnectivityService, so it must be that implementation.
     */
    public final ConnectivityService connectivity;

    /**
     * A null service ends in throw null, so connectivity is never null afterwards.
     */
    public DreamRemoteDataSource(ConnectivityService connectivityService) {
        if (connectivityService != null) {
            this.connectivity = connectivityService;
        } else {
            h.a("connectivityService");
            throw null;
        }
    }

    /**
     * Clears the node at ref by writing null; subscribing twice issues two writes.
     */
    public final Completable removeValue(final DatabaseReference ref) {
        if (ref != null) {
            // Built lazily: this callback runs once per subscriber, not when removeValue is
            // called.
            Completable completable = Completable.create(new CompletableOnSubscribe() {
                @Override
                public final void subscribe(CompletableEmitter emitter) {
                    if (emitter != null) {
                        // Connectivity is read at subscribe time; when connected, the write's Task
                        // goes to TaskToEmitterAdapter, which completes or fails the Completable
                        // once Firebase reports back.
                        if (((AndroidConnectivityService) DreamRemoteDataSource.this.connectivity).isConnected()) {
                            TaskToEmitterAdapter.Companion companion = TaskToEmitterAdapter.Companion;
                            // setValue(null) returns its Task at once, and the outcome reaches the
                            // emitter only through the listeners that bind attaches.
                            Task<Void> task = ref.setValue((Object) null);
                            h.a((Object) task, "ref.setValue(null)");
                            companion.bind(task, emitter);
                            return;
                        }
                        // Offline: the value is still set locally, but the caller gets an error
                        ref.setValue((Object) null);
                        CompletableEmitter completableEmitter = (CompletableEmitter) emitter;
                        // The guard keeps a subscriber that has already disposed from receiving
                        // the error.
                        if (!completableEmitter.isDisposed()) {
                            completableEmitter.onError(new DreamException());
                        }
                        return;
                    }
                    h.a("emitter");
                    throw null;
                }
            });
            h.a(completable, "Completable.create { emi…eption())\n        }\n    }");
            return completable;
        }
        h.a("ref");
        throw null;
    }

    /**
     * Resolves the download URL of a storage object. A success always carries a non-null URI
     * wrapped by Option.companion.some, and every failure arrives as an error rather than as a
     * success value.
     */
    public final Single<Option<Uri>> getDownloadUri(final StorageReference ref) {
        if (ref != null) {
            Single<Option<Uri>> single = Single.create(new SingleOnSubscribe<Option<Uri>>() {
                @Override
                public final void subscribe(final SingleEmitter<Option<Uri>> emitter) {
                    if (emitter != null) {
                        if (((AndroidConnectivityService) DreamRemoteDataSource.this.connectivity).isConnected()) {
                            // A completion listener is used directly because a URI has to be
                            // delivered, whereas TaskToEmitterAdapter only drives a
                            // CompletableEmitter.
                            Task<Uri> downloadTask = ref.getDownloadUrl().addOnCompleteListener(new OnCompleteListener<Uri>() {
                                @Override
                                public final void onComplete(Task<Uri> task) {
                                    if (task != null) {
                                        // A successful task with a null result is treated as a
                                        // failure, so the success path below only ever sees a
                                        // non-null URI.
                                        if (!task.isSuccessful() || task.getResult() == null) {
                                            SingleEmitter<Option<Uri>> emitter2 = emitter;
                                            h.a((Object) emitter2, "emitter");
                                            SingleEmitter singleEmitter = (SingleEmitter) emitter2;
                                            if (!singleEmitter.isDisposed()) {
                                                Exception exception = task.getException();
                                                // When the task holds no exception, an
                                                // IllegalStateException carrying the storage path is
                                                // used instead, so the error still names the object
                                                // that was asked for.
                                                if (exception == null) {
                                                    StringBuilder builder = new StringBuilder("Failed to get download uri: ");
                                                    builder.append(ref.getPath());
                                                    exception = new IllegalStateException(builder.toString());
                                                }
                                                // tryOnError returns false when the subscriber can
                                                // no longer take the error; the exception is then
                                                // passed to k.a.
                                                if (!((SingleEmitter) emitter).tryOnError(exception)) {
                                                    k.a((Throwable) exception);
                                                    return;
                                                }
                                                return;
                                            }
                                            return;
                                        }
                                        SingleEmitter<Option<Uri>> emitter3 = emitter;
                                        h.a((Object) emitter3, "emitter");
                                        SingleEmitter singleEmitter2 = (SingleEmitter) emitter3;
                                        // Checked again at completion time, because the subscriber
                                        // may have disposed while the lookup was in flight.
                                        if (!singleEmitter2.isDisposed()) {
                                            Uri uri = task.getResult();
                                            if (uri == null) {
                                                h.a();
                                                throw null;
                                            }
                                            ((SingleEmitter) emitter).onSuccess(Option.companion.some(uri));
                                            return;
                                        }
                                        return;
                                    }
                                    h.a("it");
                                    throw null;
                                }
                            });
                            h.a((Object) downloadTask, "ref.downloadUrl.addOnCom…          }\n            }");
                            return;
                        }
                        // Offline, the Single fails with DreamException, using the same tryOnError
                        // and k.a fallback as a failed lookup.
                        SingleEmitter singleEmitter = (SingleEmitter) emitter;
                        if (!singleEmitter.isDisposed()) {
                            DreamException dreamException = new DreamException();
                            if (!singleEmitter.tryOnError(dreamException)) {
                                k.a((Throwable) dreamException);
                                return;
                            }
                            return;
                        }
                        return;
                    }
                    h.a("emitter");
                    throw null;
                }
            });
            h.a(single, "Single.create<Optional<U…eption())\n        }\n    }");
            return single;
        }
        h.a("ref");
        throw null;
    }

    /**
     * Writes value at ref; value must be non-null, so clearing a node goes through removeValue
     * instead.
     */
    public final Completable setValue(final DatabaseReference ref, final Object value) {
        if (ref == null) {
            h.a("ref");
            throw null;
        } else if (value != null) {
            Completable completable = Completable.create(new CompletableOnSubscribe() {
                @Override
                public final void subscribe(CompletableEmitter emitter) {
                    if (emitter != null) {
                        // Uses the same connectivity split as removeValue, with value written in
                        // place of null.
                        if (((AndroidConnectivityService) DreamRemoteDataSource.this.connectivity).isConnected()) {
                            TaskToEmitterAdapter.Companion companion = TaskToEmitterAdapter.Companion;
                            Task<Void> task = ref.setValue(value);
                            h.a((Object) task, "ref.setValue(value)");
                            companion.bind(task, emitter);
                            return;
                        }
                        // Offline: the value is still set locally, but the caller gets an error
                        ref.setValue(value);
                        CompletableEmitter completableEmitter = (CompletableEmitter) emitter;
                        if (!completableEmitter.isDisposed()) {
                            completableEmitter.onError(new DreamException());
                        }
                        return;
                    }
                    h.a("emitter");
                    throw null;
                }
            });
            h.a(completable, "Completable.create { emi…eption())\n        }\n    }");
            return completable;
        } else {
            h.a("value");
            throw null;
        }
    }

    /**
     * Deletes a storage object; offline subscribers get DreamException and no delete is started,
     * unlike the database writes above.
     */
    public final Completable deleteFile(final StorageReference ref) {
        if (ref != null) {
            Completable completable = Completable.create(new CompletableOnSubscribe() {
                @Override
                public final void subscribe(CompletableEmitter emitter) {
                    if (emitter != null) {
                        // The delete Task is bound like the database writes, so its failure
                        // exception reaches the subscriber unchanged.
                        if (((AndroidConnectivityService) DreamRemoteDataSource.this.connectivity).isConnected()) {
                            TaskToEmitterAdapter.Companion companion = TaskToEmitterAdapter.Companion;
                            Task<Void> task = ref.delete();
                            h.a((Object) task, "ref.delete()");
                            companion.bind(task, emitter);
                            return;
                        }
                        CompletableEmitter completableEmitter = (CompletableEmitter) emitter;
                        if (!completableEmitter.isDisposed()) {
                            completableEmitter.onError(new DreamException());
                        }
                        return;
                    }
                    h.a("emitter");
                    throw null;
                }
            });
            h.a(completable, "Completable.create { emi…eption())\n        }\n    }");
            return completable;
        }
        h.a("ref");
        throw null;
    }

    /**
     * Uploads the local file at fileUri to ref; the Completable completes when the UploadTask
     * finishes and fails with the task's exception otherwise.
     */
    public final Completable uploadFile(final StorageReference ref, final Uri fileUri) {
        if (ref == null) {
            h.a("ref");
            throw null;
        } else if (fileUri != null) {
            Completable completable = Completable.create(new CompletableOnSubscribe() {
                @Override
                public final void subscribe(CompletableEmitter emitter) {
                    if (emitter != null) {
                        // Offline, putFile is never called, so nothing is queued and a retry needs
                        // a fresh subscription.
                        if (((AndroidConnectivityService) DreamRemoteDataSource.this.connectivity).isConnected()) {
                            TaskToEmitterAdapter.Companion companion = TaskToEmitterAdapter.Companion;
                            UploadTask uploadTask = ref.putFile(fileUri);
                            h.a((Object) uploadTask, "ref.putFile(fileUri)");
                            // UploadTask is a Task, so the same adapter applies; only the final
                            // outcome is forwarded, not progress updates.
                            companion.bind(uploadTask, emitter);
                        } else {
                            CompletableEmitter completableEmitter = (CompletableEmitter) emitter;
                            if (!completableEmitter.isDisposed()) {
                                completableEmitter.onError(new DreamException());
                            }
                        }
                    } else {
                        h.a("emitter");
                        throw null;
                    }
                }
            });
            h.a(completable, "Completable.create { emi…eption())\n        }\n    }");
            return completable;
        } else {
            h.a("fileUri");
            throw null;
        }
    }
}
