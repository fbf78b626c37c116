/*
 * Gates app access behind a PIN by mapping app lifecycle events to access events and merging them
 * with events pushed through askPin and grantAccess. The merged stream drops repeats and is
 * handled on the main thread. A grant sets the flag in appAccessProcessor to true, a block sets it
 * to false, and an ask opens the PIN screen. Each app start reads that flag to choose between
 * asking and granting, so a grant lasts until a long enough background stay blocks it.
 */
package app.access;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.Intent;

import androidx.lifecycle.Lifecycle;

import app.prefs.AppPreferencesStore;
import app.core.access.domain.AccessController;
import app.core.SchedulerProvider;
import app.domain.repository.SettingsRepository;
import fm.lucid.android.AppLifecycleListener;
import fm.lucid.android.ui.pin.PinCodeActivity;

import io.reactivex.BackpressureStrategy;
import io.reactivex.Completable;
import io.reactivex.Flowable;
import io.reactivex.functions.Consumer;
import io.reactivex.functions.Function;
import io.reactivex.processors.BehaviorProcessor;
import io.reactivex.processors.PublishProcessor;
import io.reactivex.schedulers.Schedulers;

import java.util.concurrent.TimeUnit;

@SuppressLint("CheckResult")
public final class AppAccessController implements AccessController {

  public final SettingsRepository settingsRepository;
  public final Context context;
  public final SchedulerProvider schedulers;
  /**
   * Current access flag; it starts false, so the first start with a PIN set asks for the PIN.
   */
  public final BehaviorProcessor<Boolean> appAccessProcessor;
  /**
   * Carries events pushed by askPin and grantAccess into the same pipeline as the lifecycle
   * events.
   */
  public final PublishProcessor<Event> eventProcessor;

  public abstract static class Event {
    public static final class AskPin extends Event {
      public static final AskPin INSTANCE = new AskPin();
    }

    public static final class GrantAccess extends Event {
      public static final GrantAccess INSTANCE = new GrantAccess();
    }

    public static final class BlockAccess extends Event {
      public static final BlockAccess INSTANCE = new BlockAccess();
    }

    public static final class Ignore extends Event {
      public static final Ignore INSTANCE = new Ignore();
    }
  }

  public AppAccessController(AppLifecycleListener appLifecycleListener,
                             SettingsRepository settingsRepository,
                             Context context,
                             SchedulerProvider schedulers) {

    this.settingsRepository = settingsRepository;
    this.context = context;
    this.schedulers = schedulers;

    appAccessProcessor = BehaviorProcessor.createDefault(Boolean.valueOf(false));
    eventProcessor = PublishProcessor.create();

    // LATEST keeps only the newest lifecycle event under backpressure, and switchMap drops the
    // previous event's inner flowable.
    appLifecycleListener.observe()
        .toFlowable(BackpressureStrategy.LATEST)
        .switchMap(new Function<Lifecycle.Event, Flowable<Event>>() {
          @Override
          public Flowable<Event> apply(Lifecycle.Event event) {
            switch (event) {
              case ON_START:
                Boolean accessGranted = appAccessProcessor.getValue();
                if (accessGranted == null) {
                  accessGranted = false;
                }
                // Example: with a PIN set and the flag false after a block, this returns AskPin.
                // With a PIN set and the flag still true because the app returned within 30
                // seconds, it returns GrantAccess. With no PIN set, it returns GrantAccess
                // whatever the flag is.
                if (((AppPreferencesStore) AppAccessController.this.settingsRepository).isPinValidationSet()
                    && !accessGranted) {
                  return Flowable.just(Event.AskPin.INSTANCE);
                }
                return Flowable.just(Event.GrantAccess.INSTANCE);

              // switchMap cancels this timer when the next lifecycle event arrives, so BlockAccess
              // fires only if the app stays in the background for 30 seconds.
              case ON_STOP:
                // access is blocked 30 seconds after the app goes to the background
                return Completable.timer(30, TimeUnit.SECONDS, Schedulers.computation())
                    .andThen(Flowable.just(Event.BlockAccess.INSTANCE));

              // Other lifecycle events map to Ignore, which the subscriber drops; an Ignore
              // between two equal events lets the second one pass distinctUntilChanged.
              default:
                return Flowable.just(Event.Ignore.INSTANCE);
            }
          }
        })
        .mergeWith(eventProcessor)
        .distinctUntilChanged()
        .subscribeOn(((app.pin.SchedulerProvider) this.schedulers).io())
        .observeOn(((app.pin.SchedulerProvider) this.schedulers).mainThread())
        .subscribe(new Consumer<Event>() {
          @Override
          public void accept(Event event) {
            if (event instanceof Event.GrantAccess) {
              appAccessProcessor.onNext(Boolean.valueOf(true));
              return;
            }

            if (event instanceof Event.AskPin) {
              // NEW_TASK allows launching from a non-Activity context, and CLEAR_TOP with
              // SINGLE_TOP reuses a PIN screen already on top instead of stacking another one.
              AppAccessController.this.context.startActivity(
                  PinCodeActivity.Companion.createIntent(AppAccessController.this.context)
                      .addFlags(Intent.FLAG_ACTIVITY_NEW_TASK
                          | Intent.FLAG_ACTIVITY_CLEAR_TOP
                          | Intent.FLAG_ACTIVITY_SINGLE_TOP));
              return;
            }

            if (event instanceof Event.BlockAccess) {
              appAccessProcessor.onNext(Boolean.valueOf(false));
            }
          }
        });
  }

  /**
   * The event is pushed only when the returned Completable is subscribed; it then passes through
   * the same dedup and main-thread handling.
   */
  @Override
  public Completable askPin() {
    return Completable.fromAction(() -> eventProcessor.onNext(Event.AskPin.INSTANCE));
  }

  @Override
  public Completable grantAccess() {
    return Completable.fromAction(() -> eventProcessor.onNext(Event.GrantAccess.INSTANCE));
  }
}
