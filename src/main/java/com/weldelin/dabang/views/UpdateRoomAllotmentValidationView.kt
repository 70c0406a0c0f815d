/*
 * Shows a modal whose single call-to-action sends VALUE_TO_ADD_TENANT to the caller's listener and
 * then dismisses the modal. The layout resource is assigned in init. visible shows the modal at
 * once through showNow, then reads the binding to wire the button and pick the illustration.
 */
package com.weldelin.dabang.views

import androidx.fragment.app.FragmentManager
import com.weldelin.dabang.R
import com.weldelin.dabang.core.utils.viewBinding
import com.weldelin.dabang.databinding.ViewUpdateRoomAllotmentValidationBinding
import com.weldelin.dabang.lib.core.ui.interfaces.EventListener
import com.weldelin.dabang.lib.ui.component.modal.BaseModalCV

class UpdateRoomAllotmentValidationView : BaseModalCV() {

    init {
        fragmentRes = R.layout.view_update_room_allotment_validation
    }
    internal val binding by viewBinding(ViewUpdateRoomAllotmentValidationBinding::bind)

    fun visible(
        supportFragmentManager: FragmentManager,
        eventListener: EventListener<Int>
    ){
        showNow(
            supportFragmentManager,
            ""
        )
        binding.viewUpdateRoomValidationCTAButton.setOnClickListener {
            eventListener.onEvent(VALUE_TO_ADD_TENANT)
            dismiss()
        }

        binding.viewUpdateRoomValidationImage.bind {
            // Picks the Illustration constant whose name matches the string resource text,
            // ignoring case. If nothing matches, it is set to null.
            illustration = com.weldelin.dabang.lib.ui.asset.icon.Illustration.values().firstOrNull { it.name.equals(getString(R.string.str_dormelor_redesign_onboarding_illustration_attention_circle), true) }
        }
    }

    companion object {

        const val VALUE_TO_ADD_TENANT = 0

    }
}
