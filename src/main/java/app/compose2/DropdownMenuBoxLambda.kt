/*
 * Builds the content of an exposed dropdown box for picking one string from options. It shows the
 * option at selectedIndex in a text field whose trailing icon follows the expanded state, then
 * passes expanded, a dismiss callback, a height-bounded scrolling modifier and the item list to
 * scope.a. selectedIndex and expanded are shared with the item lambda, which also receives
 * onChange, so a choice made there shows up here on the next run.
 */
package app.compose2

import b1.*
import androidx.compose.foundation.layout.c_2
import androidx.compose.material3.ExposedDropdownMenuBoxScope
import app.composables.ComposableBlocks
import app.foundation.IndexedCallback
import app.foundation.StateCallback
import app.lambda.ComposerEmptyHolder
import app.lambda.ComposerImpl
import androidx.compose.runtime.MutableIntState
import androidx.compose.runtime.MutableState
import app.material.TextFields
import app.platform.UnitValue
import app.scroll.ScrollModifiers
import app.ui.EmptyModifier

class DropdownMenuBoxLambda(
   @JvmField val options: List<*>,
   @JvmField val maxHeight: Float,
   @JvmField val selectedIndex: MutableIntState,
   @JvmField val expanded: MutableState<Any?>,
   @JvmField val onChange: Function0<Any?>
) : Function3<Any?, Any?, Any?, Any?> {

   override fun invoke(first: Any?, second: Any?, third: Any?): Any? {
      val scope = first as ExposedDropdownMenuBoxScope
      var changed = third as Int
      // When bits 6 carry no answer about scope, the composer compares it with the stored value,
      // by equality or by instance when bit 8 is set, and records 4 for changed or 2 for
      // unchanged.
      if ((changed and 6) == 0) {
         val changedScope = if ((changed and 8) == 0) {
            (second as ComposerImpl).changed(scope)
         } else {
            (second as ComposerImpl).changedInstance(scope)
         }
         changed = changed or (if (changedScope) 4 else 2)
      }

      val composer = second as ComposerImpl
      if (composer.shouldExecute(changed and 1, (changed and 19) != 18)) {
         val index = selectedIndex
         val selected = index.getIntValue()
         val items = options
         // selectedIndex must lie inside options and point at a String, or the lookup or cast
         // throws; index 2 with two options fails.
         val text = items[selected] as String
         val anchor = scope.b()
         // The remembered values below are read from the group's slots in call order, so
         // onValueChange, the trailing icon and onDismiss must keep this sequence on every run.
         var onValueChange = composer.rememberedValue()
         val empty = ComposerEmptyHolder.empty
         if (onValueChange === empty) {
            onValueChange = IndexedCallback(15)
            composer.updateRememberedValue(onValueChange)
         }
         val isExpanded = expanded
         // The kind 0 DropdownContentLambda rereads expanded each time it runs, so the icon
         // follows the menu state without rebuilding this lambda.
         val trailingIcon = ComposableBlocks.remember(-1802041929, DropdownContentLambda(isExpanded, 0), composer)
         TextFields.textField(text, onValueChange as Function1<Any?, Any?>, anchor, false, true, null, DropdownSingletons.listLabel, trailingIcon, null, false, null, null, null, true, 0, 0, null, null, composer, 806903856, 12582912, 8256936)
         val expandedValue = isExpanded.value as Boolean
         var onDismiss = composer.rememberedValue()
         if (onDismiss === empty) {
            onDismiss = StateCallback(isExpanded, 4)
            composer.updateRememberedValue(onDismiss)
         }
         // The last argument moves the scope bits into 0x70 and adds 6; with changed equal to 4 it
         // is 32 or 6, which is 38.
         scope.a(
            expandedValue,
            onDismiss as Function0<Any?>,
            ScrollModifiers.verticalScroll(c_2.e(EmptyModifier.INSTANCE, 0.0f, maxHeight, 1), ScrollModifiers.rememberScrollState(composer), true),
            null,
            false,
            null,
            0L,
            0.0f,
            0.0f,
            ComposableBlocks.remember(-1923541488, DropdownItemsLambda(items, onChange, index, isExpanded, 1), composer),
            composer,
            48,
            (changed shl 3) and 0x70 or 6
         )
      } else {
         composer.skipToGroupEnd()
      }

      return UnitValue.INSTANCE
   }
}
