/*
 * A DefaultModalCV variant that uses its own modal layout; create applies the init block to a new
 * State and binds it to a new instance.
 */
package com.weldelin.dabang.core.ui.modals

import com.weldelin.dabang.core.R
import com.weldelin.dabang.lib.ui.component.modal.DefaultModalCV

class DefaultModalWithoutElipsizeTitleCV : DefaultModalCV() {

    init {
        setFragmentRes(R.layout.cv_modal_without_elipsize_title)
    }

    companion object {

        inline fun create(
            init: State.() -> Unit
        ): DefaultModalWithoutElipsizeTitleCV {
            val state = State().apply(init)

            return DefaultModalWithoutElipsizeTitleCV().apply {
                bind(state)
            }
        }
    }

}
