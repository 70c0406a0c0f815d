/*
 * Shows a bottom-sheet modal whose content is filled in from a State bound before showing, usually
 * through create. The State must be bound before onCreate, because onCreate reads isFullScreen to
 * pick the theme. onViewCreated then sets the indicator, illustration, title and subtitle, builds
 * two ButtonCV buttons with types and widths taken from the alignment and the overrides, and
 * finally sizes and expands the sheet. The isShown flag in the State blocks a second show until
 * onDismiss, which also calls the state's dismiss listener before BaseModalCV sends the result.
 */
package com.weldelin.dabang.lib.ui.component.modal

import android.content.DialogInterface
import android.os.Bundle
import android.text.TextUtils
import android.util.DisplayMetrics
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.ViewGroup.LayoutParams.MATCH_PARENT
import android.view.ViewGroup.LayoutParams.WRAP_CONTENT
import android.widget.LinearLayout
import androidx.core.view.isVisible
import androidx.fragment.app.FragmentManager
import com.weldelin.dabang.lib.core.ui.extension.gone
import com.weldelin.dabang.lib.core.ui.extension.visible
import com.weldelin.dabang.lib.ui.asset.icon.Illustration
import com.weldelin.dabang.lib.ui.asset.utils.ImageSize
import com.weldelin.dabang.lib.ui.component.R
import com.weldelin.dabang.lib.ui.component.button.ButtonCV
import com.weldelin.dabang.lib.ui.component.databinding.CvDefaultModalBinding
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch

/**
 *
 * This class is basically a BottomSheetDialogFragment used to create a modal with a
 * title, subtitle, left and right buttons that you can customize via the
 * DefaultModalCV.State class used in the bind(state) function.
 */
open class DefaultModalCV : BaseModalCV() {
    internal lateinit var binding: CvDefaultModalBinding

    /**
     * bind replaces this whole object. onCreate, onViewCreated, show and onDismiss all read it, so
     * bind must be called first.
     */
    internal var state = State()

    fun bind(state: State) {
        this.state = state
    }

    override fun inflateView(
        inflater: LayoutInflater,
        container: ViewGroup?
    ): View? {
        // This bypasses the fragmentRes path and always inflates the binding; onViewCreated
        // depends on binding being set here.
        binding = CvDefaultModalBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // This runs as a coroutine in this fragment's scope on the main thread, so it is cancelled
        // if the fragment is destroyed first.
        launch(Dispatchers.Main) {
            binding.ivDragIndicator.isVisible = state.showIndicator
            // With no illustration, the IllustrationCV is left unbound.
            state.illustration?.let { illustration ->
                binding.illustrationCV.bind {
                    this.illustration = illustration
                    imageSize = ImageSize(MATCH_PARENT, WRAP_CONTENT)
                }
            }
            binding.tvTitle.apply {
                setText(state.title)
                gravity = state.textGravity
                // A null titleMaxLines applies no line limit; otherwise the title is cut with an
                // ellipsis at the end.
                state.titleMaxLines?.let {
                    maxLines = state.titleMaxLines!!
                    ellipsize = TextUtils.TruncateAt.END
                }
            }

            binding.tvSubtitle.apply {
                setText(state.subtitle)
                gravity = state.textGravity
            }

            val isButtonAlignedVertically = state.isButtonAlignmentVertical

            // The layout holds only the container: the two buttons are made here, secondary first.
            val buttonSecondary = ButtonCV(requireContext()).apply { id = R.id.buttonSecondary }
            val buttonPrimary = ButtonCV(requireContext()).apply { id = R.id.buttonPrimary }
            binding.llButtonContainer.addView(buttonSecondary)
            binding.llButtonContainer.addView(buttonPrimary)

            // The secondary button defaults to SECONDARY when stacked and TERTIARY when side by
            // side, and a non-null buttonSecondaryType replaces that. For example, vertical with a
            // null override gives SECONDARY, and horizontal with the override set to PRIMARY gives
            // PRIMARY.
            if (state.leftButtonText != null) {
                buttonSecondary.visible()
                buttonSecondary.bind {
                    buttonText = state.leftButtonText
                    buttonType = if (isButtonAlignedVertically) {
                        ButtonCV.ButtonType.SECONDARY
                    } else {
                        ButtonCV.ButtonType.TERTIARY
                    }

                    if (isButtonAlignedVertically) {
                        buttonWidth = MATCH_PARENT
                    }

                    buttonType = this@DefaultModalCV.state.buttonSecondaryType ?: buttonType

                    // The left listener is called with this button, and the modal is dismissed
                    // afterwards only if leftButtonDismissOnClick is true.
                    onClickListener = {
                        state.leftButtonOnClickListener?.invoke(buttonSecondary)
                        if (state.leftButtonDismissOnClick) {
                            dismiss()
                        }
                    }

                    // This assignment runs last. For vertical alignment the WRAP_CONTENT default
                    // keeps MATCH_PARENT; any other buttonSecondaryWidth is used as given.
                    buttonWidth = if (isButtonAlignedVertically &&
                        this@DefaultModalCV.state.buttonSecondaryWidth == WRAP_CONTENT
                    ) {
                        MATCH_PARENT
                    } else {
                        this@DefaultModalCV.state.buttonSecondaryWidth
                    }
                }

            } else buttonSecondary.gone()

            // The primary button defaults to DESTRUCTIVE when stacked and PRIMARY when side by
            // side, and a non-null buttonPrimaryType replaces that.
            if (state.rightButtonText != null) {
                buttonPrimary.visible()
                buttonPrimary.bind {
                    buttonText = state.rightButtonText
                    buttonType = if (isButtonAlignedVertically) {
                        ButtonCV.ButtonType.DESTRUCTIVE
                    } else {
                        ButtonCV.ButtonType.PRIMARY
                    }

                    if (isButtonAlignedVertically) {
                        buttonWidth = MATCH_PARENT
                    }

                    buttonType = this@DefaultModalCV.state.buttonPrimaryType ?: buttonType

                    // The right listener is called with this button, and the modal is dismissed
                    // afterwards only if rightButtonDismissOnClick is true.
                    onClickListener = {
                        state.rightButtonOnClickListener?.invoke(buttonPrimary)

                        if (state.rightButtonDismissOnClick) {
                            dismiss()
                        }
                    }

                    // For vertical alignment the WRAP_CONTENT default keeps MATCH_PARENT; any
                    // other buttonPrimaryWidth is used as given.
                    buttonWidth = if (isButtonAlignedVertically &&
                        this@DefaultModalCV.state.buttonPrimaryWidth == WRAP_CONTENT
                    ) {
                        MATCH_PARENT
                    } else {
                        // With horizontal alignment the width is always used as given; for
                        // example, WRAP_CONTENT stays WRAP_CONTENT.
                        this@DefaultModalCV.state.buttonPrimaryWidth
                    }
                }
            } else {
                buttonPrimary.gone()
            }

            // Stacked buttons get vertical orientation; otherwise the buttons sit side by side in
            // the order they were added, secondary then primary.
            binding.llButtonContainer.orientation = if (isButtonAlignedVertically) {
                LinearLayout.VERTICAL
            } else {
                LinearLayout.HORIZONTAL
            }

            setupModalHeight(binding.root, state)
        }
    }

    internal val windowHeight: Int get() = getWindowHeight()

    /**
     * The height in pixels comes from the host activity's default display, so the fragment must be
     * attached; requireActivity throws otherwise.
     */
    private fun getWindowHeight(): Int {
        val displayMetrics = DisplayMetrics()
        requireActivity().windowManager.defaultDisplay.getMetrics(displayMetrics)
        return displayMetrics.heightPixels
    }

    // Stretches a full screen modal to the window height and expands the bottom sheet
    internal fun setupModalHeight(view: View, state: State): Job = launch(Dispatchers.Main) {
        // Launching on Dispatchers.Main queues this body rather than running it inline, so it runs
        // after the caller's block finishes. When isFullScreen is false, the root keeps its layout
        // height and only the expansion runs.
        if (state.isFullScreen) {
            view.layoutParams?.let {
                it.height = getWindowHeight()
                view.layoutParams = it
            }
        }
        expandFullHeightModal(view)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // This runs after BaseModalCV.onCreate has set ModalCVTheme, so the full-screen theme
        // replaces it, which is why the state must already be bound here.
        if (state.isFullScreen) {
            setStyle(STYLE_NORMAL, R.style.FullModalCVTheme)
        }
    }

    override fun show(manager: FragmentManager, tag: String?) {
        // Repeated show calls do nothing while isShown is true. The flag lives in the State, so
        // instances sharing one State also share the flag.
        if (state.isShown) return

        super.show(manager, tag)
        state.isShown = true
    }

    override fun onDismiss(dialog: DialogInterface) {
        // The state's listener runs and the flag clears before BaseModalCV.onDismiss sends the
        // result to the target fragment.
        state.onDismissListener?.invoke()
        state.isShown = false
        super.onDismiss(dialog)
    }


    /**
     *
     * This class holds the modal configuration passed to bind(state).
     */
    class State : ModalBaseState() {
        var illustration: Illustration? = null
        var isButtonAlignmentVertical: Boolean = false

        // Override button type and width
        var buttonPrimaryType: ButtonCV.ButtonType? = null
        var buttonPrimaryWidth: Int = WRAP_CONTENT

        var buttonSecondaryType: ButtonCV.ButtonType? = null
        var buttonSecondaryWidth: Int = WRAP_CONTENT

        var titleMaxLines: Int? = null
        var isFullScreen: Boolean = false
        /**
         * show sets this flag and onDismiss clears it, so callers normally leave it false.
         */
        var isShown: Boolean = false
        /**
         * This gravity is applied to both the title and the subtitle.
         */
        var textGravity: Int = Gravity.START
        /**
         * This controls only the visibility of the drag indicator image.
         */
        var showIndicator: Boolean = true
    }

    companion object {
        /**
         * create builds a fresh State, applies init to it and binds it, so the configuration is in
         * place before the fragment's onCreate reads it.
         */
        fun create(
            init: State.() -> Unit
        ): DefaultModalCV {
            return DefaultModalCV().apply {
                bind(
                    state = State().apply(init)
                )
            }
        }
    }
}
