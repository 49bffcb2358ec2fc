/*
 * Bridges Compose UI to callers that pass the Composer and changed flags themselves: a
 * predictive-back handler, an icon button, and header and footer slots. Each composable body is
 * wrapped in a @Composable lambda and invoked through its (Composer, Int) form with 0, so the
 * incoming changed value is not forwarded. Header and footer both go to the same placeholder and
 * differ only in name.
 */
package widgets

import androidx.activity.BackEventCompat
import androidx.activity.compose.PredictiveBackHandler
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.foundation.layout.width
import androidx.compose.ui.unit.dp
import kotlinx.coroutines.flow.Flow

/** PredictiveBackHandler in the call form with an explicit composer; onBack is the suspend lambda over the back events. */
object Widgets {
    @JvmStatic
    fun predictiveBackHandler(enabled: Boolean, onBack: Function2<*, *, *>, composer: Composer, changed: Int) {
        @Suppress("UNCHECKED_CAST")
        val handler = onBack as suspend (Flow<BackEventCompat>) -> Unit
        // While enabled is false, the handler does not intercept back gestures; otherwise the
        // handler collects the gesture's progress events.
        val content: @Composable () -> Unit = { PredictiveBackHandler(enabled, handler) }
        @Suppress("UNCHECKED_CAST")
        (content as (Composer, Int) -> Unit)(composer, 0)
    }

    /** A button with a leading icon and a label (actions/ArgBinder). */
    @JvmStatic
    fun iconButton(
        modifier: androidx.compose.ui.Modifier, icon: androidx.compose.ui.graphics.vector.ImageVector, label: String,
        onClick: Function0<*>, composer: Composer, changed: Int,
    ) {
        // onClick is wrapped so that its untyped return value is dropped, which lets any Function0
        // serve as the click action.
        val button: @Composable () -> Unit = {
            androidx.compose.material3.Button(onClick = { onClick.invoke() }, modifier = modifier) {
                androidx.compose.material3.Icon(icon, contentDescription = null)
                // Keeps the label 8 dp from the icon.
                androidx.compose.foundation.layout.Spacer(androidx.compose.ui.Modifier.width(8.dp))
                androidx.compose.material3.Text(label)
            }
        }
        @Suppress("UNCHECKED_CAST")
        (button as (Composer, Int) -> Unit)(composer, 0)
    }

    /** Header / footer slot sized by its modifier (callbacks/CallbackAction). */
    @JvmStatic
    fun header(modifier: androidx.compose.ui.Modifier, composer: Composer, changed: Int) =
        collections.Placeholders.placeholder(modifier, composer, changed)

    /**
     * Produces exactly the same output as header.
     */
    @JvmStatic
    fun footer(modifier: androidx.compose.ui.Modifier, composer: Composer, changed: Int) =
        collections.Placeholders.placeholder(modifier, composer, changed)
}
