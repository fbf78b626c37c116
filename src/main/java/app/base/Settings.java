/*
 * Holds one process-wide mutable flag in a static field, false until something sets it.
 */
package app.base;

public final class Settings {
    public static boolean enabled;
    public static final Settings INSTANCE = new Settings();
}
