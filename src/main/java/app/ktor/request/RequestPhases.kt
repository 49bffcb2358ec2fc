package app.ktor.request

import io.ktor.client.request.HttpRequestPipeline
import io.ktor.util.pipeline.PipelinePhase

/** The request-pipeline phase that the copied plugin code names. */
object RequestPhases {
    /** HttpRequestPipeline.Render: where ktor's defaultTransformers turns a body into OutgoingContent. */
    @JvmField
    val Transform: PipelinePhase = HttpRequestPipeline.Render
}
