/*
 * Shows two bottom sheets: one lists changelog entries, and the other drives an APK download and
 * install. Both functions derive a dirty value from changed and their inputs, then either render
 * or take the skip branch. Unless bit 0 of changed is set and x() is false, they resolve their
 * view model from the ViewModelStoreOwner and use p_2.a as the modifier. The update sheet builds
 * its states, an install result launcher, an effect keyed on the download state and its actions,
 * then shows a confirm dialog while that state is true. Both end by storing a restart lambda on
 * the scope from r().
 */
@file:OptIn(androidx.compose.material3.ExperimentalMaterial3Api::class)

package app.update

import b1.*
import actions.StateCallback
import android.app.Activity
import android.content.Context
import android.content.res.Configuration
import app.focus.PlatformLocals as AndroidCompositionLocals_androidKt
import androidx.lifecycle.g1_2
import androidx.lifecycle.k_2
import app.ui.home.HomeScreenItemContent
import androidx.compose.runtime.ScopeUpdateScope
import app.lambda.h3_2
import app.lambda.i1_2
import app.lambda.n_2
import app.lambda.o_2
import app.lambda.u_2
import changelog.ChangelogViewModel
import app.ui.ConfirmDialogs
import app.notifications.DefaultValueProvider
import java.io.File
import locals.CallbackLocals
import locals.SettingsLocals
import model.DownloadState
import n1.p_2
import n1.s_2
import work.scheduling.w_2
import recompose.UpdateSheetRestart
import resets.StateReset
import restarts.SheetRestartLambda
import results.InstallResultLambda
import updater.UpdateViewModel
import compose.material.o3_2
import androidx.compose.material3.SheetState
import androidx.lifecycle.viewmodel.CreationExtras

object UpdateComponents {

  /**
   * Used by UpdateButtonGroup as its primary button content; the field below feeds that group's
   * second button.
   */
  @JvmField
  val primaryButtonContent = j1.e_2(HomeScreenItemContent(7), false, -2121965807)

  @JvmField
  val secondaryButtonContent = j1.e_2(HomeScreenItemContent(8), false, -1981603158)

  @JvmStatic
  fun showWhatsNewSheet(
      modifier: s_2?,
      onDismiss: ef.a_2,
      viewModel: ChangelogViewModel?,
      composer: o_2?,
      changed: Int,
  ) {
    val composerImpl = composer as u_2
    composerImpl.X(1086494431)
    // Example: with changed 0 and h(onDismiss) true, dirty is 6 or 32 or 0x80 = 166; with h false
    // it is 150.
    val dirty = changed or 6 or (if (composerImpl.h(onDismiss)) 32 else 16) or 0x80
    val currentModifier: s_2?
    val currentViewModel: ChangelogViewModel?
    if (composerImpl.N(dirty and 1, (dirty and 0x93) != 146)) {
      composerImpl.S()
      val sheetDirty: Int
      // With bit 0 of changed set and x() false, the passed modifier and view model are kept.
      // Otherwise the view model is resolved and p_2.a replaces the passed modifier.
      if ((changed and 1) != 0 && !composerImpl.x()) {
        composerImpl.Q()
        currentModifier = modifier
        sheetDirty = dirty and 0x380.inv()
        currentViewModel = viewModel
      } else {
        // Throws IllegalStateException when h5.a_2.a finds no owner.
        val owner: g1_2 =
            h5.a_2.a(composerImpl)
                ?: throw IllegalStateException(
                    "No ViewModelStoreOwner was provided via LocalViewModelStoreOwner")
        val koinScope = w_2.Y(owner, composerImpl)
        // Owners that are k_2 supply their own default creation extras; any other owner gets
        // g5.a_2.b.
        val extras: CreationExtras = if (owner is k_2) owner.defaultViewModelCreationExtras else g5.a_2.b
        currentViewModel =
            gf.a_2.O(ChangelogViewModel::class, owner, koinScope, extras, composerImpl)
                as ChangelogViewModel?
        currentModifier = p_2.a
        sheetDirty = dirty and 0x380.inv()
      }
      composerImpl.q()
      val sheetState: SheetState = o3_2.f(true, composerImpl, 6, 2)
      // Only the three latest entries are shown
      val items = re.l_2.C0(currentViewModel!!.changelogs.value as Iterable<*>, 3)
      // The screen height in dp goes to WhatsNewSheetContent, which caps its list at half of it.
      // The currentViewModel!! just above throws if neither the caller nor the resolver gave a
      // view model.
      val screenHeight =
          composerImpl.j(AndroidCompositionLocals_androidKt.a)
              .screenHeightDp
              .toFloat()
      // Worked value: with dirty 166, clearing 0x380 leaves 38, and (38 shr 3) and 0xe = 4, so the
      // first int after the composer is 4 or 0x30 = 52.
      o3_2.a(onDismiss, currentModifier, sheetState, 0.0f, false, null, 0L, 0L, 0.0f, 0L, null, null, null,
          j1.k_2.d(-2123463875, WhatsNewSheetContent(screenHeight, items, currentViewModel), composerImpl),
          composerImpl, ((sheetDirty shr 3) and 0xe) or 0x30, 3072, 8184)
    } else {
      // The skip branch keeps the passed modifier and view model, so the restart below receives
      // them unchanged.
      composerImpl.Q()
      currentModifier = modifier
      currentViewModel = viewModel
    }
    val scope: ScopeUpdateScope? = composerImpl.r()
    if (scope != null) {
      // Nothing is stored when r() returns null; otherwise the lambda gets the original changed
      // value, not dirty.
      scope.d = SheetRestartLambda(currentModifier, onDismiss, currentViewModel, changed, 13)
    }
  }

  @JvmStatic
  fun showUpdateDialog(
      modifier: s_2?,
      onDismiss: ef.a_2,
      latestVersion: String?,
      downloadUrl: String?,
      viewModel: UpdateViewModel?,
      composer: o_2?,
      changed: Int,
  ) {
    val composerImpl = composer as u_2
    composerImpl.X(251925491)
    val dirty =
        changed or 6 or (if (composerImpl.h(onDismiss)) 32 else 16) or
            (if (composerImpl.f(latestVersion)) 256 else 128) or
            (if (composerImpl.f(downloadUrl)) 2048 else 1024) or 0x2000
    val currentModifier: s_2?
    var currentViewModel = viewModel
    // Example: with changed 0 and onDismiss, latestVersion and downloadUrl all reported changed,
    // dirty is 6+32+256+2048+0x2000 = 10534. Masked with 0x2493 that gives 8194, not 9362, so the
    // argument is true. With none of them changed, dirty is 9366 and the masked value is exactly
    // 9362.
    if (composerImpl.N(dirty and 1, (dirty and 0x2493) != 9362)) {
      composerImpl.S()
      val sheetDirty: Int
      val resolvedViewModel: UpdateViewModel?
      if ((changed and 1) != 0 && !composerImpl.x()) {
        composerImpl.Q()
        // Clears bits 13 to 15, so 10534 becomes 2342; the later checks on sheetDirty read the
        // latestVersion, downloadUrl and onDismiss bits from this value.
        sheetDirty = dirty and 0xe000.inv()
        currentModifier = modifier
        resolvedViewModel = viewModel
      } else {
        val owner: g1_2 =
            h5.a_2.a(composerImpl)
                ?: throw IllegalStateException(
                    "No ViewModelStoreOwner was provided via LocalViewModelStoreOwner")
        val koinScope = w_2.Y(owner, composerImpl)
        val extras: CreationExtras = if (owner is k_2) owner.defaultViewModelCreationExtras else g5.a_2.b
        resolvedViewModel =
            gf.a_2.O(UpdateViewModel::class, owner, koinScope, extras, composerImpl) as UpdateViewModel?
        sheetDirty = dirty and 0xe000.inv()
        currentModifier = p_2.a
      }
      composerImpl.q()
      val performAction = composerImpl.j(CallbackLocals.localCallback) as ef.a_2?
      val sheetState: SheetState = o3_2.f(true, composerImpl, 6, 2)
      val context = composerImpl.j(AndroidCompositionLocals_androidKt.b) as Context?
      val activity: Activity? = if (context is Activity) context else null
      val inAppDownload = composerImpl.j(SettingsLocals.localSettings).inAppDownload
      var interactionSources = composerImpl.K()
      val empty: Any = n_2.a
      if (interactionSources === empty) {
        val list = ArrayList<Any?>(2)
        interactionSources = list
        for (index in 0 until 2) {
          list.add(x.k_2())
        }
        composerImpl.g0(interactionSources)
      }
      val interactionSourceList = interactionSources as List<*>?
      val downloadStateHolder = b1.b_2.l(resolvedViewModel!!.downloadState, composerImpl)
      var apk = composerImpl.K()
      if (apk === empty) {
        // The file is created once from context!!, which throws on a null context. If
        // getExternalFilesDir returns null, File treats the name as a relative path.
        apk = File(context!!.getExternalFilesDir(null), "update.apk")
        composerImpl.g0(apk)
      }
      val apkFile = apk as File?

      var installInitializer = composerImpl.K()
      if (installInitializer === empty) {
        // Each of the four states has its own DefaultValueProvider and receives an empty key array.
        installInitializer = DefaultValueProvider(24)
        composerImpl.g0(installInitializer)
      }
      val installState =
          k1.l_2.c(arrayOf<Any?>(), installInitializer as ef.a_2, composerImpl, 48) as i1_2
      var promptInitializer = composerImpl.K()
      if (promptInitializer === empty) {
        promptInitializer = DefaultValueProvider(25)
        composerImpl.g0(promptInitializer)
      }
      val promptState =
          k1.l_2.c(arrayOf<Any?>(), promptInitializer as ef.a_2, composerImpl, 48) as i1_2
      var retryInitializer = composerImpl.K()
      if (retryInitializer === empty) {
        retryInitializer = DefaultValueProvider(26)
        composerImpl.g0(retryInitializer)
      }
      val retryState =
          k1.l_2.c(arrayOf<Any?>(), retryInitializer as ef.a_2, composerImpl, 48) as i1_2
      var dialogInitializer = composerImpl.K()
      if (dialogInitializer === empty) {
        dialogInitializer = DefaultValueProvider(27)
        composerImpl.g0(dialogInitializer)
      }
      val confirmDialogState =
          k1.l_2.c(arrayOf<Any?>(), dialogInitializer as ef.a_2, composerImpl, 48) as i1_2

      val sheetOption = composerImpl.j(SettingsLocals.localSettings).sheetOption
      val contract = g.b_2(3)
      // The install callback is rebuilt when context, installState, activity or apkFile changes,
      // so the launcher below gets the current values.
      val launcherChanged =
          composerImpl.h(context) or composerImpl.f(installState) or composerImpl.h(activity) or
              composerImpl.h(apkFile)
      var onResult = composerImpl.K()
      if (launcherChanged || onResult === empty) {
        onResult = InstallResultLambda(context, activity, apkFile, installState, 7)
        composerImpl.g0(onResult)
      }
      val launcher: d.k_2 = u7.a_2.Q(contract, onResult as ef.c_2, composerImpl)

      // Reacts to every change of the download state
      val state = downloadStateHolder.value as DownloadState?
      val effectChanged =
          composerImpl.f(downloadStateHolder) or composerImpl.f(retryState) or composerImpl.h(context) or
              composerImpl.h(activity) or composerImpl.f(promptState) or composerImpl.f(installState) or
              composerImpl.h(launcher)
      var effect = composerImpl.K()
      // The effect holds the launcher and four states and is recreated when any of the seven
      // checked inputs changes; it is then handed to b1.b_2.e together with state.
      if (effectChanged || effect === empty) {
        effect =
            InstallPermissionCheck(
                context, activity, launcher, downloadStateHolder, retryState, promptState, installState, null)
        composerImpl.g0(effect)
      }
      b1.b_2.e(composerImpl, effect as ef.e_2, state)

      val progress: Float
      // Only a Progress state supplies a value, so any other state, null included, sets the
      // animation target back to 0. For example, a Progress with percent 0.4 targets 0.4.
      if ((downloadStateHolder.value as DownloadState?) is app.model.Progress) {
        progress = (downloadStateHolder.value as app.model.Progress).percent
      } else {
        progress = 0.0f
      }
      val animatedProgress: h3_2 =
          r.e_2.b(progress, r.d_2.r(300, 6, null), null, composerImpl, 48, 28)

      val actionChanged =
          composerImpl.g(inAppDownload) or composerImpl.f(promptState) or composerImpl.h(resolvedViewModel) or
              ((sheetDirty and 0x1c00) == 2048) or ((sheetDirty and 0x380) == 256) or composerImpl.h(context)
      var primaryAction = composerImpl.K()
      if (actionChanged || primaryAction === empty) {
        // ReleaseNotesAction takes downloadUrl as its APK URL and latestVersion as its tag. It
        // also takes promptState as the state it sets to false before an in-app download starts.
        primaryAction =
            ReleaseNotesAction(inAppDownload, resolvedViewModel, downloadUrl, latestVersion, context, promptState)
        composerImpl.g0(primaryAction)
      }
      val onAction = primaryAction as ef.a_2
      val dismissChanged = composerImpl.f(promptState) or ((sheetDirty and 0x70) == 32)
      var onDismissRequest = composerImpl.K()
      if (dismissChanged || onDismissRequest === empty) {
        // The sheet's dismiss request is wrapped in StateCallback together with promptState, while
        // the raw onDismiss is passed into the sheet content.
        onDismissRequest = StateCallback(onDismiss, promptState, 8)
        composerImpl.g0(onDismissRequest)
      }
      val dismissRequest = onDismissRequest as ef.a_2
      val content =
          j1.k_2.d(
              -973524651,
              UpdateSheetContent(
                  latestVersion,
                  animatedProgress,
                  downloadStateHolder,
                  performAction,
                  promptState,
                  retryState,
                  onDismiss,
                  resolvedViewModel,
                  sheetOption,
                  confirmDialogState,
                  onAction,
              ),
              composerImpl,
          )
      // The resolved view model replaces the passed one only on this path, so the restart below
      // sees the resolved one.
      currentViewModel = resolvedViewModel
      o3_2.a(dismissRequest, currentModifier, sheetState, 0.0f, false, null, 0L, 0L, 0.0f, 0L, null, null, null,
          content, composerImpl, 48, 3078, 7160)
      // While confirmDialogState is true, a dialog is shown whose dismiss resets that state and
      // whose confirm wraps onAction with it. Both callbacks are cached like the others.
      if (confirmDialogState.value as Boolean) {
        composerImpl.V(1811801592)
        val dialogChanged = composerImpl.f(confirmDialogState)
        var onDialogDismiss = composerImpl.K()
        if (dialogChanged || onDialogDismiss === empty) {
          onDialogDismiss = StateReset(confirmDialogState, 27)
          composerImpl.g0(onDialogDismiss)
        }
        val dismissDialog = onDialogDismiss as ef.a_2
        val confirmChanged = composerImpl.f(onAction) or composerImpl.f(confirmDialogState)
        var onConfirm = composerImpl.K()
        if (confirmChanged || onConfirm === empty) {
          onConfirm = StateCallback(onAction, confirmDialogState, 7)
          composerImpl.g0(onConfirm)
        }
        ConfirmDialogs.confirmDialog(null, dismissDialog, onConfirm as ef.a_2, null, composerImpl, 0)
      } else {
        composerImpl.V(1801658671)
      }
      composerImpl.p(false)
    } else {
      composerImpl.Q()
      currentModifier = modifier
    }
    val scope: ScopeUpdateScope? = composerImpl.r()
    if (scope != null) {
      scope.d =
          UpdateSheetRestart(currentModifier, onDismiss, latestVersion, downloadUrl, currentViewModel, changed)
    }
  }
}
