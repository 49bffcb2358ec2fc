/*
 * Tracks which saveable-state keys are active, using a set.
 */
package app.saveable

/** Keys whose saveable state is currently in use. */
class SaveableRegistry {
    private val active = HashSet<Any?>()
    /**
     * A key that is already active is kept once; add then returns false.
     */
    fun markActive(key: Any?) = active.add(key)
    fun markInactive(key: Any?) = active.remove(key)
}

class SaveableEntry(val key: Any?)
