package app.core.prefs;

/**
 * Key value storage for user configuration options
 */
public interface Preferences {
}
