/*
 * Wraps a Provider so its value is computed once and then returned by every get, using
 * double-checked locking on volatile fields. memoize returns an existing MemoizedProvider
 * unchanged, so wrappers never nest. The first get calls the delegate while holding the lock,
 * stores the result and drops the delegate.
 */
package appupdate.ipc;

public final class MemoizedProvider implements Provider {
    public static final Object UNINITIALIZED = new Object();
    public volatile Object instance;
    public volatile Provider delegate;

    public static Provider memoize(Provider provider) {
        if (provider instanceof MemoizedProvider) {
            return provider;
        }

        MemoizedProvider memoized = new MemoizedProvider();
        memoized.instance = UNINITIALIZED;
        memoized.delegate = provider;
        return memoized;
    }

    @Override
    public final Object get() {
        Object localInstance = this.instance;

        // The fast path reads the volatile instance without locking; only callers that arrive
        // before the first value is stored take the lock.
        if (localInstance == UNINITIALIZED) {
            synchronized (this) {
                localInstance = this.instance;
                if (localInstance == UNINITIALIZED) {
                    localInstance = delegate.get();
                    Object currentInstance = this.instance;

                    // Java locks are reentrant, so the delegate's get can call back into this
                    // provider on the same thread and store a value first. A different value then
                    // throws; an identical value is accepted.
                    if (currentInstance != UNINITIALIZED && currentInstance != localInstance) {
                        throw new IllegalStateException(
                                "Scoped provider was invoked recursively returning different results: "
                                        + currentInstance
                                        + " & "
                                        + localInstance
                                        + ". This is likely due to a circular dependency.");
                    }

                    this.instance = localInstance;
                    // Once instance holds a value other than UNINITIALIZED, get never reads
                    // delegate again, and a null result counts as a stored value.
                    this.delegate = null;
                }
            }
        }

        return localInstance;
    }
}
