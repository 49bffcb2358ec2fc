package events

import sparse.LongMap

/** The pointer changes of one input event, by pointer id, with the event. */
class PointerBatch(val changes: LongMap, val event: Any?)
