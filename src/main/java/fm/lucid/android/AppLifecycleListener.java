/*
 * Relays lifecycle callbacks into a relay and exposes them as an Observable. The lifecycle calls
 * the annotated methods, directly or through the generated adapter, and each pushes its event to
 * every current subscriber.
 */
package fm.lucid.android;

import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleObserver;
import androidx.lifecycle.OnLifecycleEvent;

import com.jakewharton.rxrelay2.PublishRelay;

import io.reactivex.Observable;

import s.r.c.h;

/**
 * Observes lifecycle events and republishes them as a stream
 */
public final class AppLifecycleListener implements LifecycleObserver {

  /**
   * A PublishRelay keeps no history, so a subscriber only sees events that occur after it
   * subscribes.
   */
  public final PublishRelay<Lifecycle.Event> events;

  public AppLifecycleListener() {
    PublishRelay<Lifecycle.Event> e = PublishRelay.create();
    h.a(e, "PublishRelay.create<Lifecycle.Event>()");
    this.events = e;
  }

  /**
   * Emits every observed lifecycle event
   */
  public final Observable<Lifecycle.Event> observe() {
    // hide stops callers from casting the stream back to the relay and pushing events.
    return this.events.hide();
  }

  @OnLifecycleEvent(Lifecycle.Event.ON_CREATE)
  public final void onCreate() {
    this.events.accept(Lifecycle.Event.ON_CREATE);
  }

  @OnLifecycleEvent(Lifecycle.Event.ON_START)
  public final void onStart() {
    this.events.accept(Lifecycle.Event.ON_START);
  }

  @OnLifecycleEvent(Lifecycle.Event.ON_RESUME)
  public final void onResume() {
    this.events.accept(Lifecycle.Event.ON_RESUME);
  }

  @OnLifecycleEvent(Lifecycle.Event.ON_PAUSE)
  public final void onPause() {
    this.events.accept(Lifecycle.Event.ON_PAUSE);
  }

  @OnLifecycleEvent(Lifecycle.Event.ON_STOP)
  public final void onStop() {
    this.events.accept(Lifecycle.Event.ON_STOP);
  }
}
