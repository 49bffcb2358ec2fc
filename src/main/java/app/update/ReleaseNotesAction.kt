package app.update

import android.content.Context
import androidx.lifecycle.t0
import app.coroutines.SuspendWork
import app.lambda.i1_2
import links.LinkOpener
import qe.z_2
import qf.c0_2
import qf.n0_2
import updater.UpdateViewModel

class ReleaseNotesAction
    constructor(
        @JvmField val downloadInApp: Boolean,
        @JvmField val viewModel: UpdateViewModel?,
        @JvmField val apkUrl: String?,
        @JvmField val tag: String?,
        @JvmField val ctx: Context?,
        @JvmField val loadingDisplayModeState: i1_2?,
    ) : ef.a_2 {
  override fun invoke(): Any? {
    // apkUrl is used only for the in-app download, and tag and ctx only for the release page (also
    // taken by a release without an APK).
    if (downloadInApp && !apkUrl.isNullOrEmpty()) {
      // The state is cleared before the download starts, and it must be non-null on this path.
      loadingDisplayModeState!!.value = false
      val url = apkUrl
      val scope = t0.h(viewModel!!)
      val dispatcher = n0_2.a
      // The work runs in the scope from t0.h(viewModel), so it is tied to that ViewModel.
      c0_2.B(
          scope,
          xf.d_2.e,
          null,
          SuspendWork(viewModel, url, null, 20),
          2,
      )
    } else {
      // Without the in-app download the release page is opened instead
      val s = "https://github.com/example-owner/example-app/releases/tag/${this.tag}"
      LinkOpener.open(this.ctx, s)
    }
    return z_2.a
  }
}
