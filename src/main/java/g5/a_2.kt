package g5

import androidx.lifecycle.viewmodel.CreationExtras

typealias c_2 = CreationExtras

object a_2 {
    /** CreationExtras.Empty. */
    @JvmField
    val b: CreationExtras = CreationExtras.Empty
}
