package com.weldelin.dabang.feature.booking.ui.activities

import androidx.lifecycle.Observer
import com.weldelin.dabang.core.BaseActivity
import com.weldelin.dabang.feature.booking.databinding.ActivityPreviewKostBinding
import com.weldelin.dabang.feature.booking.ui.components.BookingRoomSectionCV
import com.weldelin.dabang.feature.booking.viewModels.PreviewKostViewModel
import com.weldelin.dabang.lib.core.ui.foundation.container.ConstraintContainer
import com.mikepenz.fastadapter.commons.adapters.FastItemAdapter
import com.weldelin.dabang.lib.core.ui.foundation.component.Component
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import unnamed.ClickRouter
import unnamed.PreviewKostInitializer
import unnamed.PreviewKostLambda
import unnamed.PreviewKostLambda2
import unnamed.PreviewKostObserver

/**
 * The booking summary that TenantBookingFormActivity opens (OPEN_PREVIEW_PAGE): the room, the terms, and the send
 * button that posts the booking. A sent booking goes back to the form under "extra_booking_response" (RESULT_OK).
 * It runs PreviewKostInitializer, PreviewKostObserver and PreviewKostLambda.
 */
class PreviewKostActivity : BaseActivity<PreviewKostViewModel, ActivityPreviewKostBinding>(
    PreviewKostViewModel::class,
    ActivityPreviewKostBinding::inflate
) {

    private val previewAdapter by lazy(PreviewKostLambda2(this, 0) as () -> FastItemAdapter<Component<*>>)

    override fun render(): Job = launch { PreviewKostInitializer(this@PreviewKostActivity) }

    fun registerObserver() {
        viewModel.postBookingResponse.observe(this, PreviewKostObserver(this, 0))
        viewModel.toastCVMessage.observe(this, PreviewKostObserver(this, 1))
        viewModel.isLoading.observe(this, PreviewKostObserver(this, 2))
        viewModel.kosStoriesApiResponse.observe(this, PreviewKostObserver(this, 3))
        viewModel.kosRulesApiResponse.observe(this, PreviewKostObserver(this, 4))
        viewModel.isSuccessLoadStories.observe(this, PreviewKostObserver(this, 5))
        viewModel.postBookingApiResponse.observe(this, PreviewKostObserver(this, 6))
    }

    fun setupView() {
        binding.closePreview.setOnClickListener(ClickRouter(this, 9))
        binding.titlePreviewCV.bind(PreviewKostLambda(this, 4))
        binding.subtitlePreviewCV.bind(PreviewKostLambda(this, 1))
        binding.tncView.bind(PreviewKostLambda(this, 6))
    }

    /** The room that processIntent read. */
    fun loadData() {
        previewAdapter.setNewList(listOf(ConstraintContainer.newComponent({ BookingRoomSectionCV(it) }, state = PreviewKostLambda(this, 0))))
    }

    /** The kos stories are asked for only from the facility label, which this version's list does not hold. */
    fun onCheckStoriesLoaded() = Unit
}
