/*
 * Each collect call starts a new collection of upstream and forwards its values in order, with no
 * buffering or transformation.
 */
package app.flow

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

/**
 * The subject's class list as the overview collects it (kind 2): every emission of [upstream]
 * passed on unchanged.
 */
class MappedFlow<T>(private val upstream: Flow<T>, private val kind: Int) : Flow<T> {
    override suspend fun collect(collector: FlowCollector<T>) {
        upstream.collect { collector.emit(it) }
    }
}
