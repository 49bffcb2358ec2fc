/*
 * Creates a ViewModelProvider for an owner. It uses the given factory with empty extras unless the
 * factory is null or bit 2 of mask is set.
 */
package m7

import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.ViewModelStoreOwner
import androidx.lifecycle.viewmodel.CreationExtras

/** ViewModelProvider.create with defaults: mask bit 2 = default factory, bit 4 = default extras. */
object i {
    /**
     * For example, mask 6 or a null factory both lead to ViewModelProvider.create(owner) with the
     * owner's defaults.
     */
    @JvmStatic
    fun g(owner: ViewModelStoreOwner, factory: ViewModelProvider.Factory?, mask: Int): ViewModelProvider =
        if (factory != null && mask and 2 == 0) ViewModelProvider.create(owner, factory, CreationExtras.Empty)
        else ViewModelProvider.create(owner)
}
