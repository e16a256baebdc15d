// Stand-in for the mobile ads SDK (not served): a request's settings.
package builders;

public final class AdRequestConfig {
    public final int kind;

    public AdRequestConfig(int kind) {
        this.kind = kind;
    }
}
