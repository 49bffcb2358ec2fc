/*
 * Supplies small pieces of transition bookkeeping: a plain entry registry, a visibility flag held
 * as Compose state, and a tree of animations driven by one frame loop. AnimationGroup advances its
 * own animations before its child groups, recursing depth-first. It iterates over copies of its
 * lists, so entries can be added or removed while a frame is being handled.
 */
package app.transition

import androidx.compose.runtime.DisposableEffectResult
import androidx.compose.runtime.mutableStateListOf
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.withFrameNanos

/** Entries registered while visible. */
class EntryRegistry {
    private val entries = mutableListOf<Any?>()
    /**
     * Duplicates are kept; remove drops only the first equal entry.
     */
    fun register(entry: Any?) = entries.add(entry)
    fun remove(entry: Any?) = entries.remove(entry)
}

class VisibilityTracker {
    val registry = EntryRegistry()
    val visible = mutableStateOf(false)
}

class VisibilityEntry

/** An animation advanced on each frame. */
fun interface AnimationEntry {
    fun onFrame(frameTimeNanos: Long)
}

class AnimationHandle(val entry: AnimationEntry)

/** Running animations and child groups, advanced together once per frame. */
class AnimationGroup {
    val animations = mutableStateListOf<AnimationEntry>()
    val children = mutableStateListOf<AnimationGroup>()

    private fun onFrame(frameTimeNanos: Long) {
        animations.toList().forEach { it.onFrame(frameTimeNanos) }
        children.toList().forEach { it.onFrame(frameTimeNanos) }
    }

    suspend fun awaitFrames() {
        // Loops until the calling coroutine is cancelled and never returns normally.
        while (true) withFrameNanos(::onFrame)
    }
}

/** onDispose {} */
class GroupEffectResult : DisposableEffectResult {
    override fun dispose() = Unit
}
