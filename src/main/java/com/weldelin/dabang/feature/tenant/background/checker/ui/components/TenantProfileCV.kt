/*
 * Shows a tenant's photo, name, job and marital status, plus an optional legal alert with a
 * button. render copies the State fields into the inflated views each time it runs. The job and
 * status rows hide themselves when their text is null or blank. The alert is bound only when it
 * has both a description and a click action.
 */
package com.weldelin.dabang.feature.tenant.background.checker.ui.components

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater

import androidx.core.view.isVisible

import com.weldelin.dabang.feature.tenant.background.checker.databinding.ComponentTenantProfileBinding
import com.weldelin.dabang.lib.core.ui.foundation.component.setComponentMargin
import com.weldelin.dabang.lib.core.ui.foundation.component.setComponentPadding
import com.weldelin.dabang.lib.core.ui.foundation.container.ConstraintContainer
import com.weldelin.dabang.lib.ui.component.base.ComponentState

class TenantProfileCV @JvmOverloads constructor(
    context: Context,
    attributeSet: AttributeSet? = null,
    defStyle: Int = DEFAULT_VALUE
) : ConstraintContainer<TenantProfileCV.State>(context, attributeSet, defStyle) {

    internal var binding = ComponentTenantProfileBinding.inflate(LayoutInflater.from(context), this)

    override fun initState(): State {
        return State()
    }

    override fun render(state: State) {
        setComponentMargin(state.componentMargin)
        setComponentPadding(state.componentPadding)

        with(binding) {
            nameTextView.text = state.name
            jobTextView.text = state.job
            // Visibility is decided from the same string that was just set, so text made only of
            // spaces hides the row instead of showing an empty gap.
            jobTextView.isVisible = !state.job.isNullOrBlank()
            statusTextView.isVisible = !state.maritalStatus.isNullOrBlank()
            statusTextView.text = state.maritalStatus

            // Takes the photo URL from the container's state property rather than from the render
            // parameter.
            photoAvatarCV.bind { avatarUrl = this@TenantProfileCV.state.photoUrl }

            // Both conditions must hold. If either fails the alert is not bound at all and keeps
            // what the layout or an earlier render gave it. actLegalText may still be null here.
            if (!state.descLegalText.isNullOrBlank() && state.actLegalListener != null)
                alertLegalCv.bind {
                    alertDescription = state.descLegalText
                    alertButtonText = state.actLegalText
                    onAlertButtonClickListener = {
                        state.actLegalListener?.invoke()
                    }
                }
        }
    }

    class State : ComponentState() {

        var photoUrl: String? = null

        var name: String? = null
        var job: String? = null
        var maritalStatus: String? = null

        var descLegalText: String? = null
        var actLegalText: String? = null
        /**
         * Runs when the alert button is tapped, and being non-null is also one of the two
         * conditions for binding the alert.
         */
        var actLegalListener: (() -> Unit)? = null
    }

    companion object {
        const val DEFAULT_VALUE = 0
    }

}
