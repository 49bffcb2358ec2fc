/*
 * Exposes the OBJECT and ENUM serial kinds as static fields, so Java callers can compare
 * descriptor kinds.
 */
package eg

import kotlinx.serialization.descriptors.SerialKind
import kotlinx.serialization.descriptors.StructureKind

/** StructureKind: `g` = OBJECT. */
object m_2 {
    @JvmField val g: SerialKind = StructureKind.OBJECT
}

/** SerialKind: `d` = ENUM. */
object l_2 {
    @JvmField val d: SerialKind = SerialKind.ENUM
}
