// Stand-in for the mobile ads SDK (not served): the service's initialisation listener.
package mobileads;

public final class InitStatusListener {
    public final int kind;
    public final SettingsManager manager;

    public InitStatusListener(int kind, SettingsManager manager) {
        this.kind = kind;
        this.manager = manager;
    }
}
