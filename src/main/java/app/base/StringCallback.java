/*
 * Single callback receiving a title string each time it changes.
 */
package app.base;

public interface StringCallback {
    void onTitleChanged(String title);
}
