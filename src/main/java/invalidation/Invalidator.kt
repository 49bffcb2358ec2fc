package invalidation

/** Runs its invalidation when the condition of CoroutineTask case 6 holds. */
class Invalidator(private val action: () -> Unit) {
    companion object {
        fun invalidate(invalidator: Invalidator) = invalidator.action()
    }
}
