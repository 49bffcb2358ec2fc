/*
 * Two helpers: a reflective read of a system property, and the Hilt view-model factory for a
 * composable's owner.
 */
package work.scheduling

/** Merged helper object: system properties (q0). Other members are added by their users. */
object w_2 {
    /** The system property's value, or null when it cannot be read. */
    @JvmStatic
    fun q0(name: String): String? = try {
        // SystemProperties is not in the public SDK, so it is reached by reflection, and invoking
        // a static method takes null as the receiver.
        Class.forName("android.os.SystemProperties").getMethod("get", String::class.java).invoke(null, name) as String?
    } catch (e: ReflectiveOperationException) {
        // Any reflective failure, such as a missing class or method, gives null; other exceptions
        // still propagate.
        null
    }

    /** The Hilt view-model factory for [owner] (createHiltViewModelFactory). */
    @JvmStatic
    fun Y(owner: androidx.lifecycle.ViewModelStoreOwner, composer: androidx.compose.runtime.Composer): androidx.lifecycle.ViewModelProvider.Factory {
        // LocalContext is read through a composable lambda, so this plain function can use the
        // caller's composer.
        val context: @androidx.compose.runtime.Composable () -> android.content.Context = { androidx.compose.ui.platform.LocalContext.current }
        // Owners without a default factory get NewInstanceFactory as the delegate.
        @Suppress("UNCHECKED_CAST")
        return androidx.hilt.lifecycle.viewmodel.HiltViewModelFactory(
            (context as (androidx.compose.runtime.Composer, Int) -> android.content.Context)(composer, 0),
            (owner as? androidx.lifecycle.HasDefaultViewModelProviderFactory)?.defaultViewModelProviderFactory
                ?: androidx.lifecycle.ViewModelProvider.NewInstanceFactory(),
        )
    }
}
