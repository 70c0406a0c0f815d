package com.weldelin.dabang.lib.ui.component.form

import com.weldelin.dabang.lib.ui.component.base.ComponentState

/**
 * Fields shared by the input components. onAfterTextChangedListener gets the text after each
 * change; onErrorValidationText maps that text to an error message, null or blank for none.
 */
open class BaseInputState : ComponentState() {
    var inputTitle: String? = null
    var inputDescription: String? = null
    var inputHint: String? = null
    var inputText: String? = null
    var inputErrorText: String? = null
    var inputFooter: String? = null
    var inputSize: InputSize = InputSize.LARGE
    var onAfterTextChangedListener: ((String) -> Unit)? = null
    var onErrorValidationText: ((String) -> String?)? = null
}
