/*
 * Supplies composable content for three bodies, choosing one by variant. Variant 0 calls n6_2.a
 * with values read from the composition locals k5_2.a and p0_2.a, and passes it a nested
 * WarningDialogContent of variant 1 as its content. Variant 1 emits a layout node that holds a
 * title, a message, a checkbox bound to dontShowAgain and a button row built by WarningButtons.
 * Any other variant, which the first constructor always sets, nests two layout nodes around a
 * group keyed by an index state and invokes the stored content lambda with a SnackbarData. The
 * untyped fields are cast back in each branch, so a constructor's arguments must match the branch
 * its variant selects.
 */
@file:OptIn(androidx.compose.runtime.InternalComposeApi::class)

package app.ui

import b1.*
import androidx.compose.runtime.Composer
import androidx.compose.runtime.ComposerImpl
import androidx.compose.ui.Modifier
import app.compose2.StateSetLambda
import app.db.DontShowAgainAction
import app.net.AppUtils
import app.settings2.SettingsViewModel
import app.lambda.h3_2
import app.lambda.i1_2
import com.self.attendance.R
import androidx.compose.runtime.State
import androidx.compose.material3.SnackbarData
import compose.material.k5_2
import compose.material.n6_2
import compose.material.o0_2
import compose.material.o7_2
import compose.material.p0_2
import compose.material.p7_2
import compose.material.q0_2
import compose.material.x4_2
import compose.material.x6_2

/**
 * All variants share one set of fields. Both constructors fill every field, so any branch can read
 * dontShowAgain.
 */
class WarningDialogContent : (Composer, Int) -> Unit {
    val variant: Int
    val dontShowAgain: i1_2
    /**
     * first, second, third, content and extra hold a Modifier and callbacks for variants 0 and 1,
     * but h3_2 states, a j1.e_2 lambda and a SnackbarData for the else branch.
     */
    val first: Any
    val second: Any
    val third: Any
    val content: Function<*>
    val extra: Any

    /**
     * Always sets variant 2, so only the else branch ever runs for instances built here.
     */
    constructor(dontShowAgain: i1_2, first: State<Any?>, second: State<Any?>, third: h3_2, content: j1.e_2, extra: SnackbarData) {
        variant = 2
        this.dontShowAgain = dontShowAgain
        this.first = first
        this.second = second
        this.third = third
        this.content = content
        this.extra = extra
    }

    override fun invoke(currentComposer: Composer, changed: Int) {
        val composer = currentComposer
        when (variant) {
            0 -> {
                val modifier = first as Modifier
                val onFirst = second as () -> Unit
                val onSecond = third as () -> Unit
                val onThird = content as () -> Unit
                val settings = extra as SettingsViewModel
                // Only the two low bits of changed feed this check. For example, changed = 6 gives
                // 6 and 1 = 0 and 6 and 3 = 2, so the second argument is false; changed = 1 gives
                // 1 and true. When the check fails, skipToGroupEnd skips the body.
                if (composer.N(changed and 1, (changed and 3) != 2)) {
                    // The content is a new WarningDialogContent of variant 1, built from this
                    // instance's fields, so the same modifier, state, callbacks and settings reach
                    // the inner body.
                    n6_2.a(
                        null,
                        composer.consume(k5_2.a).e,
                        composer.consume(p0_2.a).F,
                        0L,
                        8f,
                        0.0f,
                        null,
                        j1.k_2.d(
                            719717366,
                            WarningDialogContent(modifier, dontShowAgain, onFirst, onSecond, onThird, settings, 1),
                            composer
                        ),
                        composer,
                        12607488,
                        105
                    )
                } else {
                    composer.skipToGroupEnd()
                }
            }

            1 -> {
                val modifier = first as Modifier
                val onFirst = second as () -> Unit
                val onSecond = third as () -> Unit
                val onThird = content as () -> Unit
                val settings = extra as SettingsViewModel
                if (composer.N(changed and 1, (changed and 3) != 2)) {
                    // The caller's modifier is wrapped first by a_2.l with 24f and then by c_2.o
                    // with 280f.
                    val columnModifier = androidx.compose.foundation.layout.c_2.o(
                        androidx.compose.foundation.layout.a_2.l(modifier, 24f),
                        280f,
                        0.0f,
                        2
                    )
                    val measurePolicy = z.s_2.a(z.k_2.c, n1.c_2.p, composer, 0)
                    val keyHash = composer.T.hashCode()
                    val localMap = composer.currentCompositionLocalMap
                    val materialized = n1.a_2.c(composer, columnModifier)
                    val constructor = m2.i.b
                    // emit the column layout node
                    composer.startReusableNode()
                    // createNode runs only while the composer is inserting new content. On
                    // recomposition, useNode reuses the node already at this position, and the
                    // setter calls that follow update it.
                    if (composer.inserting) {
                        composer.createNode(constructor)
                    } else {
                        composer.useNode()
                    }
                    b1.b_2.w(composer, m2.i.e, measurePolicy)
                    b1.b_2.w(composer, m2.i.d, localMap)
                    val setKeyHash = m2.i.f
                    // The key hash is written only on insertion or when the remembered value
                    // differs from the current hash, so an unchanged hash costs no update.
                    if (composer.inserting || composer.rememberedValue() != keyHash) {
                        androidx.datastore.preferences.protobuf.g_2.q(keyHash, composer, keyHash, setKeyHash)
                    }
                    b1.b_2.w(composer, m2.i.c, materialized)
                    val str = qd.d_2.N(R.string.warning, composer)
                    val typographyLocal = p7_2.a
                    val typo = composer.consume(typographyLocal).g
                    val colorSchemeLocal = p0_2.a
                    AppUtils.StyledText(
                        str,
                        null,
                        composer.consume(colorSchemeLocal).q_3,
                        0L,
                        null,
                        0L,
                        null,
                        0L,
                        0,
                        false,
                        0,
                        0,
                        typo,
                        0L,
                        composer,
                        0,
                        0,
                        196602
                    )
                    z.e_2.a(composer, androidx.compose.foundation.layout.c_2.c(Modifier, 20f))
                    val message = qd.d_2.N(R.string.warning_github_download, composer)
                    val messageStyle = composer.consume(typographyLocal).k
                    x6_2.b(
                        message,
                        null,
                        composer.consume(colorSchemeLocal).w,
                        null,
                        0L,
                        null,
                        null,
                        0L,
                        null,
                        0L,
                        0,
                        false,
                        0,
                        0,
                        messageStyle,
                        composer,
                        0,
                        0,
                        131066
                    )
                    // spacing is reused for the gaps on both sides of the checkbox, so changing it
                    // moves both together; the 20f gap after the title is separate.
                    val spacing = 16f
                    z.e_2.a(composer, androidx.compose.foundation.layout.c_2.c(Modifier, spacing))
                    // Both the checkbox modifier and the button row start from this same modifier.
                    val fillWidth = androidx.compose.foundation.layout.c_2.a
                    val modifier2 = androidx.compose.foundation.layout.a_2.p(fillWidth, 5f, 0.0f, 0.0f, 0.0f, 14)
                    val state = dontShowAgain
                    // The cast requires the state to hold a Boolean; any other value throws
                    // ClassCastException during composition.
                    val dontShowUntil = state.value as Boolean
                    // The callback is keyed on the state object alone, so a new
                    // DontShowAgainAction is built only on the first composition or when a
                    // different i1_2 instance arrives.
                    val stateChanged = composer.changed(state)
                    var onCheckedChange = composer.rememberedValue()
                    if (stateChanged || onCheckedChange === Composer.Empty) {
                        onCheckedChange = DontShowAgainAction(state, 1)
                        composer.updateRememberedValue(onCheckedChange)
                    }
                    AppUtils.LabeledCheckbox(
                        modifier2,
                        dontShowUntil,
                        onCheckedChange as () -> Unit,
                        qd.d_2.N(R.string.donot_show_again, composer),
                        0L,
                        composer,
                        6
                    )
                    z.e_2.a(composer, androidx.compose.foundation.layout.c_2.c(Modifier, spacing))
                    // The button row receives the three callbacks, the settings and the same
                    // dontShowAgain object the checkbox shows.
                    q0_2.b(
                        fillWidth,
                        0.0f,
                        null,
                        j1.k_2.d(-1250469450, WarningButtons(onFirst, onSecond, onThird, settings, state, 0), composer),
                        composer,
                        3078
                    )
                    composer.p(true)
                } else {
                    composer.skipToGroupEnd()
                }
            }

            else -> {
                // These casts match the first constructor. first, second and third must be h3_2,
                // content a j1.e_2 and extra a SnackbarData, or this branch throws
                // ClassCastException.
                val firstState = first as h3_2
                val secondState = second as h3_2
                val indexState = third as h3_2
                val contentLambda = content as j1.e_2
                val contentArgument = extra as SnackbarData
                if (composer.N(changed and 1, (changed and 3) != 2)) {
                    // This value is remembered with no key, so the StateSetLambda built on the
                    // first composition keeps the dontShowAgain instance of that time even if a
                    // later instance of this class carries a different one.
                    var onPlaced = composer.rememberedValue()
                    val empty = Composer.Empty
                    if (onPlaced === empty) {
                        onPlaced = StateSetLambda(dontShowAgain, 8)
                        composer.updateRememberedValue(onPlaced)
                    }
                    val placedCallback = onPlaced as (Any?) -> Unit
                    val outerModifier = androidx.compose.ui.layout.a_2.d(Modifier, placedCallback)
                    val center = n1.c_2.d
                    val outerPolicy = z.o_2.d(center, false)
                    val outerKeyHash = composer.T.hashCode()
                    val outerLocals = composer.currentCompositionLocalMap
                    val outerMaterialized = n1.a_2.c(composer, outerModifier)
                    // The same node constructor serves both the outer and the inner node.
                    val constructor = m2.i.b
                    // emit the outer box node
                    composer.startReusableNode()
                    if (composer.inserting) {
                        composer.createNode(constructor)
                    } else {
                        composer.useNode()
                    }
                    val setMeasurePolicy = m2.i.e
                    b1.b_2.w(composer, setMeasurePolicy, outerPolicy)
                    val setLocals = m2.i.d
                    b1.b_2.w(composer, setLocals, outerLocals)
                    val setKeyHash = m2.i.f
                    if (composer.inserting || composer.rememberedValue() != outerKeyHash) {
                        androidx.datastore.preferences.protobuf.g_2.q(outerKeyHash, composer, outerKeyHash, setKeyHash)
                    }
                    val setModifier = m2.i.c
                    b1.b_2.w(composer, setModifier, outerMaterialized)
                    // group keyed by the current index value
                    composer.R((indexState.value as Number).toInt(), -1350495383, 0, null)
                    // The x4_2 block is rebuilt when either state object changes, and or keeps
                    // both changed calls running so slot positions stay fixed.
                    val statesChanged = composer.changed(firstState) or composer.changed(secondState)
                    var layerBlock = composer.rememberedValue()
                    if (statesChanged || layerBlock === empty) {
                        layerBlock = x4_2(firstState, secondState, 1)
                        composer.updateRememberedValue(layerBlock)
                    }
                    val innerModifier = androidx.compose.ui.graphics.a_2.a(Modifier, layerBlock as (Any?) -> Unit)
                    val innerPolicy = z.o_2.d(center, false)
                    val innerKeyHash = composer.T.hashCode()
                    val innerLocals = composer.currentCompositionLocalMap
                    val innerMaterialized = n1.a_2.c(composer, innerModifier)
                    // emit the inner box node
                    composer.startReusableNode()
                    if (composer.inserting) {
                        composer.createNode(constructor)
                    } else {
                        composer.useNode()
                    }
                    b1.b_2.w(composer, setMeasurePolicy, innerPolicy)
                    b1.b_2.w(composer, setLocals, innerLocals)
                    if (composer.inserting || composer.rememberedValue() != innerKeyHash) {
                        androidx.datastore.preferences.protobuf.g_2.q(innerKeyHash, composer, innerKeyHash, setKeyHash)
                    }
                    b1.b_2.w(composer, setModifier, innerMaterialized)
                    // The content lambda runs inside the inner node and receives the SnackbarData,
                    // with 6 as its changed flags.
                    contentLambda.invoke(contentArgument, composer, 6)
                    composer.p(true)
                    composer.p(false)
                    composer.p(true)
                } else {
                    composer.skipToGroupEnd()
                }
            }
        }
    }

    /**
     * The parameters map onto fields so that second, third and content hold the three callbacks
     * and extra holds the settings. Only variants 0 and 1 match these types. Variant 0 itself uses
     * this constructor to create its variant 1 body.
     */
    constructor(
        first: Modifier,
        dontShowAgain: i1_2,
        second: () -> Unit,
        third: () -> Unit,
        content: () -> Unit,
        extra: SettingsViewModel,
        variant: Int,
    ) {
        this.variant = variant
        this.first = first
        this.dontShowAgain = dontShowAgain
        this.second = second
        this.third = third
        this.content = content
        this.extra = extra
    }
}
