package app.ktor.response

import io.ktor.client.statement.HttpReceivePipeline
import io.ktor.client.statement.HttpResponsePipeline
import io.ktor.util.pipeline.PipelinePhase

/** The response-side pipeline phases that the copied plugin code names. */
object ResponsePhases {
    /** HttpResponsePipeline.Parse: where ktor's defaultTransformers turn a body into the requested type. */
    @JvmField
    val Parse: PipelinePhase = HttpResponsePipeline.Parse

    /** HttpReceivePipeline.Before: the receive-pipeline phase ktor's SaveBody plugin saves bodies in. */
    @JvmField
    val Receive: PipelinePhase = HttpReceivePipeline.Before
}
