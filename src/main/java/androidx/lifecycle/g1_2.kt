/*
 * Short names for a ViewModel-store owner and its default-factory provider.
 */
package androidx.lifecycle

typealias g1_2 = ViewModelStoreOwner
typealias k_2 = HasDefaultViewModelProviderFactory
