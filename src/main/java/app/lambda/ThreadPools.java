/*
 * Two synchronized object pools from androidx.core, each keeping up to 12 released instances for
 * reuse.
 */
package app.lambda;

import androidx.core.util.Pools;

public abstract class ThreadPools {
    public static final Pools.SynchronizedPool LIMITED_POOL;
    public static final Pools.SynchronizedPool FIXED_POOL;

    static {
        LIMITED_POOL = new Pools.SynchronizedPool(12);
        FIXED_POOL = new Pools.SynchronizedPool(12);
    }
}
