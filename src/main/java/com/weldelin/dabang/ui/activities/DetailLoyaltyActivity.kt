/*
 * Shows the owner's loyalty details: a points summary, three staged lists for booking, transaction
 * and review, collapsible terms and conditions, and help tooltips. render hands this activity to
 * LoyaltySetupCoroutine on the main dispatcher. The setup methods here are internal, so code in
 * the same module, such as that block, can call them. Each stats model is observed twice: a lambda
 * shows or hides its list, and a DetailLoyaltyObserver with its own number handles the rest. All
 * terms and tooltip texts are read from RemoteConfig by fixed keys.
 */
package com.weldelin.dabang.ui.activities

import android.content.Context
import android.content.Intent
import android.view.View

import androidx.annotation.VisibleForTesting
import androidx.core.content.ContextCompat
import androidx.core.view.isVisible
import androidx.recyclerview.widget.LinearLayoutManager

import com.weldelin.dabang.R
import com.weldelin.dabang.core.BaseActivity
import com.weldelin.dabang.core.dabang.helpers.MamiTooltip
import com.weldelin.dabang.databinding.ActivityDetailLoyaltyBinding
import com.weldelin.dabang.helper.extensions.setHtmlText
import com.weldelin.dabang.lib.core.library.RemoteConfig
import com.weldelin.dabang.viewModels.DetailLoyaltyViewModel

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import unnamed.DetailLoyaltyObserver
import unnamed.LoyaltySetupCoroutine

class DetailLoyaltyActivity : BaseActivity<DetailLoyaltyViewModel, ActivityDetailLoyaltyBinding>(
    viewModelClass = DetailLoyaltyViewModel::class,
    bindingInflater = ActivityDetailLoyaltyBinding::inflate
) {

    companion object {
        /**
         * Carries no extras, so the screen needs nothing from the caller.
         */
        fun onNewIntent(activity: Context): Intent {
            return Intent(activity, DetailLoyaltyActivity::class.java)
        }
    }

    /**
     * All setup runs inside the LoyaltySetupCoroutine block, which receives this activity.
     */
    override fun render(): Job = launch(Dispatchers.Main, block = LoyaltySetupCoroutine(this))

    internal fun setupToolbarView() {
        with(binding) {
            loyaltyToolbar.setToolbarTitle(getString(R.string.title_loyalty))
            loyaltyToolbar.setOnBackPressed { onBackPressed() }
        }
    }

    /**
     * All three lists get a vertical LinearLayoutManager, and setting itemAnimator to null turns
     * off item change animations.
     */
    internal fun setupRecyclerView() {
        with(binding) {
            bookingLoyaltyRecyclerView.apply {
                layoutManager = LinearLayoutManager(this@DetailLoyaltyActivity)
                itemAnimator = null
            }
            transactionLoyaltyRecyclerView.apply {
                layoutManager = LinearLayoutManager(this@DetailLoyaltyActivity)
                itemAnimator = null
            }
            reviewLoyaltyRecyclerView.apply {
                layoutManager = LinearLayoutManager(this@DetailLoyaltyActivity)
                itemAnimator = null
            }
        }
    }

    /**
     * Each help icon opens its own tooltip, and tapping the terms row toggles the terms text.
     */
    internal fun setupClickListener() {
        with(binding) {
            helpTotalPointImageView.setOnClickListener { showGiftTooltip() }
            helpRoomImageView.setOnClickListener { showRoomTotalTooltip() }
            helpBookingImageView.setOnClickListener { showBookingTooltip() }
            helpTransactionImageView.setOnClickListener { showTransactionTooltip() }
            helpReviewImageView.setOnClickListener { showReviewTooltip() }
            termAndConditionsView.setOnClickListener { onExpandTermCondition() }
        }
    }

    internal fun setTermAndConditionView() {
        // The terms text is HTML taken from RemoteConfig and rendered into the text view.
        binding.termConditionTextView.setHtmlText(RemoteConfig.getString("content_term_condition_loyalty"))
    }

    internal fun registerObserver() {
        // A null loading value counts as false, so the loading view is hidden.
        viewModel.isLoading.observe(this) { isLoading ->
            binding.loyaltyLoadingView.isVisible = isLoading == true
        }
        viewModel.loyaltyResponse.observe(this) {
            viewModel.handleLoyaltyResponse(it)
        }
        // The owner's greeting, points, kos count and expiry, and the three statistics (DetailLoyaltyObserver).
        viewModel.loyaltyModel.observe(this, DetailLoyaltyObserver(this, 1))
        viewModel.loyaltyBookingModel.observe(this) {
            // The list is hidden when the model is null or its stages list is null or empty, for
            // example a model with zero stages.
            binding.bookingLoyaltyRecyclerView.isVisible = !it?.stages.isNullOrEmpty()
        }
        // This is a second observer on the same LiveData, so each booking change runs both the
        // visibility lambda and this observer.
        viewModel.loyaltyBookingModel.observe(this, DetailLoyaltyObserver(this, 2))
        viewModel.loyaltyTransactionModel.observe(this) {
            binding.transactionLoyaltyRecyclerView.isVisible = !it?.stages.isNullOrEmpty()
        }
        viewModel.loyaltyTransactionModel.observe(this, DetailLoyaltyObserver(this, 3))
        viewModel.loyaltyReviewModel.observe(this) {
            binding.reviewLoyaltyRecyclerView.isVisible = !it?.stages.isNullOrEmpty()
        }
        viewModel.loyaltyReviewModel.observe(this, DetailLoyaltyObserver(this, 4))
    }

    @VisibleForTesting
    fun onExpandTermCondition() {
        // The terms text flips between GONE and VISIBLE, so repeated taps alternate between
        // expanded and collapsed.
        binding.let {
            it.termConditionTextView.visibility = if (it.termConditionTextView.isVisible) View.GONE else
                View.VISIBLE
            // The arrow is chosen after the visibility flip, so it reads the new state:
            // ic_expand_less while the text is shown and ic_expand_more while it is hidden.
            it.arrowTermConditionImageView.bind { imageView ->
                imageView.imageDrawable =
                        if (it.termConditionTextView.isVisible) R.drawable.ic_expand_less_24px else
                            R.drawable.ic_expand_more_24px
            }
        }
    }

    fun showGiftTooltip() {
        showTooltip(binding.helpTotalPointImageView, RemoteConfig.getString("tooltip_how_to_get_reward"))
    }

    fun showRoomTotalTooltip() {
        showTooltip(
            binding.helpRoomImageView, RemoteConfig.getString("tooltip_loyalty_room_term_condition"))
    }

    fun showTransactionTooltip() {
        showTooltip(
            binding.helpTransactionImageView,
            RemoteConfig.getString("tooltip_loyalty_transaction_term_condition")
        )
    }

    fun showBookingTooltip() {
        showTooltip(
            binding.helpBookingImageView,
            RemoteConfig.getString("tooltip_loyalty_booking_term_condition")
        )
    }

    fun showReviewTooltip() {
        showTooltip(
            binding.helpReviewImageView,
            RemoteConfig.getString("tooltip_loyalty_review_term_condition")
        )
    }

    /**
     * Anchors the tooltip to the tapped view with 10f padding. build is called before textSize and
     * show.
     */
    fun showTooltip(view: View, message: String) {
        val mamiTooltip = MamiTooltip(this)
            .targetView(view)
            .message(message)
            .padding(10.0f)
        mamiTooltip.let {
            it.build()
            it.textSize(com.weldelin.dabang.core.R.dimen.dabang_12sp)
            it.show()
        }
    }

}
