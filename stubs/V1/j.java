// Stand-in for the mobile ads SDK (not served): a load error: code a, message b.
package V1;

public final class j {
    public final int a;
    public final String b;

    public j(int a, String b) {
        this.a = a;
        this.b = b;
    }
}
