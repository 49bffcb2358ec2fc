/*
 * Builds the content of an exposed dropdown box that shows selectedNumber as text, with a menu
 * that scrolls when opened. In one composition it reads the number, shows it in a text field whose
 * trailing icon follows expanded, sets up a launched effect keyed on expanded that runs the kind 0
 * DropdownScrollCoroutine, and passes the item list and a bounded scroll modifier to scope.a. The
 * same ScrollState goes to the effect and the modifier, so the effect's scrolling moves the menu's
 * content.
 */
@file:OptIn(androidx.compose.runtime.InternalComposeApi::class)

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
import app.lambda.Updater
import app.locals.UiLocals
import app.material.TextFields
import app.platform.UnitValue
import app.scroll.ScrollModifiers
import app.ui.EmptyModifier

class DropdownTextFieldLambda(
   @JvmField val maxHeight: Float,
   @JvmField val selectedNumber: MutableIntState,
   @JvmField val expanded: MutableState<Any?>,
   @JvmField val itemHeight: Float,
   @JvmField val options: List<*>,
   @JvmField val onChange: Function0<Any?>
) : Function3<Any?, Any?, Any?, Any?> {

   override fun invoke(first: Any?, second: Any?, third: Any?): Any? {
      val scope = first as ExposedDropdownMenuBoxScope
      var changed = third as Int
      // Bits 6 unset mean the scope's change state is unknown, so the scope is compared and 4 or 2
      // recorded before the skip check.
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
         val number = selectedNumber
         // The number is shown in decimal, so 7 becomes the text 7 and negative values keep their
         // minus sign.
         val text = number.getIntValue().toString()
         val anchor = scope.b()
         var onValueChange = composer.rememberedValue()
         val empty = ComposerEmptyHolder.empty
         if (onValueChange === empty) {
            onValueChange = IndexedCallback(16)
            composer.updateRememberedValue(onValueChange)
         }
         val isExpanded = expanded
         val trailingIcon = ComposableBlocks.remember(194539360, DropdownContentLambda(isExpanded, 1), composer)
         TextFields.textField(text, onValueChange as Function1<Any?, Any?>, anchor, false, true, null, DropdownSingletons.numberLabel, trailingIcon, null, false, null, null, null, false, 0, 0, null, null, composer, 806903856, 0, 8388008)
         val scrollState = ScrollModifiers.rememberScrollState(composer)
         // itemHeight is converted with the current density; at density 2.0 an itemHeight of 48
         // gives 96 pixels, which the coroutine multiplies by ten.
         val itemHeightPx = composer.consume(UiLocals.density).toPx(itemHeight)
         val expandedValue = isExpanded.value as Boolean
         // The non-short-circuit or makes both changed checks run on every composition, so their
         // slots stay in order.
         val invalid = composer.changed(scrollState) or composer.changed(itemHeightPx)
         var effect = composer.rememberedValue()
         // The coroutine template is rebuilt only when the scroll state or pixel height changes or
         // on first composition; otherwise the remembered instance is reused.
         if (invalid || effect === empty) {
            // Scrolls the opened menu towards the selected entry.
            val coroutine = DropdownScrollCoroutine(scrollState, itemHeightPx, isExpanded, null, 0)
            composer.updateRememberedValue(coroutine)
            effect = coroutine
         }
         // Keyed on expandedValue, the effect restarts whenever the menu opens or closes, and the
         // coroutine scrolls only when expanded is true.
         Updater.launchedEffect(composer, effect as Function2<Any?, Any?, Any?>, expandedValue)
         val expandedNow = isExpanded.value as Boolean
         var onDismiss = composer.rememberedValue()
         if (onDismiss === empty) {
            onDismiss = StateCallback(isExpanded, 5)
            composer.updateRememberedValue(onDismiss)
         }
         // The final argument is 6 combined with the scope bits shifted into 0x70; with changed
         // equal to 4 it is 38.
         scope.a(
            expandedNow,
            onDismiss as Function0<Any?>,
            ScrollModifiers.verticalScroll(c_2.e(EmptyModifier.INSTANCE, 0.0f, maxHeight, 1), scrollState, true),
            null,
            false,
            null,
            0L,
            0.0f,
            0.0f,
            ComposableBlocks.remember(-602419847, DropdownItemsLambda(options, onChange, number, isExpanded, 0), composer),
            composer,
            48,
            6 or ((changed shl 3) and 0x70)
         )
      } else {
         // When the composer can skip, the whole box content, launched effect included, keeps its
         // previous state.
         composer.skipToGroupEnd()
      }

      return UnitValue.INSTANCE
   }
}
