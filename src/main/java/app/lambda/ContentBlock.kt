/*
 * Supplies the app's root composable content, selected by id, as a plain function object taking a
 * Composer and change flags. invoke throws for every id but 17. Otherwise it calls, with the given
 * composer and flags, a composable lambda that builds the navigation host on the captured
 * controller.
 */
package app.lambda

import androidx.activity.compose.LocalActivity
import androidx.compose.runtime.Composable
import androidx.compose.runtime.CompositionLocalProvider
import androidx.compose.runtime.Composer
import androidx.navigation.NavHostController
import androidx.navigation.compose.NavHost
import app.focus.ComposableLambda
import app.locals.LocalOnBack
import app.models.LazySerializer14

/**
 * Composable content blocks over a captured [state]; id 17 is the content of the nav root: the
 * NavHost on the remembered controller, starting at the home screen, with the graph that
 * app.focus.ComposableLambda(25) registers (and LocalOnBack, which finishes the activity).
 */
class ContentBlock(@JvmField val state: Any?, @JvmField val id: Int) : (Composer, Int) -> Unit {
    @Suppress("UNCHECKED_CAST")
    override fun invoke(composer: Composer, changed: Int) {
        if (id != 17) throw IllegalArgumentException("Unknown ContentBlock id $id")
        // state must be a NavHostController; anything else fails this cast when the content runs.
        val content: @Composable () -> Unit = { AppNavHost(state as NavHostController) }
        (content as (Composer, Int) -> Unit)(composer, changed)
    }
}

@Composable
private fun AppNavHost(navController: NavHostController) {
    // Made anew on each call of this composable, then invoked with the NavHost's graph builder to
    // add the destinations.
    val graph = ComposableLambda(25)
    val activity = LocalActivity.current
    // With nothing left to pop, back leaves the app.
    CompositionLocalProvider(LocalOnBack provides { activity?.finish() }) {
        NavHost(navController = navController, startDestination = LazySerializer14.INSTANCE) {
            graph.invoke(this)
        }
    }
}
