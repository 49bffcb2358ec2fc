/*
 * Adapts Java callers that hold untyped functions to Kotlin-only navigation and activity-result
 * APIs, casting each argument to the function type the API expects; the composable content and
 * launcher body need unchecked casts because their compiled arity differs from their Kotlin type.
 */
package u7

import android.view.View
import android.view.ViewParent
import androidx.activity.compose.ManagedActivityResultLauncher
import androidx.activity.compose.rememberLauncherForActivityResult
import androidx.activity.result.contract.ActivityResultContract
import androidx.compose.animation.AnimatedContentScope
import androidx.compose.animation.AnimatedContentTransitionScope
import androidx.compose.animation.EnterTransition
import androidx.compose.animation.ExitTransition
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.navigation.NavBackStackEntry
import androidx.navigation.NavGraphBuilder
import androidx.navigation.compose.composable
import kotlin.reflect.KClass

private typealias Scope = AnimatedContentTransitionScope<NavBackStackEntry>

// A generic cast: Kotlin's `as` to a function type checks the arity of the first FunctionN a
// composable lambda implements (2), which a destination's content (arity 4) would fail.
@Suppress("UNCHECKED_CAST")
private fun <T> unchecked(value: Any): T = value as T

/** `r` NavGraphBuilder.composable(route class, transitions, content), `E` View.parent, `Q` rememberLauncherForActivityResult. */
object a_2 {
    @Suppress("UNCHECKED_CAST")
    @JvmStatic
    fun r(
        builder: NavGraphBuilder,
        route: KClass<*>,
        enterTransition: Function1<*, *>?,
        exitTransition: Function1<*, *>?,
        popEnterTransition: Function1<*, *>?,
        popExitTransition: Function1<*, *>?,
        content: Any,
    ) {
        // No type map, no deep links and no size transform are registered; any null transition
        // leaves the NavHost's default in place.
        builder.composable(
            route as KClass<Any>,
            emptyMap(),
            emptyList(),
            enterTransition as (Scope.() -> EnterTransition?)?,
            exitTransition as (Scope.() -> ExitTransition?)?,
            popEnterTransition as (Scope.() -> EnterTransition?)?,
            popExitTransition as (Scope.() -> ExitTransition?)?,
            null,
            unchecked<@Composable AnimatedContentScope.(NavBackStackEntry) -> Unit>(content),
        )
    }

    /**
     * Null when the view is not attached to a parent.
     */
    @JvmStatic
    fun E(view: View): ViewParent? = view.parent

    @Suppress("UNCHECKED_CAST")
    @JvmStatic
    fun Q(contract: ActivityResultContract<*, *>, onResult: Function1<*, *>, composer: Composer): ManagedActivityResultLauncher<Any?, Any?> {
        val body: @Composable () -> ManagedActivityResultLauncher<Any?, Any?> = {
            rememberLauncherForActivityResult(contract as ActivityResultContract<Any?, Any?>, onResult as (Any?) -> Unit)
        }
        // The composable lambda compiles to a function of the composer and a changed-flags int;
        // passing 0 runs rememberLauncherForActivityResult in the caller's composition, so the
        // launcher is kept across recompositions at that call site.
        return (body as (Composer, Int) -> ManagedActivityResultLauncher<Any?, Any?>)(composer, 0)
    }
}
