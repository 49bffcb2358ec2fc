/*
 * Declares how a caller configures a pipeline and what it stores: a PipelineBlock chain linked
 * through parent and ending at a null parent, each block carrying the ReadObserver it runs.
 */
package app.pipeline

import app.runtime.ReadObserver

/*
 * The pipeline that LambdaDispatcher kind 19 configures: it sets its flags, then stores a block
 * under the phase key. Whoever hands the context over implements it.
 */

/** A pipeline being configured. */
interface PipelineContext {
    fun configure(flags: Int)

    /**
     * PipelinePhase is an object, so every block passed here goes under the same single key.
     */
    fun set(key: PipelinePhase, block: PipelineBlock)
}

/** Pipeline helpers. */
object Pipelines {
    /** Sets [flags] on [context]. */
    fun configure(context: PipelineContext, flags: Int) = context.configure(flags)
}

/** The phase a pipeline block is stored under; [key] is the phase itself. */
object PipelinePhase {
    /**
     * Returns the object itself, so key and PipelinePhase are always the same instance.
     */
    val key: PipelinePhase get() = this
}

/** A block of a pipeline: its parent block (null for a first block) and the observer it runs. */
class PipelineBlock(@JvmField val parent: PipelineBlock?, @JvmField val observer: ReadObserver)
