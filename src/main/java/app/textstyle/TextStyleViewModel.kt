/*
 * Keeps four independent on/off toggles for the font sheet's preview, all starting off. Each
 * toggle flips its own MutableStateFlow. The public StateFlow views expose the same flows
 * read-only, so only this class changes them. The values live as long as the ViewModel: they
 * survive configuration changes but not process death.
 */
package app.textstyle

import androidx.lifecycle.ViewModel
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow

/** The text style toggles of the font sheet's preview. */
@HiltViewModel
class TextStyleViewModel @Inject constructor() : ViewModel() {
    private val _isUppercase = MutableStateFlow(false)
    private val _isBold = MutableStateFlow(false)
    private val _isItalic = MutableStateFlow(false)
    private val _isUnderline = MutableStateFlow(false)

    val isUppercase: StateFlow<Boolean> = _isUppercase
    val isBold: StateFlow<Boolean> = _isBold
    val isItalic: StateFlow<Boolean> = _isItalic
    val isUnderline: StateFlow<Boolean> = _isUnderline

    fun toggleUppercase() { _isUppercase.value = !_isUppercase.value }

    fun toggleBold() { _isBold.value = !_isBold.value }

    fun toggleItalic() { _isItalic.value = !_isItalic.value }

    fun toggleUnderline() { _isUnderline.value = !_isUnderline.value }
}
