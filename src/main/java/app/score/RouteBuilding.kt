/*
 * Short-named helpers that read a serializer's descriptor and an element's optionality, and that
 * invoke a two-argument composable lambda with an explicit composer.
 */
package app.score

import androidx.compose.runtime.Composer
import androidx.compose.runtime.internal.ComposableLambda
import kotlinx.serialization.KSerializer
import kotlinx.serialization.descriptors.SerialDescriptor

internal fun KSerializer<*>.c(): SerialDescriptor = descriptor

/**
 * True when the element at index may be absent from the input and falls back to its default.
 */
internal fun SerialDescriptor.i(index: Int): Boolean = isElementOptional(index)

internal fun ComposableLambda.f(p1: Any?, p2: Any?, composer: Composer, changed: Int): Any? = invoke(p1, p2, composer, changed)
