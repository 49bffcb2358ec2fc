/*
 * Groups unrelated static helpers that Java can call: a settable icon slot that starts as null, an
 * icon getter, a URL path setter and a suspending bring-into-view call.
 */
package qc

import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.outlined.BarChart
import androidx.compose.ui.geometry.Rect
import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.ui.node.DelegatableNode
import androidx.compose.ui.relocation.bringIntoView
import io.ktor.http.URLBuilder
import io.ktor.http.encodedPath

/**
 * Merged helpers: `d` a cached icon ("Filled.Add"), `i()` the overview icon, `G` URLBuilder.encodedPath,
 * `d(node, bounds)` bringIntoView.
 */
object b_2 {
    @JvmField var d: ImageVector? = null

    @JvmStatic fun i(): ImageVector = Icons.Outlined.BarChart

    @JvmStatic
    fun G(builder: URLBuilder, path: String) {
        // Replaces the builder's whole encoded path and takes the string as already encoded.
        builder.encodedPath = path
    }

    @JvmStatic
    suspend fun d(node: DelegatableNode, bounds: (() -> Rect?)?) = node.bringIntoView(bounds)
}
