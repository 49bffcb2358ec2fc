/*
 * Holds one composable or callback body whose behaviour is fixed by kind, with a single
 * MutableState whose value type depends on that kind. The dropdown text fields build it with kind
 * 0 or 1 as their remembered trailing icon, which rereads the Boolean in state on each run. Kinds
 * 2 and 3 act as a plain two-argument callback that writes packed bounds back into state, so
 * readers of state then see a PackedLong. Any other kind emits one box layout node and runs the
 * stored content inside it.
 */
package app.compose2

import b1.*
import androidx.datastore.preferences.protobuf.g_2
import app.box.BoxPolicies
import app.graphics.PackedLong
import app.lambda.ComposerEmptyHolder
import app.lambda.ComposerImpl
import androidx.compose.runtime.MutableState
import app.lambda.Updater
import app.material.DropdownDefaults
import app.material.MaterialLambda
import app.material.MenuPositions
import app.node.NodeSetters
import app.platform.UnitValue
import app.semantics.SemanticsModifiers
import app.ui.Alignments
import app.ui.EmptyModifier
import app.ui.ModifierMaterializer
import androidx.compose.ui.unit.IntRect

/**
 * kind picks the behaviour. 0 and 1 draw the trailing icon from state as a Boolean. 2 and 3 pack
 * two layout bounds into state as a PackedLong. Any other value hosts the Function2<Any?, Any?, Any?> held in state
 * inside a box node.
 */
class DropdownContentLambda(@JvmField val state: MutableState<Any?>, @JvmField val kind: Int) : Function2<Any?, Any?, Any?> {

   override fun invoke(first: Any?, second: Any?): Any? {
      when (kind) {
         0, 1 -> {
            val composer = first as ComposerImpl
            val changed = second as Int
            // The low bits of changed tell the composer whether this group must run; when it need
            // not, skipToGroupEnd keeps the output of the previous run.
            if (composer.shouldExecute(changed and 1, (changed and 3) != 2)) {
               DropdownDefaults.INSTANCE.trailingIcon(state.value as Boolean, null, composer, 0)
            } else {
               composer.skipToGroupEnd()
            }
         }
         2, 3 -> {
            // Both arguments must be IntRect or the casts throw, and after this write the state
            // holds a PackedLong rather than a Boolean or content.
            val packed = MenuPositions.pack(first as IntRect, second as IntRect)
            state.value = PackedLong(packed)
         }
         else -> {
            val composer = first as ComposerImpl
            val changed = second as Int
            if (composer.shouldExecute(changed and 1, (changed and 3) != 2)) {
               // The semantics lambda is stored in this group's slot on first composition and read
               // back afterwards, so the modifier gets the same instance on every run.
               var properties = composer.rememberedValue()
               if (properties === ComposerEmptyHolder.empty) {
                  properties = MaterialLambda(6)
                  composer.updateRememberedValue(properties)
               }
               val modifier = SemanticsModifiers.semantics(EmptyModifier.INSTANCE, false, properties as Function1<Any?, Any?>)
               val measurePolicy = BoxPolicies.measurePolicy(Alignments.topStart, false)
               val keyHash = composer.compositeKeyHash.hashCode()
               val locals = composer.currentCompositionLocalMap()
               val materialized = ModifierMaterializer.materialize(composer, modifier)
               val factory = NodeSetters.factory
               // Emits a layout node that hosts the stored composable content.
               composer.startReusableNode()
               // On insertion a fresh node is built from the factory; on recomposition the
               // existing node is reused and only the setters below update it.
               if (composer.inserting) {
                  composer.createNode(factory)
               } else {
                  composer.useNode()
               }
               Updater.set(composer, NodeSetters.setMeasurePolicy, measurePolicy)
               Updater.set(composer, NodeSetters.setLocals, locals)
               val setKeyHash = NodeSetters.setKeyHash
               // g_2.q is called with setKeyHash only when inserting or when the remembered value
               // differs from keyHash, so an unchanged hash is not passed again.
               if (composer.inserting || composer.rememberedValue() != keyHash) {
                  g_2.q(keyHash, composer, keyHash, setKeyHash)
               }
               Updater.set(composer, NodeSetters.setModifier, materialized)
               (state.value as Function2<Any?, Any?, Any?>).invoke(composer, 0)
               // end(true) closes the node opened by startReusableNode, so the stored content
               // invoked just before, with 0 as its changed flags, is emitted inside that node.
               composer.end(true)
            } else {
               composer.skipToGroupEnd()
            }
         }
      }

      // Every kind returns Unit, including the callback kinds 2 and 3.
      return UnitValue.INSTANCE
   }
}
