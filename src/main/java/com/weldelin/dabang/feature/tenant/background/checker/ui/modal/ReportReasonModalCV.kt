/*
 * Shows a modal where the user ticks report reasons from a list and fills a required detail field,
 * with cancel and send buttons bound in setupButton. A caller builds it with create, which fills a
 * State and binds it. rebuildItems turns that state into components in this order: title,
 * subtitle, one checkbox per reason, a text area, a description and an optional divider. It hands
 * that list to the one lazily made adapter. The text area's factory captures the inner edit text
 * and registers a layout listener on it, which onDismiss removes. reasonIds, inputText and
 * keyboardVisible are not written here; helper objects built with this modal can reach them.
 */
package com.weldelin.dabang.feature.tenant.background.checker.ui.modal

import android.content.Context
import android.content.DialogInterface
import android.os.Bundle
import android.text.InputType
import android.text.Spannable
import android.text.SpannableString
import android.text.style.TextAppearanceSpan
import android.util.DisplayMetrics
import android.view.View
import android.view.inputmethod.EditorInfo
import android.view.inputmethod.InputMethodManager
import android.widget.EditText
import androidx.annotation.VisibleForTesting
import androidx.appcompat.widget.AppCompatEditText
import androidx.recyclerview.widget.LinearLayoutManager
import com.weldelin.dabang.core.utils.viewBinding
import com.weldelin.dabang.feature.tenant.background.checker.R
import com.weldelin.dabang.feature.tenant.background.checker.databinding.ReportReasonModalBinding
import com.weldelin.dabang.feature.tenant.background.checker.models.ReasonModel
import com.weldelin.dabang.lib.core.ui.extension.diffCalculateAdapter
import com.weldelin.dabang.lib.core.ui.extension.setTypography
import com.weldelin.dabang.lib.core.ui.extension.setViewPadding
import com.weldelin.dabang.lib.core.ui.foundation.component.Component
import com.weldelin.dabang.lib.core.ui.foundation.spacing.Spacing
import com.weldelin.dabang.lib.core.ui.foundation.typography.Typography
import com.weldelin.dabang.lib.ui.component.form.InputTextAreaCV
import com.weldelin.dabang.lib.ui.component.misc.DividerCV
import com.weldelin.dabang.lib.ui.component.modal.BaseModalCV
import com.weldelin.dabang.lib.ui.component.selection.CheckBoxCV
import com.weldelin.dabang.lib.ui.component.text.TextViewCV
import com.mikepenz.fastadapter.commons.adapters.FastItemAdapter
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import unnamed.ReportReasonBindingRef
import unnamed.ReportReasonLayoutProvider
import unnamed.ReportReasonModalLambda
import unnamed.ReportReasonSelectionHandler
import unnamed.ReportReasonSetupCoroutine
import unnamed.InsightTextBinder
import unnamed.UiBindingLambda2
import unnamed.ViewLayoutListener

class ReportReasonModalCV : BaseModalCV() {

    internal val binding: ReportReasonModalBinding by viewBinding(ReportReasonBindingRef)

    /**
     * bind replaces this wholesale, and rebuildItems reads reasonList from whichever state is
     * current when it runs, so bind must come first.
     */
    var state: State = State()

    @Suppress("UNCHECKED_CAST")
    private val adapter: FastItemAdapter<Component<*>> by lazy { ReportReasonLayoutProvider(this, 0)() as FastItemAdapter<Component<*>> }

    @VisibleForTesting
    val layoutManager: LinearLayoutManager? by lazy { ReportReasonLayoutProvider(this, 1)() as LinearLayoutManager? }

    @VisibleForTesting
    val reasonIds: ArrayList<Int> = ArrayList()

    internal var inputText: String = ""

    /**
     * Assigned each time the text area view is created, and removed from the edit text's observer
     * in onDismiss.
     */
    private lateinit var keyboardChangeListener: ViewLayoutListener

    /**
     * Stays null until the adapter creates the text area, so hideKeyboard and the removal in
     * onDismiss do nothing before then.
     */
    internal var editText: AppCompatEditText? = null

    /**
     * Read by the scroll listener to decide whether scrolling to the top should hide the keyboard.
     */
    internal var keyboardVisible = false

    init {
        // Set in init so the layout is known before the base class creates any view.
        setFragmentRes(R.layout.report_reason_modal)
    }

    /**
     * Only stores the state; nothing is shown until rebuildItems runs.
     */
    fun bind(state: State) {
        this.state = state
    }

    /**
     * Each component's identifier is its text, and isShowState only controls the trailing divider.
     */
    fun rebuildItems(isShowState: Boolean) {
        val items = mutableListOf<Component<*>>()

        val title = getString(R.string.feature_tenant_bg_checker_title_report_tenant)
        val titleState = InsightTextBinder(title, 8)
        items.add(
            Component(TextViewCV::class.java.hashCode()) { TextViewCV(requireContext()) }
                .onAttached { it.bind { titleState(this) } }
                .onDetached { it.unbind() }
                .setIdentifier(title)
        )

        val subtitle = getString(R.string.feature_tenant_bg_checker_title_choose_reason)
        val subtitleState = InsightTextBinder(subtitle, 7)
        items.add(
            Component(TextViewCV::class.java.hashCode()) { TextViewCV(requireContext()) }
                .onAttached { it.bind { subtitleState(this) } }
                .onDetached { it.unbind() }
                .setIdentifier(subtitle)
        )

        // A null or empty reasonList adds no checkboxes, and reasons with no title all get an
        // empty identifier.
        state.reasonList?.let {
            items.addAll(
                it.map { reasonModel ->
                    val checkBoxState = ReportReasonSelectionHandler(reasonModel, this@ReportReasonModalCV)
                    Component(CheckBoxCV::class.java.hashCode()) { CheckBoxCV(requireContext()) }
                        .onAttached { checkBox -> checkBox.bind(checkBoxState) }
                        .onDetached { checkBox -> checkBox.unbind() }
                        .setIdentifier(reasonModel.title.orEmpty())
                }
            )
        }

        val inputTitle = getString(R.string.feature_tenant_bg_checker_title_required_detail)
        val stringRequired = getString(R.string.feature_tenant_bg_checker_title_required)
        // The required marker must occur in the detail title; e.g. title "Detail (required)" with
        // marker "(required)" gives start 7 and end 17, so only the marker turns italic.
        val startRequired = inputTitle.indexOf(stringRequired)
        val endRequired = startRequired + stringRequired.length
        val spannableString = SpannableString(inputTitle)

        spannableString.setSpan(
            TextAppearanceSpan(requireContext(), com.weldelin.dabang.lib.core.ui.R.style.Body2Italic),
            startRequired,
            endRequired,
            Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
        )

        val textAreaState = UiBindingLambda2(3, spannableString, this)
        items.add(
            Component(InputTextAreaCV::class.java.hashCode()) {
                val inputTextArea = InputTextAreaCV(requireContext())
                editText = inputTextArea.findViewById(com.weldelin.dabang.lib.ui.component.R.id.editTextView)
                editText?.setTypography(Typography.BODY_2)
                editText?.setViewPadding(Spacing.x12)
                editText?.multilineIme(EditorInfo.IME_ACTION_DONE)
                // Must come after editText is assigned, because the listener is added to that edit
                // text's view tree observer.
                setupKeyboardChangeListener()
                inputTextArea
            }
                .onAttached { it.bind { textAreaState(this) } }
                .onDetached { it.unbind() }
                .setIdentifier(inputTitle)
        )

        val description = getString(R.string.feature_tenant_bg_checker_msg_report_input)
        val descriptionState = InsightTextBinder(description, 6)
        items.add(
            Component(TextViewCV::class.java.hashCode()) { TextViewCV(requireContext()) }
                .onAttached { it.bind { descriptionState(this) } }
                .onDetached { it.unbind() }
                .setIdentifier(description)
        )

        if (isShowState) {
            val spaceState = ReportReasonModalLambda(this, 0)
            items.add(
                Component(DividerCV::class.java.hashCode()) { DividerCV(requireContext()) }
                    .onAttached { it.bind(spaceState) }
                    .onDetached { it.unbind() }
            )
        }

        adapter.diffCalculateAdapter(items)
    }

    /**
     * Stretches the modal to the window height, so the reason list and the input have room above
     * the keyboard.
     */
    internal fun setupModalHeight(view: View?) {
        // Leaves the view untouched when there is no view or it has no layout params yet.
        val modalView = view ?: return
        val layoutParams = modalView.layoutParams ?: return
        layoutParams.height = getWindowHeight()
        modalView.layoutParams = layoutParams
    }

    /**
     * Full height in pixels of the activity's default display; requireActivity throws if the modal
     * is not attached.
     */
    internal fun getWindowHeight(): Int {
        val displayMetrics = DisplayMetrics()
        requireActivity().windowManager.defaultDisplay.getMetrics(displayMetrics)
        return displayMetrics.heightPixels
    }

    /**
     * Multi-line text with horizontal scrolling off makes lines wrap and the field grow without a
     * line limit, while the keyboard still shows the given action.
     */
    private fun EditText.multilineIme(action: Int) {
        imeOptions = action
        inputType = InputType.TYPE_CLASS_TEXT or InputType.TYPE_TEXT_FLAG_MULTI_LINE
        setHorizontallyScrolling(false)
        maxLines = Integer.MAX_VALUE
    }

    internal fun setupAddOnScrollListener() {
        // Adds a new listener on each call, so calling twice registers two.
        binding.reportReasonRecyclerView.addOnScrollListener(ReportReasonScrollListener(this))
    }

    internal fun setupButton() {
        binding.cancelButtonCV.bind(ReportReasonModalLambda(this, 3))
        binding.sendButtonCV.bind(ReportReasonModalLambda(this, 4))
    }

    private fun setupKeyboardChangeListener() {
        keyboardChangeListener = ViewLayoutListener(this, 1)
        editText?.viewTreeObserver?.addOnGlobalLayoutListener(keyboardChangeListener)
    }

    fun hideKeyboard() {
        // Does nothing until the text area exists; otherwise it closes the keyboard for the edit
        // text's window.
        editText?.let { editText ->
            val imm = editText.context.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
            imm.hideSoftInputFromWindow(editText.windowToken, 0)
        }
    }

    override fun onDismiss(dialog: DialogInterface) {
        // Removed before the base dismiss so the observer stops calling into this modal once it
        // closes.
        editText?.viewTreeObserver?.removeOnGlobalLayoutListener(keyboardChangeListener)
        super.onDismiss(dialog)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Runs after the base setup, on the main dispatcher, so the setup work touches views on
        // the UI thread.
        launch(Dispatchers.Main) { ReportReasonSetupCoroutine(this@ReportReasonModalCV)() }
    }

    override fun onViewStateRestored(savedInstanceState: Bundle?) {
        super.onViewStateRestored(savedInstanceState)
        // A recreated instance has only the empty default State, since the state passed to create
        // is never saved, so it closes instead of showing.
        if (savedInstanceState != null) {
            dismiss()
        }
    }

    /**
     * reasonList feeds the checkboxes; the click callback takes a list of ids and a string.
     */
    class State : BaseModalCV.ModalBaseState() {
        var reasonList: ArrayList<ReasonModel>? = null

        var nextClickListener: ((ArrayList<Int>, String) -> Unit)? = null
    }

    companion object {
        /**
         * Applies init to a fresh State and binds it; the item list is built later by
         * rebuildItems.
         */
        fun create(init: State.() -> Unit): ReportReasonModalCV {
            val state = State().apply(init)
            return ReportReasonModalCV().apply { bind(state) }
        }
    }
}
