package app.core.prefs;

import android.content.SharedPreferences;

import s.r.c.h;

/**
 * Simple implementation of [Preferences] based on [SharedPreferences] Android API
 */
public final class SharedPreferencesStore implements Preferences {
  public final SharedPreferences preferences;

  public SharedPreferencesStore(SharedPreferences preferences) {
    if (preferences == null) {
      h.a("preferences");
      throw null;
    }
    this.preferences = preferences;
  }

  /**
   * Returns the string stored under the key, or null if absent
   */
  public String getString(String key) {
    if (key == null) {
      h.a("key");
      throw null;
    }
    // Missing keys return null, never an empty string.
    return preferences.getString(key, null);
  }

  /**
   * Stores the string under the key
   */
  public void putString(String key, String value) {
    if (key == null) {
      h.a("key");
      throw null;
    }
    if (value == null) {
      h.a("value");
      throw null;
    }
    SharedPreferences.Editor editor = preferences.edit();
    h.a(editor, "editor");
    editor.putString(key, value);
    // apply() writes asynchronously, so a read made right after sees the new value in memory
    // before it is saved to disk.
    editor.apply();
  }

  /**
   * Removes the key and its value
   */
  public void removeKey(String key) {
    preferences.edit().remove(key).apply();
  }

  /**
   * Removes every key
   */
  public void clear() {
    preferences.edit().clear().apply();
  }
}
