/*
 * Runs one of four suspend bodies, chosen by kind, as a resumable state machine: label records
 * which suspension point was reached, and the fields carry values across suspensions. invoke
 * builds a fresh instance through create, bound to the given completion, and starts it with Unit,
 * so the instance handed to callers is never run itself. Kind 0 scrolls a ScrollState while a
 * Boolean state is true, kind 1 settles a SwipeState by animating or snapping, kind 2 drives an
 * AnimationRunner once per frame, and other kinds animate an AnimationHolder's value with a spec.
 */
package app.compose2

import app.animation.AnimatedValue
import app.animation.AnimationRunner
import app.animation.AnimationUtils
import app.animation.FrameStep
import androidx.compose.animation.core.AnimationSpec
import app.animation.MutexUtils
import app.animation.SnapBlock
import app.animation.SwipeState
import kotlin.coroutines.Continuation
import app.coroutines.SuspendBlock
import app.foundation.AnimationHolder
import app.gestures.ScrollActions
import androidx.compose.runtime.MutableState
import app.lambda.Updater
import app.markers.SuspendMarker
import app.platform.ResultUtils
import app.platform.UnitValue
import androidx.compose.foundation.ScrollState
import app.tasks.ScopeUtils
import kotlinx.coroutines.CoroutineScope

class DropdownScrollCoroutine : SuspendBlock, Function2<Any?, Any?, Any?> {

   /**
    * label is 0 before the first run and is set just before each suspending call, so a resumption
    * re-enters the right branch; an unexpected value throws.
    */
   @JvmField var label: Int = 0
   @JvmField val kind: Int
   @JvmField var floatArg: Float = 0.0f
   @JvmField var subject: Any? = null
   /**
    * extra's type depends on kind: a Boolean MutableState for 0, the target value for 1, the
    * AnimationRunner for 2 and an AnimationSpec for the rest.
    */
   @JvmField val extra: Any?

   constructor(velocity: Float, state: SwipeState, target: Any, completion: Continuation<Any?>?) : super(2, completion) {
      kind = 1
      floatArg = velocity
      subject = state
      extra = target
   }

   /**
    * create uses this constructor for kinds 0 and 3; floatArg is the item height in pixels when
    * the text field builds kind 0, and the target value for kind 3.
    */
   constructor(subject: Any?, floatArg: Float, extra: Any?, completion: Continuation<Any?>?, kind: Int) : super(2, completion) {
      this.kind = kind
      this.subject = subject
      this.floatArg = floatArg
      this.extra = extra
   }

   /**
    * Kind 2 starts with subject empty; create fills it with the value it is given.
    */
   constructor(runner: AnimationRunner, completion: Continuation<Any?>?) : super(2, completion) {
      kind = 2
      extra = runner
   }

   /**
    * Each kind copies its fields into a new instance, so one template can be launched many times
    * without sharing label or saved fields.
    */
   override fun create(value: Any?, completion: Continuation<Any?>): Continuation<Any?> {
      when (kind) {
         0 -> return DropdownScrollCoroutine(subject as ScrollState, floatArg, extra as MutableState<Any?>, completion, 0)
         1 -> return DropdownScrollCoroutine(floatArg, subject as SwipeState, extra as Any, completion)
         2 -> {
            val coroutine = DropdownScrollCoroutine(extra as AnimationRunner, completion)
            // The value passed in is the CoroutineScope from invoke; kind 2 keeps it in subject to
            // test isActive in its loop.
            coroutine.subject = value
            return coroutine
         }
         else -> return DropdownScrollCoroutine(subject as AnimationHolder, floatArg, extra as AnimationSpec<Float>, completion, 3)
      }
   }

   override fun invoke(first: Any?, second: Any?): Any? {
      val scope = first as CoroutineScope
      val completion = second as Continuation<Any?>
      when (kind) {
         // All branches do the same: build a copy for this completion and run it until it first
         // suspends or finishes.
         0 -> return (create(scope, completion) as DropdownScrollCoroutine).invokeSuspend(UnitValue.INSTANCE)
         1 -> return (create(scope, completion) as DropdownScrollCoroutine).invokeSuspend(UnitValue.INSTANCE)
         2 -> return (create(scope, completion) as DropdownScrollCoroutine).invokeSuspend(UnitValue.INSTANCE)
         else -> return (create(scope, completion) as DropdownScrollCoroutine).invokeSuspend(UnitValue.INSTANCE)
      }
   }

   override fun invokeSuspend(result: Any?): Any? {
      when (kind) {
         0 -> {
            val state = label
            if (state != 0) {
               if (state != 1) {
                  throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
               }
               // Resumed after scrollBy: throwOnFailure rethrows any failure carried by result,
               // otherwise the body ends.
               ResultUtils.throwOnFailure(result)
            } else {
               ResultUtils.throwOnFailure(result)
               // Scrolling happens only while the Boolean in extra is true; when it is false the
               // coroutine returns at once.
               if ((extra as MutableState<Any?>).value as Boolean) {
                  val scrollState = subject as ScrollState
                  // Ten item heights down, relative to the current scroll position.
                  val offset = (10 * floatArg).toInt()
                  label = 1
                  // scrollBy gets the gap to the absolute offset of ten times floatArg, so the
                  // scroll ends at that offset: with floatArg 48 and position 100 it scrolls by
                  // 380.
                  val outcome = ScrollActions.scrollBy(scrollState, offset - scrollState.position.getIntValue(), this)
                  if (outcome === SuspendMarker.COROUTINE_SUSPENDED) {
                     return SuspendMarker.COROUTINE_SUSPENDED
                  }
               }
            }
            return UnitValue.INSTANCE
         }
         1 -> {
            val swipeState = subject as SwipeState
            val velocity = floatArg
            val state = label
            val done = UnitValue.INSTANCE
            val suspended = SuspendMarker.COROUTINE_SUSPENDED
            if (state != 0) {
               if (state != 1) {
                  if (state != 2) {
                     throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
                  }
                  ResultUtils.throwOnFailure(result)
                  return done
               }
               ResultUtils.throwOnFailure(result)
            } else {
               ResultUtils.throwOnFailure(result)
               // A positive velocity animates towards the current value; a negative one skips both
               // the animation and the snap.
               if (velocity > 0.0f) {
                  label = 1
                  if (swipeState.animateTo(velocity, swipeState.currentValue.value, this) === suspended) {
                     return suspended
                  }
               }
            }
            // Only a zero velocity reaches the snap below, and a resume at label 1 always returns
            // here because that path had a velocity above zero.
            if (velocity != 0.0f) {
               return done
            }
            val target = extra as Any
            // label becomes 2 before the snap check, so a resume after the mutex call takes the
            // state 2 branch and returns done.
            label = 2
            val runner = swipeState.runner
            // Snaps only when a runner exists and the state is not already settled on the target.
            if (runner != null && !(swipeState.targetValue.value == target && swipeState.currentValue.value == target)) {
               // The snap runs under swipeState's mutex through MutexUtils.mutate, with SnapBlock
               // carrying the state, target and runner.
               if (MutexUtils.mutate(swipeState.mutex, SnapBlock(swipeState, target, runner, null), this) === suspended) {
                  return suspended
               }
            }
            return done
         }
         2 -> {
            val state = label
            val scale: Float
            val scope: CoroutineScope
            if (state != 0) {
               if (state != 1) {
                  throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
               }
               scale = floatArg
               scope = subject as CoroutineScope
               ResultUtils.throwOnFailure(result)
            } else {
               ResultUtils.throwOnFailure(result)
               scope = subject as CoroutineScope
               // durationScale is read from the coroutine context once at start; after a resume
               // the scale comes back from floatArg and the scope from subject.
               scale = AnimationUtils.durationScale(scope.coroutineContext)
            }
            // Drives the runner once per frame while the scope stays active.
            while (ScopeUtils.isActive(scope)) {
               // Each frame gets a new FrameStep with the runner and scale, and subject, floatArg
               // and label are saved before awaitFrame so a resume can restore them.
               val step = FrameStep(extra as AnimationRunner, scale)
               subject = scope
               floatArg = scale
               label = 1
               val outcome = Updater.frameClock(context).awaitFrame(step, this)
               if (outcome === SuspendMarker.COROUTINE_SUSPENDED) {
                  return SuspendMarker.COROUTINE_SUSPENDED
               }
            }
            // The loop ends, and the coroutine returns Unit, once the scope is no longer active.
            return UnitValue.INSTANCE
         }
         else -> {
            val state = label
            if (state != 0) {
               if (state != 1) {
                  throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
               }
               ResultUtils.throwOnFailure(result)
            } else {
               ResultUtils.throwOnFailure(result)
               val animatable = (subject as AnimationHolder).animatable as AnimatedValue
               // floatArg is boxed as the target; after animateTo finishes or resumes at label 1,
               // any failure is rethrown and the body returns Unit.
               val target: Float? = floatArg
               val spec = extra as AnimationSpec<Float>
               label = 1
               val outcome = AnimatedValue.animateTo(animatable, target, spec, null, this, 12)
               if (outcome === SuspendMarker.COROUTINE_SUSPENDED) {
                  return SuspendMarker.COROUTINE_SUSPENDED
               }
            }
            return UnitValue.INSTANCE
         }
      }
   }
}
