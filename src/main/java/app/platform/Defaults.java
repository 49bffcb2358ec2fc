package app.platform;

import factories.DefaultFactory;

import runtime.CompositionLocal;

/**
 * Built once when the class loads, with defaults supplied by DefaultFactory(7).
 */
public abstract class Defaults {
    public static final CompositionLocal defaultSpec;

    static {
        DefaultFactory defaultFactory = new DefaultFactory(7);
        defaultSpec = new CompositionLocal(defaultFactory);
    }
}
