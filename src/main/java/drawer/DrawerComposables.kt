/*
 * Holds a fixed button label as a RowScope composable, so it lays out as one row inside a button.
 */
package drawer

import androidx.compose.foundation.layout.RowScope
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.width
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Check
import androidx.compose.material3.Icon
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp

/**
 * A null contentDescription leaves the icon as decoration for accessibility, with the text naming
 * the action; the 8 dp spacer separates the two.
 */
object DrawerComposables {
    /** Label of the Attendance Control screen's submit button. */
    val buttonContent: @Composable RowScope.() -> Unit = {
        Icon(Icons.Filled.Check, contentDescription = null)
        Spacer(Modifier.width(8.dp))
        Text("Submit", fontWeight = FontWeight.SemiBold)
    }
}
