/*
 * Shows the detail of one past kos rental contract, whose integer id comes in the launching
 * intent, and lets the tenant open the room page, open the contract's transaction history, chat,
 * or book the same room again. On render the toolbar is set, the id is copied into the view model,
 * the observers are registered and only then is the contract fetched, so no response can arrive
 * before something is listening. Raw API responses observed from the view model are handed
 * straight back to its handler methods, and the contract and room booking models it exposes drive
 * the screen. Rebooking takes two steps: a click fetches room booking data, and the arrival of
 * that data opens the booking form. A submitted review reloads the contract and makes back
 * navigation return RESULT_OK.
 */
package com.weldelin.dabang.ui.activities

import android.app.Activity
import android.content.Context
import android.content.Intent

import androidx.annotation.VisibleForTesting
import androidx.core.view.isVisible

import com.weldelin.dabang.RoomDetailActivity
import com.weldelin.dabang.core.BaseActivity
import com.weldelin.dabang.core.dabang.enums.RedirectionSourceEnum
import com.weldelin.dabang.databinding.ActivityDetailHistoryKosBinding
import com.weldelin.dabang.feature.base.entities.RoomMetaEntity
import com.weldelin.dabang.feature.base.enums.PropertyTypeEnum
import com.weldelin.dabang.feature.base.enums.SourcePageBookingFormEnum
import com.weldelin.dabang.feature.base.helpers.BookingHelper
import com.weldelin.dabang.feature.base.models.DataBookingModel
import com.weldelin.dabang.feature.base.networks.entities.PreviewBookingLoaderEntity
import com.weldelin.dabang.feature.chat.utils.ChannelManager
import com.weldelin.dabang.lib.core.ui.foundation.spacing.Spacing
import com.weldelin.dabang.lib.ui.asset.R
import com.weldelin.dabang.viewModels.TenantContractViewModel

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import unnamed.DetailHistoryBookingObserver

class DetailHistoryBookingActivity :
    BaseActivity<TenantContractViewModel, ActivityDetailHistoryKosBinding>(
        viewModelClass = TenantContractViewModel::class,
        bindingInflater = ActivityDetailHistoryKosBinding::inflate
    ) {

    companion object {
        /**
         * Request code matched in onActivityResult; only a RESULT_OK that comes back with it
         * reloads the contract.
         */
        const val CODE_REVIEW_RESULT = 10
        const val EXTRA_CONTRACT_ID = "extra_contract_id"

        /**
         * The default id of 0 is the same value processIntent falls back to when the extra is
         * absent.
         */
        fun newIntent(
            context: Context?,
            contractId: Int? = 0
        ): Intent {
            return Intent(context, DetailHistoryBookingActivity::class.java).also {
                it.putExtra(EXTRA_CONTRACT_ID, contractId)
            }

        }
    }

    /**
     * Order matters: processIntent must set contractId before getDetailContract runs, and
     * registerObserver must come before the fetch so the first emission is observed.
     */
    override fun render(): Job = launch(Dispatchers.Main) {
        setupToolbar()
        processIntent()
        registerObserver()
        setupClickListener()
        viewModel.getDetailContract()
    }

    private fun processIntent() {
        // A null intent leaves contractId null, while an intent without the extra gives 0.
        viewModel.contractId = intent?.getIntExtra(EXTRA_CONTRACT_ID, 0)
    }

    private fun setupToolbar() {
        with(binding) {
            detailHistoryToolbarView.setToolbarBackImage(R.drawable.ic_basic_back)
            detailHistoryToolbarView.setPaddingBackImageView(Spacing.x16.value)
            detailHistoryToolbarView.setLeftTitleWithoutOptionTextView(
                getString(com.weldelin.dabang.R.string.action_kos_history)
            )
            detailHistoryToolbarView.setOnBackPressed { onBackPressed() }
        }
    }

    private fun registerObserver() {
        // A null loading value counts as not loading, so the loading view is hidden.
        viewModel.isLoading.observe(this) { isLoading ->
            binding.loadingView.isVisible = isLoading == true
        }
        viewModel.detailContractApiResponse.observe(this) {
            viewModel.handleDetailContractApiResponse(it)
        }
        viewModel.detailContractModel.observe(this) { detailContract ->
            binding.detailHistoryReBookingButton.isVisible = detailContract != null
            // A new observer object with the argument 1 is created on every emission and given the
            // contract directly.
            DetailHistoryBookingObserver(this, 1).onChanged(detailContract)
        }
        viewModel.roomBookingApiResponse.observe(this) {
            viewModel.handleRoomBookingApiResponse(it)
        }
        viewModel.roomBookingResponse.observe(this) {
            // The payload may be null; openBookingForm then fills the room meta fields with nulls.
            openBookingForm(it?.data)
        }
    }

    private fun setupClickListener() {
        binding.detailHistoryToKosAds.setOnClickListener { openDetailKos() }
        binding.detailHistoryTransactionHistoryEntryPoint.setOnClickListener { openTransaction() }
        binding.detailHistoryReBookingButton.setOnClickListener { openBooking() }
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        when {
            // A review was submitted, so reload the contract detail
            requestCode == CODE_REVIEW_RESULT && resultCode == Activity.RESULT_OK -> {
                // Remembered for the whole screen so that onBackPressed can report the change to
                // the caller.
                viewModel.isReviewUpdated = true
                viewModel.getDetailContract()
            }

            else -> super.onActivityResult(requestCode, resultCode, data)
        }
    }

    override fun onBackPressed() {
        // If no review was submitted here, no result is set and the caller gets whatever was set
        // before.
        if (viewModel.isReviewUpdated) setResult(Activity.RESULT_OK)
        super.onBackPressed()
    }

    /**
     * Opens the chat channel at the given URL, tagging the visit with HISTORY_KOS as its
     * redirection source.
     */
    fun openChat(groupChannelUrl: String) {
        ChannelManager.openChannel(
            activity = this,
            url = groupChannelUrl,
            redirectionSourceEnum = RedirectionSourceEnum.HISTORY_KOS
        )
    }

    fun openTransaction() {
        // Does nothing until a contract has loaded; the contract id is passed as a string together
        // with the flag false.
        viewModel.detailContractModel.value?.run {
            TransactionHistoryActivity.startActivity(
                this@DetailHistoryBookingActivity,
                false,
                this.id.toString()
            )
        }
    }

    fun openDetailKos() {
        viewModel.detailContractModel.value?.run {
            // Nothing is opened when the contract has no room or the room has no id.
            room?.id?.let {
                startActivity(
                    RoomDetailActivity.newIntent(
                        context = this@DetailHistoryBookingActivity,
                        roomId = it,
                        source = com.weldelin.dabang.core.dabang.enums.RedirectionSourceEnum.HISTORY_KOS
                    )
                )
            }
        }
    }

    /**
     * Only asks for room booking data; the form itself opens later, from the roomBookingResponse
     * observer.
     */
    fun openBooking() {
        val detailContractModel = viewModel.detailContractModel.value
        detailContractModel?.run {
            viewModel.getRoomDetailBooking(this.room.id)
        }
    }

    /**
     * Does nothing if no contract has loaded. The room id comes from the contract, and every other
     * room field comes from the preview argument.
     */
    @VisibleForTesting
    fun openBookingForm(dataBookingEntity: PreviewBookingLoaderEntity?) {
        val detailContractModel = viewModel.detailContractModel.value

        detailContractModel?.run {
            // Property type kost with five empty strings; only the rent count type is copied from
            // the contract.
            val dataBooking =
                DataBookingModel(PropertyTypeEnum.KOST.lowerCase, "", "", "", "", "").also {
                    it.rentCountType = this.rentCountType
                }

            // goldplusStatus is read from the view model's latest roomBookingResponse instead of
            // from the argument, isEnableBook is always true, and photoUrl fills both photoUrl and
            // roomPhotos.
            BookingHelper(
                this@DetailHistoryBookingActivity, RoomMetaEntity(
                    roomId = this.room.id,
                    availableRoom = dataBookingEntity?.room?.availableRoom ,
                    alreadyBooked = dataBookingEntity?.room?.isAlreadyBooked,
                    subdistrict = dataBookingEntity?.room?.subdistrict,
                    city = dataBookingEntity?.room?.city,
                    roomName = dataBookingEntity?.room?.name,
                    gender = dataBookingEntity?.room?.gender.toString(),
                    checkerObject = null,
                    priceTitleFormats = dataBookingEntity?.room?.priceTitleFormats,
                    photoUrl = dataBookingEntity?.room?.photoUrl,
                    roomActiveBooking = dataBookingEntity?.room?.roomActiveBooking,
                    duration = dataBookingEntity?.room?.duration,
                    goldplusStatus = viewModel.roomBookingResponse.value?.data?.room?.levelInfo?.name,
                    isFlashSale = dataBookingEntity?.room?.isFlashSale,
                    isEnableBook = true,
                    roomPhotos = dataBookingEntity?.room?.photoUrl
                ), RedirectionSourceEnum.HISTORY_KOS
            ).setupActionClickBooking(
                sourcePage = SourcePageBookingFormEnum.RIWAYAT_KOS_PAGE,
                dataBookingModel = dataBooking,
                levelInfo = dataBookingEntity?.room?.levelName,
                detailBookingModel = dataBookingEntity
            )

        }
    }

}
