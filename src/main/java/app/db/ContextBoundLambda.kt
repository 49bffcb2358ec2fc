/*
 * A function object bound to a context that acts by kind. Kind 25 builds a NavigationController
 * through ContextCallback kind 3 and restores the given Bundle into it; every other kind throws
 * IllegalArgumentException.
 */
package app.db

import android.content.Context
import android.os.Bundle
import callbacks.ContextCallback
import navigation.NavigationController

/**
 * A one-argument lambda bound to [context]; kind 25 is the restore half of the nav controller's
 * saver: a new controller that takes back the saved back stack.
 */
class ContextBoundLambda(@JvmField val context: Context, @JvmField val kind: Int) : (Any?) -> Any? {
    override fun invoke(p1: Any?): Any? = when (kind) {
        25 -> (ContextCallback(context, 3).invoke() as NavigationController).apply { restoreState(p1 as Bundle?) }
        else -> throw IllegalArgumentException("Unknown ContextBoundLambda kind $kind")
    }
}
