/*
 * Maps short member names onto ktor request attributes, the keyboard controller, a back callback
 * and a slider state, so this package's lambdas can call them. Attributes.a runs block only when
 * key is absent, stores its value, and returns the stored value either way; Attributes.d returns
 * null for an absent key. callback and n are fixed values: null and an action that does nothing.
 */
package app.platform

import androidx.compose.ui.platform.SoftwareKeyboardController
import io.ktor.client.request.HttpRequestBuilder
import io.ktor.util.AttributeKey
import io.ktor.util.Attributes

// Members under their short names, for this package's lambdas.

/** The request's attributes. */
internal val HttpRequestBuilder.f: Attributes get() = attributes

/** computeIfAbsent. */
internal fun <T : Any> Attributes.a(key: AttributeKey<T>, block: () -> T): T = computeIfAbsent(key, block)

/** getOrNull. */
internal fun <T : Any> Attributes.d(key: AttributeKey<T>): T? = getOrNull(key)

/** Hides the keyboard. */
internal fun SoftwareKeyboardController.a() = hide()

/** The back callback's enabled state (OnBackPressedCallback.isEnabled; setting it notifies the dispatcher). */
internal var PredictiveBackCallback.active: Boolean
    get() = isEnabled
    set(value) {
        // There is no change check here: writing the current value again still goes through
        // isEnabled.
        isEnabled = value
    }

/**
 * The enabled-changed callback: OnBackPressedCallback keeps it internal and runs it itself when
 * isEnabled is set (see active), so there is none to run here.
 */
internal val PredictiveBackCallback.callback: (() -> Unit)? get() = null

/** The slider's drag-end action: Material3 1.5's Slider runs onValueChangeFinished itself when the drag stops. */
internal val androidx.compose.material3.SliderState.n: () -> Unit get() = {}
