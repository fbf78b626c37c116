package app.core.time;

import s.r.c.h;

import x.d.a.p_2;

public final class TimeZoneProvider {

  public static final TimeZoneProvider instance = new TimeZoneProvider();

  /**
   * Reads the default zone on each call, so a changed device zone takes effect on the next call.
   */
  public final p_2 systemZone() {
    p_2 e = p_2.i();
    h.a(e, "ZoneId.systemDefault()");
    return e;
  }
}
