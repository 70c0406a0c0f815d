/*
 * Non-cancelable dialog fragment that shows a title, a subtitle, a close icon and up to two
 * buttons, all set through a State built by create. bind only stores the State, and the views read
 * it in onViewCreated, so the State must be bound before the view is created. onStart then makes
 * the window transparent and full width, so the inflated layout draws its own shape.
 */
package com.weldelin.dabang.core.ui.components

import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.DialogFragment
import com.weldelin.dabang.core.databinding.CvTextModalBinding
import com.weldelin.dabang.lib.core.ui.extension.gone
import com.weldelin.dabang.lib.core.ui.extension.visible
import com.weldelin.dabang.lib.ui.component.button.ButtonCV
import unnamed.TextModalBinder
import unnamed.TextModalButtonBinder

class TextModalCV : DialogFragment() {
    companion object {
        /**
         * Runs init on a fresh State and binds it to a new instance, so the fragment already holds
         * its settings when it is shown.
         */
        fun create(
            init: State.() -> Unit
        ): TextModalCV {
            return TextModalCV().apply {
                bind(State().apply(init))
            }
        }
    }

    internal lateinit var binding: CvTextModalBinding
    internal var state = State()

    fun bind(state: State) {
        this.state = state
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?
    ): View? {
        // Set here so the dialog ignores back presses and outside taps. The close icon calls
        // dismiss() itself.
        isCancelable = false
        binding = CvTextModalBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onStart() {
        super.onStart()
        dialog?.let {
            val window = it.window ?: return
            window.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
            window.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT)
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        isCancelable = isCancelable

        binding.tvTitle?.text = state.title
        binding.tvSubtitle?.text = state.subTitle
        binding.ivClose?.setOnClickListener { dismiss() }

        // In match-parent mode the shared button group appears only when both buttons have
        // non-blank text and a listener. If any of these four is missing, the whole group is
        // hidden.
        if (state.isButtonMatchParent) {
            if (state.leftButtonText.isBlank() || state.leftButtonOnClickListener == null || state.rightButtonText.isBlank() || state.rightButtonOnClickListener == null) {
                binding.matchParentButtonGroupCV.gone()
            } else {
                binding.matchParentButtonGroupCV.visible()
                binding.matchParentButtonGroupCV?.bind(TextModalBinder(this, 0))
            }
        } else {
            // Unlike match-parent mode, each side is checked on its own. A State with only
            // rightButtonText and its listener therefore gives a single right button.
            if (state.leftButtonText.isNotBlank() && state.leftButtonOnClickListener != null) {
                binding.btnLeft?.visible()
                binding.btnLeft?.bind(TextModalButtonBinder(state, this, 0))
            } else {
                binding.btnLeft?.gone()
            }
            if (state.rightButtonText.isNotBlank() && state.rightButtonOnClickListener != null) {
                binding.btnRight?.visible()
                binding.btnRight?.bind(TextModalButtonBinder(state, this, 1))
            } else {
                binding.btnRight?.gone()
            }
        }
    }

    class State {
        var title: String = ""
        var subTitle: String = ""
        var leftButtonText: String = ""
        var rightButtonText: String = ""
        var isButtonMatchParent: Boolean = false
        var leftButtonOnClickListener: ((View?) -> Unit)? = null
        var rightButtonOnClickListener: ((View?) -> Unit)? = null
        var leftButtonType: ButtonCV.ButtonType = ButtonCV.ButtonType.TERTIARY
        var rightButtonType: ButtonCV.ButtonType = ButtonCV.ButtonType.DESTRUCTIVE
    }
}
