/*
 * A three-argument suspend lambda whose variant picks one of three synchronous actions. Variant 0
 * sets d on a DoneFlag, variant 1 checks an attribute of a request, and variant 2 invokes the n
 * callback of a SliderState. Each invoke builds a new instance bound to the stored target and the
 * continuation from the third argument, then runs the body once.
 */
package app.platform

import ef.Function3
import app.platform.DoneFlag as u_2
import io.ktor.client.request.HttpRequestBuilder
import ue.Continuation
import coroutines.internal.SuspendLambda
import androidx.compose.material3.SliderState

class SuspendActionLambda : SuspendLambda, Function3<Any?, Any?, Any?, Any?> {
    val variant: Int
    var target: Any? = null

    constructor(arity: Int, completion: Continuation<Any?>?) : super(arity, completion) {
        this.variant = 1
    }

    constructor(target: Any?, completion: Continuation<Any?>?, variant: Int) : super(3, completion) {
        this.variant = variant
        this.target = target
    }

    /**
     * p2 is ignored by every variant. p1 is read only by variant 1, which returns null instead of
     * Unit.
     */
    override fun invoke(p1: Any?, p2: Any?, p3: Any?): Any? = when (variant) {
        0 -> SuspendActionLambda(target as u_2, p3 as Continuation<Any?>, 0).run {
            invokeSuspend(Unit); Unit
        }
        1 -> SuspendActionLambda(3, p3 as Continuation<Any?>).run {
            target = (p1 as HttpRequestBuilder); invokeSuspend(Unit); null
        }
        else -> SuspendActionLambda(target as SliderState, p3 as Continuation<Any?>, 2).run {
            invokeSuspend(Unit); Unit
        }
    }

    override fun invokeSuspend(p1: Any?): Any? = when (variant) {
        0 -> { (target as u_2).d = true; Unit }
        // The body throws ClassCastException whenever any value is stored under hd.c_2.a_3, and
        // otherwise finishes with null.
        1 -> { if ((target as HttpRequestBuilder).f.d(hd.c_2.a_3) != null) throw ClassCastException(); null }
        else -> { (target as SliderState).n.invoke(); Unit }
    }
}
