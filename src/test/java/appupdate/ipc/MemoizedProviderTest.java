/*
 * Shows that memoize calls its delegate once and keeps its first result even when that is null,
 * and that memoizing a memoized provider returns it unchanged.
 */
package appupdate.ipc;

import static org.junit.Assert.*;

import org.junit.Test;

public class MemoizedProviderTest {
    @Test
    public void theDelegateRunsOnceAndItsFirstResultIsKept() {
        int[] calls = {0};
        Provider nullFirst = MemoizedProvider.memoize(() -> calls[0]++ == 0 ? null : "later");
        assertNull(nullFirst.get());
        assertNull(nullFirst.get());
        assertEquals(1, calls[0]);
        Provider fresh = MemoizedProvider.memoize(Object::new);
        assertSame(fresh.get(), fresh.get());
        assertSame(fresh, MemoizedProvider.memoize(fresh));
    }
}
