package flowsupport

import kotlinx.coroutines.CancellationException

/** Thrown by a collector to stop collecting early (kotlinx AbortFlowException); [owner] is that collector. */
class CollectionAbort(val owner: Any) : CancellationException("Flow was aborted, no more elements needed")
