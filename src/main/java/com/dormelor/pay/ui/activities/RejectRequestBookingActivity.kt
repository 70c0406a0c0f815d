/*
 * Lets an owner pick a reason for rejecting a booking request, agree to the terms and submit the
 * rejection. render sets up the list, click listeners, checkbox and clickable terms text, attaches
 * observers, and then asks the view model for the reasons. Reasons arrive through
 * reasonRejectBookingResponse and reasonListRejectResponse into the adapter. A tapped reason fills
 * description, the checkbox fills isCheckAgreeTermsCondition, and both feed validateForm, which
 * drives the OK button. After processReject submits, statusResponse opens a dialog whose buttons
 * end the screen through finishWithResult.
 */
package com.dormelor.pay.ui.activities

import android.app.Activity
import android.content.Intent
import android.graphics.Color
import android.text.SpannableStringBuilder
import android.text.Spanned
import android.text.method.LinkMovementMethod
import android.text.style.ClickableSpan
import android.view.View
import androidx.annotation.VisibleForTesting
import androidx.core.content.ContextCompat
import androidx.core.view.isVisible
import androidx.recyclerview.widget.DividerItemDecoration
import androidx.recyclerview.widget.LinearLayoutManager
import com.weldelin.dabang.core.BaseActivity
import com.weldelin.dabang.core.dabang.interfaces.ConfirmationListener
import com.weldelin.dabang.core.extensions.showToast
import com.weldelin.dabang.core.mamipay.interfaces.ListUrls
import com.weldelin.dabang.core.ui.dialog.BottomConfirmationV3Dialog
import com.dormelor.pay.helpers.convertFromHtml
import com.weldelin.dabang.lib.core.tracker.CoreTracking
import com.weldelin.dabang.lib.reflection.extensions.launchReflectionActivity
import com.dormelor.pay.R
import com.dormelor.pay.apps.MamiApp
import com.dormelor.pay.databinding.ActivityRejectRequestBookingBinding
import com.dormelor.pay.ui.adapters.ReasonRejectAdaptor
import com.dormelor.pay.viewModels.RejectRequestBookingViewModel
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch

class RejectRequestBookingActivity : BaseActivity<RejectRequestBookingViewModel, ActivityRejectRequestBookingBinding>(RejectRequestBookingViewModel::class, ActivityRejectRequestBookingBinding::inflate) {

    /**
     * Reassigned on every statusResponse emission, so it points to the most recently shown status
     * dialog.
     */
    @VisibleForTesting
    var bottomDialog: BottomConfirmationV3Dialog? = null

    /**
     * Variables Definitions
     */
    @VisibleForTesting
    lateinit var adapter: ReasonRejectAdaptor

    /**
     * Changed only by the checkbox listener; processReject reads it, and so do the reason tap and
     * the list reload, which pass it to validateForm.
     */
    @VisibleForTesting
    var isCheckAgreeTermsCondition: Boolean = false

    /**
     * Text of the tapped reason, empty until a reason is chosen; a reason with a null description
     * also leaves it empty, which processReject treats as no choice.
     */
    @VisibleForTesting
    var description: String = ""

    /**
     * Functions Definitions
     */
    override fun render(): Job = launch(Dispatchers.Main) {
        viewModel.processIntent(intent)
        // Must run before setRecyclerView, which assigns the lateinit adapter and would throw if
        // it were still unset.
        setupAdapter()
        setRecyclerView()
        setBinding()
        setupViewListener()
        bindTermConditionView()
        // Observers are attached before loadReasonList is called, so the reason list and later
        // responses have a screen to render into.
        registerObserver()
        viewModel.loadReasonList()
    }

    private fun setBinding() {
        binding.apply {
            // The close icon and the cancel button both finish without calling setResult, so the
            // caller gets the default cancelled result and none of the extras from
            // finishWithResult.
            closeImageView.setOnClickListener { onCancel() }
            termConditionTextView.setOnClickListener { openTermsAndCondition() }
            okButton.setOnClickListener { processReject() }
            cancelButton.setOnClickListener { onCancel() }
        }
    }

    private fun bindTermConditionView() {
        // Converts the HTML string resource and then makes only the terms phrase inside it
        // clickable.
        SpannableStringBuilder(getString(R.string.msg_reject_reason_term_condition).convertFromHtml())
            .apply {
                val clickable = object : ClickableSpan() {
                    override fun onClick(view: View) {
                        openTermsAndCondition()
                    }
                }
                val termWord = getString(R.string.msg_terms_symbol_and_conditions)
                val startIndexTerm = indexOf(termWord)
                // The span covers the first occurrence of the phrase, ending one past its last
                // character; for example, a phrase of length 20 found at index 10 gets a span from
                // 10 to 30.
                val endIndexTerm = startIndexTerm + getString(R.string.msg_terms_symbol_and_conditions).length
                setSpan(clickable, startIndexTerm, endIndexTerm, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
                binding.termConditionTextView.let { widget ->
                    widget.text = this
                    // ClickableSpan gets taps only with LinkMovementMethod, and the transparent
                    // highlight stops the tapped phrase from being tinted.
                    widget.movementMethod = LinkMovementMethod.getInstance()
                    widget.highlightColor = Color.TRANSPARENT
                }
            }
    }

    private fun setRecyclerView() {
        binding.reasonRecyclerView.let {
            it.layoutManager = LinearLayoutManager(this).apply {
                orientation = LinearLayoutManager.VERTICAL
            }
            it.addItemDecoration(DividerItemDecoration(this, DividerItemDecoration.VERTICAL).apply {
                // The divider drawable is replaced only when the resource resolves; otherwise
                // DividerItemDecoration keeps its default divider.
                ContextCompat.getDrawable(this@RejectRequestBookingActivity, R.drawable.line_grey_light_one)?.let {
                    setDrawable(it)
                }
            })
            it.adapter = adapter
            // With no item animator, resetUpdate redraws rows without running change animations.
            it.itemAnimator = null
        }
    }

    fun processReject() {
        // The checks run in order: a reason is chosen, the reason is not "Lainnya", and the terms
        // are agreed. The first check that fails shows its toast and stops the submission.
        if (description.isEmpty()) {
            showToast(getString(R.string.msg_choose_your_reason))
        } else if (description == "Lainnya") {
            showToast(getString(R.string.msg_fill_your_reason))
        } else if(!isCheckAgreeTermsCondition) {
            showToast("Anda harus menyetujui Syarat dan Ketentuan fitur booking dormelor")
        } else {
            // rejectReason is written before rejectBooking is called, and the tracking event,
            // which carries the session email, is sent right after that call.
            viewModel.rejectReason = description
            viewModel.rejectBooking()
            CoreTracking.trackEvent(
                this,
                "[Owner] Reject Booking",
                viewModel.generateRejectBookingTrackParams(MamiApp.sessionManager.email)
            )
        }
    }

    private fun registerObserver() {
       // Opens the room allotment page on cancel, then closes this screen with the result
       val eventListener = object : ConfirmationListener {
           override fun onCancel() {
               this@RejectRequestBookingActivity.launchReflectionActivity(
                   "com.weldelin.dabang.ui.activities.roomowner.OwnerRoomAllotmentActivity",
                   mapOf("global_extra_room_id_owner_room_allotment" to viewModel.getRoomId())
               )
               finishWithResult()
           }

           override fun onConfirm() {
               finishWithResult()
           }
       }
       viewModel.apply {
           // The OK button follows isValidForm, which only validateForm sets.
           isValidForm.observe(this@RejectRequestBookingActivity) {
               binding.okButton.isEnabled = it
           }
           isLoading.observe(this@RejectRequestBookingActivity) { isLoading ->
               binding.loadingView.isVisible = isLoading
           }
           reasonRejectBookingResponse.observe(this@RejectRequestBookingActivity) {
               // The raw response is parsed by the view model into reasonListRejectResponse, which
               // the observer below renders.
               handleResponseReasonList(it)
           }
           reasonListRejectResponse.observe(this@RejectRequestBookingActivity) {
               // Each new reason list rebuilds the terms text, replaces the adapter rows and
               // recomputes form validity from the stored description and checkbox state.
               bindTermConditionView()
               adapter.resetUpdate(it)
               validateForm(isCheckAgreeTermsCondition)
           }
           rejectBookingResponse.observe(this@RejectRequestBookingActivity) {
               // The raw response is parsed by the view model into statusResponse, whose observer
               // shows the result dialog and keeps it in bottomDialog.
               handleResponseRejectBookingList(it)
           }
           statusResponse.observe(this@RejectRequestBookingActivity) {
               // Each emission builds and shows a new dialog. The subtitle falls back to an empty
               // string when meta or its message is null.
               bottomDialog = BottomConfirmationV3Dialog(this@RejectRequestBookingActivity).apply {
                   setTitleView("Status penolakan di-update")
                   setEventListener(eventListener).setSubtitleView(it.meta?.message.orEmpty())
                   show()
               }
           }
       }
    }

    private fun setupAdapter() {
        // Starts with an empty list that resetUpdate fills later. A tap updates the view model's
        // current reason, which finishWithResult later reads for the modal flag, then stores the
        // description and revalidates.
        adapter = ReasonRejectAdaptor(
            context = this,
            items = arrayListOf(),
            itemClickListener = {
                viewModel.updateCurrentReasonModel(it)
                description = it.description.orEmpty()
                validateForm(isCheckAgreeTermsCondition)
            }
        )
    }

    @VisibleForTesting
    fun validateForm(checkBoxChecked: Boolean = false) {
        // Valid only when a non-blank reason is chosen and the checkbox value passed in is true;
        // the default of false means a call with no argument always disables the button.
        viewModel.isValidForm.value = !description.isBlank() && checkBoxChecked
    }

    private fun setupViewListener() {
        binding.agreeTermsConditionCheckBox.bind {
            clickedTermConditionCheckBox()
        }
    }

    /**
     * Sets the checkbox's onCheckChangedListener, which stores each new checked state and
     * revalidates the form with it.
     */
    fun clickedTermConditionCheckBox() {
        binding.agreeTermsConditionCheckBox.bind {
            onCheckChangedListener = { isCheck ->
                isCheckAgreeTermsCondition = isCheck
                validateForm(isCheck)
            }
        }
    }

    fun openTermsAndCondition() {
        // Opens WebViewActivity with the booking terms URL under the "url_web" key, from both the
        // text view click and the clickable span.
        Intent(this@RejectRequestBookingActivity, WebViewActivity::class.java).also {
            it.putExtra("url_web", ListUrls.BOOKING_TERMS_AND_CONDITION)
            startActivity(it)
        }
    }

    /**
     * Reached from either dialog button; RESULT_OK with the modal flag of the current reason and
     * the room id is set before finish so the caller receives them.
     */
    fun finishWithResult() {
        val intent = Intent().apply {
            putExtra(
                EXTRA_IS_TRIGGER_MODAL_BSS, viewModel.isCurrentReasonTriggerBookingStaySettingsModal()
            )
            putExtra(EXTRA_PAYLOAD_ROOM_ID, viewModel.getRoomId())
        }
        this.setResult(Activity.RESULT_OK, intent)
        finish()
    }

    fun onCancel() {
        finish()
    }

    /**
     * Keys under which the result intent from finishWithResult carries its two values back to the
     * caller.
     */
    companion object {
        // Payload
        const val EXTRA_IS_TRIGGER_MODAL_BSS: String = "extra_is_trigger_modal_bss"
        const val EXTRA_PAYLOAD_ROOM_ID: String = "extra_room_id"
    }
}
