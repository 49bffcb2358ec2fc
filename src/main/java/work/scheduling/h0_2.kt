package work.scheduling

import androidx.work.impl.model.WorkSpec

/** A run of a work ([a] its spec) as the processor tracks it. */
class h0_2(@JvmField val a: WorkSpec)
