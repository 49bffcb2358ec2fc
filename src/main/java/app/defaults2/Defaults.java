/*
 * Declares a static composition local whose default factory is an i created with 10.
 */
package app.defaults2;

import androidx.compose.runtime.CompositionLocalKt;
import androidx.compose.runtime.ProvidableCompositionLocal;

import app.attendance2.i;

public abstract class Defaults {

   public static final ProvidableCompositionLocal defaultHolder = CompositionLocalKt.staticCompositionLocalOf(new i(10));
}
