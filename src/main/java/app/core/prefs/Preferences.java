package app.core.prefs;

/**
 * Key value storage for user configuration options
 */
public interface Preferences {
  /**
   * Returns the string stored under the key, or null if absent
   */
  String getString(String key);

  /**
   * Stores the string under the key
   */
  void putString(String key, String value);

  /**
   * Removes the key and its value
   */
  void removeKey(String key);

  /**
   * Removes every key
   */
  void clear();
}
