/*
 * A modal fragment that shows a performance tooltip as a vertical list of text components. Its
 * State holds the tooltip model: create fills a State and binds it before display, and
 * onViewCreated replaces the model with one from the fragment arguments when present. After the
 * view exists, ModalItemsBuilder runs on the main dispatcher to build the rows. The component
 * factories here produce those rows, and generateTextViewCVWithLink turns placeholders into links
 * that open a web page and close the modal.
 */
package com.weldelin.dabang.feature.pprs.ui.modal

import android.os.Bundle
import android.text.SpannableStringBuilder
import android.text.Spanned
import android.text.TextPaint
import android.text.style.ClickableSpan
import android.view.View
import androidx.annotation.VisibleForTesting
import com.weldelin.dabang.core.utils.viewBinding
import com.weldelin.dabang.feature.pprs.R
import com.weldelin.dabang.feature.pprs.databinding.CvPerformanceModalBinding
import com.weldelin.dabang.feature.pprs.models.PerformanceTooltipModel
import com.weldelin.dabang.feature.pprs.models.VariableModel
import com.weldelin.dabang.lib.core.ui.extension.linearLayoutAdapter
import com.weldelin.dabang.lib.core.ui.foundation.color.ColorPalette
import com.weldelin.dabang.lib.core.ui.foundation.component.Component
import com.weldelin.dabang.lib.core.ui.foundation.spacing.Spacing
import com.weldelin.dabang.lib.reflection.extensions.launchReflectionActivity
import com.weldelin.dabang.lib.ui.component.modal.BaseModalCV
import com.weldelin.dabang.lib.ui.component.text.TextViewCV
import com.mikepenz.fastadapter.commons.adapters.FastItemAdapter
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import unnamed.CommonUtils
import unnamed.CvPerformanceModalBinder
import unnamed.ShortcutTagClickListener
import unnamed.ComponentBinderLambda4

class PerformanceModalCV : BaseModalCV() {

    /**
     * Replaced wholesale by bind, so a reference held to an older State stops reflecting the
     * modal.
     */
    var state = State()

    private val bindingDelegate = viewBinding(CvPerformanceModalBinder)

    val binding: CvPerformanceModalBinding by bindingDelegate

    // The list's own adapter (as SwitchActionFunction case 19 builds it), so the rows show.
    private val performanceAdapterLazy = lazy {
        // Touches the view binding, so the first read of performanceAdapter must come after the
        // view is created.
        binding.performanceRecyclerView.linearLayoutAdapter(requireContext())
    }

    init {
        this.setFragmentRes(R.layout.cv_performance_modal)
    }

    fun bind(state: State) {
        this.state = state
    }

    internal fun generateTitleCV(): Component<TextViewCV> {
        return Component<TextViewCV>(key = TextViewCV::class.java.hashCode()) { context ->
            TextViewCV(context)
        }.onAttached {
            // Every title component uses the same identifier, taken from the description string
            // resource.
            it.bind(ComponentBinderLambda4(this@PerformanceModalCV, 18))
        }.onDetached {
            it.unbind()
        }.setIdentifier(getString(R.string.feature_pprs_recommendation_performance_description))
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // Only overrides the model when the argument is present; otherwise the model passed
        // through create is kept.
        arguments?.getParcelable<PerformanceTooltipModel>(PERFORMANCE_MODEL_ARGUMENTS)?.let {
            state.tooltipModel = it
        }

        launch(Dispatchers.Main) {
            ModalItemsBuilder(this@PerformanceModalCV).build()
        }
    }

    internal fun generateTextViewCV(
        text: CharSequence,
        newPosition: Int,
        newSpacing: Spacing
    ): Component<TextViewCV> {
        // All text rows share one key; the identifier is the text itself, so two rows with
        // identical text get the same identifier.
        return Component<TextViewCV>(key = TextViewCV::class.java.hashCode()) { context ->
            TextViewCV(context)
        }.onAttached {
            it.bind { ShortcutTagClickListener(text, newPosition, newSpacing, 14)(this) }
        }.onDetached {
            it.unbind()
        }.setIdentifier(text.toString())
    }

    @VisibleForTesting
    fun openWebViewActivity(url: String?) {
        // Starts the web view activity by class name with the URL under "url_web"; a null URL is
        // passed through as is.
        launchReflectionActivity(
            "com.dormelor.pay.ui.activities.WebViewActivity",
            mapOf("url_web" to url)
        )
    }

    internal fun generateTextViewCVWithLink(
        text: String,
        variableList: ArrayList<VariableModel>?,
        newPosition: Int,
        newSpacing: Spacing
    ): Component<TextViewCV> {
        val spannable = SpannableStringBuilder(text)

        // Each {{key}} placeholder becomes the variable's label as a clickable link; missing keys are skipped
        for (model in variableList.orEmpty()) {
            val key = model.key.orEmpty()

            // For example, key "fee" becomes "{{fee}}"; a null key gives "{{}}".
            val keyWithBraces = CommonUtils.concatThreeStrings("{{", key, "}}")

            // Only the first occurrence is linked; a repeated placeholder stays as raw text. Each
            // search runs on the already substituted text, so offsets stay correct as labels
            // change the length. For "See {{fee}} now", start is 4 and end is 11.
            val start = spannable.indexOf(keyWithBraces)

            // A variable whose placeholder is missing is skipped; later variables are still
            // processed.
            if (start < 0) continue

            val end = start + keyWithBraces.length

            // The span is attached over the placeholder before the placeholder is replaced by the
            // label.
            spannable.setSpan(
                object : ClickableSpan() {
                    override fun onClick(widget: View) {
                        // Opens the variable's URL and then closes the modal.
                        openWebViewActivity(model.url)
                        dismiss()
                    }

                    override fun updateDrawState(ds: TextPaint) {
                        // The base span applies link styling such as the underline; only the color
                        // is then overridden.
                        super.updateDrawState(ds)
                        ds.color = ColorPalette.TUNDORA
                    }
                },
                start,
                end,
                Spanned.SPAN_EXCLUSIVE_EXCLUSIVE
            )

            // A null label removes the placeholder and leaves nothing in its place.
            spannable.replace(start, end, model.label.orEmpty())
        }

        // The identifier of the returned row is the text after substitution.
        return generateTextViewCV(spannable, newPosition, newSpacing)
    }

    class State {
        var tooltipModel: PerformanceTooltipModel? = null
    }

    @VisibleForTesting
    val performanceAdapter by performanceAdapterLazy

    companion object {

        /**
         * Bundle key under which onViewCreated reads a PerformanceTooltipModel.
         */
        const val PERFORMANCE_MODEL_ARGUMENTS = "performance_model_arguments"

        /**
         * Runs init on a fresh State and binds it to a new modal, for example create {
         * tooltipModel = model }.
         */
        fun create(
            init: State.() -> Unit,
        ): PerformanceModalCV {

            val state = State()

            init(state)

            return PerformanceModalCV().apply {
                bind(state)
            }
        }
    }
}
