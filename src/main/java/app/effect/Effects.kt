/*
 * Holds the cleanup half of effects. RegistryHolder bundles a saveable registry with its restored
 * map and the entry it serves. Disposer's dispose picks the undo step by kind and casts a and b to
 * the types that branch needs.
 */
package app.effect

import androidx.compose.runtime.DisposableEffectResult
import androidx.compose.runtime.State
import androidx.lifecycle.LifecycleObserver
import androidx.lifecycle.LifecycleOwner
import app.interaction.PressTracker
import app.navhost.NavEntryState
import app.saveable.SaveableEntry
import app.saveable.SaveableRegistry
import app.transition.AnimationGroup
import app.transition.AnimationHandle
import app.transition.VisibilityTracker

/** A saveable registry with the restored values and the entry it serves. */
class RegistryHolder(val registry: SaveableRegistry, val restored: Map<*, *>, val entry: SaveableEntry)

/** onDispose of the SwitchLambda effects; kind says what a registered b is undone from a. */
class Disposer(private val kind: Int, private val a: Any?, private val b: Any?) : DisposableEffectResult {
    override fun dispose() {
        // Kinds 2, 4 and 5, like any unlisted kind, reach the lifecycle branch. There a must be a
        // LifecycleOwner and b a LifecycleObserver, or dispose throws ClassCastException.
        when (kind) {
            0 -> (a as RegistryHolder).registry.markInactive(b)
            1 -> (b as PressTracker).cancel()
            3 -> (b as NavEntryState).dispose(a as State<*>)
            6 -> (a as VisibilityTracker).registry.remove(b)
            7 -> (a as AnimationGroup).children.remove(b)
            8 -> (a as AnimationGroup).animations.remove((b as AnimationHandle).entry)
            9 -> (a as AnimationGroup).animations.remove(b)
            else -> (a as LifecycleOwner).lifecycle.removeObserver(b as LifecycleObserver)
        }
    }
}
