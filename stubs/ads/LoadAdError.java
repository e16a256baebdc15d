// Stand-in for the mobile ads SDK (not served): a failed load.
package ads;

public class LoadAdError extends AdError {
    public LoadAdError(int code, String message) {
        super(code, message);
    }
}
