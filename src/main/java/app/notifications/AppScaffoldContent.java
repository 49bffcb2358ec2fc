package app.notifications;

import androidx.compose.foundation.layout.FillElement;

import app.db.c0_2;

import app.lambda.h3_2;
import app.lambda.i1_2;
import app.lambda.o_2;
import app.lambda.p1_2;
import app.lambda.u_2;

import j1.k_2;

import j5.y_2;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

import n1.s_2;

import qf.a0_2;

import app.subject.SubjectFormViewModel;

import app.settings2.SettingsViewModel;

import compose.material.g5_2;
import compose.material.k1_2;

/**
 * A two-argument function taking a composer and change bits. It hands every captured state through
 * to AppScaffoldBody without changing it.
 */
public final class AppScaffoldContent implements Function2 {
   public final s_2 navState;
   public final i1_2 attendanceState;
   public final i1_2 settingsState;
   public final SettingsViewModel settingsRepository;
   public final SubjectFormViewModel sharedPrefs;
   public final i1_2 themeState;
   public final h3_2 navHost;
   public final c0_2 bottomBarState;
   public final h3_2 drawerState;
   public final Function0 navigationCallback;
   public final a0_2 snackbarState;
   public final k1_2 topBarState;
   public final h3_2 dialogState;
   public final int selectedIndex;
   public final h3_2 listState;
   public final p1_2 scrollState;
   public final y_2 intentHandler;
   public final h3_2 contentState;

   /**
    * drawerState, dialogState and listState arrive as i1_2 but are stored in h3_2 fields, so i1_2
    * must be assignable to h3_2.
    */
   public AppScaffoldContent(s_2 navState, i1_2 attendanceState, i1_2 settingsState, SettingsViewModel settingsRepository, SubjectFormViewModel sharedPrefs, i1_2 themeState, h3_2 navHost, c0_2 bottomBarState, i1_2 drawerState, Function0 navigationCallback, a0_2 snackbarState, k1_2 topBarState, i1_2 dialogState, int selectedIndex, i1_2 listState, p1_2 scrollState, y_2 intentHandler, h3_2 contentState) {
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

   private Unit content(o_2 composer, int changed) {
      // In the change bits, a value of 2 in the low two bits means nothing changed. Any other
      // value forces this body to run.
      boolean shouldRender = (changed & 3) != 2;
      int skipFlag = changed & 1;
      u_2 composerImpl = (u_2)composer;
      // When N returns false, the body is not rebuilt and the else branch runs instead.
      if (composerImpl.N(skipFlag, shouldRender)) {
         FillElement fill = androidx.compose.foundation.layout.c_2.c;
         s_2 modifier = this.navState;
         // navState is used both as the base of the fill modifier and as an argument to
         // AppScaffoldBody, so both share one object.
         g5_2.a(modifier.g(fill), null, null, null, null, 0, 0L, 0L, null, k_2.d(-1644929499, new AppScaffoldBody(this.attendanceState, this.settingsState, this.settingsRepository, this.sharedPrefs, this.themeState, this.navHost, this.bottomBarState, this.drawerState, this.navigationCallback, this.snackbarState, this.topBarState, this.dialogState, this.selectedIndex, modifier, this.listState, this.scrollState, this.intentHandler, this.contentState), composerImpl), composerImpl, 805306368, 510);
      } else {
         composerImpl.Q();
      }

      return Unit.INSTANCE;
   }

   @Override
   public final Object invoke(Object composer, Object changed) {
      // changed arrives boxed. Unboxing a null here throws a NullPointerException.
      return this.content((o_2)composer, (Integer)changed);
   }
}
