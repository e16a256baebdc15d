package appupdate.ipc;

/**
 * Supplies an instance on each call; MemoizedProvider keeps the first.
 */
public interface Provider {
    Object get();
}
