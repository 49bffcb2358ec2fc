/*
 * Fills a class descriptor's annotations from the annotation list that a kotlinx ObjectSerializer
 * keeps privately, read reflectively by class and field name.
 */
package b0

import app.lambda.hiddenField
import kotlinx.serialization.descriptors.ClassSerialDescriptorBuilder

/**
 * The descriptor builder of kotlinx's ObjectSerializer (kind 15): the descriptor takes the
 * serializer's class annotations (its private `_annotations`).
 */
class w_2(private val serializer: Any?, private val kind: Int) : (ClassSerialDescriptorBuilder) -> Unit {
    @Suppress("UNCHECKED_CAST")
    override fun invoke(builder: ClassSerialDescriptorBuilder) {
        // [serializer] must be an ObjectSerializer instance, since the field is read from that
        // class.
        builder.annotations =
            hiddenField("kotlinx.serialization.internal.ObjectSerializer", "_annotations").get(serializer) as List<Annotation>
    }
}
