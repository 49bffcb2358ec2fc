/*
 * Reports whether a scope is active; a scope whose context has no Job always counts as active.
 */
package app.tasks

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.isActive

object ScopeUtils {
    fun isActive(scope: CoroutineScope): Boolean = scope.isActive
}
