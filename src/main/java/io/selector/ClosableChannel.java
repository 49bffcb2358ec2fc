package io.selector;

import java.io.Closeable;

import qf.p0_2;

/**
 * Combines Closeable with p0_2 and declares no members of its own.
 */
public interface ClosableChannel extends Closeable, p0_2 {
}
