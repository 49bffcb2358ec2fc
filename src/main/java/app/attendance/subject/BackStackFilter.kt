/*
 * Derives one value from stateSource.value, chosen by kind: entries whose e.d is "composable", a
 * rewrapped t1.b_2, a float, or whether that float is positive.
 */
package app.attendance.subject

import t1.a
import app.lambda.h3_2
import r0.b0_2

class BackStackFilter(val stateSource: h3_2, val kind: Int): ef.a_2 {
  override fun invoke(): Any? =
      when (kind) {
          0 -> (stateSource.value as List<*>).filter { (it as j5.i).e.d == "composable" }
          1 -> t1.b_2((stateSource.value as t1.b_2).a)
          2 -> {
              b0_2.a
              t1.b_2((stateSource.value as t1.b_2).a)
          }
          3 -> (stateSource.value as Number).toFloat()
          // Kind 4 and all higher kinds give this same test.
          4 -> (stateSource.value as Number).toFloat() > 0f
          else -> (stateSource.value as Number).toFloat() > 0f
      }
}
