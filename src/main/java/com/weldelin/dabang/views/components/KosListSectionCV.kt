/*
 * Renders a home-page section: a header, then a horizontal list of kos property cards, with
 * optional background and banner images, an area selector, loading skeletons and an
 * empty-selection state. A caller fills State, and render reads it through this.state to decide
 * which parts are visible for the current UI view state. ViewStub-backed parts are inflated on
 * first use and looked up by id on every later access. The list is a RecyclerView fed by one
 * FastAdapter ItemAdapter and updated by diffing Components keyed on property id. Header
 * countdowns run on a CountDownTimer that writes the remaining time back into State, so a later
 * render resumes from it; unbind stops the countdown and detaches the scroll listener.
 */
package com.weldelin.dabang.views.components

import com.weldelin.dabang.lib.ui.asset.utils.ImageSize
import com.weldelin.dabang.lib.ui.asset.icon.Illustration
import android.content.Context
import android.os.CountDownTimer
import android.text.style.TextAppearanceSpan
import android.util.AttributeSet
import android.view.GestureDetector
import android.view.LayoutInflater
import android.view.MotionEvent
import android.view.View
import android.view.ViewGroup
import android.view.ViewStub
import android.widget.FrameLayout
import android.widget.RelativeLayout
import androidx.annotation.VisibleForTesting
import androidx.appcompat.widget.AppCompatImageView
import androidx.appcompat.widget.AppCompatTextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.view.GestureDetectorCompat
import androidx.core.view.updateLayoutParams
import androidx.core.view.updatePadding
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.bumptech.glide.request.RequestOptions
import com.weldelin.dabang.R
import com.weldelin.dabang.core.extensions.getAppScreenSize
import com.weldelin.dabang.core.utils.Span
import com.weldelin.dabang.core.utils.dataTypes.or0
import com.weldelin.dabang.core.utils.dataTypes.toTimeString
import com.weldelin.dabang.core.utils.isInsideRect
import com.weldelin.dabang.core.utils.loadImageUrlWithOption
import com.weldelin.dabang.core.utils.setTextOrGone
import com.weldelin.dabang.databinding.ComponentKosListSectionBinding
import com.weldelin.dabang.enums.FineDurationTypeEnum
import com.weldelin.dabang.feature.base.entities.PropertyEntity
import com.weldelin.dabang.helper.extensions.isValidContext
import com.weldelin.dabang.lib.core.ui.extension.gone
import com.weldelin.dabang.lib.core.ui.extension.safeInflate
import com.weldelin.dabang.lib.core.ui.extension.setViewMargin
import com.weldelin.dabang.lib.core.ui.extension.visible
import com.weldelin.dabang.lib.core.ui.foundation.background.CornerBackgroundDynamic
import com.weldelin.dabang.lib.core.ui.foundation.color.ColorPalette
import com.weldelin.dabang.lib.core.ui.foundation.component.Component
import com.weldelin.dabang.lib.core.ui.foundation.component.Rectangle
import com.weldelin.dabang.lib.core.ui.foundation.component.setBackgroundShapeDrawable
import com.weldelin.dabang.lib.core.ui.foundation.component.setComponentMargin
import com.weldelin.dabang.lib.core.ui.foundation.component.setComponentPadding
import com.weldelin.dabang.lib.core.ui.foundation.container.ConstraintContainer
import com.weldelin.dabang.lib.core.ui.foundation.corner.CornerRadius
import com.weldelin.dabang.lib.core.ui.foundation.spacing.Spacing
import com.weldelin.dabang.lib.ui.asset.extension.asDimen
import com.weldelin.dabang.lib.ui.component.base.ComponentUIState
import com.weldelin.dabang.lib.ui.component.enums.UIViewState
import com.weldelin.dabang.lib.ui.component.form.InputSelectCV
import com.weldelin.dabang.lib.ui.component.image.IllustrationCV
import com.weldelin.dabang.models.home.HomePageSectionModel
import com.mikepenz.fastadapter.FastAdapter
import com.mikepenz.fastadapter.adapters.ItemAdapter
import com.mikepenz.fastadapter.commons.utils.DiffCallback
import com.mikepenz.fastadapter.commons.utils.FastAdapterDiffUtil
import java.util.concurrent.TimeUnit
import kotlin.jvm.JvmOverloads
import kotlin.math.roundToInt
import unnamed.AreaSelectBinder
import unnamed.EmptyIllustrationBinder
import unnamed.GestureTouchListener
import unnamed.HeaderClickListener
import unnamed.KosItemBinder

/**
 * Container component whose render(State) is the entry point; initState supplies a blank State,
 * and the helper methods read the current state instead of taking it as an argument.
 */
class KosListSectionCV @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : ConstraintContainer<KosListSectionCV.State>(context, attrs, defStyleAttr) {

    /**
     * Chooses the header that render builds. TEXT shows a title and subtitle and is the default.
     * TIMER shows an image and day, hour, minute and second boxes.
     */
    enum class HeaderType {
        TEXT,
        TIMER;
    }

    /**
     * Input for render. Every field may stay null except headerType, and a null list or area set
     * is treated as empty.
     */
    class State : ComponentUIState() {
        var headerImageUrl: String? = null
        var headerTitleText: CharSequence? = null
        var headerSubtitleText: CharSequence? = null
        /**
         * Remaining countdown time in milliseconds, not a clock time. Null, zero or a negative
         * value starts no timer. Each tick overwrites it, so a later render restarts from what is
         * left.
         */
        var headerTimerMillis: Long? = null
        var onClickHeader: (() -> Unit)? = null
        var backgroundImageUrl: String? = null
        var bannerImageUrl: String? = null
        var onBannerClick: (() -> Unit)? = null
        /**
         * Only an explicit true enables the area selector and the empty-selection state; null
         * counts as false.
         */
        var allowSelectArea: Boolean? = null
        var selectedArea: String? = null
        var areas: List<String>? = null
        var onClickSelectArea: ((String) -> Unit)? = null
        var kosList: List<PropertyEntity>? = null
        /**
         * Its type is compared with "promo-ngebut" in render. It is also tagged onto every list
         * item, with a fresh model used when it is null.
         */
        var sectionData: HomePageSectionModel? = null
        var onKosItemClick: ((PropertyEntity, View, View) -> Unit)? = null
        /**
         * Called when the header countdown ends, right after headerTimerMillis is set to 0.
         */
        var onFinishTick: (() -> Unit)? = null
        /**
         * Removed and re-added on each render and setup so it stays registered once.
         * triggerInitialItemViewed calls it directly, and unbind removes it.
         */
        var onChildScrollListener: RecyclerView.OnScrollListener? = null
        var headerType: HeaderType = HeaderType.TEXT
        /**
         * Applied only when the list's adapter is first set up; changing it afterwards has no
         * effect on that list.
         */
        var recycledViewPool: RecyclerView.RecycledViewPool? = null
    }

    companion object {
        /**
         * The empty kos list's illustration: kos not found, 224 x 160 dp.
         */
        fun bindIllustration(view: KosListSectionCV, state: IllustrationCV.State) {
            state.illustration = Illustration.KOS_NOT_FOUND
            state.imageSize = ImageSize(
                view.resources.getDimensionPixelSize(R.dimen.dabang_224dp),
                view.resources.getDimensionPixelSize(R.dimen.dabang_160dp),
                ImageSize.CUSTOM
            )
        }
    }

    /**
     * Screen width in pixels, read once on first access. It is both sides of the square back image
     * and the height bound of the front image.
     */
    private val backImageWidthLazy = lazy {
        context.getAppScreenSize().width
    }
    /**
     * Banner width is the screen width times 0.293, truncated to an Int. On a 1080-pixel screen,
     * 1080 * 0.293 = 316.44, which gives 316.
     */
    private val frontImageWidthLazy = lazy {
        (context.getAppScreenSize().width.toFloat() * 0.293).toInt()
    }
    /**
     * Eight equal CornerRadius.SMALL values, shared by the four timer boxes.
     */
    private val smallRadiiLazy = lazy {
        FloatArray(8) { CornerRadius.SMALL.value.toFloat() }
    }
    /**
     * Day-counter text styles: Body3 for the number and Label4 for the day word.
     */
    private val body3StyleLazy = lazy {
        TextAppearanceSpan(context, R.style.Body3)
    }
    private val label4StyleLazy = lazy {
        TextAppearanceSpan(context, R.style.Label4)
    }
    /**
     * This one adapter instance feeds the FastAdapter built in setupListKosRecyclerView and is the
     * target of every diff in render.
     */
    private val listKosAdapterLazy = lazy {
        ItemAdapter<Component<*>>()
    }

    val backImageWidth get() = backImageWidthLazy.value
    private val frontImageWidth get() = frontImageWidthLazy.value
    private val smallRadii get() = smallRadiiLazy.value
    private val body3Style get() = body3StyleLazy.value
    private val label4Style get() = label4StyleLazy.value
    private val listKosAdapter get() = listKosAdapterLazy.value
    /**
     * The x12 spacing value as a float, used for the item skeleton's corner radii.
     */
    private val itemSpacing get() = Spacing.x12.value.toFloat()
    /**
     * Each view getter below runs a fresh findViewById on every access. It yields null while the
     * view is absent or of another type, for example before its stub is inflated, so all callers
     * use safe calls.
     */
    private val headerTitleTextView
        get() = findViewById<View?>(
            R.id.headerTitleTextView
        ) as? AppCompatTextView
    private val headerSubTitleTextView
        get() = findViewById<View?>(
            R.id.headerSubTitleTextView
        ) as? AppCompatTextView
    /**
     * Wrapped in tryOrNull, so a lookup that throws also yields null.
     */
    private val headerTextTypeView
        get() = tryOrNull {
            findViewById<View?>(
                R.id.headerTextTypeView
            )
        } as? ConstraintLayout
    private val headerSkeletonView
        get() = tryOrNull {
            findViewById<View?>(
                R.id.headerSkeletonView
            )
        } as? FrameLayout
    private val headerTimerImageView
        get() = findViewById<View?>(
            R.id.headerTimerImageView
        ) as? AppCompatImageView
    private val headerTimerTypeView
        get() = tryOrNull {
            findViewById<View?>(
                R.id.headerTimerTypeView
            )
        } as? RelativeLayout
    private val timerDayView
        get() = findViewById<View?>(
            R.id.timerDayView
        ) as? FrameLayout
    private val timerDayTextView
        get() = findViewById<View?>(
            R.id.timerDayTextView
        ) as? AppCompatTextView
    private val timerHourView
        get() = findViewById<View?>(
            R.id.timerHourView
        ) as? FrameLayout
    private val timerHourTextView
        get() = findViewById<View?>(
            R.id.timerHourTextView
        ) as? AppCompatTextView
    private val timerMinuteView
        get() = findViewById<View?>(
            R.id.timerMinuteView
        ) as? FrameLayout
    private val timerMinuteTextView
        get() = findViewById<View?>(
            R.id.timerMinuteTextView
        ) as? AppCompatTextView
    private val timerSecondView
        get() = findViewById<View?>(
            R.id.timerSecondView
        ) as? FrameLayout
    private val timerSecondTextView
        get() = findViewById<View?>(
            R.id.timerSecondTextView
        ) as? AppCompatTextView
    private val kosListRecyclerView
        get() = findViewById<View?>(
            R.id.kosListRecyclerView
        ) as? RecyclerView
    private val kosItemSkeletonView
        get() = tryOrNull {
            findViewById<View?>(
                R.id.kosItemSkeletonView
            )
        } as? ConstraintLayout
    private val kosItemImageShimmer
        get() = findViewById<View?>(
            R.id.kosItemImageShimmer
        )
    private val emptyStateIllustrationCV
        get() = findViewById<View?>(
            R.id.emptyStateIllustrationCV
        ) as? IllustrationCV
    private val emptyStateTitleTextView
        get() = findViewById<View?>(
            R.id.emptyStateTitleTextView
        ) as? AppCompatTextView
    private val emptyStateSubtitleTextView
        get() = findViewById<View?>(
            R.id.emptyStateSubtitleTextView
        ) as? AppCompatTextView

    /**
     * Both header kinds share this field, and starting either countdown cancels what it held, so
     * at most one header countdown runs.
     */
    @VisibleForTesting
    var countDownTimer: CountDownTimer? = null

    /**
     * Re-applies the header title every 10 ms for three seconds after an init or loading render,
     * then clears itself.
     */
    @VisibleForTesting
    var renderOptimizerTimer: CountDownTimer? = null

    /**
     * Assigned in init. Its fields give the stubs and image views that render shows, hides and
     * inflates.
     */
    internal var binding: ComponentKosListSectionBinding

    override fun initState(): State = State()

    /**
     * True for LOADING and LOADING_ITEM. It hides the list and shows the item skeleton.
     */
    val isLoadingState
        get() = state.uiViewState == UIViewState.LOADING_ITEM || state.uiViewState == UIViewState.LOADING

    /**
     * True for INIT and LOADING, whereas isLoadingState covers LOADING_ITEM instead of INIT. It
     * drives the header skeletons, the title refresh timer and the promo placeholder.
     */
    private val isInitOrLoadingState
        get() = state.uiViewState == UIViewState.INIT || state.uiViewState == UIViewState.LOADING

    private val isSuccessState
        get() = state.uiViewState == UIViewState.SUCCESS

    /**
     * A new options object is built on each access, so the fitCenter, centerCrop and override
     * calls below never change one shared instance.
     */
    private val defaultImageOptions
        get() =
            RequestOptions()
                .placeholder(R.drawable.button_color_wild_sand)
                .error(R.drawable.ic_image_loading)

    /**
     * Fits the header image into a box of the 86dp by 35dp dimensions.
     */
    private val headerImageOptions
        get() = defaultImageOptions
            .fitCenter()
            .override(
                R.dimen.dabang_86dp.asDimen(),
                R.dimen.dabang_35dp.asDimen()
            )

    /**
     * Square centre crop at screen width, the same size init gives the back image view.
     */
    private val backgroundImageOptions
        get() = defaultImageOptions
            .centerCrop()
            .override(backImageWidth, backImageWidth)

    /**
     * Fits the banner within frontImageWidth by screen width, for example 316 by 1080 on a
     * 1080-pixel screen.
     */
    private val frontImageOptions
        get() = defaultImageOptions
            .fitCenter()
            .override(frontImageWidth, backImageWidth)

    /**
     * True when the list is empty (null counts as empty) while an area can still be picked. render
     * shows the empty state only when this holds and the view state is SUCCESS.
     */
    private val shouldShowEmptySelectionState
        get() = state.kosList.orEmpty().isEmpty() &&
                !state.areas.isNullOrEmpty() &&
                state.allowSelectArea == true

    // Runs the lookup and yields null when it throws
    private inline fun <T> tryOrNull(block: () -> T): T? = try {
        // Only Exception is caught, so Errors still propagate.
        block()
    } catch (e: Exception) {
        null
    }

    /**
     * Shows the title and subtitle header, or only hides it when isVisible is false. If
     * headerTimerMillis is positive, it also runs a countdown that draws nothing: it keeps
     * headerTimerMillis current and calls onFinishTick at the end. Hiding the header does not stop
     * that timer.
     */
    private fun updateHeaderTextType(isVisible: Boolean) {
        if (isVisible) {
            val timerEndMillis = state.headerTimerMillis.or0()
            binding.headerTextTypeView.safeInflate()
                ?.setOnClickListener(HeaderClickListener(this, 0))

            headerTextTypeView?.visible()
            headerTitleTextView?.setTextOrGone(state.headerTitleText)
            headerSubTitleTextView?.setTextOrGone(state.headerSubtitleText)

            // Null (through or0), zero or a negative value means no countdown; the text header
            // still shows.
            if (timerEndMillis <= 0L) {
                return
            }

            // The old timer is cancelled before the field is replaced, or it would keep ticking
            // and writing to state with nothing holding it. The new timer runs for timerEndMillis
            // and ticks every 10 ms.
            countDownTimer?.cancel()
            countDownTimer = object : CountDownTimer(timerEndMillis, 10) {
                override fun onTick(millisUntilFinished: Long) {
                    // Stops further ticks once the context is no longer valid.
                    if (context.isValidContext().not()) cancel()
                    state.headerTimerMillis = millisUntilFinished
                }

                override fun onFinish() {
                    state.headerTimerMillis = 0L
                    state.onFinishTick?.invoke()
                }
            }
            countDownTimer?.start()
        } else {
            headerTextTypeView?.gone()
        }
    }

    /**
     * Shows the header skeleton, inflating its stub through safeInflate first, or hides it. Both
     * header kinds use it.
     */
    private fun updateHeaderSkeleton(isVisible: Boolean) {
        if (isVisible) {
            binding.headerSkeletonView.safeInflate()
            headerSkeletonView?.visible()
        } else {
            headerSkeletonView?.gone()
        }
    }

    /**
     * Builds the countdown header: four rose-madder boxes with small rounded corners, a header
     * image and a click listener with index 1. It then starts a timer that redraws the boxes every
     * 10 ms from the remaining time. Hiding it does not stop the timer.
     */
    private fun updateHeaderTimerType(isVisible: Boolean) {
        if (isVisible) {
            val timeEndMillis = state.headerTimerMillis.or0()
            binding.headerTimerTypeView.safeInflate()?.apply {
                timerDayView?.setBackgroundShapeDrawable(smallRadii, ColorPalette.ROSE_MADDER)
                timerHourView?.setBackgroundShapeDrawable(smallRadii, ColorPalette.ROSE_MADDER)
                timerMinuteView?.setBackgroundShapeDrawable(smallRadii, ColorPalette.ROSE_MADDER)
                timerSecondView?.setBackgroundShapeDrawable(smallRadii, ColorPalette.ROSE_MADDER)
                setOnClickListener(HeaderClickListener(this@KosListSectionCV, 1))
            }

            headerTimerTypeView?.visible()

            headerTimerImageView?.apply {
                // Loads only when no drawable is set yet, so repeated renders neither reload the
                // image nor pick up a changed headerImageUrl.
                if (drawable == null) {
                    loadImageUrlWithOption(
                        this@KosListSectionCV.context,
                        state.headerImageUrl.orEmpty(),
                        headerImageOptions
                    )
                }
            }

            // Without a positive remaining time, no timer starts and the boxes keep their current
            // text.
            if (timeEndMillis <= 0L) {
                return
            }

            countDownTimer?.cancel()
            countDownTimer = object : CountDownTimer(timeEndMillis, 10) {
                override fun onTick(millisUntilFinished: Long) {
                    if (context.isValidContext().not()) cancel()
                    state.headerTimerMillis = millisUntilFinished

                    // Example: 93,784,000 ms left gives 93,784 s % 60 = 4 seconds, 1,563 min % 60
                    // = 3 minutes, 26 h % 24 = 2 hours and 1 whole day. Days are not taken modulo
                    // anything.
                    val seconds = TimeUnit.MILLISECONDS.toSeconds(millisUntilFinished) % 60
                    val min = TimeUnit.MILLISECONDS.toMinutes(millisUntilFinished) % 60
                    val hours = TimeUnit.MILLISECONDS.toHours(millisUntilFinished) % 24
                    val days = TimeUnit.MILLISECONDS.toDays(millisUntilFinished)

                    timerSecondTextView?.text = seconds.toTimeString()

                    timerMinuteTextView?.text = min.toTimeString()

                    timerHourTextView?.text = hours.toTimeString()

                    // The day box mixes two styles: the number plus a trailing space in Body3,
                    // then the localized day word in Label4.
                    timerDayTextView?.text = Span.create(
                        Span.textAppearance(
                            body3Style,
                            "${days.toTimeString()} "
                        ),
                        Span.textAppearance(
                            label4Style,
                            FineDurationTypeEnum.DAY.localText
                        )
                    )
                }

                override fun onFinish() {
                    state.headerTimerMillis = 0L
                    state.onFinishTick?.invoke()
                }
            }
            countDownTimer?.start()
        } else {
            headerTimerTypeView?.gone()
        }
    }

    /**
     * Start inset shared by the list padding and the item skeleton margin. It is x16 spacing
     * without a banner, or the banner width plus x32 spacing with one (316 plus x32 on a
     * 1080-pixel screen), leaving a banner-wide gap before the first card.
     */
    private val kosItemPaddingStart: Int
        get() {
            val start = if (state.bannerImageUrl.isNullOrBlank()) {
                Spacing.x16.value
            } else {
                frontImageWidth + Spacing.x32.value
            }
            return start
        }

    /**
     * Item identity is the Component identifier, which toComponent sets to the property id.
     * Contents count as equal when the tagged PropertyEntity ids match, so an item whose id is
     * unchanged is not rebound even if its other fields differ. Two items without the tag also
     * compare equal, because null == null.
     */
    private val kostItemDiffCallback = object : DiffCallback<Component<*>> {
        override fun areItemsTheSame(oldItem: Component<*>?, newItem: Component<*>?): Boolean {
            return oldItem?.identifier == newItem?.identifier
        }

        override fun areContentsTheSame(oldItem: Component<*>?, newItem: Component<*>?): Boolean {
            val oldEntity: PropertyEntity? = oldItem?.getTag(PropertyEntity::class)
            val newEntity: PropertyEntity? = newItem?.getTag(PropertyEntity::class)
            return oldEntity?.id == newEntity?.id
        }

        // With no payload, a changed item is rebound in full.
        override fun getChangePayload(
            oldItem: Component<*>?,
            oldItemPosition: Int,
            newItem: Component<*>?,
            newItemPosition: Int
        ): Any? = null
    }

    /**
     * Inflates the layout into this view and sizes the back image view as a screen-width square
     * before the first render.
     */
    init {
        binding =
            ComponentKosListSectionBinding.inflate(
                LayoutInflater.from(context),
                this
            )
        // Fills the parent's width and wraps its height.
        setContainerParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT)
        binding.sectionBackImageBackground.updateLayoutParams {
            height = backImageWidth
            width = backImageWidth
        }
    }

    /**
     * Margin and padding come from the passed state; everything else reads this.state. The steps
     * run in order: title refresh timer, background and banner images, header, area selector,
     * list, item skeleton, then empty state. The empty state comes last so its hiding of both
     * images overrides the image step.
     */
    override fun render(state: State) {
        setComponentMargin(state.componentMargin)
        setComponentPadding(state.componentPadding)

        // Keeps re-applying the header title for a short while after the first render
        if (isInitOrLoadingState && this.state.sectionData?.type != "promo-ngebut") {
            // Cancelling first makes each qualifying render restart the three-second window
            // instead of stacking timers.
            renderOptimizerTimer?.cancel()
            renderOptimizerTimer = object : CountDownTimer(3000, 10) {
                override fun onTick(millisUntilFinished: Long) {
                    if (context.isValidContext().not()) cancel()

                    headerTitleTextView?.text = this@KosListSectionCV.state.headerTitleText
                }

                override fun onFinish() {
                    renderOptimizerTimer = null
                }
            }
            renderOptimizerTimer?.start()
        }

        // run scopes the early return@run, so skipping the image step does not end render.
        run {
            // While loading a "promo-ngebut" section only a placeholder background is shown
            if (isInitOrLoadingState && this.state.sectionData?.type == "promo-ngebut") {
                binding.sectionBackImageBackground.apply {
                    visible()
                    // Clearing the drawable means the real image loads on the first render after
                    // loading, because loading is skipped whenever a drawable is present.
                    setImageDrawable(null)
                    setBackgroundResource(R.drawable.button_color_wild_sand)
                }
                binding.sectionFrontImageBackground.apply {
                    gone()
                    setImageDrawable(null)
                }
                return@run
            }

            val backgroundUrl = this.state.backgroundImageUrl?.takeUnless { it.isBlank() }
            if (backgroundUrl != null) {
                binding.sectionBackImageBackground.apply {
                    visible()
                    // Removes the placeholder background that the promo-ngebut branch may have
                    // set.
                    setBackground(null)
                    if (drawable == null) {
                        loadImageUrlWithOption(
                            this@KosListSectionCV.context,
                            backgroundUrl,
                            backgroundImageOptions
                        )
                    }
                }
            } else {
                binding.sectionBackImageBackground.gone()
            }

            val bannerUrl = this.state.bannerImageUrl?.takeUnless { it.isBlank() }
            if (bannerUrl != null) {
                binding.sectionFrontImageBackground.apply {
                    visible()
                    if (drawable == null) {
                        loadImageUrlWithOption(
                            this@KosListSectionCV.context,
                            bannerUrl,
                            frontImageOptions
                        )
                    }
                }
            } else {
                binding.sectionFrontImageBackground.gone()
            }
        }

        // TIMER shows a skeleton during init or loading and the countdown otherwise. TEXT shows a
        // skeleton only during init or loading with both title and subtitle blank, and the text
        // header otherwise. The other header kind is always hidden first.
        if (this.state.headerType == HeaderType.TIMER) {
            updateHeaderTextType(false)
            if (isInitOrLoadingState) {
                updateHeaderSkeleton(true)
                updateHeaderTimerType(false)
            } else {
                updateHeaderSkeleton(false)
                updateHeaderTimerType(true)
            }
        } else {
            updateHeaderTimerType(false)

            if (isInitOrLoadingState) {
                if (this.state.headerTitleText.isNullOrBlank() &&
                    this.state.headerSubtitleText.isNullOrBlank()
                ) {
                    updateHeaderSkeleton(true)
                    updateHeaderTextType(false)
                } else {
                    updateHeaderSkeleton(false)
                    updateHeaderTextType(true)
                }
            } else {
                updateHeaderSkeleton(false)
                updateHeaderTextType(true)
            }
        }

        // Needs an explicit true and at least one area.
        val shouldShowAreaSelection = this.state.allowSelectArea == true && !this.state.areas.isNullOrEmpty()
        if (shouldShowAreaSelection) {
            // Inflates the selector stub on first use. If that yields nothing, the same id is
            // looked up again, which finds a view inflated earlier. Any exception gives null, and
            // the selector is then skipped.
            val area = tryOrNull {
                val areaContainer = (
                    findViewById<View?>(R.id.selectAreaInputSelectCV) as? ViewStub
                ).safeInflate()
                areaContainer ?: findViewById(R.id.selectAreaInputSelectCV)
            } as? InputSelectCV

            area?.let {
                it.visible()
                it.bind(AreaSelectBinder(this))
            }
        } else {
            val area = tryOrNull {
                findViewById<View?>(
                    R.id.selectAreaInputSelectCV
                )
            } as? InputSelectCV
            area?.gone()
        }

        // The list needs at least one property and a state other than LOADING or LOADING_ITEM, so
        // INIT with items still shows it.
        if (this.state.kosList.orEmpty().isNotEmpty() &&
            !isLoadingState
        ) {
            val kostListView = tryOrNull {
                val tempView = (
                    findViewById<View?>(R.id.kosListRecyclerView) as? ViewStub
                ).safeInflate()
                tempView ?: findViewById(R.id.kosListRecyclerView)
            } as? RecyclerView

            kostListView?.let {
                // The adapter, view pool and touch handling are set up once per list view, on the
                // first render that finds no adapter.
                if (kostListView.adapter == null) {
                    setupListKosRecyclerView(kostListView)
                }
                // Removing before adding keeps the listener registered once; RecyclerView would
                // otherwise keep it twice and call it twice.
                this.state.onChildScrollListener?.let { listener ->
                    kostListView.removeOnScrollListener(listener)
                    kostListView.addOnScrollListener(listener)
                }

                val listKos: MutableList<Component<*>> = mutableListOf()

                // Cards use the style without a background whenever the section has no background
                // image.
                val cardStyle = if (this.state.backgroundImageUrl.isNullOrBlank()) {
                    KosGridItemCV.CardStyle.BORDERED_NO_BACKGROUND
                } else {
                    KosGridItemCV.CardStyle.BORDERED
                }

                val kosComponent = (this.state.kosList ?: listOf()).map {
                    it.toComponent(cardStyle, this)
                }
                listKos.addAll(kosComponent)

                kostListView.updatePadding(left = kosItemPaddingStart)

                // Scrolls back to the first card before the new items are set, so each render
                // shows the list from its start.
                kostListView.scrollToPosition(0)
                // Diffs the new Components against the adapter using kostItemDiffCallback. The
                // final false turns off move detection.
                FastAdapterDiffUtil.set(
                    listKosAdapter,
                    listKos,
                    kostItemDiffCallback,
                    false
                )

                kostListView.visible()
            }
        } else {
            kosListRecyclerView?.gone()
        }

        // The item skeleton is a white card with a 1 dp wild-sand stroke and all eight radius
        // values set to itemSpacing. Its image shimmer has itemSpacing for the first four radius
        // values and zero for the last four. Its start margin follows kosItemPaddingStart to match
        // the list and is reset to x0 when it is hidden.
        if (isLoadingState) {
            binding.kosItemSkeletonView.safeInflate()?.apply {
                val backgroundDrawable = CornerBackgroundDynamic(
                    topLeftSize = CornerRadius.NONE,
                    topRightSize = CornerRadius.NONE,
                    bottomLeftSize = CornerRadius.NONE,
                    bottomRightSize = CornerRadius.NONE
                )
                // Replaces the NONE corners given to the constructor; FloatArray(8).map yields
                // eight copies of itemSpacing.
                backgroundDrawable.cornerRadii =
                    FloatArray(8).map { itemSpacing }.toFloatArray()
                backgroundDrawable.setColor(ColorPalette.WHITE)
                backgroundDrawable.setStroke(R.dimen.dp_1.asDimen(), ColorPalette.WILD_SAND)
                background = backgroundDrawable

                kosItemImageShimmer?.setBackgroundShapeDrawable(
                    listOf(
                        itemSpacing,
                        itemSpacing,
                        itemSpacing,
                        itemSpacing,
                        0f,
                        0f,
                        0f,
                        0f
                    ).toFloatArray(),
                    ColorPalette.WILD_SAND
                )
            }
            kosItemSkeletonView?.visible()
            kosItemSkeletonView?.setViewMargin(kosItemPaddingStart)
        } else {
            kosItemSkeletonView?.gone()
            kosItemSkeletonView?.setViewMargin(Spacing.x0)
        }

        // Both the area selector above and this state need allowSelectArea true and a non-empty
        // area list, so the selector is shown alongside the empty state.
        if (shouldShowEmptySelectionState && isSuccessState) {
            val emptyTitle = context.getString(R.string.title_empty_kos_selection)
            val emptyDesc = context.getString(R.string.desc_empty_kos_selection)

            // Hides both images even if the image step earlier in this render showed them.
            binding.sectionBackImageBackground.gone()
            binding.sectionFrontImageBackground.gone()

            // Uses the same inflate-or-find lookup as the area selector, so it works both before
            // and after the stub is inflated.
            val emptyKosListView = tryOrNull {
                val tempView = (
                    findViewById<View?>(R.id.emptyListKosView) as? ViewStub
                ).safeInflate()

                tempView ?: findViewById(R.id.emptyListKosView)
            } as? ConstraintLayout

            emptyKosListView?.let {
                it.visible()
                emptyStateTitleTextView?.text = emptyTitle
                emptyStateSubtitleTextView?.text = emptyDesc
                emptyStateIllustrationCV?.bind(EmptyIllustrationBinder(this))
            }
        } else {
            val emptyKosListView = tryOrNull {
                findViewById<View?>(
                    R.id.emptyListKosView
                )
            } as? ConstraintLayout
            emptyKosListView?.gone()
        }
    }

    /**
     * Wraps one property as a Component. create builds a KosGridItemCV that is
     * home_kos_image_width wide, full height and has an x16 right margin. onAttached binds it
     * through a KosItemBinder made once here, and onDetached unbinds it. The key is the card
     * style's ordinal, so the two styles get different keys. The identifier is the property id,
     * and the tags carry the section model and the property for the diff callback.
     */
    private fun PropertyEntity.toComponent(
        cardStyle: KosGridItemCV.CardStyle,
        parent: KosListSectionCV
    ): Component<KosGridItemCV> {
        val cv = KosItemBinder(cardStyle, this@toComponent, parent)

        return Component(
            key = cardStyle.ordinal,
            create = {
                val kosItemCV = KosGridItemCV(this@KosListSectionCV.context).apply {
                    val kosItemWidth = R.dimen.home_kos_image_width.asDimen()

                    layoutParams = ConstraintLayout.LayoutParams(
                        kosItemWidth,
                        ConstraintLayout.LayoutParams.MATCH_PARENT
                    )
                    setComponentMargin(
                        Rectangle(
                            right = Spacing.x16
                        )
                    )
                }

                return@Component kosItemCV
            }
        )
            .onDetached {
                it.unbind()
            }
            .onAttached {
                it.bind(cv)
            }
            .setIdentifier(id)
            .setTag(
                HomePageSectionModel::class,
                state.sectionData ?: HomePageSectionModel()
            )
            .setTag(PropertyEntity::class, this@toComponent)
    }

    /**
     * Called only when the list has no adapter yet. It creates the FastAdapter over listKosAdapter
     * and applies the view pool from state, prefetch of one item for a LinearLayoutManager, a
     * cache of seven item views and fixed size.
     */
    private fun setupListKosRecyclerView(kostListView: RecyclerView?) {
        val fastAdapter: FastAdapter<Component<*>> = FastAdapter.with(
            listOf(listKosAdapter)
        )
        // Item ids come from each Component's identifier, which is the property id.
        fastAdapter.setHasStableIds(true)

        kostListView?.let {
            it.itemAnimator = null
            it.overScrollMode = View.OVER_SCROLL_NEVER

            it.setRecycledViewPool(state.recycledViewPool)
            (it.layoutManager as? LinearLayoutManager)?.let { layoutManager ->
                layoutManager.isItemPrefetchEnabled = true
                layoutManager.initialPrefetchItemCount = 1
            }

            it.isNestedScrollingEnabled = false
            it.setItemViewCacheSize(7)
            it.setHasFixedSize(true)

            // A single tap on the list whose rounded point lies inside the front banner view, as
            // judged by isInsideRect, fires onBannerClick. The listener then returns the default
            // result.
            val touchDetector = context?.let { safeContext ->
                GestureDetectorCompat(
                    safeContext,
                    object : GestureDetector.SimpleOnGestureListener() {
                        override fun onSingleTapUp(e: MotionEvent): Boolean {
                            if (binding.sectionFrontImageBackground.isInsideRect(
                                    e.x.roundToInt(),
                                    e.y.roundToInt()
                                )
                            ) {
                                state.onBannerClick?.invoke()
                            }

                            return super.onSingleTapUp(e)

                        }

                    }
                )
            }

            it.setOnTouchListener(GestureTouchListener(touchDetector, 5))
            it.adapter = fastAdapter

            state.onChildScrollListener?.let { listener ->
                it.removeOnScrollListener(listener)
                it.addOnScrollListener(listener)
            }
        }
    }

    /**
     * Fires the scroll listener with state 0, RecyclerView.SCROLL_STATE_IDLE, as if a scroll had
     * just stopped. This runs its idle handling once without any scroll. It does nothing before
     * the list exists or outside SUCCESS.
     */
    fun triggerInitialItemViewed() {
        val recycler = kosListRecyclerView ?: return
        if (!isSuccessState) return
        state.onChildScrollListener?.onScrollStateChanged(recycler, 0)
    }

    /**
     * Detaches the scroll listener and stops the header countdown before the base unbind. A later
     * render with a positive headerTimerMillis starts a new countdown.
     */
    override fun unbind() {
        state.onChildScrollListener?.let {
            kosListRecyclerView?.removeOnScrollListener(it)
        }
        countDownTimer?.cancel()
        countDownTimer = null
        super.unbind()
    }
}
