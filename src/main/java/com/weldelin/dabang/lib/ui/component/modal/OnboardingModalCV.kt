/*
 * Shows onboarding pages in a ViewPager inside a modal, either full screen or as a half-height
 * bottom sheet, with up to three buttons per page and optional timed page turns. create() fills a
 * State and binds it before the fragment is created, and onCreate reads isFullScreen from it to
 * pick the theme. onViewCreated then runs initViewState, which sets up the pager, the indicator,
 * the first page's buttons, the sheet height and auto-swipe. Each page change redraws the buttons
 * and notifies the listener. Scroll-state changes stop auto-swipe when the user drags and restart
 * it when paging settles.
 */
package com.weldelin.dabang.lib.ui.component.modal

import android.content.DialogInterface
import android.os.Bundle
import android.util.DisplayMetrics
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.ViewTreeObserver
import android.widget.FrameLayout
import androidx.annotation.VisibleForTesting
import androidx.lifecycle.lifecycleScope
import androidx.viewpager.widget.ViewPager
import com.weldelin.dabang.lib.core.ui.extension.gone
import com.weldelin.dabang.lib.core.ui.extension.invisible
import com.weldelin.dabang.lib.core.ui.extension.visible
import com.weldelin.dabang.lib.ui.component.R
import com.weldelin.dabang.lib.ui.component.databinding.CvOnboardingModalBinding
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.android.material.bottomsheet.BottomSheetDialog
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

class OnboardingModalCV : BaseModalCV() {

    /**
     * Replaced by bind(); it must be bound before onCreate, because the theme is chosen there.
     */
    internal var state: State = State()
    @VisibleForTesting
    lateinit var binding: CvOnboardingModalBinding
    /**
     * Stays null until the first page selection, so the listener's first previous-page argument is
     * null.
     */
    var currentPage: Int? = null
    var autoSwipeJob: Job? = null
    /**
     * Set only by a user drag, so the settle after an automatic page turn does not restart the
     * timer.
     */
    private var isUserDragging = false

    fun bind(state: State) {
        this.state = state
    }

    override fun inflateView(inflater: LayoutInflater, container: ViewGroup?): View? {
        binding = CvOnboardingModalBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        if (state.isFullScreen) {
            setStyle(STYLE_NORMAL, R.style.FullModalCVTheme)
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        viewLifecycleOwner.lifecycleScope.launch {
            initViewState()
        }
    }

    private fun initViewState() {
        isCancelable = state.isCancelable
        binding.apply {
            ivClose.setOnClickListener {
                dismiss()
            }

            if (!state.isFullScreen) {
                // A bottom sheet pager takes half the window; for example, a 1920 px window gives
                // a 960 px pager.
                viewPager.layoutParams.height = windowHeight() / 2
                ivDragIndicator?.visible()
                ivClose?.gone()
            }
        }

        val adapter = OnboardingModalAdapter(state.modalItems)
        binding.viewPager.apply {
            this.adapter = adapter
            // Keeps every page alive off screen; a null item list gives 0.
            offscreenPageLimit = state.modalItems?.size ?: 0
            addOnPageChangeListener(object : ViewPager.OnPageChangeListener {
                override fun onPageScrollStateChanged(state: Int) {
                    handleAutoSwipePage(state)
                }

                override fun onPageScrolled(
                    position: Int,
                    positionOffset: Float,
                    positionOffsetPixels: Int
                ) {
                }

                override fun onPageSelected(position: Int) {
                    // The listener receives the old page before currentPage is overwritten.
                    state.onPageChangedListener?.invoke(currentPage, position)
                    currentPage = position
                    renderButtonModal(position)
                }
            })

            // Posted so page 0 is applied after the pager lays out, with no animation.
            post {
                setCurrentItem(0, false)
            }
        }

        binding.vpIndicator.setupWithViewPager(binding.viewPager)

        // Draws the first page's buttons directly instead of waiting for a page-selection
        // callback.
        renderButtonModal(0)

        view?.post {
            // isFullScreen is passed as isAfterInteraction, so a full-screen modal stretches the
            // sheet to the window and a bottom sheet peeks at its content height.
            setupModalHeight(binding.root, state.isFullScreen)
        }

        if (state.isAutoSwipeEnabled) {
            startAutoSwipe()
        }
    }

    /**
     * Waits for the next global layout, then removes its listener so it runs once. It finds the
     * Material bottom-sheet frame and sets the peek height and, if needed, the sheet height, then
     * expands the sheet. If the dialog is not a BottomSheetDialog, nothing changes.
     */
    internal fun setupModalHeight(view: View?, isAfterInteraction: Boolean): Job {
        return viewLifecycleOwner.lifecycleScope.launch {
            view?.viewTreeObserver?.addOnGlobalLayoutListener(object :
                ViewTreeObserver.OnGlobalLayoutListener {
                override fun onGlobalLayout() {
                    view.viewTreeObserver?.removeOnGlobalLayoutListener(this)
                    val dialog = dialog as? BottomSheetDialog
                    val bottomSheet =
                        dialog?.findViewById<View?>(com.google.android.material.R.id.design_bottom_sheet)
                    val params = bottomSheet?.layoutParams
                    (bottomSheet as? FrameLayout)?.let {
                        val behavior = BottomSheetBehavior.from(it)
                        if (isAfterInteraction) {
                            params?.height = windowHeight()
                            behavior.peekHeight = windowHeight()
                        } else {
                            behavior.peekHeight = view.height
                        }
                        behavior.state = BottomSheetBehavior.STATE_EXPANDED
                    }
                }
            })
        }
    }

    private fun renderButtonModal(position: Int) {
        // A null item list or an out-of-range position leaves all buttons as they were.
        state.modalItems?.getOrNull(position)?.let { onboardingSliderItem ->

            if (onboardingSliderItem.leftButtonText != null) {
                binding.btnLeft.apply {
                    visible()
                    // Each click handler gets the pager and this page's position, so the caller
                    // can move pages itself.
                    bind {
                        buttonText = onboardingSliderItem.leftButtonText
                        onClickListener = {
                            onboardingSliderItem.leftButtonOnClickListener?.invoke(binding.viewPager, position)
                        }
                    }
                }
            } else binding.btnLeft.invisible()

            if (onboardingSliderItem.rightButtonText != null) {
                binding.btnRight.apply {
                    visible()
                    bind {
                        buttonText = onboardingSliderItem.rightButtonText
                        onClickListener = {
                            onboardingSliderItem.rightButtonOnClickListener?.invoke(binding.viewPager, position)
                        }
                    }
                }
            } else binding.btnRight.invisible()

            handleButtonCenter(onboardingSliderItem, position)
        }
    }

    @VisibleForTesting
    fun handleButtonCenter(onboardingSliderItem: OnboardingSliderItem, position: Int) {
        if (onboardingSliderItem.centerButtonText != null) {
            binding.btnCenter.apply {
                visible()
                bind {
                    buttonText = onboardingSliderItem.centerButtonText
                    onClickListener = {
                        onboardingSliderItem.centerButtonOnClickListener?.invoke(binding.viewPager, position)
                    }
                }
            }
        } else binding.btnCenter.invisible()
    }

    override fun onDismiss(dialog: DialogInterface) {
        // The caller's dismiss callback runs before the base dismissal.
        state.onDismissListener?.invoke()
        super.onDismiss(dialog)
    }

    private fun windowHeight(): Int {
        val displayMetrics = DisplayMetrics()
        // Returns the default display's full pixel height, which is used for both the half-height
        // pager and the full-screen sheet.
        requireActivity().windowManager.defaultDisplay.getMetrics(displayMetrics)
        return displayMetrics.heightPixels
    }

    /**
     * Cancels any running loop first, so only one loop turns pages. After a user drag,
     * autoSwipeDelayInteract is the delay; if it is null, auto-swipe stays stopped. The loop ends
     * only on cancel or when the view lifecycle ends.
     */
    internal fun startAutoSwipe(isAfterInteraction: Boolean = false) {
        stopAutoSwipe()
        autoSwipeJob = viewLifecycleOwner.lifecycleScope.launch {
            val delay = if (isAfterInteraction) {
                state.autoSwipeDelayInteract ?: return@launch
            } else {
                state.autoSwipeInterval
            }

            // The loop starts from the page shown at launch, so after a drag it continues from
            // where the user stopped.
            var currentIndex = binding.viewPager.currentItem
            // A null item list means the loop never starts.
            val pageSize = state.modalItems?.size ?: return@launch
            while (true) {
                delay(delay)
                // The index wraps to the first page. With 3 pages it goes 1, 2, 0, 1, and so on.
                // It goes on from the page shown when it starts, such as the page the user left.
                currentIndex = if (currentIndex == pageSize - 1) {
                    0
                } else {
                    currentIndex + 1
                }
                binding.viewPager.setCurrentItem(currentIndex, true)
            }
        }
    }

    internal fun stopAutoSwipe() {
        autoSwipeJob?.cancel()
    }

    /**
     * The parameter shadows the state property, so this.state is used for the settings.
     */
    internal fun handleAutoSwipePage(state: Int) {
        if (this.state.isAutoSwipeEnabled) {
            when (state) {
                // A settle only restarts the timer if a drag came first, not after an automatic
                // turn.
                ViewPager.SCROLL_STATE_IDLE -> if (isUserDragging) {
                    isUserDragging = false
                    startAutoSwipe(true)
                }
                // free sliding
                ViewPager.SCROLL_STATE_DRAGGING -> {
                    isUserDragging = true
                    stopAutoSwipe()
                }
            }
        }
    }

    /**
     * Holds the settings and callbacks read by the modal; every field has a default.
     */
    class State : ModalBaseState() {
        var modalItems: List<OnboardingSliderItem>? = null
        var onPageChangedListener: ((page: Int?, newPage: Int) -> Unit)? = null
        var isFullScreen: Boolean = true
        var isAutoSwipeEnabled: Boolean = false
        var autoSwipeDelayInteract: Long? = null
        /**
         * The delay between automatic turns, in milliseconds; the default is three seconds.
         */
        var autoSwipeInterval: Long = 3000
    }

    companion object {
        /**
         * Runs the caller's init block on a new State and binds it to a new modal.
         */
        fun create(init: State.() -> Unit) = OnboardingModalCV().apply {
            bind(State().apply(init))
        }
    }
}
