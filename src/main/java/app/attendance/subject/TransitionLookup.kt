/*
 * Chooses the exit transition (mode 0, from the initial entry) or the enter transition (other
 * modes, from the target entry) for a navigation change. It scans the ComposableDestination chain
 * from h8.c_2.A and takes the first lookup result that is not null.
 */
package app.attendance.subject

import app.lambda.i1_2
import q.j0_2
import q.k0_2

class TransitionLookup(
    val uiState: UiState,
    val fallbackLookup: ef.c_2,
    val defaultLookup: ef.c_2,
    val navigatingState: i1_2,
    val mode: Int,
    ) : ef.c_2 {
        // The first lookup found on the destination or one of its parents wins, else the shared lookup is used.
        override fun invoke(o1: Any?) : Any? {
            val context = o1 as q.p_2
            return when (mode) {
                0 -> {
                    // The initial entry's destination must be a ComposableDestination, or this
                    // cast throws.
                    val targetDepth = (context.b() as j5.i).e as ComposableDestination
                    // While reversedState or navigatingState is true, reverse lookups and
                    // fallbackLookup are used; otherwise forward lookups and defaultLookup are
                    // used. A lookup that returns null is skipped like an absent one.
                    val key = { uiState.reversedState.value || navigatingState.value as Boolean }

                    if (key())
                        h8.c_2.A(targetDepth).firstNotNullOfOrNull { (it as? ComposableDestination)?.reverseInitialLookup?.invoke(context) as k0_2? } ?: fallbackLookup.invoke(context) as k0_2?
                    else
                        h8.c_2.A(targetDepth).firstNotNullOfOrNull { (it as? ComposableDestination)?.initialLookup?.invoke(context) as k0_2? } ?: defaultLookup.invoke(context) as k0_2?
                }
                else -> {
                    // This mirrors mode 0, but reads the target entry and returns j0_2.
                    val targetDepth = (context.c() as j5.i).e as ComposableDestination
                    val key = { uiState.reversedState.value || navigatingState.value as Boolean }

                    if (key())
                        h8.c_2.A(targetDepth).firstNotNullOfOrNull { (it as? ComposableDestination)?.reverseTargetLookup?.invoke(context) as j0_2? } ?: fallbackLookup.invoke(context) as j0_2?
                    else
                        h8.c_2.A(targetDepth).firstNotNullOfOrNull { (it as? ComposableDestination)?.targetLookup?.invoke(context) as j0_2? } ?: defaultLookup.invoke(context) as j0_2?
                }
            }
        }
    }
