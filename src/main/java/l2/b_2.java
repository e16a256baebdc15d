package l2;

/**
 * Told when consent gathering is complete, whether the update succeeded or failed.
 */
public interface b_2 {
    void a();
}
