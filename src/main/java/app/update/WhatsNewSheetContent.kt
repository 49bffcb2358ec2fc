/*
 * Fills the what's-new sheet with a title from R.string.whats_new and a list of the given items,
 * whose height is capped by the screen height. The body is skipped when N returns false.
 */
package app.update

import b1.*
import app.lambda.n_2
import app.lambda.u_2
import b3.t_2
import changelog.ChangelogViewModel
import com.self.attendance.R
import app.focus.LambdaDispatcher
import n1.p_2
import qe.z_2
import compose.material.o7_2
import compose.material.p7_2
import compose.material.x6_2

class WhatsNewSheetContent(
    @JvmField val screenHeight: Float,
    @JvmField val items: List<*>?,
    @JvmField val viewModel: ChangelogViewModel?,
) : ((Any?, Any?, Any?) -> Any?) {
  override fun invoke(
      p1: Any?,
      p2: Any?,
      p3: Any?,
  ): Any? {
    val changed = p3 as Int
    // Example: for changed 16, 16 and 0x11 = 16, so shouldRender is false and force is 0. For
    // changed 17 the masked value is 17, so shouldRender is true.
    val shouldRender = (changed and 0x11) != 16
    val force = changed and 1
    val composer = p2 as u_2
    if (composer.N(force, shouldRender)) {
      val titleModifier = androidx.compose.foundation.layout.a_2.l(p_2.a, 20)
      val title = qd.d_2.N(R.string.whats_new, composer)
      val titleStyle = composer.j(p7_2.a).f
      x6_2.b(title, titleModifier, 0L, null, 0L, t_2.k, null, 0L, null, 0L, 0, false, 0, 0, titleStyle,
          composer, 1572912, 0, 131004)

      // The list may take at most half of the screen height
      val listModifier =
          androidx.compose.foundation.layout.c_2.e(
              androidx.compose.foundation.layout.c_2.a,
              0.0f,
              screenHeight * 0.5f,
              1,
          )
      // For a screenHeight of 800, the cap above works out to 400.
      val items = this.items
      val itemsChanged = composer.h(items)
      val viewModel = this.viewModel
      // viewModel only takes part in this check, while LambdaDispatcher receives just the items;
      // the content is rebuilt when either one changes.
      val invalid = itemsChanged or composer.h(viewModel)
      var content = composer.K()
      if (invalid || content === n_2.a) {
        content = LambdaDispatcher(18, items, defaults.DefaultMarker())
        composer.g0(content)
      }
      a.a_2.c(0, 510, null, composer, content as ef.c_2, null, listModifier, null, null, null, null, false)
    } else {
      composer.Q()
    }
    return z_2.a
  }
}
