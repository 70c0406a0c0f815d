/*
 * Builds a full-width delete-account row with a fixed icon and label, and forwards clicks on the
 * whole row to the State's onClick callback. The layout binding is inflated into this view at
 * construction. render sets the fixed drawable and string resources and installs the click
 * listener; State carries only the callback.
 */
package com.weldelin.dabang.views.components

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.annotation.VisibleForTesting
import com.weldelin.dabang.R
import com.weldelin.dabang.databinding.CvButtonDeleteAccountBinding
import com.weldelin.dabang.lib.core.ui.foundation.container.ConstraintContainer
import com.weldelin.dabang.lib.ui.component.base.ComponentState

class ButtonDeleteAccountCV @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyle: Int = DEFAULT_FLAGS
): ConstraintContainer<ButtonDeleteAccountCV.State>(context, attrs, defStyle) {


    @VisibleForTesting
    lateinit var binding: CvButtonDeleteAccountBinding

    init {
        // The third argument attaches the inflated layout to this container right away.
        binding = CvButtonDeleteAccountBinding.inflate(LayoutInflater.from(context), this, true)
        setContainerParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT)
    }

    override fun initState(): State {
        return State()
    }

    override fun render(state: State) {
        binding.apply {
            // The icon and label come from fixed resources, so they look the same whatever the
            // state holds.
            deleteIcon.bind {
                it.imageDrawable = R.drawable.ic_checklist_red
            }
            deleteText.bind {
                text = this@ButtonDeleteAccountCV.context.getString(R.string.ub_delete_account_ub)
            }
            // The listener sits on the container, not the inner views, and reads state.onClick
            // when the click happens; a null onClick makes a click do nothing, and each render
            // replaces the previous listener.
            this@ButtonDeleteAccountCV.setOnClickListener {
                state.onClick?.invoke()
            }
        }
    }

    class State: ComponentState() {
        var onClick:(() -> Unit)? = null
    }

    companion object {
        const val DEFAULT_FLAGS = 0
    }
}
