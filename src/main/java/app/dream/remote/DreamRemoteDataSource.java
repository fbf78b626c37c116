package app.dream.remote;

import android.net.Uri;

import app.access.ConnectivityService;
import app.core.option.Option;
import app.dream.sync.AndroidConnectivityService;

import q.g.a.a.d.r.k;
import q.g.c.l.f;
import q.g.c.t.i0;
import q.g.c.t.j;

import r.b.v_2;
import r.b.w_2;
import r.b.y_2;

import s.r.c.h;

/**
 * Wraps database and storage writes in reactive types, checking connectivity at subscription time,
 * not at creation.
 */
public final class DreamRemoteDataSource {
    public final ConnectivityService connectivity;

    public DreamRemoteDataSource(ConnectivityService connectivityService) {
        if (connectivityService != null) {
            this.connectivity = connectivityService;
        } else {
            h.a("connectivityService");
            throw null;
        }
    }

    public final r.b.b clearValue(final f ref) {
        if (ref != null) {
            // The work runs each time the completable is subscribed, so resubscribing repeats the
            // write.
            r.b.b completable = r.b.b.a(new r.b.e() {
                @Override
                public final void a(r.b.c emitter) {
                    if (emitter != null) {
                        // Online, the result follows the remote task.
                        if (((AndroidConnectivityService) DreamRemoteDataSource.this.connectivity).isConnected()) {
                            TaskToEmitterAdapter.Companion companion = TaskToEmitterAdapter.Companion;
                            q.g.a.a.k.h<Void> task = ref.a((Object) null);
                            h.a((Object) task, "ref.setValue(null)");
                            companion.bind(task, emitter);
                            return;
                        }
                        // Offline: the value is still set locally, but the caller gets an error
                        ref.a((Object) null);
                        r.b.e0.e.a.b.a completableEmitter = (r.b.e0.e.a.b.a) emitter;
                        if (!completableEmitter.b()) {
                            completableEmitter.a(new DreamException());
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

    public final v_2<Option<Uri>> getDownloadUri(final j ref) {
        if (ref != null) {
            v_2<Option<Uri>> single = v_2.a(new y_2<Option<Uri>>() {
                @Override
                public final void a(final w_2<Option<Uri>> emitter) {
                    if (emitter != null) {
                        if (((AndroidConnectivityService) DreamRemoteDataSource.this.connectivity).isConnected()) {
                            // Storage download URLs need the network, so offline calls fail at
                            // once instead of being queued.
                            q.g.a.a.k.h<Uri> downloadTask = ref.b().a(new q.g.a.a.k.d_2<Uri>() {
                                @Override
                                public final void a(q.g.a.a.k.h<Uri> task) {
                                    if (task != null) {
                                        // A successful task with a null result is treated as
                                        // failure, so the success branch always has a uri.
                                        if (!task.e() || task.b() == null) {
                                            w_2<Option<Uri>> emitter2 = emitter;
                                            h.a((Object) emitter2, "emitter");
                                            r.b.e0.e.f.a.a_2 singleEmitter = (r.b.e0.e.f.a.a_2) emitter2;
                                            if (!singleEmitter.b()) {
                                                Exception exception = task.a();
                                                // Missing task exceptions are replaced with one
                                                // naming the storage path.
                                                if (exception == null) {
                                                    StringBuilder builder = new StringBuilder("Failed to get download uri: ");
                                                    builder.append(ref.f.getPath());
                                                    exception = new IllegalStateException(builder.toString());
                                                }
                                                if (!((r.b.e0.e.f.a.a_2) emitter).a(exception)) {
                                                    k.a((Throwable) exception);
                                                    return;
                                                }
                                                return;
                                            }
                                            return;
                                        }
                                        w_2<Option<Uri>> emitter3 = emitter;
                                        h.a((Object) emitter3, "emitter");
                                        r.b.e0.e.f.a.a_2 singleEmitter2 = (r.b.e0.e.f.a.a_2) emitter3;
                                        if (!singleEmitter2.b()) {
                                            Uri uri = task.b();
                                            if (uri == null) {
                                                h.a();
                                                throw null;
                                            }
                                            ((r.b.e0.e.f.a.a_2) emitter).a(Option.companion.some(uri));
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
                        r.b.e0.e.f.a.a_2 singleEmitter = (r.b.e0.e.f.a.a_2) emitter;
                        if (!singleEmitter.b()) {
                            DreamException dreamException = new DreamException();
                            // An error that cannot be delivered goes to the global handler.
                            if (!singleEmitter.a(dreamException)) {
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

    public final r.b.b setValue(final f ref, final Object value) {
        // ref is checked before value, so with both null the message names ref.
        if (ref == null) {
            h.a("ref");
            throw null;
        } else if (value != null) {
            r.b.b completable = r.b.b.a(new r.b.e() {
                @Override
                public final void a(r.b.c emitter) {
                    if (emitter != null) {
                        if (((AndroidConnectivityService) DreamRemoteDataSource.this.connectivity).isConnected()) {
                            TaskToEmitterAdapter.Companion companion = TaskToEmitterAdapter.Companion;
                            q.g.a.a.k.h<Void> task = ref.a(value);
                            h.a((Object) task, "ref.setValue(value)");
                            companion.bind(task, emitter);
                            return;
                        }
                        // Offline: the value is still set locally, but the caller gets an error
                        ref.a(value);
                        r.b.e0.e.a.b.a completableEmitter = (r.b.e0.e.a.b.a) emitter;
                        if (!completableEmitter.b()) {
                            completableEmitter.a(new DreamException());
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

    public final r.b.b deleteFile(final j ref) {
        if (ref != null) {
            r.b.b completable = r.b.b.a(new r.b.e() {
                @Override
                public final void a(r.b.c emitter) {
                    if (emitter != null) {
                        if (((AndroidConnectivityService) DreamRemoteDataSource.this.connectivity).isConnected()) {
                            TaskToEmitterAdapter.Companion companion = TaskToEmitterAdapter.Companion;
                            q.g.a.a.k.h<Void> task = ref.a();
                            h.a((Object) task, "ref.delete()");
                            companion.bind(task, emitter);
                            return;
                        }
                        // Unlike the database writes, an offline file delete does nothing locally
                        // and only reports DreamException.
                        r.b.e0.e.a.b.a completableEmitter = (r.b.e0.e.a.b.a) emitter;
                        if (!completableEmitter.b()) {
                            completableEmitter.a(new DreamException());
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

    public final r.b.b uploadFile(final j ref, final Uri fileUri) {
        if (ref == null) {
            h.a("ref");
            throw null;
        } else if (fileUri != null) {
            r.b.b completable = r.b.b.a(new r.b.e() {
                @Override
                public final void a(r.b.c emitter) {
                    if (emitter != null) {
                        if (((AndroidConnectivityService) DreamRemoteDataSource.this.connectivity).isConnected()) {
                            TaskToEmitterAdapter.Companion companion = TaskToEmitterAdapter.Companion;
                            i0 uploadTask = ref.a(fileUri);
                            h.a((Object) uploadTask, "ref.putFile(fileUri)");
                            // The upload task is bound like any other task; progress is not
                            // reported, only completion or failure.
                            companion.bind(uploadTask, emitter);
                        } else {
                            // Offline uploads are not started at all; the caller just gets
                            // DreamException.
                            r.b.e0.e.a.b.a completableEmitter = (r.b.e0.e.a.b.a) emitter;
                            if (!completableEmitter.b()) {
                                completableEmitter.a(new DreamException());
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
