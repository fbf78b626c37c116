/*
 * Adapts a Google Play services Task to an RxJava CompletableEmitter: bind creates one adapter per
 * task and registers it as the completion, success and failure listener. The task's result value
 * is discarded, and only success or failure reaches the Completable. Because one outcome triggers
 * more than one listener, every callback checks isDisposed first, so a callback arriving after the
 * emitter has terminated or been disposed does nothing.
 */
package app.dream.remote;

import com.google.android.gms.tasks.OnCanceledListener;
import com.google.android.gms.tasks.OnCompleteListener;
import com.google.android.gms.tasks.OnFailureListener;
import com.google.android.gms.tasks.OnSuccessListener;
import com.google.android.gms.tasks.Task;

import io.reactivex.CompletableEmitter;

import kotlin.jvm.internal.DefaultConstructorMarker;

import s.r.c.h;

public final class TaskToEmitterAdapter<T> implements OnFailureListener, OnSuccessListener<T>, OnCompleteListener<T>, OnCanceledListener {
    public static final Companion Companion = new Companion(null);
    /**
     * Shared by all the callbacks, so the same emitter is signalled by whichever one fires first.
     */
    public CompletableEmitter emitter;

    public TaskToEmitterAdapter(CompletableEmitter emitter) {
        if (emitter != null) {
            this.emitter = emitter;
        } else {
            h.a("emitter");
            throw null;
        }
    }

    /**
     * Success completes the Completable; anything else, including a canceled task, reports an
     * error.
     */
    @Override
    public void onComplete(Task<T> task) {
        if (task != null) {
            if (!((CompletableEmitter) this.emitter).isDisposed()) {
                if (task.isSuccessful()) {
                    ((CompletableEmitter) this.emitter).onComplete();
                } else {
                    CompletableEmitter emitter = this.emitter;
                    Exception exception = task.getException();
                    // A failed task without an exception gets an IllegalStateException marked
                    // "canceled" or "no exception", so onError always receives a non-null
                    // throwable.
                    if (exception == null) {
                        StringBuilder builder = new StringBuilder("Failed to complete task: ");
                        builder.append(task.isCanceled() ? "canceled" : "no exception");
                        exception = new IllegalStateException(builder.toString());
                    }
                    ((CompletableEmitter) emitter).onError(exception);
                }
            }
            return;
        }
        h.a("task");
        throw null;
    }

    /**
     * Passes the task's exception on unchanged; onComplete reports the same failure, so whichever
     * runs second finds the emitter already terminated.
     */
    @Override
    public void onFailure(Exception exception) {
        if (exception != null) {
            if (!((CompletableEmitter) this.emitter).isDisposed()) {
                ((CompletableEmitter) this.emitter).onError(exception);
            }
        } else {
            h.a("exception");
            throw null;
        }
    }

    /**
     * Treats cancellation as normal completion, unlike onComplete above, which reports an error
     * for a canceled task.
     */
    @Override
    public void onCanceled() {
        if (!((CompletableEmitter) this.emitter).isDisposed()) {
            ((CompletableEmitter) this.emitter).onComplete();
        }
    }

    /**
     * The result value is ignored, and success alone completes the Completable.
     */
    @Override
    public void onSuccess(T result) {
        if (!((CompletableEmitter) this.emitter).isDisposed()) {
            ((CompletableEmitter) this.emitter).onComplete();
        }
    }

    public static final class Companion {
        public Companion(DefaultConstructorMarker marker) {
        }

        // Routes completion, failure and cancellation of the task into the emitter.
        public final <T> void bind(Task<T> task, CompletableEmitter emitter) {
            if (task != null) {
                if (emitter != null) {
                    // A fresh adapter is made for each call, so separate tasks never share an
                    // emitter.
                    TaskToEmitterAdapter<T> taskToEmitterAdapter = new TaskToEmitterAdapter<>(emitter);
                    task.addOnCompleteListener((OnCompleteListener) taskToEmitterAdapter);
                    task.addOnSuccessListener((OnSuccessListener) taskToEmitterAdapter);
                    task.addOnFailureListener((OnFailureListener) taskToEmitterAdapter);
                    return;
                }
                h.a("emitter");
                throw null;
            }
            h.a("task");
            throw null;
        }
    }
}
