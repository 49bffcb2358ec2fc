/*
 * Composable lambda for the app's top-level scaffold. It holds the eighteen values captured from
 * its caller. When Compose invokes it with a composer and a change mask, it either skips or emits
 * g5_2.a. It passes g5_2.a the caller's modifier extended by a layout modifier, together with an
 * AppScaffoldBody built from the same captured state and wrapped through k_2.d under a fixed key.
 * All state, view models, the coroutine scope and the nav controller flow unchanged from the
 * constructor into that body, so this class adds only the outer layout step.
 */
package app.notifications;

import androidx.compose.ui.Modifier;

import androidx.compose.foundation.lazy.LazyListState;

import androidx.compose.runtime.State;
import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.MutableIntState;

import j1.k_2;

import androidx.navigation.NavHostController;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;


import kotlinx.coroutines.CoroutineScope;

import app.subject.SubjectFormViewModel;

import app.settings2.SettingsViewModel;

import compose.material.g5_2;
import androidx.compose.material3.DrawerState;

public final class AppScaffoldContent implements Function2 {
   public final Modifier navState;
   public final MutableState attendanceState;
   public final MutableState settingsState;
   public final SettingsViewModel settingsRepository;
   public final SubjectFormViewModel sharedPrefs;
   public final MutableState themeState;
   public final State navHost;
   public final LazyListState bottomBarState;
   public final State drawerState;
   public final Function0 navigationCallback;
   public final CoroutineScope snackbarState;
   public final DrawerState topBarState;
   public final State dialogState;
   public final int selectedIndex;
   public final State listState;
   public final MutableIntState scrollState;
   public final NavHostController intentHandler;
   public final State contentState;

   /**
    * drawerState, dialogState and listState arrive as MutableState but are stored in State fields, so MutableState
    * must be assignable to State.
    */
   public AppScaffoldContent(Modifier navState, MutableState attendanceState, MutableState settingsState, SettingsViewModel settingsRepository, SubjectFormViewModel sharedPrefs, MutableState themeState, State navHost, LazyListState bottomBarState, MutableState drawerState, Function0 navigationCallback, CoroutineScope snackbarState, DrawerState topBarState, MutableState dialogState, int selectedIndex, MutableState listState, MutableIntState scrollState, NavHostController intentHandler, State contentState) {
      // Fields keep the references passed in, with no copying and no null checks. Changing a
      // constructor argument means updating both this list and the AppScaffoldBody call below.
      this.navState = navState;
      this.attendanceState = attendanceState;
      this.settingsState = settingsState;
      this.settingsRepository = settingsRepository;
      this.sharedPrefs = sharedPrefs;
      this.themeState = themeState;
      this.navHost = navHost;
      this.bottomBarState = bottomBarState;
      this.drawerState = drawerState;
      this.navigationCallback = navigationCallback;
      this.snackbarState = snackbarState;
      this.topBarState = topBarState;
      this.dialogState = dialogState;
      this.selectedIndex = selectedIndex;
      this.listState = listState;
      this.scrollState = scrollState;
      this.intentHandler = intentHandler;
      this.contentState = contentState;
   }

   /**
    * Compose encodes parameter stability in the low bits of changed. A value of 2 in bits 0–1
    * means nothing changed, so shouldRender is false. Bit 0 acts as a force flag that lets
    * shouldExecute run the body anyway.
    */
   private Unit content(Composer composer, int changed) {
      boolean shouldRender = (changed & 3) != 2;
      int skipFlag = changed & 1;
      Composer composerImpl = (Composer)composer;
      if (composerImpl.shouldExecute(shouldRender, skipFlag)) {
         Modifier fill = androidx.compose.foundation.layout.c_2.c;
         Modifier modifier = this.navState;
         // Only the outer call receives navState extended with the fill modifier. AppScaffoldBody
         // receives navState unchanged as its modifier argument, so padding or sizing added inside
         // the body is applied to the bare modifier.
         g5_2.a(modifier.then(fill), null, null, null, null, 0, 0L, 0L, null, k_2.d(-1644929499, new AppScaffoldBody(this.attendanceState, this.settingsState, this.settingsRepository, this.sharedPrefs, this.themeState, this.navHost, this.bottomBarState, this.drawerState, this.navigationCallback, this.snackbarState, this.topBarState, this.dialogState, this.selectedIndex, modifier, this.listState, this.scrollState, this.intentHandler, this.contentState), composerImpl), composerImpl, 805306368, 510);
      } else {
         // On a skip the composer must jump past this group, so previously emitted UI stays in
         // place and the slot table stays aligned.
         composerImpl.skipToGroupEnd();
      }

      return Unit.INSTANCE;
   }

   @Override
   public final Object invoke(Object composer, Object changed) {
      // Compose calls this with the composer first and the boxed change mask second. The Integer
      // is unboxed for content.
      return this.content((Composer)composer, (Integer)changed);
   }
}
