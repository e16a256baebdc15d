package app.launcher.update;

/**
 * One row of a USB page.
 */
public final class DataObject {
    public String label;
    public String value;
}
