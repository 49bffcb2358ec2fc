/*
 * Renders a primary button, plus a second button while secondaryVisibleState holds true, taking
 * the composer from the second invocation argument. Each button's click action is built once and
 * reused from the composer until one of its inputs is reported changed. The primary action is
 * checked against onCancel, loadingState, secondaryVisibleState, onPrimaryClick and viewModel. The
 * secondary action is checked against showRetry, retryState, onSecondaryClick and onCancel. Both
 * buttons take their content from UpdateComponents.
 */
package app.update

import b1.*
import app.lambda.i1_2
import app.lambda.n_2
import app.lambda.u_2
import buttons.PrimaryButtonAction
import qe.z_2
import updater.UpdateViewModel
import compose.material.b0_2
import compose.material.q0_2

class UpdateButtonGroup(
    @JvmField val onCancel: ef.a_2?,
    @JvmField val loadingState: i1_2?,
    @JvmField val secondaryVisibleState: i1_2?,
    @JvmField val onPrimaryClick: ef.a_2?,
    @JvmField val viewModel: UpdateViewModel?,
    @JvmField val showRetry: Boolean,
    @JvmField val retryState: i1_2?,
    @JvmField val onSecondaryClick: ef.a_2?,
) : ((Any?, Any?, Any?) -> Any?) {
  override fun invoke(
      p1: Any?,
      p2: Any?,
      p3: Any?,
  ): Any? {
    val composer = p2 as u_2
    val onCancel = this.onCancel
    val loadingState = this.loadingState
    val secondaryVisibleState = this.secondaryVisibleState
    val onPrimaryClick = this.onPrimaryClick
    val viewModel = this.viewModel
    // Uses the non-short-circuit or, so every f and h check runs on each call, even after one of
    // them returns true.
    val primaryChanged =
        composer.f(onCancel) or composer.f(loadingState) or composer.f(secondaryVisibleState) or
            composer.f(onPrimaryClick) or composer.h(viewModel)
    var primaryAction = composer.K()
    val empty: Any = n_2.a
    // A new action replaces the kept one when an input changed or K returns the n_2.a marker;
    // otherwise the kept instance is passed on unchanged.
    if (primaryChanged || primaryAction === empty) {
      primaryAction = PrimaryButtonAction(onCancel, onPrimaryClick, viewModel, loadingState, secondaryVisibleState)
      composer.g0(primaryAction)
    }
    // The primary button is passed on every call; secondaryVisibleState must be non-null by the
    // next check, because !! throws NullPointerException otherwise.
    q0_2.m(primaryAction as ef.a_2, b0_2.a(), false, null, null, null, null,
        UpdateComponents.primaryButtonContent, composer, 805306368)

    // The second button is only shown while its state is set
    if (secondaryVisibleState!!.value as Boolean) {
      // Each branch calls V with its own key, and the single p(false) at the end runs after either
      // branch.
      composer.V(476669034)
      val showRetry = this.showRetry
      val retryState = this.retryState
      val onSecondaryClick = this.onSecondaryClick
      val secondaryChanged =
          composer.g(showRetry) or composer.f(retryState) or composer.f(onSecondaryClick) or
              composer.f(onCancel)
      var secondaryAction = composer.K()
      if (secondaryChanged || secondaryAction === empty) {
        secondaryAction = ConditionalStateAction(showRetry, onSecondaryClick, onCancel, retryState)
        composer.g0(secondaryAction)
      }
      q0_2.a(secondaryAction as ef.a_2, b0_2.a(), false, null, null, null, null, null,
          UpdateComponents.secondaryButtonContent, composer, 805306368, 508)
    } else {
      composer.V(1882317603)
    }
    composer.p(false)
    return z_2.a
  }
}
