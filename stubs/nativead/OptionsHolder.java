// Stand-in for the mobile ads SDK (not served): native ad options.
package nativead;

public final class OptionsHolder {
    public final int kind;

    public OptionsHolder(int kind) {
        this.kind = kind;
    }
}
