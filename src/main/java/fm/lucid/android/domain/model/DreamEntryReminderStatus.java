/*
 * Lists the three values a dream-entry reminder status can take; the enum carries no behaviour.
 */
package fm.lucid.android.domain.model;

public enum DreamEntryReminderStatus {
    UNKNOWN,
    ENABLED,
    DONT_SHOW
}
