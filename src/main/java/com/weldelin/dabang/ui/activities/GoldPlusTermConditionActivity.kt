/*
 * Shows the Gold Plus terms and conditions screen. The owner must scroll the remote-config HTML
 * terms to the end before the agreement checkbox can stay checked, and the checkbox in turn
 * enables the submit button. Intent extras seed the view model's submission entity and listing
 * count. View model LiveData observers then handle the API response, re-render the button and
 * navigate after the submission result. Submission runs in a coroutine on the activity's own Job,
 * which is cancelled in onDestroy. On success, packageId 1 or 2 opens billing detail and any other
 * value shows a finish dialog; on failure the screen waits 500 ms and goes to the owner dashboard.
 */
package com.weldelin.dabang.ui.activities

import android.content.Context
import android.content.Intent
import android.text.method.LinkMovementMethod
import androidx.lifecycle.Observer
import com.weldelin.dabang.R
import com.weldelin.dabang.databinding.ActivityGoldPlusTermConditionBinding
import com.weldelin.dabang.feature.goldplus.models.GoldPlusSubmissionsEntity
import com.weldelin.dabang.lib.core.ui.foundation.color.ColorPalette
import com.weldelin.dabang.lib.core.ui.foundation.spacing.Spacing
import com.weldelin.dabang.lib.ui.component.button.ButtonCV
import com.weldelin.dabang.ui.activities.goldplus.GPDetailBillingActivity
import com.weldelin.dabang.viewModels.GoldPlusSubmissionViewModel
import com.weldelin.dabang.views.FinishGoldPlusRegistrationDialog
import com.dormelor.pay.helpers.addLinkText
import com.dormelor.pay.helpers.setHtmlText
import com.dormelor.pay.trackers.GoldPlusSubmissionTracker
import com.dormelor.pay.ui.activities.WebViewActivity
import com.dormelor.pay.ui.views.MamiScrollView
import com.dormelor.pay.ui.views.MamiSnackbarView
import com.dormelor.pay.ui.views.SnackbarDurationEnum
import kotlinx.android.synthetic.main.activity_gold_plus_term_condition.*
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.cancelChildren
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import kotlin.coroutines.CoroutineContext

class GoldPlusTermConditionActivity : DabangActivity<ActivityGoldPlusTermConditionBinding, GoldPlusSubmissionViewModel>(
    GoldPlusSubmissionViewModel::class), CoroutineScope {

    companion object {

        private const val EXTRA_LISTING_IDS = "extra_listing_ids"
        private const val EXTRA_GOLD_PLUS_CODE = "extra_gold_plus_code"
        private const val EXTRA_LISTING_COUNT = "extra_listing_count"
        private const val REMOTE_CONFIG_KEY_TERMS_AND_CONDITIONS_GOLD_PLUS = "terms_and_conditions_gold_plus"
        private const val REMOTE_CONFIG_KEY_TERM_AND_CONDITIONS_GOLD_PLUS_URL = "url_terms_and_conditions_new_gold_plus"
        /**
         * A null listingCount stores a null extra, which loadIntentExtras reads back as 0; an
         * omitted listingIds becomes an empty array.
         */
        fun newIntent(context: Context, goldPlusCode: String? = null, listingIds: IntArray = IntArray(0), listingCount: Int? = null): Intent {
            val intent = Intent(context, GoldPlusTermConditionActivity::class.java)
            intent.putExtra(EXTRA_GOLD_PLUS_CODE, goldPlusCode)
            intent.putExtra(EXTRA_LISTING_IDS, listingIds)
            intent.putExtra(EXTRA_LISTING_COUNT, listingCount)
            return intent
        }
    }

    /**
     * Lazy, so coroutineContext, cancelChildren and cancel all share the single Job created on
     * first use.
     */
    private val jobLazy = lazy { Job() }
    /**
     * Coroutines launched from this activity are children of that Job and run on the main thread.
     */
    override val coroutineContext: CoroutineContext
        get() = getJob() + Dispatchers.Main
    // data binding variable id of the view model
    override val bindingVariable: Int = 16

    override val layoutResource: Int = R.layout.activity_gold_plus_term_condition

    /**
     * loadIntentExtras must run first because renderSubmitButton and the page-visit tracker both
     * read the submission code it sets.
     */
    override fun viewDidLoad() {
        loadIntentExtras()
        observeViewModel()
        setupToolbar()
        setupTermText()
        setupScrollView()
        setupAgreementText()
        renderSubmitButton()
        GoldPlusSubmissionTracker.trackTnCPageVisited(dabangApp.sessionManager.ownerName, viewModel.goldPlusSubmissions?.code)
    }

    private fun loadIntentExtras() {
        // A missing listing-ids extra yields a null list in the entity rather than an empty one.
        intent?.let{
             viewModel.goldPlusSubmissions = GoldPlusSubmissionsEntity(
                it.getStringExtra(EXTRA_GOLD_PLUS_CODE),
                 it.getIntArrayExtra(EXTRA_LISTING_IDS)?.asList())
             viewModel.listingCount = it.getIntExtra(EXTRA_LISTING_COUNT, 0)
        }
    }

    private fun observeViewModel() {
        // Null emissions are ignored; only non-null responses are handed back to the view model
        // for processing.
        viewModel.goldPlusSubmissionsApiResponse.observe(this, Observer {
            if (it != null) {
                viewModel.handleGoldPlusSubmissionsResponse(it)
            }
        })

        viewModel.isSuccessGoldPlusSubmissions.observe(this, SuccessObserver(this))

        // The button is rebuilt on every change so its enabled state follows the LiveData value.
        viewModel.isSubmitButtonEnabled.observe(this, Observer {
            renderSubmitButton()
        })
    }

    private fun openBillingDetail(propertyContractId: String?) {
        startActivity(GPDetailBillingActivity.newIntent(this, propertyContractId, 1))
    }

    private fun setupToolbar() {
        with(termConditionToolbarView) {
            showToolbarLineView(false)
            setOnBackPressed {
                this@GoldPlusTermConditionActivity.onBackPressed()
            }
        }
    }

    private fun setupScrollView() {
        termConditionScrollView.post {
            val height = termConditionScrollView.height
            val scrollY = termConditionScrollView.scrollY
            // With no children, getChildAt(-1) returns null, the bottom counts as 0, and the terms
            // are marked finished.
            val lastChild = termConditionScrollView.getChildAt(termConditionScrollView.childCount - 1)
            // Runs after the first layout: when the last child's bottom edge is already within the
            // visible area, the text fits without scrolling and is treated as read.
            viewModel.isTermConditionFinished = (lastChild?.bottom ?: 0) <= height + scrollY
        }
        termConditionScrollView.setScrollViewListener(object : MamiScrollView.MamiScrollViewListener {
            override fun onScrollChanged(scrollView: MamiScrollView?, x: Int, y: Int, oldx: Int, oldy: Int) {
                val view = scrollView?.getChildAt(
                    scrollView.childCount - 1)
                view?.let {
                    // Only an exact match of zero marks the terms finished, for example a child
                    // bottom of 2400 with a height of 800 and scrollY of 1600. The flag is only
                    // ever set to true here and never reset.
                    val diff = it.bottom - (scrollView.height + scrollView.scrollY)
                    if (diff == 0) {
                        viewModel.isTermConditionFinished = true
                    }
                }

                // Once scrolled past the x32 spacing value, the large title is hidden and its text
                // moves into the toolbar with a divider line; scrolling back reverses this.
                if (y > Spacing.x32.value) {
                    titleTermConditionTextView.alpha = 0F
                    termConditionToolbarView.setTitle(getString(R.string.title_term_condition))
                    termConditionToolbarView.showToolbarLineView(true)
                } else {
                    titleTermConditionTextView.alpha = 1F
                    termConditionToolbarView.setTitle(null)
                    termConditionToolbarView.showToolbarLineView(false)
                }
            }
        })
    }

    private fun setupTermText() {
        with(termConditionTextView) {
            movementMethod = LinkMovementMethod.getInstance()
            setLinkTextColor(ColorPalette.SCIENCE_BLUE)
            setHtmlText(dabangApp.remoteConfig.getString(REMOTE_CONFIG_KEY_TERMS_AND_CONDITIONS_GOLD_PLUS))
        }
    }

    private fun setupAgreementText() {
        with(agreementTermConditionTextView) {
            // The clickable phrase opens the terms URL from remote config in WebViewActivity.
            addLinkText(getString(R.string.msg_terms_and_conditions), onClickEvent = {
                startActivity(WebViewActivity.newIntent(
                    this@GoldPlusTermConditionActivity, dabangApp
                        .remoteConfig.getString(REMOTE_CONFIG_KEY_TERM_AND_CONDITIONS_GOLD_PLUS_URL),
                    true))
            })
        }
        // Appended after addLinkText so the plain feature text follows the link phrase.
        with(agreementTermConditionTextView) {
            append(" " + getString(R.string.msg_dormelor_gold_plus_feature))
        }

        with(termConditionCheckBox) {
            // Checking before the terms are finished shows the snackbar and forces isChecked back
            // to false. That forced change fires this listener again with false, which shows no
            // snackbar, keeps the box unchecked and disables the button. After the terms are
            // finished, the box simply mirrors the user's choice.
            setOnCheckedChangeListener { buttonView, isChecked ->
                if (!viewModel.isTermConditionFinished && isChecked) {
                    showReadTermSnackbar()
                }
                termConditionCheckBox.isChecked = viewModel.isTermConditionFinished && isChecked
                viewModel.isSubmitButtonEnabled.value = termConditionCheckBox.isChecked
                renderSubmitButton()
            }
        }
    }


    private fun showReadTermSnackbar() {
        // The snackbar is attached to the root goldPlusTermConditionView and has no close button.
        val snackbar = MamiSnackbarView(this, goldPlusTermConditionView)
        snackbar.setTitle(getString(R.string.msg_should_read_term_condition_for_agreement))
        snackbar.setDuration(SnackbarDurationEnum.SHORT)
        snackbar.setVisibleClose(false)
        snackbar.show()
    }

    private fun renderSubmitButton() {
        // Codes "gp1" and "gp2" get the next-payment label; any other code, or null, gets the
        // register-now label.
        val btnText = when (viewModel.goldPlusSubmissions?.code) {
            "gp1", "gp2" -> getString(R.string.action_next_payment_gp)
            else -> getString(R.string.action_register_now_capitalize)
        }
        // bind is called again on every render, so each call reapplies all properties. isEnabled
        // falls back to false while the LiveData has no value.
        registerGoldPlusButton.bind {
            buttonWidth = Spacing.x0.value
            buttonType = ButtonCV.ButtonType.PRIMARY
            buttonSize = ButtonCV.ButtonSize.LARGE
            buttonText = btnText
            isEnabled = viewModel.isSubmitButtonEnabled.value ?: false
            onClickListener = {
                submitGoldPlusSubmission()
            }
        }
    }

    private fun submitGoldPlusSubmission() {
        // Cancels any earlier submission coroutine still running under the activity Job, so
        // repeated taps leave at most one running.
        getJob().cancelChildren()
        launch(Dispatchers.Main) {
            GoldPlusSubmissionTracker.trackRequestSent(dabangApp.sessionManager.ownerName,
                viewModel.goldPlusSubmissions?.code,
                viewModel.listingCount,
                viewModel.goldPlusSubmissions?.listingIds?.size)
            viewModel.postGoldPlusSubmissions()
        }

    }

    /**
     * A nested private class; it can call the activity's private navigation helpers through the
     * reference it holds.
     */
    private class SuccessObserver(val activity: GoldPlusTermConditionActivity) :
        Observer<Boolean> {
        override fun onChanged(isSuccess: Boolean) {
            if (isSuccess) {
                // packageId comes from the view model's submissionModel, not from the intent's
                // gold plus code.
                when(activity.viewModel.submissionModel?.packageId) {
                    1, 2 -> activity.openBillingDetail(activity.viewModel.submissionModel?.propertyContractId)
                    else -> activity.showFinishDialog()
                }
            } else {
                // The delayed navigation runs on the activity Job, so it is dropped if the
                // activity is destroyed within the 500 ms.
                activity.launch(Dispatchers.Main) {
                    delay(500)
                    activity.navigateToDashboard()
                }
            }
        }
    }


    private fun showFinishDialog() {
        val finishGoldPlusRegistrationDialog = FinishGoldPlusRegistrationDialog()
        // Closing the dialog is the only path from this branch to the dashboard.
        finishGoldPlusRegistrationDialog.onCloseClickListener = {
            navigateToDashboard()
        }
        finishGoldPlusRegistrationDialog.show(supportFragmentManager)
    }

    private fun navigateToDashboard() {
        startActivity(DashboardOwnerActivity.newIntent(this))
        // finish removes this screen, so back from the dashboard does not return to the terms.
        finish()
    }

    override fun onDestroy() {
        // Cancelling before super.onDestroy stops pending submissions and the delayed dashboard
        // navigation.
        getJob().cancel()
        super.onDestroy()
    }

    private fun getJob(): Job {
        return jobLazy.value
    }
}
