/*
 * Republishes NodeSetters' functions as Kotlin-typed static fields. The first access to UiNodeOps
 * loads NodeSetters, so all five fields are set before use.
 */
package app.node

/** ComposeUiNode.Companion's node factory and setters, as a layout emits them (see NodeSetters). */
object UiNodeOps {
    @JvmField val nodeFactory: Function0<Any> = NodeSetters.factory
    @JvmField val setMeasurePolicy: Function2<Any, Any, Unit> = NodeSetters.setMeasurePolicy
    @JvmField val setCompositionLocals: Function2<Any, Any, Unit> = NodeSetters.setLocals
    @JvmField val setCompositeKeyHash: Function2<Any, Any, Unit> = NodeSetters.setKeyHash
    @JvmField val setModifier: Function2<Any, Any, Unit> = NodeSetters.setModifier
}
