/*
 * Shows one expired booking, loaded by the view model from the booking id in the intent, and sends
 * the user on to the review, chat, share, email, transaction history and room detail screens.
 * Callers start it for a result with startActivity, and render launches its setup coroutine on the
 * main dispatcher. Most actions read viewModel.details.value at the moment of the click and do
 * nothing while it is still null. The detail and chat-channel streams are each observed by an
 * ExpiredBookingObserver with its own index, from 0 to 3.
 */
package com.weldelin.dabang.ui.activities

import android.app.Activity
import android.content.ActivityNotFoundException
import android.content.Intent
import androidx.annotation.VisibleForTesting
import androidx.core.view.isVisible
import com.weldelin.dabang.R
import com.weldelin.dabang.RoomDetailActivity
import com.weldelin.dabang.core.BaseActivity
import com.weldelin.dabang.core.dabang.enums.RedirectionSourceEnum
import com.weldelin.dabang.core.dabang.helpers.CoroutineHelper
import com.weldelin.dabang.core.extensions.dimen
import com.weldelin.dabang.databinding.ActivityExpiredUserBookingBinding
import com.weldelin.dabang.entities.ReviewFormEntity
import com.weldelin.dabang.helper.extensions.loadImage
import com.weldelin.dabang.models.transactions.ExpiredDetailBookingDetailModel
import com.weldelin.dabang.feature.chat.utils.ChannelManager
import com.weldelin.dabang.lib.core.library.RemoteConfig
import com.weldelin.dabang.viewModels.transaction.ExpiredDetailBookingViewModel
import com.dormelor.pay.helpers.formatPrice
import com.dormelor.pay.helpers.openEmail
import com.dormelor.pay.helpers.pickDrawable
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import unnamed.ExpiredDetailBookingCoroutine
import unnamed.ExpiredBookingObserver

class ExpiredDetailBookingActivity :
    BaseActivity<ExpiredDetailBookingViewModel, ActivityExpiredUserBookingBinding>(
        ExpiredDetailBookingViewModel::class,
        ActivityExpiredUserBookingBinding::inflate
    ) {

    companion object {

        /**
         * Key for the booking id, stored as an Int extra by startActivity.
         */
        const val EXTRA_DATA = "extra_data"
        /**
         * Request code for the review form; onActivityResult reloads the booking when it sees this
         * code.
         */
        const val CODE_ADD_REVIEW = 7777
        /**
         * Request code under which the caller's onActivityResult receives this screen's result.
         */
        const val CODE_EXPIRED_BOOKING = 7776
        const val FORMAT_TEXT = "text/plain"
        /**
         * Sent on its own as the email subject when the booking has no invoice number.
         */
        const val EMAIL_SUBJECT = "TRANSAKSI "

        /**
         * A getter, so the body is rebuilt on each read; trimIndent removes the shared indent and
         * the blank first and last lines.
         */
        val EMAIL_BODY: String
            get() {
                return """
                    Halo, Griyana.
                    Mohon bantuannya
                    """.trimIndent()
            }

        fun startActivity(activity: Activity, bookingId: Int) {
            val intent = Intent(activity, ExpiredDetailBookingActivity::class.java)
            intent.putExtra(EXTRA_DATA, bookingId)
            activity.startActivityForResult(intent, CODE_EXPIRED_BOOKING)
        }
    }

    /**
     * Any result from the review form triggers a reload, whatever its resultCode, including a
     * cancel. All other request codes go to the superclass.
     */
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        if (requestCode == CODE_ADD_REVIEW) {
            onRetry()
        } else {
            super.onActivityResult(requestCode, resultCode, data)
        }
    }

    /**
     * Shared by the retry button and the return from the review form.
     */
    fun onRetry() {
        viewModel.reloadData()
    }

    fun addReview() {
        // The elvis return leaves addReview itself, so nothing opens until details are loaded.
        with(viewModel.details.value ?: return) {
            val reviewFormEntity = ReviewFormEntity(
                propertyId = kostId,
                propertyName = kostName,
                redirectionSourceEnum = RedirectionSourceEnum.OTHERS
            )

            // A reviewed kost opens the read-only review detail as a plain activity. Otherwise the
            // review form opens for a result, so that the booking reloads when it closes.
            if (hasReviewed) {
                val intent = KosReviewDetailActivity.newIntent(this@ExpiredDetailBookingActivity, this.kostId.toString())
                startActivity(intent)
            } else {
                // A contractId that is null or not numeric, such as "abc", is passed as 0.
                val intent = DetailReviewActivityV2.onNewIntent(this@ExpiredDetailBookingActivity, kostId, contractId = viewModel.details.value?.contractId?.toIntOrNull()
                    ?: 0, reviewFormEntity = reviewFormEntity)
                startActivityForResult(intent, CODE_ADD_REVIEW)
            }
        }
    }

    fun chatOwner() {
        // A blank channel id counts as none. Instead of opening a chat, the view model is asked to
        // create a channel.
        with(viewModel.details.value?.groupChannelId?.takeIf { it.isNotBlank() }) {
            if (this == null) {
                viewModel.postCreateChannel()
            } else {
                ChannelManager.openChannel(activity = this@ExpiredDetailBookingActivity, url = this, redirectionSourceEnum = RedirectionSourceEnum.BOOKING_LIST)
            }
        }
    }

    fun openTransactionPage() {
        TransactionHistoryActivity.startActivity(this, false, viewModel.details.value?.contractId.orEmpty())
    }

    fun openRoomDetail() {
        // Does nothing until details are loaded.
        viewModel.details.value?.run {
            startActivity(RoomDetailActivity.newIntent(this@ExpiredDetailBookingActivity, this.kostId, com.weldelin.dabang.core.dabang.enums.RedirectionSourceEnum.HISTORY_BOOKING))
        }
    }

    @VisibleForTesting
    fun onShare() {
        // The shared text is the kost name on one line and the share URL on the next. With no
        // details, nothing is shared.
        with(viewModel.details.value ?: return) {
            val shareText = this.shareUrl
            val share = Intent()
            share.action = Intent.ACTION_SEND
            share.putExtra(Intent.EXTRA_TEXT, "${this.kostName}\n$shareText")
            share.type = FORMAT_TEXT

            // If no app can take ACTION_SEND, the failure text goes to viewModel.message and the
            // app does not crash.
            try {
                startActivity(Intent.createChooser(share, this@ExpiredDetailBookingActivity.resources.getText(R.string.share_title)))
            } catch (e: ActivityNotFoundException) {
                viewModel.message.value = getString(R.string.msg_failed_share)
            }
        }
    }


    fun sendEmailToCS() {
        viewModel.details.value?.let {
            // With an invoice number, the subject is EMAIL_SUBJECT, a space and that number.
            // Without one, it is the bare constant.
            val emailSubject: String = it.invoiceNumber?.let { invoiceNumber -> "$EMAIL_SUBJECT $invoiceNumber" } ?: EMAIL_SUBJECT
            // The recipient address is read from remote config on each call.
            openEmail(RemoteConfig.getString("email_cs_mamipay"), emailSubject, EMAIL_BODY)
        }
    }

    /**
     * Only wires views and listeners. Several separate views lead to the same transaction page and
     * room detail actions.
     */
    internal fun renderView() {
        with(binding) {
            with(historyDetailToolbarView) {
                setPaddingLeftBackImageView(this@ExpiredDetailBookingActivity.dimen(com.weldelin.dabang.core.R.dimen.dabang_16dp))
                setToolbarTitle(getString(R.string.title_detail_booking))
                setOnBackPressed { this@ExpiredDetailBookingActivity.onBackPressed() }
                // More-menu events go through ExpiredDetailToolbarListener, which maps the
                // customer-service item to sendEmailToCS.
                setMoreMenuEventListener(ExpiredDetailToolbarListener(this@ExpiredDetailBookingActivity))
                setShareMenuListener { onShare() }
                // The more menu and share menu start hidden. Their listeners above only fire once
                // something shows them.
                setShowIconMoreMenu(false, R.menu.menu_detail_booking)
                setShowShareMenu(false)
            }
            tagFlashSaleTextView.setCompoundDrawablesWithIntrinsicBounds(
                this@ExpiredDetailBookingActivity.pickDrawable(com.dormelor.pay.R.drawable.ic_electricity_white),
                null,
                null,
                null
            )
            viewButton.setOnClickListener { openRoomDetail() }
            chatOwnerView.setOnClickListener { chatOwner() }
            transactionView.setOnClickListener { openTransactionPage() }
            transactionDiscountTextView.setOnClickListener { openTransactionPage() }
            totalPaymentTextView.setOnClickListener { openTransactionPage() }
            transactionHistoryTextView.setOnClickListener { openTransactionPage() }
            bookingAgainButtonView.setOnClickListener { openRoomDetail() }
            retryButton.setOnClickListener { onRetry() }
        }
    }

    internal fun registerObserver() {
        // A null value counts as false and hides the view, and the same holds for the empty view
        // below.
        viewModel.isLoading.observe(this) { isLoading ->
            binding.loadingView.isVisible = isLoading == true
        }
        viewModel.isEmptyView.observe(this) { isEmpty ->
            binding.emptyView.isVisible = isEmpty == true
        }
        // Each stream gets its own observer instance, told apart by the index passed with it.
        viewModel.detailApiResponse.observe(this, ExpiredBookingObserver(this, 0))
        viewModel.details.observe(this, ExpiredBookingObserver(this, 1))
        viewModel.channelApiResponse.observe(this, ExpiredBookingObserver(this, 2))
        viewModel.channelResponse.observe(this, ExpiredBookingObserver(this, 3))
    }

    /**
     * Views and listeners must exist before observers fire, so renderView runs before
     * registerObserver.
     */
    // ExpiredDetailBookingCoroutine: the views and observers, then the intent's booking.
    override fun render(): Job = launch(CoroutineHelper.mainDispatcher, block = ExpiredDetailBookingCoroutine(this))
}
