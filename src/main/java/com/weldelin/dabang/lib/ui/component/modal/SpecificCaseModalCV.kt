/*
 * A full-window dialog fragment that shows an illustration, a title, a subtitle, an optional
 * action button and a back icon, all driven by a State object. create builds a State and binds it
 * to a new instance. onCreateView inflates the binding, and onViewCreated hands the fragment to
 * SpecificCaseModalRenderer, whose render is launched on the main dispatcher in the fragment's own
 * coroutine scope. That scope's SupervisorJob is cancelled in onDestroy, and onDismiss calls the
 * state's dismiss listener before the default handling.
 */
package com.weldelin.dabang.lib.ui.component.modal

import android.content.DialogInterface
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.ViewGroup.LayoutParams.MATCH_PARENT
import androidx.annotation.VisibleForTesting
import androidx.fragment.app.DialogFragment
import com.weldelin.dabang.lib.core.ui.extension.visible
import com.weldelin.dabang.lib.core.ui.foundation.color.ColorPalette
import com.weldelin.dabang.lib.ui.asset.icon.Illustration
import com.weldelin.dabang.lib.ui.component.databinding.CvSpecificCaseModalBinding
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.launch
import unnamed.SpecificCaseModalBinder
import unnamed.StaticBindingLambda
import kotlin.coroutines.CoroutineContext

class SpecificCaseModalCV : DialogFragment(), CoroutineScope {

    /**
     * The context combines the main dispatcher with the lazily created job, so every coroutine
     * launched from this fragment is cancelled together in onDestroy.
     */
    override val coroutineContext: CoroutineContext
        get() = job + Dispatchers.Main

    /**
     * The binding is assigned in onCreateView, so the render helpers below throw if they are
     * called before that.
     */
    internal lateinit var binding: CvSpecificCaseModalBinding

    internal var state: State = State()

    fun bind(state: State) {
        this.state = state
    }

    // The action button is only shown when it has both a text and a click listener
    internal fun renderActionButton() {
        val actionButtonText = state.actionButtonText
        // Blank text counts as missing. Nothing hides the button in the other case, so it keeps
        // the visibility set by the layout.
        if (!actionButtonText.isNullOrBlank() && state.actionButtonOnClickListener != null) {
            binding.actionButtonCV.apply {
                bind(SpecificCaseModalBinder(this@SpecificCaseModalCV, 0))
                visible()
            }
        }
    }

    internal fun renderBackIcon() {
        binding.backIconCV.apply {
            bind(StaticBindingLambda(19))
            // The back icon always dismisses the dialog, whatever isCancelable holds.
            setOnClickListener { this@SpecificCaseModalCV.dismiss() }
        }
    }

    internal fun renderIllustration() {
        binding.illustrationCV.bind(SpecificCaseModalBinder(this, 1))
    }

    internal fun renderTextView() {
        with(binding) {
            titleTextView.text = state.title
            subtitleTextView.text = state.subtitle
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        binding = CvSpecificCaseModalBinding.inflate(LayoutInflater.from(context))
        return binding.root
    }

    override fun onDestroy() {
        job.cancel()
        super.onDestroy()
    }

    override fun onDismiss(dialog: DialogInterface) {
        state.onDismissListener?.invoke()
        super.onDismiss(dialog)
    }

    override fun onStart() {
        super.onStart()
        dialog?.window?.let {
            it.setBackgroundDrawable(ColorDrawable(ColorPalette.WHITE))
            // The white, full-size window makes the dialog cover the whole screen.
            it.setLayout(MATCH_PARENT, MATCH_PARENT)
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        SpecificCaseModalRenderer(this).also {
            launch(context = Dispatchers.Main) { it.render() }
        }
    }

    class State {
        var illustration: Illustration? = null
        var title: CharSequence? = null
        var subtitle: CharSequence? = null
        var actionButtonText: String? = null
        var actionButtonOnClickListener: (() -> Unit)? = null
        var onDismissListener: (() -> Unit)? = null
        var isCancelable: Boolean = true
    }

    companion object {
        fun create(init: State.() -> Unit): SpecificCaseModalCV {
            val state = State().apply(init)
            return SpecificCaseModalCV().also {
                it.bind(state)
            }
        }
    }

    @VisibleForTesting
    val job: Job by lazy { SupervisorJob() }
}
