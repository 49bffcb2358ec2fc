/*
 * A one-property view that any serializer exposing a base KClass can implement.
 */
package cg

import kotlin.reflect.KClass

/** A polymorphic serializer as the failure helpers see it: `a` = baseClass. */
interface d_2 {
    val a: KClass<*>
}
