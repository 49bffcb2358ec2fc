/*
 * Composable entry points for callers that pass the Composer themselves, plus a WorkManager Data
 * decoder. Each composable method wraps its body in a @Composable lambda and calls it through its
 * (Composer, Int) form with 0, so the changed value passed in is not used. g casts every untyped
 * argument to the type NavHost expects, so a wrong argument fails with ClassCastException inside
 * the composition.
 */
package wg

import androidx.compose.animation.AnimatedContentTransitionScope
import androidx.compose.animation.EnterTransition
import androidx.compose.animation.ExitTransition
import androidx.compose.animation.SizeTransform
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.rounded.School
import androidx.compose.material3.Icon
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.FontWeight
import androidx.navigation.NavBackStackEntry
import androidx.navigation.NavController
import androidx.navigation.NavGraph
import androidx.navigation.NavHostController
import androidx.navigation.compose.NavHost
import androidx.work.Data
import com.self.attendance.R

/**
 * Shortens the receiver type used in the transition casts below.
 */
private typealias Scope = AnimatedContentTransitionScope<NavBackStackEntry>

/**
 * Merged facade: `g(...)` = NavHost over a built graph, `A(bytes)` = Data.fromByteArray, `k` the home
 * header's title, `i` the home screen's empty-list illustration.
 */
@Suppress("UNCHECKED_CAST")
object b_2 {
    // The transition casts hold because a lambda with a receiver is a Function1 whose first
    // argument is that receiver. A null size stays null through the nullable cast, and controller
    // must be a NavHostController and graph a NavGraph.
    @JvmStatic
    fun g(
        controller: NavController, graph: Any?, modifier: Modifier, alignment: Alignment, typeMap: Map<*, *>,
        enter: Function1<*, *>, exit: Function1<*, *>, popEnter: Function1<*, *>, popExit: Function1<*, *>,
        size: Function1<*, *>?, composer: Composer, changed: Int,
    ) {
        val content: @Composable () -> Unit = {
            NavHost(
                navController = controller as NavHostController, graph = graph as NavGraph, modifier = modifier,
                contentAlignment = alignment, enterTransition = enter as Scope.() -> EnterTransition,
                exitTransition = exit as Scope.() -> ExitTransition, popEnterTransition = popEnter as Scope.() -> EnterTransition,
                popExitTransition = popExit as Scope.() -> ExitTransition, sizeTransform = size as (Scope.() -> SizeTransform?)?,
            )
        }
        (content as (Composer, Int) -> Unit)(composer, 0)
    }

    // The bytes must be in the form Data.toByteArray writes.
    @JvmStatic fun A(bytes: ByteArray): Data = Data.fromByteArray(bytes)

    // A null modifier becomes the empty Modifier; the title is the app name string in a bold
    // headline style.
    @JvmStatic
    fun k(modifier: Modifier?, composer: Composer, changed: Int) {
        val content: @Composable () -> Unit = {
            Text(
                stringResource(R.string.app_name), modifier ?: Modifier,
                style = MaterialTheme.typography.headlineMedium, fontWeight = FontWeight.Bold,
            )
        }
        (content as (Composer, Int) -> Unit)(composer, 0)
    }

    // The null content description marks the icon as decorative for accessibility services, and
    // the tint follows the theme's primary color.
    @JvmStatic
    fun i(modifier: Modifier, composer: Composer, changed: Int) {
        val content: @Composable () -> Unit = {
            Icon(Icons.Rounded.School, null, modifier, tint = MaterialTheme.colorScheme.primary)
        }
        (content as (Composer, Int) -> Unit)(composer, 0)
    }
}
