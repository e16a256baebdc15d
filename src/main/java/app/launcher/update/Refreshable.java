/*
 * Declares a single refresh() callback that takes no arguments and returns nothing.
 */
package app.launcher.update;

public interface Refreshable {
    void refresh();
}
