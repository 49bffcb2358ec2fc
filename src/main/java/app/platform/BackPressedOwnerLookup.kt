/*
 * Resolves the back-press dispatcher owner for the current composition by trying three sources in
 * order: the LocalBackPressedOwner value, then an owner stored as a tag on the hosting view or a
 * view above it, then the Context chain. Each later source is consulted only when the earlier ones
 * yield null, and the result stays null when all three fail.
 */
package app.platform

import android.content.Context
import android.content.ContextWrapper
import android.view.View
import androidx.compose.runtime.Composable
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.platform.LocalView
import runtime.ProviderSwitch
import app.lambda.h0_2
import androidx.activity.OnBackPressedDispatcherOwner
import com.self.attendance.R

val LocalBackPressedOwner = h0_2(ProviderSwitch(8))

@Composable
fun getBackPressedDispatcherOwner(): OnBackPressedDispatcherOwner? {
    var backPressedOwner = LocalBackPressedOwner.current as OnBackPressedDispatcherOwner?
    if (backPressedOwner == null) {
        // The tag walk starts at the hosting view and reads the owner tag at each step. When no
        // owner is found there, it moves to whatever u7.a_2.E returns for that view, and stops
        // with null once that result is not a View.
        var view: View? = LocalView.current
        while (true) {
            if (view != null) {
                val tagValue: Any? = view.getTag(R.id.view_tree_on_back_pressed_dispatcher_owner)
                val backPressedDispatcherOwner: OnBackPressedDispatcherOwner? = tagValue as? OnBackPressedDispatcherOwner
                if (backPressedDispatcherOwner != null) {
                    backPressedOwner = backPressedDispatcherOwner
                    break
                }
                val parent = u7.a_2.E(view)
                view = if (parent is View) parent else null
            } else {
                backPressedOwner = null
                break
            }
        }
    }
    if (backPressedOwner == null) {
        var activityOwner: OnBackPressedDispatcherOwner? = null
        var context: Context? = LocalContext.current
        // Only ContextWrapper layers are examined and unwrapped through baseContext, so a base
        // Context that is not a wrapper ends the search with null even if it implements the owner
        // interface.
        while (context is ContextWrapper) {
            val backPressedDispatcherOwner: OnBackPressedDispatcherOwner? = context as? OnBackPressedDispatcherOwner
            if (backPressedDispatcherOwner != null) {
                activityOwner = backPressedDispatcherOwner
                break
            }
            context = context.baseContext
        }
        backPressedOwner = activityOwner
    }
    return backPressedOwner
}
