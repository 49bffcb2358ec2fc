/*
 * A modifier node that hands itself to its impl's requesters on attach (calling j then b) and
 * calls j on detach. While impl is null, neither step does anything.
 */
package app.relocation

import androidx.compose.ui.Modifier

class BringIntoViewRequesterNode : Modifier.Node() {
    var impl: BringIntoViewRequesterImpl? = null

    override fun onAttach() {
        impl?.let { current ->
            current.requesters.j(this)
            current.requesters.b(this)
            impl = current
        }
    }

    override fun onDetach() {
        impl?.let { it.requesters.j(this) }
    }

    /**
     * Returning false stops Compose from automatically invalidating this node when its modifier
     * element is updated.
     */
    override val shouldAutoInvalidate: Boolean get() = false
}
