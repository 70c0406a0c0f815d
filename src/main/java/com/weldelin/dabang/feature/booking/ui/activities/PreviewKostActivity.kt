package com.weldelin.dabang.feature.booking.ui.activities

import android.content.Intent
import android.view.View
import androidx.core.os.bundleOf
import com.weldelin.dabang.core.BaseActivity
import com.weldelin.dabang.core.tracker.PropertyTracker
import com.weldelin.dabang.feature.booking.R
import com.weldelin.dabang.feature.booking.databinding.ActivityPreviewKostBinding
import com.weldelin.dabang.feature.booking.ui.components.BookingRoomSectionCV
import com.weldelin.dabang.feature.booking.viewModels.PreviewKostViewModel
import com.weldelin.dabang.lib.core.library.PlayStoreReviewManager
import com.weldelin.dabang.lib.core.library.RemoteConfig
import com.weldelin.dabang.lib.core.tracker.data.AnalyticEventName
import com.weldelin.dabang.lib.core.ui.extension.linearLayoutAdapter
import com.weldelin.dabang.lib.core.ui.extension.visible
import com.weldelin.dabang.lib.core.ui.foundation.color.ColorPalette
import com.weldelin.dabang.lib.core.ui.foundation.container.ConstraintContainer
import com.weldelin.dabang.lib.reflection.extensions.launchReflectionActivity
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch

/**
 * The booking summary that TenantBookingFormActivity opens (OPEN_PREVIEW_PAGE): the room, the terms, and the send
 * button that posts the booking. A sent booking goes back to the form under "extra_booking_response" (RESULT_OK).
 */
class PreviewKostActivity : BaseActivity<PreviewKostViewModel, ActivityPreviewKostBinding>(
    PreviewKostViewModel::class,
    ActivityPreviewKostBinding::inflate
) {

    override fun render(): Job = launch {
        registerObserver()
        setupView()
        viewModel.processIntent(intent)
        viewModel.callKosRulesApi()
    }

    private fun registerObserver() {
        viewModel.postBookingApiResponse.observe(this) { viewModel.handlePostBookingApiResponse(it) }
        viewModel.kosRulesApiResponse.observe(this) { viewModel.handleKosRulesResponse(it) }
        viewModel.isLoading.observe(this) { binding.loadingView.visibility = if (it == true) View.VISIBLE else View.GONE }
        viewModel.toastCVMessage.observe(this) { message ->
            binding.previewBookingToastCV.bind {
                toastMessage = message
                toastAnchor = binding.previewKostContainerView
            }
            binding.previewBookingToastCV.visible()
        }
        viewModel.postBookingResponse.observe(this) { response ->
            // A sent booking asks for a Play Store review later.
            PlayStoreReviewManager.isReviewNeeded = true
            setResult(RESULT_OK, Intent().putExtra("extra_booking_response", response.data))
            finish()
        }
    }

    private fun setupView() = with(binding) {
        closePreview.setOnClickListener { onBackPressed() }
        titlePreviewCV.bind {
            text = getString(R.string.feature_booking_title_term_and_condition)
            textColor = ColorPalette.MINE_SHAFT
            textStyle = com.weldelin.dabang.lib.core.ui.R.style.Heading6
        }
        subtitlePreviewCV.bind {
            text = getString(R.string.feature_booking_subtitle_term_and_condition)
            textColor = ColorPalette.TUNDORA
            textStyle = com.weldelin.dabang.lib.core.ui.R.style.Body2
        }
        previewRv.linearLayoutAdapter(this@PreviewKostActivity).setNewList(listOf(
            ConstraintContainer.newComponent({ BookingRoomSectionCV(it) }) {
                roomName = viewModel.roomModel?.roomName
                roomGender = viewModel.roomModel?.formattedRoomGender
                roomPhoto = viewModel.roomModel?.roomPhoto
                subDistrict = viewModel.roomModel?.subDistrict
                facilities = viewModel.roomModel?.formattedFacilities
            }
        ))
        tncView.bind {
            isControlledProperty = viewModel.isControlledProperty
            onLinkClick = { openTermPage(it) }
            onSendClick = {
                firebaseTracker.sendNewEventToFirebase(
                    AnalyticEventName.SUBMIT_BOOKING.eventName,
                    bundleOf(
                        "property_level" to PropertyTracker().getCurrentPilarLevel(viewModel.isControlledProperty),
                        "kost_price" to viewModel.currentPriceProperty
                    )
                )
                viewModel.postCreateBooking()
            }
        }
    }

    /** The privacy policy, the pillar-one terms, or else the booking terms, in the pay module's web view. */
    private fun openTermPage(linkText: String) {
        val url = when {
            linkText.equals(getString(R.string.feature_booking_title_tnc_pillar_one), true) ->
                RemoteConfig.getString("term_condition_user_pillar_one")
            linkText.equals(getString(R.string.feature_booking_title_privacy_policy), true) ->
                RemoteConfig.getString("privacy_policy_user_booking")
            else -> RemoteConfig.getString("term_condition_user_booking")
        }
        launchReflectionActivity(
            "com.dormelor.pay.ui.activities.WebViewActivity",
            mapOf("url_web" to url, "extra_term_condition" to true)
        )
    }
}
