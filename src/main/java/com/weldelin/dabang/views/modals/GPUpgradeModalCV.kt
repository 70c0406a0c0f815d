/*
 * Shows a modal that pages through upgrade benefits in a swiper and keeps a title and description
 * in step with the active page. A caller builds it through create. The init lambda fills a State,
 * and bindCustomState stores it before the view exists. onViewCreated then reads that state on the
 * main dispatcher: it rounds the header and sticky info view, gives the swiper one page per
 * benefit and re-renders the texts whenever paging reports a new position. State.bind can fill the
 * same content fields from a GPUpgradeModalModel.
 */
package com.weldelin.dabang.views.modals

import com.weldelin.dabang.models.goldplus.GPUpgradeModalModel
import androidx.appcompat.app.AppCompatActivity
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.weldelin.dabang.databinding.ComponentGpUpgradeModalBinding
import com.weldelin.dabang.lib.core.ui.foundation.background.CornerBackgroundDynamic
import com.weldelin.dabang.lib.core.ui.foundation.color.ColorPalette
import com.weldelin.dabang.lib.core.ui.foundation.corner.CornerRadius
import com.weldelin.dabang.lib.ui.component.modal.BaseModalCV
import com.weldelin.dabang.lib.ui.component.swiper.SwiperModel
import com.weldelin.dabang.models.goldplus.GPUpgradeBenefitModel
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch

class GPUpgradeModalCV : BaseModalCV() {

    /**
     * Assigned only in inflateView, so every member that reads it must run after the view is
     * inflated.
     */
    internal lateinit var binding: ComponentGpUpgradeModalBinding
    /**
     * Replaced wholesale by bindCustomState. The default empty State gives no benefits and no info
     * text.
     */
    internal var customState: State = State()

    override fun inflateView(inflater: LayoutInflater, container: ViewGroup?): View {
        binding = ComponentGpUpgradeModalBinding.inflate(inflater, container, false)
        return binding.root
    }

    fun bindCustomState(state: State) {
        this.customState = state
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        launch(Dispatchers.Main) {
            setupMainView()
            setupInfoView()
            binding.gpBenefitsSwiperCV.bind {
                swiperModels = convertToSwiperModels(customState.gpUpgradeBenefitsModel)
                onActivePageListener = { position -> renderLabelAndTitle(position) }
            }
            // Fills the texts for the first page directly instead of waiting for the page
            // listener. With no benefits, this returns null and changes nothing.
            renderLabelAndTitle(0)
            adjustScrollViewPadding()
            setupModalHeight(view)
            // Cancelability, the close icon and the buy button.
            GPUpgradeModalSetup(this@GPUpgradeModalCV).setup()
        }
    }

    internal fun setupMainView() {
        // Uses two XLARGE and two NONE radii painted white. The sticky info view uses the same
        // shape in DARK_KNIGHT.
        binding.headerView.background = CornerBackgroundDynamic(
            CornerRadius.XLARGE, CornerRadius.XLARGE, CornerRadius.NONE, CornerRadius.NONE
        ).apply {
            setColor(ColorPalette.WHITE)
        }
    }

    internal fun setupInfoView() {
        val stickiedView = binding.stickiedView
        stickiedView.background = CornerBackgroundDynamic(
            CornerRadius.XLARGE, CornerRadius.XLARGE, CornerRadius.NONE, CornerRadius.NONE
        ).apply {
            setColor(ColorPalette.DARK_KNIGHT)
        }
        binding.infoTextView.text = customState.infoText
    }

    // Keeps the scrolled content clear of the sticky info view
    internal fun adjustScrollViewPadding(): Boolean = with(binding) {
        // Posted so stickiedView has been laid out before its height becomes the bottom padding;
        // read earlier, the height could still be 0. The returned Boolean is whether View.post
        // queued the runnable.
        nestedScrollView.post {
            nestedScrollView.setPadding(
                nestedScrollView.paddingLeft,
                nestedScrollView.paddingTop,
                nestedScrollView.paddingRight,
                stickiedView.height
            )
        }
    }

    internal fun convertToSwiperModels(benefits: List<GPUpgradeBenefitModel>?): List<SwiperModel> {
        val swiperModels = ArrayList<SwiperModel>()
        // A null list gives an empty result, so the swiper gets no pages. Otherwise benefit order
        // becomes page order: three benefits give pages 0, 1 and 2.
        benefits?.forEach { benefit ->
            swiperModels.add(SwiperModel(benefit.title, benefit.description, benefit.imageUrl))
        }
        return swiperModels
    }

    internal fun renderLabelAndTitle(position: Int): Boolean? {
        // Returns null without touching the views when the list is null or the position is out of
        // range, for example position 3 with three benefits. Otherwise the result is whether the
        // text update was queued.
        val benefit = customState.gpUpgradeBenefitsModel?.getOrNull(position) ?: return null
        return with(binding) {
            gpBenefitsSwiperCV.post {
                titleTextView.text = benefit.title
                descriptionTextView.text = benefit.description
            }
        }
    }

    /**
     * Sets the minimum height to the full display height in pixels, so the sheet is at least as
     * tall as the screen. It runs as its own coroutine and returns that Job.
     */
    internal fun setupModalHeight(view: View): Job = launch(Dispatchers.Main) {
        view.minimumHeight = resources.displayMetrics.heightPixels
    }

    companion object {
        /**
         * The init lambda runs on a fresh State before the modal is built, so its fields are in
         * place when onViewCreated reads them.
         */
        fun create(init: (State) -> Unit): GPUpgradeModalCV {
            val state = State().apply(init)
            return GPUpgradeModalCV().apply {
                bindCustomState(state)
            }
        }
    }

    class State: ModalBaseState() {
        var infoText: String? = null
        var gpUpgradeBenefitsModel: List<GPUpgradeBenefitModel>? = null
        var buttonText: String? = null

        var onClickBuyGPListener: (() -> Unit)? = null
        var onClickCloseListener: (() -> Unit)? = null

        /**
         * Fills the modal from the upgrade model, as the gold plus kos list does: it can only be
         * closed through its own buttons. The listeners stay the caller's to set.
         */
        @Suppress("UNUSED_PARAMETER")
        fun bind(model: GPUpgradeModalModel?, activity: AppCompatActivity, redirectionSource: String?) {
            // A null model sets infoText, the benefits and buttonText to null, which leaves the
            // swiper with no pages.
            isCancelable = false
            infoText = model?.infoText
            gpUpgradeBenefitsModel = model?.benefits
            buttonText = model?.buttonText
        }
    }
}
