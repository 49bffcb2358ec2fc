/*
 * Draws the drawer's Settings entry for a caller that already holds a Composer. A composable
 * lambda builds an unselected NavigationDrawerItem, and the lambda is then run as a plain function
 * on the given composer.
 */
package app.prompt

import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.NavigationDrawerItem
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.currentComposer
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import app.score.ComposeContentLambda

/** The drawer's Settings entry (call with an explicit composer); its label is ComposeContentLambda 28 (icon and "Settings"). */
fun ConfirmDialogWithViewModel(
    modifier: Modifier?,
    label: String?,
    onClick: () -> Unit,
    composer: Composer,
    changed: Int
) {
    // A null modifier falls back to the empty Modifier before the 12 dp of horizontal padding is
    // added. The row centres the label vertically.
    val content: @Composable () -> Unit = {
        NavigationDrawerItem(
            label = { Row(verticalAlignment = Alignment.CenterVertically) { ComposeContentLambda(28).invoke(this, currentComposer, 0) } },
            selected = false,
            onClick = onClick,
            modifier = (modifier ?: Modifier).padding(horizontal = 12.dp),
        )
    }
    // Compose runs a composable lambda as a function of a Composer and an Int changed mask, so
    // this cast lets it run on composer. Passing 0 gives no change information.
    @Suppress("UNCHECKED_CAST")
    (content as (Composer, Int) -> Unit)(composer, 0)
}
