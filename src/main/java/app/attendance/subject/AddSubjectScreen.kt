/*
 * Acts as a two-argument callable whose output depends on which constructor built it. The first
 * constructor stores a controller, a start value, a modifier, an alignment, a map and five ef.c_2
 * specs in fields named for a form, and mode 0 casts them back and hands them with the composer to
 * wg.b_2.g. The second constructor stores a SubjectFormViewModel, six state holders and two
 * callbacks. Mode 1 reads those states to draw a heading, three text fields, a card and a section
 * holding SaveDialogs.
 */
package app.attendance.subject

import b1.*
import app.dialog.SaveDialogs
import app.compose2.TextLambda
import app.dialog.SubjectFieldLabels
import app.dialog.TimetableCardContent
import app.dialog.TimetableFieldHandler
import app.model.ValidationResult
import app.subject.SubjectFormViewModel
import app.ui.ActionLambda
import app.lambda.h3_2
import app.lambda.i1_2
import com.self.attendance.R
import j5.y_2
import compose.material.n4_2
import compose.material.o0_2
import compose.material.o7_2
import compose.material.p0_2
import compose.material.p7_2
import compose.material.q0_2

class AddSubjectScreen : ef.e_2 {
    /**
     * Only the constructors set this: the first sets 0 and the second sets 1. invoke takes any
     * non-zero value as the form path.
     */
    val mode: Int
    val viewModel: Any?
    val validationStatus: Any?
    val modifier: n1.s_2
    val nameState: Any?
    val codeState: Any?
    val descriptionState: Any?
    val leftState: Any?
    val rightState: Any?
    val onConfirm: qe.e_2
    val onCancel: qe.e_2

    /**
     * Every argument except changed is kept. Mode 0 passes b1.b_2.z(49) where changed would go.
     */
    constructor(
        controller: y_2,
        start: Any?,
        modifier: n1.s_2,
        alignment: n1.e_2,
        typeMap: Map<*, *>,
        enterSpec: ef.c_2,
        exitSpec: ef.c_2,
        popEnterSpec: ef.c_2,
        popExitSpec: ef.c_2,
        sizeSpec: ef.c_2,
        changed: Int
    ) {
        mode = 0
        viewModel = controller
        validationStatus = start
        this.modifier = modifier
        nameState = alignment
        codeState = typeMap
        descriptionState = enterSpec
        leftState = exitSpec
        rightState = popEnterSpec
        onConfirm = popExitSpec
        onCancel = sizeSpec
    }

    /**
     * Here each field holds what its name says. onConfirm and onCancel go nowhere in this class
     * except SaveDialogs.
     */
    constructor(
        modifier: n1.s_2,
        viewModel: SubjectFormViewModel,
        validationStatus: i1_2,
        nameState: i1_2,
        codeState: i1_2,
        descriptionState: i1_2,
        leftState: i1_2,
        rightState: i1_2,
        onConfirm: ef.a_2,
        onCancel: ef.a_2
    ) {
        mode = 1
        this.modifier = modifier
        this.viewModel = viewModel
        this.validationStatus = validationStatus
        this.nameState = nameState
        this.codeState = codeState
        this.descriptionState = descriptionState
        this.leftState = leftState
        this.rightState = rightState
        this.onConfirm = onConfirm
        this.onCancel = onCancel
    }

    /**
     * o must be the composer in both modes. o1 is read only in mode 1, as the changed flags, and
     * must then be an Int.
     */
    override fun invoke(o: Any?, o1: Any?): Any? {
        when (mode) {
            0 -> {
                val controller = viewModel as y_2
                val alignment = nameState as n1.e_2
                val typeMap = codeState as Map<*, *>
                val enterSpec = descriptionState as ef.c_2
                val exitSpec = leftState as ef.c_2
                val popEnterSpec = rightState as ef.c_2
                val popExitSpec = onConfirm as ef.c_2
                val sizeSpec = onCancel as ef.c_2
                val composer = o as b1.o_2
                val changed = b1.b_2.z(49)
                wg.b_2.g(controller, validationStatus, modifier, alignment, typeMap, enterSpec, exitSpec, popEnterSpec,
                    popExitSpec, sizeSpec, composer, changed)
                return qe.z_2.a
            }
            else -> {
                val formViewModel = viewModel as SubjectFormViewModel
                // The validation state and the three text states are read through h3_2 for .value.
                // left and right are passed on as i1_2 without being read.
                val validation = validationStatus as h3_2
                val name = nameState as h3_2
                val code = codeState as h3_2
                val description = descriptionState as h3_2
                val left = leftState as i1_2
                val right = rightState as i1_2
                val confirm = onConfirm as ef.a_2
                val cancel = onCancel as ef.a_2
                val composer = o as b1.o_2
                val changed = o1 as Int
                // shouldRender is false only when the low two bits of changed equal 2. For
                // example, changed 2 gives 2 and 3 = 2, which is false, while 0, 1 or 3 give true.
                // N gets this flag with bit 0 and decides between drawing and Q().
                val shouldRender = (changed and 3) != 2
                val composerImpl = composer
                if (composerImpl.N(changed and 1, shouldRender)) {
                    val fillModifier = androidx.compose.foundation.layout.c_2.a
                    val clipped = re.x_2.e(modifier.g(fillModifier), ib.a_2.a)
                    val colorSchemeLocal = p0_2.a
                    val padded = androidx.compose.foundation.layout.a_2.l(
                        androidx.compose.foundation.a_2.a(clipped, composerImpl.j(colorSchemeLocal).F, u1.d0_2.a),
                        25
                    )
                    val columnPolicy = z.s_2.a(z.k_2.g(20), n1.c_2.q, composerImpl, 54)
                    // hash and locals are captured before Z(). After the S branch calls
                    // k(nodeFactory) or j0(), columnPolicy, locals, the hash and materialized are
                    // written in that order, so keep these steps in sequence.
                    val hash = composerImpl.T.hashCode()
                    val locals = composerImpl.l()
                    val materialized = n1.a_2.c(composerImpl, padded)
                    val nodeFactory = m2.i.b
                    composerImpl.Z()
                    if (composerImpl.S) {
                        composerImpl.k(nodeFactory)
                    } else {
                        composerImpl.j0()
                    }
                    b1.b_2.w(composerImpl, m2.i.e, columnPolicy)
                    b1.b_2.w(composerImpl, m2.i.d, locals)
                    val setHash = m2.i.f
                    // The hash is written only when S is true or K() returns a different value. An
                    // unchanged hash skips the write.
                    if (composerImpl.S || composerImpl.K() != hash) {
                        androidx.datastore.preferences.protobuf.g_2.q(hash, composerImpl, hash, setHash)
                    }
                    b1.b_2.w(composerImpl, m2.i.c, materialized)

                    // blank gives field_blank_error, alreadyExists gives subject_already_exists,
                    // and valid or null fall to enter_subject_name. Each branch opens V with its
                    // own constant and closes with p(false), and exactly one branch runs.
                    val state = validation.value as ValidationResult?
                    val supportingText: String
                    if (state == ValidationResult.blank) {
                        composerImpl.V(1414041655)
                        supportingText = qd.d_2.N(R.string.field_blank_error, composerImpl)
                        composerImpl.p(false)
                    } else if (state == ValidationResult.alreadyExists) {
                        composerImpl.V(1414044636)
                        supportingText = qd.d_2.N(R.string.subject_already_exists, composerImpl)
                        composerImpl.p(false)
                    } else {
                        composerImpl.V(1414049816)
                        supportingText = qd.d_2.N(R.string.enter_subject_name, composerImpl)
                        composerImpl.p(false)
                    }

                    gf.a_2.a(qd.d_2.N(R.string.add_subject, composerImpl), null, composerImpl.j(colorSchemeLocal).q_3,
                        0L, null, 0L, null, 0L, 0, false, 0, 0, composerImpl.j(p7_2.a).g, 0L, composerImpl,
                        0, 0, 196602)

                    val nameValue = name.value as String
                    // Every result other than valid sets the flag, null included. So a null result
                    // shows the enter_subject_name text with nameError true.
                    val nameError = (validation.value as ValidationResult?) != ValidationResult.valid
                    val nameChanged = composerImpl.h(formViewModel)
                    var nameHandler = composerImpl.K()
                    val empty = b1.n_2.a
                    // A new TimetableFieldHandler is built and stored by g0 only when
                    // h(formViewModel) is true or K() returns the b1.n_2.a marker. Otherwise the
                    // stored one is reused. The integers 0, 1 and 2 tell the three handlers apart.
                    if (nameChanged || nameHandler == empty) {
                        nameHandler = TimetableFieldHandler(formViewModel, 0)
                        composerImpl.g0(nameHandler)
                    }
                    // supportingText enters through TextLambda wrapped by j1.k_2.d. nameError
                    // fills the flag slot that the other two fields set to false.
                    n4_2.a(nameValue, nameHandler as ef.c_2, fillModifier, false, false, null,
                        j1.k_2.d(-1166953721, TextLambda(supportingText, 3), composerImpl), null, null, nameError, null,
                        null, null, false, 0, 0, null, null, composerImpl, 1573248, 0, 8380344)

                    val codeValue = code.value as String
                    val codeChanged = composerImpl.h(formViewModel)
                    var codeHandler = composerImpl.K()
                    if (codeChanged || codeHandler == empty) {
                        codeHandler = TimetableFieldHandler(formViewModel, 1)
                        composerImpl.g0(codeHandler)
                    }
                    // The code field puts SubjectFieldLabels.codeLabel in the slot where the name
                    // field carries its supporting text, and it passes false as its error flag.
                    n4_2.a(codeValue, codeHandler as ef.c_2, fillModifier, false, false, null, SubjectFieldLabels.codeLabel,
                        null, null, false, null, null, null, false, 0, 0, null, null, composerImpl, 1573248, 0, 8388536)

                    val descriptionValue = description.value as String
                    val descriptionChanged = composerImpl.h(formViewModel)
                    var descriptionHandler = composerImpl.K()
                    if (descriptionChanged || descriptionHandler == empty) {
                        descriptionHandler = TimetableFieldHandler(formViewModel, 2)
                        composerImpl.g0(descriptionHandler)
                    }
                    // Besides its fixed label, the description field passes ActionLambda over its
                    // own state, in a slot the other fields leave null.
                    n4_2.a(descriptionValue, descriptionHandler as ef.c_2, fillModifier, false, false, null,
                        SubjectFieldLabels.descriptionLabel, null,
                        j1.k_2.d(1044708236, ActionLambda(description, 2), composerImpl), false, null, null, null, false,
                        0, 0, null, null, composerImpl, 1573248, 384, 8384440)

                    // The card's colours come from q0_2.s with scheme entry r.
                    // TimetableCardContent receives left and right, which this method never reads.
                    q0_2.c(fillModifier, null, q0_2.s(composerImpl.j(colorSchemeLocal).r, 0L, composerImpl, 0, 14),
                        null, null, j1.k_2.d(-915823009, TimetableCardContent(left, right, 0), composerImpl), composerImpl,
                        196614, 26)
                    // SaveDialogs takes left, name, both callbacks and the view model. Within this
                    // screen, confirm and cancel are reachable only through it.
                    q0_2.b(fillModifier, 0.0f, null,
                        j1.k_2.d(-285436233, SaveDialogs(left, name, confirm, cancel, formViewModel), composerImpl),
                        composerImpl, 3078)
                    composerImpl.p(true)
                } else {
                    composerImpl.Q()
                }
                return qe.z_2.a
            }
        }
    }
}
