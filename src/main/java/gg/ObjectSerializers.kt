package gg

import app.lambda.LibraryInternals
import kotlinx.serialization.descriptors.SerialDescriptor

/** kotlinx EnumDescriptor(serialName, elementsCount): an enum's descriptor, elements added with `j(name, false)`. */
fun y_2(serialName: String, elementsCount: Int): SerialDescriptor =
    LibraryInternals.enumDescriptor(serialName, elementsCount)
