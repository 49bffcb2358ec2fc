package gg

import app.lambda.LibraryInternals
import kotlinx.serialization.KSerializer
import kotlinx.serialization.descriptors.SerialDescriptor

/** kotlinx ObjectSerializer, seen as its KSerializer (its descriptor builder is b0.w_2). */
typealias z0_2 = KSerializer<*>

/** kotlinx EnumDescriptor(serialName, elementsCount): an enum's descriptor, elements added with `j(name, false)`. */
fun y_2(serialName: String, elementsCount: Int): SerialDescriptor =
    LibraryInternals.enumDescriptor(serialName, elementsCount)
