package app.db

import androidx.compose.runtime.State
import kotlin.jvm.internal.PropertyReference0
import kotlin.jvm.internal.Reflection
import kotlin.reflect.KCallable
import kotlin.reflect.KProperty0

/**
 * Bound property reference on a captured receiver; [opcode] selects which property is read.
 */
class StateValueGetter(
    flags: Int,
    private val opcode: Int,
    owner: Class<*>,
    boundReceiver: Any?,
    name: String,
    signature: String,
) : PropertyReference0(boundReceiver, owner, name, signature, flags) {

  /**
   * The reflected property is built through Reflection when it is first needed.
   */
  override fun computeReflected(): KCallable<*> = Reflection.property0(this)

  override fun get(): Any? =
      when (opcode) {
        0 -> (receiver as State<Any?>).value
        // Opcode 1 returns the receiver's simple class name. Every other opcode reads
        // State<Any?>.value.
        1 -> receiver.javaClass.simpleName
        2 -> (receiver as State<Any?>).value
        else -> (receiver as State<Any?>).value
      }

  override fun invoke(): Any? = get()
}
