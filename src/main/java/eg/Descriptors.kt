/*
 * Gives short extension names for reading a descriptor's element count, element names, element
 * annotations and kind; element indexes run from 0 to elementsCount minus 1.
 */
package eg

import kotlinx.serialization.descriptors.SerialDescriptor

/** SerialDescriptor; `e()` elementsCount, `f(i)` getElementName, `g(i)` getElementAnnotations (import eg.e/f/g). */
typealias g_2 = SerialDescriptor

fun SerialDescriptor.e(): Int = elementsCount

fun SerialDescriptor.f(index: Int): String = getElementName(index)

fun SerialDescriptor.g(index: Int): List<Annotation> = getElementAnnotations(index)

fun SerialDescriptor.getKind(): kotlinx.serialization.descriptors.SerialKind = kind
