package app.core.uuid;

import java.util.UUID;

import s.r.c.h;

/**
 * Wrapper for object that generates uuid
 */
public final class UuidProvider {

  public static final UuidProvider instance = new UuidProvider();

  /**
   * Generates and returns new uuid.
   */
  public final String newUuid() {
    String e = UUID.randomUUID().toString();
    h.a(e, "UUID.randomUUID().toString()");
    return e;
  }
}
