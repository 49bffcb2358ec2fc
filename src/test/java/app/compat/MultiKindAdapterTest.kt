/*
 * Puts a SwipeDismissBehavior with a listener that records the view it is given into
 * MultiKindAdapter, lays out a child with 300 by 100 bounds and calls slideOut on it. slideOut
 * must report true, and the listener must have received that same child.
 */
package app.compat

import android.view.View
import androidx.test.core.app.ApplicationProvider
import com.google.android.material.behavior.SwipeDismissBehavior
import org.junit.Assert.assertSame
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class MultiKindAdapterTest {
    /** The accessibility dismiss tells the behavior's listener, as a swipe does. */
    @Test
    fun slideOutNotifiesTheDismissListener() {
        var dismissed: View? = null
        val behavior = SwipeDismissBehavior<View>()
        behavior.setListener(object : SwipeDismissBehavior.OnDismissListener {
            override fun onDismiss(view: View) { dismissed = view }
            // Drag states are not part of this check.
            override fun onDragStateChanged(state: Int) {}
        })
        val child = View(ApplicationProvider.getApplicationContext())
        child.layout(0, 0, 300, 100)
        assertTrue(MultiKindAdapter(behavior, 0).slideOut(child))
        assertSame(child, dismissed)
    }
}
