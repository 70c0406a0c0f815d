/*
 * Renders one property listing as a grid card: render reads a PropertyEntity from State and fills
 * the image, title, badges, labels, room availability, rating, price and facilities through a
 * fixed sequence of private setup helpers. The card's look comes from State.cardStyle, and its
 * height comes from contentMode, which setupContentMode must set before render for it to apply.
 * contentMode also decides, through applyTextStyle and applyIconVisibility, whether unused text
 * and icon slots are hidden (WRAP) or stay visible as blank placeholders (MATCH_PARENT). Child
 * views are looked up by id on every access, so a missing or differently typed view yields null
 * and the helpers skip it.
 */
package com.weldelin.dabang.views.components

import android.content.Context
import android.graphics.drawable.Drawable
import android.text.style.TextAppearanceSpan
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.view.ViewStub
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.LinearLayout
import androidx.appcompat.widget.AppCompatImageView
import androidx.appcompat.widget.AppCompatTextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.constraintlayout.widget.Guideline
import androidx.core.content.ContextCompat
import com.bumptech.glide.request.RequestOptions
import com.weldelin.dabang.R
import com.weldelin.dabang.core.utils.Span
import com.weldelin.dabang.core.utils.loadImageUrlWithOption
import com.weldelin.dabang.databinding.ItemKosGridBinding
import com.weldelin.dabang.feature.base.entities.PropertyEntity
import com.weldelin.dabang.feature.base.helpers.DiscountStyle
import com.weldelin.dabang.feature.base.helpers.getFlashSaleDiscountLabel
import com.weldelin.dabang.feature.base.helpers.getFlashSaleRentTypeLabel
import com.weldelin.dabang.feature.base.helpers.getOtherFlashSaleDiscountLabel
import com.weldelin.dabang.lib.core.library.RemoteConfig
import com.weldelin.dabang.lib.core.ui.extension.gone
import com.weldelin.dabang.lib.core.ui.extension.safeInflate
import com.weldelin.dabang.lib.core.ui.extension.setViewMargin
import com.weldelin.dabang.lib.core.ui.extension.setViewPadding
import com.weldelin.dabang.lib.core.ui.extension.visible
import com.weldelin.dabang.lib.core.ui.foundation.background.CornerBackgroundXLarge
import com.weldelin.dabang.lib.core.ui.foundation.color.ColorPalette
import com.weldelin.dabang.lib.core.ui.foundation.component.setBackgroundShapeDrawable
import com.weldelin.dabang.lib.core.ui.foundation.container.FrameContainer
import com.weldelin.dabang.lib.core.ui.foundation.corner.CornerRadius
import com.weldelin.dabang.lib.core.ui.foundation.spacing.Spacing
import com.weldelin.dabang.lib.ui.asset.extension.asColor
import com.weldelin.dabang.lib.ui.component.base.ComponentState
import com.weldelin.dabang.lib.ui.component.icon.BasicIconCV
import com.weldelin.dabang.lib.ui.component.text.LabelCV
import com.weldelin.dabang.lib.ui.component.utils.RoundedImageView

class KosGridItemCV @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : FrameContainer<KosGridItemCV.State>(context, attrs, defStyleAttr) {

    /**
     * Defaults to MATCH_PARENT, so unless setupContentMode is called first, empty slots stay
     * visible as placeholders and the card fills its parent's height.
     */
    private var contentMode: ContentMode = ContentMode.MATCH_PARENT

    /**
     * WRAP collapses empty text and icon slots to GONE and sizes the card to its content.
     * MATCH_PARENT keeps every slot visible and sets the card height to MATCH_PARENT.
     */
    enum class ContentMode {
        WRAP, MATCH_PARENT
    }

    /**
     * BORDERED uses a white bordered background, BORDERED_NO_BACKGROUND uses a bordered
     * transparent one, and NO_BORDER removes the background and insets.
     */
    enum class CardStyle {
        BORDERED, BORDERED_NO_BACKGROUND, NO_BORDER
    }

    class State : ComponentState() {
        var propertyEntity: PropertyEntity? = null
        /**
         * Receives the clicked property followed by the image view and the title view. It is
         * invoked only when both views were found.
         */
        var onClickItem: ((PropertyEntity, View, View) -> Unit)? = null
        var cardStyle: CardStyle = CardStyle.BORDERED
        /** True shows the whole title over as many lines as it needs, with no ellipsis. */
        var isWithoutEllipse: Boolean = false

        /**
         * Sets only the property and the ellipsis flag. onClickItem and cardStyle keep whatever
         * values they already hold.
         */
        fun mapToState(propertyEntity: PropertyEntity, isWithoutEllipse: Boolean) {
            this.propertyEntity = propertyEntity
            this.isWithoutEllipse = isWithoutEllipse
        }
    }

    override fun initState(): State = State()

    /**
     * Bounds are set to the intrinsic size because setCompoundDrawables draws a drawable with its
     * own bounds, and a drawable without bounds would not appear next to the rating.
     */
    private val starDrawable: Drawable? by lazy {
        ContextCompat.getDrawable(context, R.drawable.ic_star)
            ?.apply {
                setBounds(0, 0, intrinsicWidth, intrinsicHeight)
            }
    }
    /**
     * Created lazily once per view and reused on every render with the BORDERED style.
     */
    private val whiteBorderedBackground: CornerBackgroundXLarge by lazy {
        CornerBackgroundXLarge.whiteWithBorder()
    }
    private val borderedBackground: CornerBackgroundXLarge by lazy {
        CornerBackgroundXLarge.borderedWithTransparent()
    }
    /**
     * A getter rather than a stored value, so each access builds a new RequestOptions. Chaining
     * error() for a badge in setupLabel therefore never changes the options used for the main
     * photo.
     */
    private val defaultImageOptions: RequestOptions
        get() = RequestOptions()
            .placeholder(R.drawable.button_color_wild_sand)
            .error(R.drawable.ic_image_loading)

    internal var binding: ItemKosGridBinding

    init {
        // The generated binding inflates the item layout into this view at construction, before
        // any render call.
        binding = ItemKosGridBinding.inflate(LayoutInflater.from(context), this)
    }

    /**
     * The safe cast returns null while the id still resolves to the ViewStub that
     * setupRoomRemainingView inflates, so gone() and visible() on it are skipped until then.
     */
    private val fullStateView: FrameLayout?
        get() = try {
            findViewById<View>(R.id.fullStateView) as? FrameLayout
        } catch (e: Exception) {
            null
        }
    private val genderLabelCV: LabelCV?
        get() = findViewById<View>(R.id.genderLabelCV) as? LabelCV
    private val goldPlusLabelCV: LabelCV?
        get() = findViewById<View>(R.id.goldPlusLabelCV) as? LabelCV
    private val itemKosGridView: ConstraintLayout?
        get() = try {
            findViewById<View>(R.id.itemKosGridView) as? ConstraintLayout
        } catch (e: Exception) {
            null
        }
    private val kosBadgeImageView: AppCompatImageView?
        get() = findViewById<View>(R.id.kosBadgeImageView) as? AppCompatImageView
    private val kosBadgeView: FrameLayout?
        get() = findViewById<View>(R.id.kosBadgeView) as? FrameLayout
    private val kosFacilityTextView: AppCompatTextView?
        get() = findViewById<View>(R.id.kosFacilityTextView) as? AppCompatTextView
    private val kosImageView: RoundedImageView?
        get() = findViewById<View>(R.id.kosImageView) as? RoundedImageView
    private val kosLocationTextView: AppCompatTextView?
        get() = findViewById<View>(R.id.kosLocationTextView) as? AppCompatTextView
    private val kosTitleTextView: AppCompatTextView?
        get() = findViewById<View>(R.id.kosTitleTextView) as? AppCompatTextView
    private val leftMarginGuideline: Guideline?
        get() = findViewById<View>(R.id.leftMarginGuideline) as? Guideline
    private val priceTextView: AppCompatTextView?
        get() = findViewById<View>(R.id.priceTextView) as? AppCompatTextView
    private val priceView: LinearLayout?
        get() = findViewById<View>(R.id.priceView) as? LinearLayout
    private val primeImageView: RoundedImageView?
        get() = findViewById<View>(R.id.primeImageView) as? RoundedImageView
    private val promoIconCV: BasicIconCV?
        get() = findViewById<View>(R.id.promoIconCV) as? BasicIconCV
    private val promoTextView: AppCompatTextView?
        get() = findViewById<View>(R.id.promoTextView) as? AppCompatTextView
    private val promotedKosImageView: RoundedImageView?
        get() = findViewById<View>(R.id.promotedKosImageView) as? RoundedImageView
    private val ratingTextView: AppCompatTextView?
        get() = findViewById<View>(R.id.ratingTextView) as? AppCompatTextView
    private val rentTypeTextView: AppCompatTextView?
        get() = findViewById<View>(R.id.rentTypeTextView) as? AppCompatTextView
    private val rightMarginGuideline: Guideline?
        get() = findViewById<View>(R.id.rightMarginGuideline) as? Guideline
    private val roomRemainingTextView: AppCompatTextView?
        get() = findViewById<View>(R.id.roomRemainingTextView) as? AppCompatTextView

    /**
     * Has no effect on what is already drawn. The new mode applies from the next render and the
     * next helper calls that read contentMode.
     */
    fun setupContentMode(mode: ContentMode) {
        contentMode = mode
    }

    override fun render(state: State) {
        // The styling block runs only when safeInflate returns non-null. It reads the card style
        // from the component's own state property, while the content section further down reads
        // the state passed in.
        binding.itemKosGridView.safeInflate()?.let {
            if (this.state.cardStyle == CardStyle.NO_BORDER) {
                // With NO_BORDER, all four image corners get the LARGE radius, the labels get an
                // 8-step top margin and the guidelines drop to zero, so the content runs edge to
                // edge.
                val radius = CornerRadius.LARGE.value.toFloat()

                background = null
                kosImageView?.apply {
                    setCornerRadius(radius)
                }
                genderLabelCV?.setViewMargin(top = Spacing.x8)
                goldPlusLabelCV?.setViewMargin(top = Spacing.x8)
                priceView?.setViewMargin(bottom = Spacing.x0)
                leftMarginGuideline?.setGuidelineBegin(Spacing.x0.value)
                rightMarginGuideline?.setGuidelineEnd(Spacing.x0.value)
            } else {
                val spacing = Spacing.x12
                val radius = spacing.value.toFloat()

                // takeIf returns whiteBorderedBackground only for BORDERED. BORDERED_NO_BACKGROUND
                // falls through to borderedBackground.
                background = whiteBorderedBackground.takeIf { this.state.cardStyle == CardStyle.BORDERED }
                    ?: borderedBackground
                kosImageView?.apply {
                    // Only the first two corner arguments get the 12-step radius and the last two
                    // are zero, so just one side of the photo is rounded inside the bordered card.
                    setCornerRadius(radius, radius, 0f, 0f)
                }
                leftMarginGuideline?.setGuidelineBegin(spacing.value)
                rightMarginGuideline?.setGuidelineEnd(spacing.value)
            }
            itemKosGridView?.apply {
                layoutParams = layoutParams.apply {
                    // WRAP_CONTENT is chosen only in WRAP mode. Every other mode makes the card
                    // fill its parent's height.
                    height = ViewGroup.LayoutParams.WRAP_CONTENT.takeIf { contentMode == ContentMode.WRAP }
                        ?: ViewGroup.LayoutParams.MATCH_PARENT
                }
            }
            promoIconCV?.setViewPadding(Spacing.x0)
        }
        itemKosGridView?.apply {
            // Nothing below runs when no property is set, so views keep whatever an earlier render
            // left in them.
            state.propertyEntity?.let { property ->
                kosImageView?.apply {
                    loadImageUrlWithOption(
                        parentContext = this@KosGridItemCV.context,
                        url = property.photoUrl?.medium.orEmpty(),
                        requestOptions = defaultImageOptions
                    )
                }
                kosTitleTextView?.apply {
                    text = property.roomTitle.orEmpty().trim()
                    // When the flag is false nothing is reset here, so ellipsize and maxLines keep
                    // their layout values or the values from an earlier render.
                    if (state.isWithoutEllipse) {
                        ellipsize = null
                        maxLines = Int.MAX_VALUE
                    }
                }
                setPromotedView(isPromoted = property.isPromoted)
                setPrimeIcon(isMamiprime = property.isMamiprime)
                // The badge, labels and gold-plus view are set before setupRoomRemainingView,
                // which reads whether the gold-plus label is currently visible.
                setupLabel(property)
                setupGoldPlusView(property)
                setupGenderView(property.gender)
                setupRoomRemainingView(property)
                setAreaView(area = property.subdistrict)
                setupRating(property)
                setupPriceView(property)
                setupFacility(property)
                // The listener is attached to the card container and captures the property from
                // this render. Each render replaces the previous listener.
                setOnClickListener {
                    val imageView = kosImageView
                    val titleView = kosTitleTextView
                    if (imageView != null && titleView != null) {
                        state.onClickItem?.invoke(property, imageView, titleView)
                    }
                }
            }
        }
    }

    private fun setAreaView(area: String?) {
        kosLocationTextView?.apply {
            text = area.orEmpty()
        }
    }

    private fun setPrimeIcon(isMamiprime: Boolean) {
        if (isMamiprime) {
            primeImageView?.visible()
            primeImageView?.setImageResource(R.drawable.ic_crown)
        } else {
            primeImageView?.gone()
        }
    }

    private fun setPromotedView(isPromoted: Boolean) {
        promotedKosImageView?.visibility = if (isPromoted) View.VISIBLE else View.GONE
    }

    private fun setupRoomRemainingView(item: PropertyEntity) {
        val status = item.status

        // Both views are hidden first, so a status other than 0, 1 or 2 shows neither the room
        // hint nor the full overlay.
        roomRemainingTextView?.gone()
        fullStateView?.gone()
        // Statuses 0 and 1 may show the remaining-room hint, status 2 shows the full overlay
        when (status) {
            0, 1 -> {
                val availableRoom = item.availableRoom

                // The hint appears only for three or fewer rooms and only when the gold-plus label
                // is hidden. For example, availableRoom 2 without gold-plus shows the formatted
                // hint, while availableRoom 5 or any visible gold-plus label keeps it hidden.
                if (availableRoom > 3 || (goldPlusLabelCV?.visibility == View.VISIBLE)) {
                    roomRemainingTextView?.gone()
                } else {
                    roomRemainingTextView?.apply {
                        visible()
                        text = context.getString(
                            R.string.title_left_room_format,
                            availableRoom
                        )
                        setTextColor(ColorPalette.ROSE_MADDER)
                    }
                }
            }
            2 -> {
                (findViewById<View>(R.id.fullStateView) as? ViewStub).safeInflate()?.apply {
                    val roundedRadius = Spacing.x12.value.toFloat()

                    setBackgroundShapeDrawable(
                        FloatArray(8) {
                            if (state.cardStyle != CardStyle.NO_BORDER) roundedRadius
                            else CornerRadius.LARGE.value.toFloat()
                        },
                        asColor(R.color.white_transparent_80)
                    )
                }
                fullStateView?.visible()
                roomRemainingTextView?.gone()
            }
        }
    }

    private fun setupGoldPlusView(item: PropertyEntity) {
        // Any non-zero goldplus value shows the label with a fixed text. Zero hides it.
        if (item.goldplus != 0) {
            goldPlusLabelCV?.apply {
                visible()
                bind {
                    labelText = "Goldplus"
                }
            }
        } else {
            goldPlusLabelCV?.gone()
        }
    }

    private fun setupRating(item: PropertyEntity) {
        ratingTextView?.apply {
            text = item.ratingString.orEmpty()
            setCompoundDrawables(starDrawable, null, null, null)
            // A null style keeps the rating text and star visible. With Label3, WRAP mode hides
            // the view, while MATCH_PARENT replaces the text with a styled blank and removes the
            // star.
            applyTextStyle(
                view = this,
                style = if (item.isShowRating) null else R.style.Label3
            )
        }
    }

    private fun setupPriceView(item: PropertyEntity) {
        // By default the rent type shows the short name. Only the flash-sale branch replaces it
        // with the label from getFlashSaleRentTypeLabel.
        val rentTypeShortName = item.priceTitleFormat?.displayedRentTypeNoSpace.orEmpty()
        var rentTypeNameForDisplay = rentTypeShortName

        // The icon and promo text are reset first so that nothing from an earlier property remains
        // when no promotion applies: the margin drops to zero and Label1 turns the text into a
        // hidden or blank slot.
        promoIconCV?.apply {
            applyIconVisibility(iconCV = this@apply, isVisible = false)
        }
        promoTextView?.apply {
            setViewMargin(Spacing.x0)
            applyTextStyle(
                view = this,
                style = R.style.Label1
            )
        }

        // Promotions are chosen in priority order: flash-sale discount, then the first entry of
        // otherDiscounts, then a non-blank promoTitle. Only one is shown.
        if (item.isAvailableDiscount) {
            rentTypeNameForDisplay = context.getFlashSaleRentTypeLabel(item.priceTitleFormat)

            promoIconCV?.apply {
                applyIconVisibility(iconCV = this@apply, isVisible = true)
                bind {
                    it.imageDrawable = R.drawable.ic_flash_sale
                }
            }
            promoTextView?.apply {
                applyTextStyle(
                    view = this,
                    style = null
                )
                text = context.getFlashSaleDiscountLabel(item.priceTitleFormat, DiscountStyle.C)
            }
        } else {
            if (!item.otherDiscounts.isNullOrEmpty()) {
                // Only the first entry is shown. The outer isNullOrEmpty check guarantees the list
                // has at least one element here.
                val otherDiscount = item.otherDiscounts?.firstOrNull()

                promoIconCV?.apply {
                    applyIconVisibility(iconCV = this@apply, isVisible = true)
                    bind {
                        it.imageDrawable = R.drawable.ic_flash_sale
                    }
                }
                promoTextView?.apply {
                    applyTextStyle(
                            view = this,
                            style = null
                        )
                    text = context.getOtherFlashSaleDiscountLabel(
                        otherDiscount,
                        DiscountStyle.C
                    )
                }
            } else {
                if (item.promoTitle?.isNotBlank() == true) {
                    promoIconCV?.apply {
                        applyIconVisibility(iconCV = this@apply, isVisible = true)
                        bind {
                            it.imageDrawable = R.drawable.ic_promo
                        }
                    }
                    promoTextView?.apply {
                        // Only the promo-title variant adds a 2-step margin, and it shows the
                        // title in the Label4 appearance with the SPANISH color.
                        setViewMargin(Spacing.x2)
                        applyTextStyle(
                            view = this,
                            style = null
                        )
                        val spanAppearance = TextAppearanceSpan(this.context, R.style.Label4)
                        val spanColor = ColorPalette.SPANISH
                        text = Span.textAppearance(
                            spanAppearance,
                            Span.color(spanColor, item.promoTitle.orEmpty())
                        )
                    }
                }
            }
        }
        priceTextView?.apply {
            text = item.priceTitleFormat?.displayedPriceWithoutSpace.orEmpty()
        }
        rentTypeTextView?.apply {
            text = rentTypeNameForDisplay
        }
    }

    /**
     * A non-null style marks the slot as empty. WRAP hides the view, while MATCH_PARENT keeps it
     * visible, replaces its text with a single space in that appearance and clears its drawables,
     * so the row still takes up space. A null style only makes the view visible and leaves its
     * content unchanged.
     */
    fun applyTextStyle(
        view: AppCompatTextView,
        style: Int?
    ) {
        if (contentMode == ContentMode.WRAP) {
            view.visibility = if (style != null) View.GONE else View.VISIBLE
        } else {
            view.visible()
            if (style != null) {
                val spanFace = TextAppearanceSpan(view.context, style)
                view.text = Span.textAppearance(
                    spanFace,
                    " "
                )
                view.setCompoundDrawables(
                    null,
                    null,
                    null,
                    null
                )
            }
        }
    }

    /**
     * In MATCH_PARENT mode the icon always stays visible and its image is cleared, whatever the
     * flag says. Callers that pass true then bind the real drawable afterwards.
     */
    fun applyIconVisibility(
        iconCV: BasicIconCV,
        isVisible: Boolean
    ) {
        if (contentMode == ContentMode.WRAP) {
            iconCV.visibility = if (isVisible) View.VISIBLE else View.GONE
        } else {
            iconCV.visible()
            iconCV.setImageDrawable(null)
        }
    }

    private fun setupGenderView(gender: String?) {
        genderLabelCV?.run {
            this.visible()
            // The codes "0", "1" and "2" map to the mixed, male and female labels. Null or any
            // other value hides the label.
            when (gender) {
                "0" -> {
                    bind {
                        labelText = context.getString(R.string.title_gender_mixed)
                    }
                }
                "1" -> {
                    bind {
                        labelText = context.getString(R.string.title_gender_male)
                    }
                }
                "2" -> {
                    bind {
                        labelText = context.getString(R.string.title_gender_female)
                    }
                }
                else -> {
                    this.gone()
                }
            }
        }
    }

    private fun setupLabel(item: PropertyEntity) {
        // The badge starts hidden. If all three flags are set it stays hidden; otherwise the first
        // matching flag in the order Singgahsini, Apik, Elite wins. For example, isApik together
        // with isElite shows the Apik badge.
        kosBadgeView?.gone()

        when {
            item.isSinggahsini && item.isApik && item.isElite -> Unit
            item.isSinggahsini -> {
                kosBadgeView?.apply {
                    visible()
                    setBackgroundShapeDrawable(
                        FloatArray(8) {
                            CornerRadius.MEDIUM.value.toFloat()
                        },
                        ColorPalette.safeParse(
                            RemoteConfig.getString("singgahsini_badge_list_background_color"),
                            asColor(R.color.minsk)
                        )
                    )
                }
                kosBadgeImageView?.apply {
                    loadImageUrlWithOption(
                        parentContext = this@KosGridItemCV.context,
                        url = RemoteConfig.getString("singgahsini_badge_list_url"),
                        requestOptions = defaultImageOptions.error(R.drawable.ic_singgahsini_badge_list)
                    )
                }
            }
            item.isApik -> {
                kosBadgeView?.apply {
                    visible()
                    setBackgroundShapeDrawable(
                        FloatArray(8) {
                            CornerRadius.MEDIUM.value.toFloat()
                        },
                        ColorPalette.safeParse(
                            RemoteConfig.getString("apik_badge_list_background_color"),
                            asColor(R.color.electrical_violet)
                        )
                    )
                }
                kosBadgeImageView?.apply {
                    loadImageUrlWithOption(
                        parentContext = this@KosGridItemCV.context,
                        url = RemoteConfig.getString("apik_badge_list_url"),
                        requestOptions = defaultImageOptions.error(R.drawable.ic_apik_badge_list)
                    )
                }
            }
            item.isElite -> {
                kosBadgeView?.apply {
                    visible()
                    setBackgroundShapeDrawable(
                        FloatArray(8) {
                            CornerRadius.MEDIUM.value.toFloat()
                        },
                        ColorPalette.safeParse(
                            RemoteConfig.getString("elite_badge_list_background_color"),
                            ColorPalette.WHITE
                        )
                    )
                }
                kosBadgeImageView?.apply {
                    loadImageUrlWithOption(
                        parentContext = this@KosGridItemCV.context,
                        url = RemoteConfig.getString("elite_badge_list_url"),
                        requestOptions = defaultImageOptions.error(R.drawable.ic_elite_badge_list)
                    )
                }
            }
        }
    }

    private fun setupFacility(item: PropertyEntity) {
        // A null facility list returns without touching the view, so the view keeps its earlier
        // text and visibility.
        item.topFacility?.let {
            // Joins the names with a spaced middle dot between them. For example, ["AC", "WiFi",
            // "Bed"] becomes "AC · WiFi · Bed", one entry stays as it is, and an empty list gives
            // "".
            val topFacilities = it.foldIndexed("") { index, acc, facility ->
                var result = acc
                if (index != 0) {
                    result += " \u00b7 "
                }
                result += facility
                result
            }

            kosFacilityTextView?.apply {
                applyTextStyle(
                    view = this,
                    style = R.style.Caption2
                        .takeIf {
                            // The style is passed only when the joined text is blank. That hides
                            // the view in WRAP mode and keeps a visible placeholder otherwise.
                            topFacilities.isBlank()
                        }
                )
                // The text is set after applyTextStyle, so the joined string replaces any
                // placeholder that applyTextStyle put in place.
                text =  topFacilities
            }
        }
    }
}
