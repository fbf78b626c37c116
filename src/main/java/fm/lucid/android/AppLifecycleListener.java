package fm.lucid.android;

import p.p.g;
import p.p.k;
import p.p.t_2;

import q.h.a.c;

import r.b.o_2;

import s.r.c.h;

/**
 * Observes lifecycle events and republishes them as a stream
 */
public final class AppLifecycleListener implements k {

  /**
   * A relay does not replay past events; subscribers see only events fired after they subscribe.
   */
  public final c<g.a> events;

  public AppLifecycleListener() {
    c<g.a> e = new c<>();
    h.a(e, "PublishRelay.create<Lifecycle.Event>()");
    this.events = e;
  }

  /**
   * Emits every observed lifecycle event
   */
  public final o_2<g.a> observe() {
    return this.events.c();
  }

  /**
   * ON_DESTROY has no handler, so it is never republished.
   */
  @t_2(g.a.ON_CREATE)
  public final void onCreate() {
    this.events.b(g.a.ON_CREATE);
  }

  @t_2(g.a.ON_START)
  public final void onStart() {
    this.events.b(g.a.ON_START);
  }

  @t_2(g.a.ON_RESUME)
  public final void onResume() {
    this.events.b(g.a.ON_RESUME);
  }

  @t_2(g.a.ON_PAUSE)
  public final void onPause() {
    this.events.b(g.a.ON_PAUSE);
  }

  @t_2(g.a.ON_STOP)
  public final void onStop() {
    this.events.b(g.a.ON_STOP);
  }
}
