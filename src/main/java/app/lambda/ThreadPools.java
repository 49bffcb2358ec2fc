package app.lambda;

import pools.ThreadPool;

public abstract class ThreadPools {
    /**
     * Two distinct pool instances, both built with the same constructor argument.
     */
    public static final ThreadPool LIMITED_POOL;
    public static final ThreadPool FIXED_POOL;

    static {
        LIMITED_POOL = new ThreadPool(12);
        FIXED_POOL = new ThreadPool(12);
    }
}
