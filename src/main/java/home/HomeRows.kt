package home

import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.material3.HorizontalDivider
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp

/** Fixed rows around a list of LazyListBuilder case 1: title, subtitle, closing divider. */
object HomeHeaders {
    val header: @Composable LazyItemScope.() -> Unit = {
        Text("Subjects", modifier = Modifier.fillMaxWidth().padding(16.dp), style = MaterialTheme.typography.titleLarge)
    }
    val subheader: @Composable LazyItemScope.() -> Unit = {
        Text(
            "Attendance of every subject",
            modifier = Modifier.fillMaxWidth().padding(horizontal = 16.dp),
            color = MaterialTheme.colorScheme.onSurfaceVariant,
            style = MaterialTheme.typography.bodyMedium
        )
    }
    val footer: @Composable LazyItemScope.() -> Unit = {
        HorizontalDivider(modifier = Modifier.padding(16.dp))
    }

    /** Room above a settings list. */
    val spacer: @Composable LazyItemScope.() -> Unit = { Spacer(Modifier.height(8.dp)) }
}

/** One list row (kinds 0..4 of LazyListBuilder cases 1..5): the item's text. */
class HomeItems(private val items: List<*>, private val kind: Int) : Function4<LazyItemScope, Int, Composer, Int, Unit> {
    override fun invoke(scope: LazyItemScope, index: Int, composer: Composer, changed: Int) {
        val item = items[index]
        val row: @Composable () -> Unit = {
            Text(item.toString(), modifier = Modifier.fillMaxWidth().padding(horizontal = 16.dp, vertical = 12.dp))
        }
        @Suppress("UNCHECKED_CAST")
        (row as (Composer, Int) -> Unit)(composer, 0)
    }
}
