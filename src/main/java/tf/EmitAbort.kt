package tf

import java.util.concurrent.CancellationException
import kotlinx.coroutines.flow.FlowCollector

/** Thrown to stop an upstream flow once enough values were taken; `owner` marks the collector that threw it. */
class AbortFlowException(@JvmField val owner: Any?) : CancellationException("Flow was aborted, no more elements needed")

/** `d(collector, value, owner)` = emit the last value, then abort the upstream flow. */
object x0_2 {
    @JvmStatic
    suspend fun d(collector: FlowCollector<Any?>, value: Any?, owner: Any?) {
        collector.emit(value)
        throw AbortFlowException(owner)
    }
}
