package ne

import io.ktor.utils.io.ByteReadChannel
import io.ktor.utils.io.jvm.javaio.toByteReadChannel
import kotlinx.io.RawSource
import kotlinx.io.asInputStream
import kotlinx.io.buffered
import kotlin.coroutines.CoroutineContext

/** A ByteReadChannel reading [source], blocking reads run on [context]. */
fun b_2(source: RawSource, context: CoroutineContext): ByteReadChannel =
    source.buffered().asInputStream().toByteReadChannel(context)
