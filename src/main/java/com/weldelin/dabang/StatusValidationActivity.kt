/*
 * Shows one of several fixed status screens, chosen by an integer "tag" extra set by the companion
 * builders. render launches a coroutine that hands this activity to statusValidationInitCoroutine.
 * For SET_PIN_MAMIPAY_TAG, setData posts the activation request to the view model, and
 * registerObserver's observers toggle the loading and PIN views as LiveData changes. On the
 * booking success screen, the detail button tracks an event and opens the booking detail screen
 * using the extras stored by showBookingSuccess.
 */
package com.weldelin.dabang

import android.app.Activity
import android.content.Intent
import android.view.View
import androidx.annotation.VisibleForTesting
import androidx.core.content.ContextCompat
import androidx.core.view.isVisible
import com.weldelin.dabang.core.BaseActivity
import com.weldelin.dabang.core.extensions.showToast
import com.weldelin.dabang.databinding.ActivityStatusValidationBinding
import com.weldelin.dabang.entities.CreatePinMamiPayEntity
import com.weldelin.dabang.feature.base.networks.entities.PreviewBookingLoaderEntity
import com.weldelin.dabang.feature.base.networks.responses.PreviewLoaderResponse
import com.weldelin.dabang.feature.booking.entities.ResultBookingEntity
import com.weldelin.dabang.helper.extensions.getPrimaryColor
import com.weldelin.dabang.lib.core.tracker.CoreTracking
import com.weldelin.dabang.lib.core.tracker.extensions.getDateTimeNowISO8601
import com.weldelin.dabang.lib.sharedpref.legacy.DormeLorSession
import com.weldelin.dabang.models.ChatOwnerModel
import com.weldelin.dabang.viewModels.StatusValidationViewModel
import kotlinx.coroutines.launch
import unnamed.statusValidationInitCoroutine

class StatusValidationActivity : BaseActivity<StatusValidationViewModel, ActivityStatusValidationBinding>(StatusValidationViewModel::class, ActivityStatusValidationBinding::inflate) {

	companion object {

		/**
		 * These values must stay distinct: setData shows each view whose tag equals the extra, and
		 * a missing extra reads as -1, which matches none of them.
		 */
		var SUCCESS_VALIDATION_TAG = 0
		var WAITING_VALIDATION_TAG = 1
		var CHECKIN_VALIDATION_TAG = 2
		var SET_PIN_MAMIPAY_TAG = 3
		var SAVED_PIN_MAMIPAY_TAG = 4
		var NOT_YET_WITHDRAW_TAG = 5
		var REQUEST_WITHDRAW_TAG = 6
		var COMING_SOON_TAG = 7
		var REQUEST_BOOKING = 8
		/**
		 * This key equals the "tag" literal used by startActivationMamiPay and setData, so both
		 * must change together.
		 */
		var TAG = "tag"
		var EXTRA_RESULT_BOOKING = "result_booking"
		var EXTRA_KOST_NAME = "extra_kost_name"
		var EXTRA_OWNER_ID = "extra_owner_id"
		var EXTRA_PROPERTY_ID = "extra_property_id"
		var EXTRA_PREVIEW_DATA = "preview_data"

		const val FROM_SUCCESS_LANDING_PAGE = "Booking Success Landing Page"

		/**
		 * Opens the status screen for the given tag (SAVED_PIN_MAMIPAY_TAG, REQUEST_WITHDRAW_TAG ...).
		 */
		fun startActivity(activity: Activity, tag: Int) {
			val intent = Intent(activity, StatusValidationActivity::class.java)
			intent.putExtra(TAG, tag)
			// Request code 0 is used by every builder here.
			activity.startActivityForResult(intent, 0)
		}

		fun startActivationMamiPay(activity: Activity, otp: String?, phoneNumber: String?) {
			val intent = Intent(activity, StatusValidationActivity::class.java)
			intent.putExtra("tag", SET_PIN_MAMIPAY_TAG)
			intent.putExtra("otp", otp)
			intent.putExtra("phone_number", phoneNumber)
			activity.startActivityForResult(intent, 0)
		}

		/**
		 * Only previewLoaderResponse.data is stored, and successBookingAction reads it back as a
		 * PreviewBookingLoaderEntity.
		 */
		fun showBookingSuccess(activity: Activity, resultBookingEntity: ResultBookingEntity, kostName: String, previewLoaderResponse: PreviewLoaderResponse?, ownerId: String?, propertyId: Int?) {
			val intent = Intent(activity, StatusValidationActivity::class.java)
			intent.putExtra(TAG, REQUEST_BOOKING)
			intent.putExtra(EXTRA_RESULT_BOOKING, resultBookingEntity)
			intent.putExtra(EXTRA_KOST_NAME, kostName)
			intent.putExtra(EXTRA_OWNER_ID, ownerId)
			intent.putExtra(EXTRA_PROPERTY_ID, propertyId)
			intent.putExtra(EXTRA_PREVIEW_DATA, previewLoaderResponse?.data)

			activity.startActivityForResult(intent, 0)
			// Turns off the enter animation, matching the exit in onBackPressed.
			activity.overridePendingTransition(0, 0)
		}
	}

	override fun render() = launch {
		statusValidationInitCoroutine(this@StatusValidationActivity)
	}

	override fun onBackPressed() {
		super.onBackPressed()
		overridePendingTransition(0, 0)
	}

	internal fun setupActionBar() {
		with(binding.toolbarCenter) {
			centerToolbar.setNavigationIcon(androidx.appcompat.R.drawable.abc_ic_ab_back_material)
			titleToolbarCenterTextView.text = ""
			titleToolbarCenterTextView.setTextColor(ContextCompat.getColor(this@StatusValidationActivity, R.color.white))
			centerToolbar.setBackgroundColor(getPrimaryColor())
			centerToolbar.setNavigationOnClickListener { onBackPressed() }
		}
	}

	internal fun registerObserver() {
		viewModel.isLoading.observe(this) {
			// Only a true value shows the loader, so a null or false value hides it.
			binding.loadingView.isVisible = it == true
		}
		viewModel.activationApiResponse.observe(this) {
			// The raw response goes to the view model, which handles it. activationResponse,
			// observed next, decides whether the PIN success view appears.
			viewModel.handleActivationResponse(it)
		}
		viewModel.activationResponse.observe(this) {
			binding.pinSuccessView.isVisible = it != null
		}
	}

	// The "tag" extra decides which status view is shown
	internal fun setData() {
		if (intent.getIntExtra("tag", -1) == SET_PIN_MAMIPAY_TAG) {
			callActivationMamiPayApi()
		}

		with(binding) {
			successVerificationView.isVisible = intent.getIntExtra("tag", -1) == SUCCESS_VALIDATION_TAG
			waitingVerificationView.isVisible = intent.getIntExtra("tag", -1) == WAITING_VALIDATION_TAG
			checkInKostView.isVisible = intent.getIntExtra("tag", -1) == CHECKIN_VALIDATION_TAG
			pinSuccessView.isVisible = intent.getIntExtra("tag", -1) == SAVED_PIN_MAMIPAY_TAG
			withdrawSuccessView.isVisible = intent.getIntExtra("tag", -1) == REQUEST_WITHDRAW_TAG
			comingSoonView.isVisible = intent.getIntExtra("tag", -1) == COMING_SOON_TAG
			requestBookingView.isVisible = intent.getIntExtra("tag", -1) == REQUEST_BOOKING
			// This reads requestBookingView after the line above has set it, so it must stay below
			// that assignment.
			toolbarCenter.centerToolbar.isVisible = !requestBookingView.isVisible

			// This view is only ever made visible here, never hidden. The tag also sets the
			// toolbar title.
			if (intent.getIntExtra("tag", -1) == NOT_YET_WITHDRAW_TAG) {
				notYetWithdrawView.isVisible = intent.getIntExtra("tag", -1) == NOT_YET_WITHDRAW_TAG
				toolbarCenter.titleToolbarCenterTextView.text = getString(R.string.title_withdraw)
			}
		}

		// The bind call is given an empty lambda.
		binding.bookingProgressCv.bind { }
	}

	internal fun setupClickAction() {
		with(binding) {
			waitingValidationButton.setOnClickListener { onBackPressed() }
			successValidationButton.setOnClickListener { onBackPressed() }
			checkInKostButton.setOnClickListener { onBackPressed() }
			laterSetPinTextView.setOnClickListener { onBackPressed() }
			pinDoneButton.setOnClickListener { onBackPressed() }
			withdrawDoneButton.setOnClickListener { onBackPressed() }
			comingSoonButton.setOnClickListener { onBackPressed() }
			// Only this button leads to the booking detail path, and it always passes false for
			// isToChat.
			bookingDetailButton.setOnClickListener { successBookingAction(false) }
		}
	}

	@VisibleForTesting
	fun successBookingAction(isToChat: Boolean) {
		// Absent extras give null here, and the null-safe reads below leave those fields null.
		val bookingDetailData = intent.getParcelableExtra<ResultBookingEntity>(EXTRA_RESULT_BOOKING)
		val previewLoaderData = intent.getParcelableExtra<PreviewBookingLoaderEntity>(EXTRA_PREVIEW_DATA)
		// A missing owner id becomes "", and a missing property id becomes 0.
		val kostOwnerId = if (intent.hasExtra(EXTRA_OWNER_ID)) intent.getStringExtra(EXTRA_OWNER_ID).orEmpty() else ""
		val roomId = if (intent.hasExtra(EXTRA_PROPERTY_ID)) intent.getIntExtra(EXTRA_PROPERTY_ID, 0) else 0
		val params = ChatOwnerModel(
			userId = DormeLorSession.userId,
			propertyName = previewLoaderData?.room?.name,
			roomId,
			propertyCity = previewLoaderData?.room?.city,
			propertySubdistrict = previewLoaderData?.room?.subdistrict,
			requestDate = getDateTimeNowISO8601(),
			bookingId = bookingDetailData?.bookingCode,
			redirectionSource = FROM_SUCCESS_LANDING_PAGE,
			ownerId = kostOwnerId,
			dataInterface = "mobile-android")

		// The event is tracked before the booking is checked, so it is sent even when the
		// not-found toast follows.
		CoreTracking.trackEvent(this, "[User] Chat Owner After Booking Submitted", params.generateParams())

		bookingDetailData?.let {
			// Navigation happens only when both the entity and its id are present. finish closes
			// this screen, and return skips the toast.
			it.id?.let { bookingId ->
				val intent = UserBookingDetailActivity.newIntent(this)
					.apply {
						// The booking id is passed through toInt.
						putExtra(UserBookingDetailActivity.EXTRA_BOOKING_ID, bookingId.toInt())
						putExtra("extra_from_booking", isToChat)
						putExtra(UserBookingDetailActivity.EXTRA_RESOURCE_PAGE, FROM_SUCCESS_LANDING_PAGE)
						// This forwards REQUEST_BOOKING under the same "tag" key.
						putExtra(TAG, REQUEST_BOOKING)
					}

				startActivity(intent)
				finish()
				return
			}
		}

		// This runs when the booking entity or its id is missing.
		showToast(getString(R.string.msg_booking_not_found))
	}

	@VisibleForTesting
	fun callActivationMamiPayApi() {
		// The loader shows at once, and the isLoading observer hides it again once the view model
		// reports false.
		binding.loadingView.visibility = View.VISIBLE
		// The OTP and phone number come from the extras set by startActivationMamiPay, and they
		// are null if absent.
		val entity = CreatePinMamiPayEntity(verificationCode = intent?.getStringExtra("otp"), phoneNumber = intent?.getStringExtra("phone_number"))
		viewModel.postActivation(entity)
	}
}
