/*
 * A full-screen success dialog that shows a fixed illustration, an optional HTML message, a
 * toolbar title and one action button, all filled from the State it was built with. onStart sizes
 * the window, onCreateView inflates the layout and onViewCreated binds each widget from State. The
 * toolbar close icon and the action button take the same path: they run the State callback, or
 * dismiss when there is none. The dialog ignores back presses and outside touches, so one of those
 * two controls has to end it.
 */
package com.weldelin.dabang.views

import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.FragmentManager
import com.weldelin.dabang.R
import com.dormelor.pay.helpers.setHtmlText
import com.weldelin.dabang.lib.core.ui.foundation.color.ColorPalette
import com.weldelin.dabang.lib.core.ui.foundation.spacing.Spacing
import com.weldelin.dabang.lib.ui.asset.extension.dp
import com.weldelin.dabang.lib.ui.asset.icon.BasicIcon
import com.weldelin.dabang.lib.ui.asset.icon.Illustration
import com.weldelin.dabang.lib.ui.asset.utils.ImageSize
import com.weldelin.dabang.lib.ui.component.button.ButtonCV
import com.weldelin.dabang.lib.ui.component.image.IllustrationCV
import com.dormelor.pay.ui.views.MamiToolbarView

/**
 * The State is passed through the constructor and held in a field, so it exists only on this
 * instance; it is not written to arguments or saved state, and a recreated dialog gets an empty one.
 */
class SuccessSetPasswordDialog(private val state: State = State()): DialogFragment() {

    /**
     * The dialog's window exists once super.onStart has run, so this is where it gets a white
     * background and is stretched to fill the screen.
     */
    override fun onStart() {
        super.onStart()
        dialog?.window?.apply {
            setBackgroundDrawable(ColorDrawable(ColorPalette.WHITE))
            setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT)
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // attachToRoot is false because DialogFragment adds the returned view to the dialog
        // itself.
        return inflater.inflate(
            R.layout.dialog_success_set_password,
            container,
            false
        )
    }

    override fun onViewCreated(
        view: View,
        savedInstanceState: Bundle?
    ) {
        super.onViewCreated(
            view,
            savedInstanceState
        )
        // With this off, the system back button and taps outside no longer dismiss the dialog.
        isCancelable = false
        view.findViewById<MamiToolbarView>(R.id.dialogToolbarView)
            .apply {
                setToolbarBackImage(BasicIcon.CLOSE)
                // The title comes straight from State and may be null.
                setTitleBottom(state.toolbarTitle)
                showToolbarLineView(false)
                // The close icon runs the same callback as the action button; closing is up to the
                // callback, and without one (a recreated dialog) the dialog dismisses itself.
                setOnBackPressed {
                    state.onActionClickListener?.invoke() ?: dismiss()
                }
            }
        view.findViewById<IllustrationCV>(R.id.dialogIllustrationCV)
            .bind {
                illustration = Illustration.VERIFICATION_SUCCESS
                // The illustration is drawn at 240 by 178 dp, converted to pixels by dp().
                imageSize = ImageSize.custom(
                    dp(240),
                    dp(178)
                )
            }
        // When no message is set, the message view keeps whatever text the layout gives it.
        state.message?.let {
            view.findViewById<TextView>(R.id.dialogMessageTextView)
                .setHtmlText(it)
        }
        view.findViewById<ButtonCV>(R.id.actionButton)
            .bind {
                buttonWidth = Spacing.x0.value
                buttonType = ButtonCV.ButtonType.PRIMARY
                buttonSize = ButtonCV.ButtonSize.LARGE
                buttonText = getString(R.string.action_to_home)
                // The callback receives no reference to the dialog, so a caller that wants it
                // closed must keep the instance returned by show.
                onClickListener = {
                    state.onActionClickListener?.invoke() ?: dismiss()
                }
            }
    }

    /**
     * apply returns this dialog, so a caller can keep it for a later dismiss; the tag is the
     * class's simple name.
     */
    fun show(fragmentManager: FragmentManager) = apply {
        show(
            fragmentManager,
            this::class.java.simpleName
        )
    }

    /**
     * A mutable holder whose three fields all default to null, so an empty State gives no title,
     * no message and a button that only dismisses.
     */
    class State {
        var toolbarTitle: String? = null
        var message: String? = null
        var onActionClickListener: (() -> Unit)? = null
    }
}
