/*
 * Supplies the device's current default time zone as a ThreeTen ZoneId, read afresh on each call.
 */
package app.core.time;

import s.r.c.h;

import org.threeten.bp.ZoneId;

public final class TimeZoneProvider {

  public static final TimeZoneProvider instance = new TimeZoneProvider();

  public final ZoneId systemZone() {
    ZoneId e = ZoneId.systemDefault();
    h.a(e, "ZoneId.systemDefault()");
    return e;
  }
}
