/*
 * Marker interface combining Closeable and DisposableHandle, so one object can be both closed and
 * disposed.
 */
package io.selector;

import java.io.Closeable;

import kotlinx.coroutines.DisposableHandle;

public interface ClosableChannel extends Closeable, DisposableHandle {
}
