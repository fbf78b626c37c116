package app.core.time;

/**
 * Represents a source of a current time
 */
public final class Clock {

  public static final Clock instance = new Clock();

  /**
   * Returns millis from 1 Jan 1970
   *
   */
  public final long currentMillis() {
    // Wall-clock time that can jump when the system clock changes; unsuitable for measuring
    // intervals.
    return System.currentTimeMillis();
  }
}
