/*
 * Reads a serializer's descriptor, and whether its element at an index has a default and so may be
 * missing from the input.
 */
package app.ui2

import kotlinx.serialization.KSerializer
import kotlinx.serialization.descriptors.SerialDescriptor

internal fun KSerializer<*>.c(): SerialDescriptor = descriptor

internal fun SerialDescriptor.i(index: Int): Boolean = isElementOptional(index)
