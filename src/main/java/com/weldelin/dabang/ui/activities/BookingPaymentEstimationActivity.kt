/*
 * Shows a booking price estimate for one room and lets the tenant either start a booking or open a
 * chat with the owner. Rendering sets up the header and list, registers observers on the view
 * model, then asks the view model to read the intent and load price components. Picking a
 * rent-type filter rebuilds the payment preview cards from the view model's current price and
 * hands them to a shared adapter. Price cards open explanation modals by link code, and login and
 * chat screens report back through activity results. Every close except a successful login returns
 * result code 2 with extras merged from the chat screen, and a property event sends checkout
 * tracking to Facebook and Firebase.
 */
package com.weldelin.dabang.ui.activities

import unnamed.PaymentPreviewStateBinder
import android.content.Context
import android.content.Intent
import android.graphics.Rect
import android.os.Bundle
import android.view.View

import androidx.annotation.VisibleForTesting
import androidx.core.view.isVisible
import androidx.recyclerview.widget.RecyclerView
import com.weldelin.dabang.R

import com.weldelin.dabang.apps.DabangApp
import com.weldelin.dabang.controllers.PropertyDetailController
import com.weldelin.dabang.core.BaseActivity
import com.weldelin.dabang.core.dabang.helpers.CoroutineHelper
import com.weldelin.dabang.core.utils.safeLaunch
import com.weldelin.dabang.databinding.ActivityBookingPaymentEstimationBinding
import com.weldelin.dabang.dialogs.BookingPaymentEstimationModalCV
import com.weldelin.dabang.dialogs.NotePriceComponentDialog
import com.weldelin.dabang.feature.base.entities.PropertyEntity
import com.weldelin.dabang.ContactUsActivity
import com.weldelin.dabang.entities.BookingPostEntity
import com.weldelin.dabang.core.dabang.enums.RedirectionSourceEnum
import com.weldelin.dabang.feature.base.entities.RoomMetaEntity
import com.weldelin.dabang.feature.base.enums.LoginParamEnum
import com.weldelin.dabang.feature.base.enums.SourcePageBookingFormEnum
import com.weldelin.dabang.feature.base.helpers.AfterNightHelper
import com.weldelin.dabang.feature.base.helpers.BookingHelper
import com.weldelin.dabang.feature.base.networks.responses.PreviewLoaderResponse
import com.weldelin.dabang.lib.core.library.RemoteConfig
import com.weldelin.dabang.feature.base.enums.PropertyTypeEnum
import com.weldelin.dabang.feature.base.helpers.LoginManagerDabang
import com.weldelin.dabang.feature.base.models.DataBookingModel
import com.weldelin.dabang.feature.base.networks.responses.PropertyResponse
import com.weldelin.dabang.feature.bookingstaysetting.helpers.BookingStaySettingsHelper
import com.weldelin.dabang.helper.DateHelper
import com.weldelin.dabang.lib.core.tracker.facebook.FacebookParam
import com.weldelin.dabang.lib.core.tracker.facebook.FacebookTracker
import com.weldelin.dabang.lib.core.tracker.firebase.FirebaseTracker
import com.weldelin.dabang.lib.core.ui.extension.diffCalculateAdapter
import com.weldelin.dabang.lib.core.ui.extension.gone
import com.weldelin.dabang.lib.core.ui.foundation.color.ColorPalette
import com.weldelin.dabang.lib.core.ui.foundation.component.Component
import com.weldelin.dabang.lib.sharedpref.legacy.DormeLorSession
import com.weldelin.dabang.lib.ui.asset.attributes.IconSize
import com.weldelin.dabang.lib.ui.asset.icon.BasicIcon
import com.weldelin.dabang.lib.ui.component.base.ImageHolder
import com.weldelin.dabang.viewModels.BookingPaymentEstimationViewModel
import com.weldelin.dabang.feature.base.models.TenantBookingAdditionalPriceModel
import com.weldelin.dabang.views.components.BookingFirstPaymentPreviewOptionalDPCV
import com.weldelin.dabang.views.components.BookingPaymentEstimationModalSectionCV
import com.weldelin.dabang.views.components.GenericBookingPaymentPreviewCV
import com.google.android.material.appbar.AppBarLayout
import com.mikepenz.fastadapter.commons.adapters.FastItemAdapter

import kotlinx.coroutines.Job
import kotlinx.coroutines.launch

import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe

import kotlin.math.abs
import unnamed.BookingEstimationObserver

/**
 * The base class is handed the view-model class and the binding inflater, and the `viewModel` and
 * `binding` used throughout come from it; `render` is the entry point the base calls to fill the
 * screen.
 */
class BookingPaymentEstimationActivity :
    BaseActivity<BookingPaymentEstimationViewModel, ActivityBookingPaymentEstimationBinding>(
        BookingPaymentEstimationViewModel::class,
        ActivityBookingPaymentEstimationBinding::inflate
    ) {

    /**
     * The cast runs on first access and throws ClassCastException if the application object is not
     * a DabangApp; `render` is the first place that reads it.
     */
    internal val dabangApp: DabangApp by lazy {
        applicationContext as DabangApp
    }
    /**
     * One Intent lives for the whole screen; `onActivityResult` adds the chat screen's extras to
     * it each time it returns, and `finish` sends it back to the caller, so extras from several
     * chat round trips pile up in it.
     */
    private val combinedResult: Intent by lazy {
        Intent()
    }

    /**
     * Stays null until `render` creates it, so the `?.apply` in `handleOnButtonClick` skips the
     * loader if the button is pressed before rendering.
     */
    var propertyDetailController: PropertyDetailController? = null

    /**
     * Created on first use, attached to the section list in `render`, and refilled by
     * `selectFilter` every time a rent type is picked.
     */
    private val adapter: FastItemAdapter<Component<*>> by lazy {
        FastItemAdapter<Component<*>>()
    }

    companion object {
        /**
         * Used as the fragment tag for each explanation modal shown by `showBookingModal`.
         */
        val logTag: String = "BookingPaymentEstimationActivity"

        /**
         * The extra key that `newIntent` stores the room under.
         */
        const val EXTRA_PROPERTY_MODEL = "booking_property_model"
        /**
         * Matched against the type of the selected payment entry; a match switches `selectFilter`
         * to the single daily card.
         */
        const val KEY_TYPE_DAILY = "daily"
        /**
         * Stripped from the current price label before it is sent as the Facebook price type, so a
         * label such as "Per Bulan" goes out as "Bulan".
         */
        const val VALUE_PER_RENT_TYPE = "Per "

        /**
         * Builds the launch intent with the room attached under `EXTRA_PROPERTY_MODEL`; callers
         * that want the result codes handled here must start it for a result.
         */
        fun newIntent(context: Context, roomModel: PropertyEntity): Intent {
            val intent = Intent(context, BookingPaymentEstimationActivity::class.java)
            intent.putExtra(EXTRA_PROPERTY_MODEL, roomModel)
            return intent
        }
    }

    override fun finish() {
        // Every close but the login's returns result code 2 with the same intent, so extras merged
        // in from a returned chat screen reach the caller however this screen was closed.
        setResult(2, this@BookingPaymentEstimationActivity.combinedResult)
        super.finish()
    }

    override fun render(): Job {
        // The steps run on the main dispatcher in a fixed order: the list decoration and adapter
        // are in place and the observers are registered before `processIntent` and
        // `getPriceComponent` start the data flow, so every response those requests produce
        // already has a listener and a list to draw into.
        return launch(CoroutineHelper.mainDispatcher) {
            propertyDetailController = PropertyDetailController(dabangApp)
            setupHeader()
            setupPricePreviewSection()
            binding.activitySectionContainer.adapter = adapter
            registerObserver()
            viewModel.processIntent(intent)
            viewModel.getPriceComponent()
        }
    }

    internal fun registerObserver() {
        viewModel.isLoading.observe(this) { isLoading ->
            binding.activityButtonCV.isEnabled = isLoading != true
        }
        viewModel.additionalPriceApiResponse.observe(this, BookingEstimationObserver(this, 0))
        // A new price response fills the rent-type filter row and shows the first rent type.
        viewModel.additionalPriceResponse.observe(this, BookingEstimationObserver(this, 1))
        viewModel.roomBookingApiResponse.observe(this, BookingEstimationObserver(this, 2))
        viewModel.roomBookingResponse.observe(this, BookingEstimationObserver(this, 3))
    }

    internal fun setupHeader() {
        with(binding) {
            activityToolbarView.setupRightSideIcon(
                ImageHolder.State().apply {
                    imageSize = IconSize.MEDIUM
                    imageDrawable = BasicIcon.CLOSE
                    imageTint = ColorPalette.TUNDORA
                }
            ) {
                // Closing through the toolbar goes through the overridden `finish`, so the caller
                // still gets result code 2.
                finish()
            }
            activityAppBar.addOnOffsetChangedListener(
                AppBarLayout.OnOffsetChangedListener { appBarLayout, verticalOffset ->
                    // Lift the toolbar once the app bar is fully collapsed
                    val isCollapsed = abs(verticalOffset) >= appBarLayout.totalScrollRange
                    // `verticalOffset` turns more negative as the bar collapses, so with a scroll
                    // range of 300 px an offset of -300 counts as collapsed. The 4 dp lift becomes
                    // 8 px at density 2.0, and the elevation drops back to 0 as soon as the bar
                    // opens again.
                    activityToolbarView.elevation =
                        if (isCollapsed) 4 * resources.displayMetrics.density else 0f
                }
            )
        }
    }

    internal fun setupPricePreviewSection() {
        with(binding) {
            // Turning off the item animator means cards replaced by the diff in `selectFilter`
            // swap at once instead of animating.
            activitySectionContainer.itemAnimator = null
            activitySectionContainer.addItemDecoration(object : RecyclerView.ItemDecoration() {
                override fun getItemOffsets(
                    outRect: Rect,
                    view: View,
                    parent: RecyclerView,
                    state: RecyclerView.State
                ) {
                    super.getItemOffsets(outRect, view, parent, state)
                    // Space between the payment preview cards
                    if (parent.getChildAdapterPosition(view) > 0) {
                        // The first card (position 0) gets no top gap. Later cards get 8 dp,
                        // truncated to whole pixels, for example 24 px at density 3.0 and 21 px at
                        // density 2.625.
                        outRect.top = (8 * resources.displayMetrics.density).toInt()
                    }
                }
            })
        }
    }

    /**
     * Passed to the chat screen as the booking draft. The property type is always kost in lower
     * case, and owner fields are null when the view model has no property. `ArrayList(...)` takes
     * a shallow copy of the payment list as it is now, so later changes to the view model's list
     * do not change the draft.
     */
    fun buildDataBookingModel(): DataBookingModel {
        return DataBookingModel(
            propertyType = PropertyTypeEnum.KOST.lowerCase,
            ownerName = viewModel.propertyEntity?.ownerName,
            ownerPhone = viewModel.propertyEntity?.ownerPhone,
            ownerId = viewModel.propertyEntity?.ownerId,
            updatedAt = viewModel.propertyEntity?.updatedAt,
            subdistrict = viewModel.propertyEntity?.subdistrict,
            rentCountType = viewModel.getCurrentPrice()?.type,
            tenantDraftPrice = ArrayList(viewModel.masterDetailPaymentList)
        )
    }

    fun showBookingModal(code: Int) {
        // Link codes from the payment cards choose the modal: 10 is additional cost, 11 and 20 are
        // down payment, 12 and 21 are remaining payment, and 22 is full price. Any other code
        // shows nothing, and a null from `create` also shows nothing. `showNow` adds the fragment
        // right away under `logTag`.
        when (code) {
            10 -> {
                BookingPaymentEstimationModalCV.create {
                    setAdditionalPriceInfo(viewModel.getCurrentPrice())
                }?.showNow(supportFragmentManager, logTag)
            }
            11, 20 -> {
                BookingPaymentEstimationModalCV.create {
                    setDownPaymentInfo(viewModel.getCurrentPrice())
                }?.showNow(supportFragmentManager, logTag)
            }
            12, 21 -> {
                BookingPaymentEstimationModalCV.create {
                    setRemainingPaymentInfo(viewModel.getCurrentPrice())
                }?.showNow(supportFragmentManager, logTag)
            }
            22 -> {
                BookingPaymentEstimationModalCV.create {
                    setFullPriceInfo(viewModel.getCurrentPrice())
                }?.showNow(supportFragmentManager, logTag)
            }
        }
    }

    // The down payment card with the remaining part.
    private fun GenericBookingPaymentPreviewCV.State.bindDownPayment(price: TenantBookingAdditionalPriceModel?) {
        titlePaymentType = getString(R.string.title_first_payment)
        // Turns on both halves of the card, the down payment and what is left to pay, each with
        // its label taken from the given price.
        isShowDownPayment = true
        downPaymentPriceLabel = price?.downPaymentLabel
        isShowRemaining = true
        remainingPriceLabel = price?.remainingPaymentLabel
    }

    // Explanation modals, one per link of the payment cards.
    private fun BookingPaymentEstimationModalSectionCV.State.setAdditionalPriceInfo(price: TenantBookingAdditionalPriceModel?) {
        sectionTitle = getString(com.dormelor.pay.R.string.title_camel_case_additional_cost)
        isShowAdditionalPrice = true
        // This list is requested with `false`, while `setPriceParts` calls the same method with
        // its default argument, so the two modals can list different items.
        additionalPriceList = viewModel.getAdditionalPriceItemStateList(false)
        totalPriceTitle = getString(R.string.title_total_additional_price)
        totalPriceLabel = price?.additionalTotalLabel
        // Tapping an item's tooltip opens that item's note in a separate dialog.
        onTooltipClickListener = { note -> showPriceComponentNote(note) }
    }

    private fun BookingPaymentEstimationModalSectionCV.State.setDownPaymentInfo(price: TenantBookingAdditionalPriceModel?) {
        sectionTitle = getString(R.string.title_modal_pay_with_dp)
        isShowDownPayment = true
        // The original down-payment label is the line item and `downPaymentLabel` is the total, so
        // the modal shows the base amount and the admin fee adding up to what the card shows.
        downPaymentPriceLabel = price?.originalDownPaymentLabel
        isShowAdmin = viewModel.isShowAdminPrice(false)
        adminFeeLabel = viewModel.getAdminPrice(false)
        totalPriceTitle = getString(R.string.title_total_pay_with_dp)
        totalPriceLabel = price?.downPaymentLabel
    }

    private fun BookingPaymentEstimationModalSectionCV.State.setRemainingPaymentInfo(price: TenantBookingAdditionalPriceModel?) {
        sectionTitle = getString(R.string.title_modal_remaining)
        isShowRemaining = true
        // Same split as the down-payment modal: the original remaining amount is listed first, and
        // `remainingPaymentLabel`, shown as the total, is what the card displays.
        remainingPriceLabel = price?.originalRemainingPaymentLabel
        setPriceParts(price)
        totalPriceTitle = getString(R.string.title_total_remaining)
        totalPriceLabel = price?.remainingPaymentLabel
    }

    private fun BookingPaymentEstimationModalSectionCV.State.setFullPriceInfo(price: TenantBookingAdditionalPriceModel?) {
        sectionTitle = getString(R.string.title_modal_full_price)
        isShowFull = true
        // The full price is listed first, and the total comes from the first-payment total without
        // the down-payment admin fee, the same label the optional-down-payment card shows as its
        // full price.
        fullPaymentLabel = price?.priceLabel
        setPriceParts(price)
        totalPriceTitle = getString(R.string.title_total_full_price)
        totalPriceLabel = price?.totalOffFirstPaymentWithoutDpAdminFeeLabel
    }

    // Deposit, additional costs, admin fee and flash sale, shared by the remaining and full price modals.
    private fun BookingPaymentEstimationModalSectionCV.State.setPriceParts(price: TenantBookingAdditionalPriceModel?) {
        // A null deposit counts as 0, so the deposit row appears only for an amount above zero.
        isShowDeposit = (price?.deposit ?: 0) > 0
        depositLabel = price?.depositLabel
        // Copied as is, so a null from the price model reaches the modal state as null rather than
        // false.
        isShowAdditionalPrice = price?.isValidAdditionals
        additionalPriceList = viewModel.getAdditionalPriceItemStateList()
        isShowAdmin = viewModel.isShowAdminPrice(false)
        adminFeeLabel = viewModel.getAdminPrice(false)
        isShowFlashSale = viewModel.isShowFlashSale()
        flashSaleDiscountLabel = price?.flashSaleDiscountLabel
        flashSalePercentage = price?.flashSalePercentage
        onTooltipClickListener = { note -> showPriceComponentNote(note) }
    }

    fun showPriceComponentNote(value: String) {
        // The note text is the dialog's only argument, stored under the "message_price_component"
        // key before the dialog is shown at once.
        val notePriceComponentDialog = NotePriceComponentDialog()
        val bundle = Bundle()
        with(bundle) {
            putString("message_price_component", value)
        }
        notePriceComponentDialog.arguments = bundle
        notePriceComponentDialog.showNow(supportFragmentManager)
    }

    @VisibleForTesting
    fun handleOnButtonClick() {
        // Three routes: a logged-out user goes to login with request code 10; a logged-in user on
        // a bookable room loads the booking detail; otherwise the chat screen opens with request
        // code 1. Both request codes are handled in `onActivityResult`.
        if (DormeLorSession.isLoggedInUser) {
            // Booking tenant
            if (viewModel.propertyEntity?.isBooking() == true) {
                // A missing id falls back to "0". The id must be numeric text, because `toInt`
                // throws NumberFormatException otherwise.
                val roomId = viewModel.propertyEntity?.id ?: "0"
                propertyDetailController?.apply {
                    setLoaderId(roomId.toInt(), 1)
                    onStart()
                }
                viewModel.getRoomDetailBooking(roomId.toInt())
            } else {
                // Chat owner
                safeLaunch {
                    startActivityForResult(ContactUsActivity.newIntentForResult(
                        this@BookingPaymentEstimationActivity, null, viewModel.propertyEntity, buildDataBookingModel()
                    ), 1)
                }
            }

        } else {
            // Request code 10 ties this to the first branch of `onActivityResult`, which closes
            // this screen with RESULT_OK once login succeeds.
            LoginManagerDabang.openLoginTenantPage(
                this@BookingPaymentEstimationActivity,
                LoginParamEnum.BOOKING,
                10
            )
        }
    }

    fun selectFilter(index: Int) {
        // An index past the end of the payment list gives null here, so `isDailyType` becomes
        // false and the non-daily cards are built.
        val masterDetailPayment = viewModel.masterDetailPaymentList.getOrNull(index)

        viewModel.selectedFilterIdx = index
        viewModel.isDailyType = masterDetailPayment?.type == KEY_TYPE_DAILY
        // Marks only the filter at `index` as selected and clears all the others, so at most one
        // filter is selected afterwards. An index outside the list leaves none selected.
        viewModel.filterList.forEachIndexed { filterIdx, _ ->
            viewModel.filterList.getOrNull(filterIdx)?.isSelected = filterIdx == index
        }

        binding.apply {
            // Both the message text and the provision card are hidden first, so whatever this rent
            // type does not show is not left over from the previous selection.
            activityFilterMessageText.gone()
            kosProvisionCV.gone()

            // With a minimum rent count, the provision card appears only when the special check-in
            // rule applies and there is no filter message; a non-empty message hides the card.
            // Without a rent count, the message text is shown whenever it is non-empty.
            viewModel.getCurrentMinRentCount()?.let { rentCount ->
                kosProvisionCV.bind {
                    type = rentCount.durationUnit
                    detailBooking = BookingStaySettingsHelper.getTenantMinRentCountModel(rentCount)
                }
                kosProvisionCV.isVisible =
                    BookingStaySettingsHelper.isNeedShowSpecialRulesMinCheckIn(rentCount) == true &&
                            viewModel.getFilterMessage().isEmpty()
            } ?: run {
                activityFilterMessageText.text = viewModel.getFilterMessage()
                activityFilterMessageText.isVisible = viewModel.getFilterMessage().isNotEmpty()
            }
        }

        // Rebuilt from scratch on every selection and diffed against what the adapter holds below.
        val items: MutableList<Component<*>> = mutableListOf()

        // A daily rent type gets a single first-payment card, bound in mode 1, with identifier
        // "true". Any other rent type gets a first-payment card followed by a next-payment card.
        when (viewModel.isDailyType) {
            true -> {
                val currentPrice = viewModel.getCurrentPrice()
                // The view type is the class hash, so every GenericBookingPaymentPreviewCV card
                // shares one view type and its views can be recycled between branches. The
                // optional-down-payment card gets a type of its own.
                items += GenericBookingPaymentPreviewCV::class.java
                    .hashCode()
                    .let { viewType ->
                        Component(viewType) {
                            GenericBookingPaymentPreviewCV(this, null)
                        }
                            .onAttached {
                                // `currentPrice` was captured when the list was built, so the card
                                // binds that price even if the view model's selection moves on
                                // before the card is attached.
                                it.bind(PaymentPreviewStateBinder(this, currentPrice, 1))
                            }
                            .onDetached {
                                it.unbind()
                            }
                            .setIdentifier(viewModel.isDailyType.toString())
                    }
            }
            else -> {
                // There are three first-payment layouts. With the down payment inactive, the whole
                // first payment goes on one card in mode 1. With an optional down payment, a card
                // offers the down payment, remaining and full amounts with links. Otherwise the
                // down-payment card shows the remaining part with links.
                val firstPaymentComponent: Component<*> = if (viewModel.isInactiveDownPayment()) {
                    val currentPrice = viewModel.getCurrentPrice()
                    // The identifier joins every value the card can show, with null parts written
                    // as "null". Any change in a shown value, such as the deposit going from 0 to
                    // positive (false to true), gives a new identifier, while an identical price
                    // gives the same one.
                    GenericBookingPaymentPreviewCV::class.java
                        .hashCode()
                        .let { viewType ->
                            Component(viewType) {
                                GenericBookingPaymentPreviewCV(this, null)
                            }
                                .onAttached {
                                    it.bind(PaymentPreviewStateBinder(this, currentPrice, 1))
                                }
                                .onDetached {
                                    it.unbind()
                                }
                                .setIdentifier(
                                    StringBuilder()
                                        .append(currentPrice?.label.toString())
                                        .append(currentPrice?.priceLabel.toString())
                                        .append(((currentPrice?.deposit ?: 0) > 0).toString())
                                        .append(currentPrice?.depositLabel.toString())
                                        .append(((currentPrice?.additionalTotal ?: 0) > 0).toString())
                                        .append(currentPrice?.additionalTotalLabel.toString())
                                        .append(viewModel.isShowAdminPrice(false).toString())
                                        .append(viewModel.getAdminPrice(false).toString())
                                        .append((currentPrice?.isFlashSale == true).toString())
                                        .append(currentPrice?.flashSaleDiscountLabel.toString())
                                        .append(currentPrice?.flashSalePercentage.toString())
                                        .append(currentPrice?.totalOffFirstPaymentWithoutDpAdminFeeLabel.toString())
                                        .toString()
                                )
                        }
                } else if (viewModel.isDownPaymentOptional()) {
                    BookingFirstPaymentPreviewOptionalDPCV::class.java
                        .hashCode()
                        .let { viewType ->
                            Component(viewType) {
                                BookingFirstPaymentPreviewOptionalDPCV(this, null)
                            }
                                .onAttached {
                                    // Unlike the other branches, these values are read from the
                                    // view model at attach time, so a re-attached card shows
                                    // whatever price is current then.
                                    it.bind { val state = this
                                        state.downPaymentPrice = viewModel.getCurrentPrice()?.downPaymentLabel
                                        state.remainingPrice = viewModel.getCurrentPrice()?.remainingPaymentLabel
                                        state.fullPrice = viewModel.getCurrentPrice()?.totalOffFirstPaymentWithoutDpAdminFeeLabel
                                        // The card's links report codes 20, 21 or 22 to
                                        // `showBookingModal`, which maps them to the down-payment,
                                        // remaining and full-price modals.
                                        state.onLinkClickListener = { code -> showBookingModal(code) }
                                    }
                                }
                                .onDetached {
                                    it.unbind()
                                }
                                .setIdentifier(
                                    StringBuilder()
                                        .append(viewModel.getCurrentPrice()?.remainingPaymentLabel.toString())
                                        .append(viewModel.getCurrentPrice()?.totalOffFirstPaymentWithoutDpAdminFeeLabel.toString())
                                        .append(viewModel.getCurrentPrice()?.downPaymentLabel.toString())
                                        .toString()
                                )
                        }
                } else {
                    GenericBookingPaymentPreviewCV::class.java
                        .hashCode()
                        .let { viewType ->
                            Component(viewType) {
                                GenericBookingPaymentPreviewCV(this, null)
                            }
                                .onAttached {
                                    it.bind { val state = this
                                        // Links on this card report 10, 11 or 12 to
                                        // `showBookingModal`, which maps them to the
                                        // additional-cost, down-payment and remaining modals.
                                        state.bindDownPayment(viewModel.getCurrentPrice())
                                        state.onLinkClickListener = { code -> showBookingModal(code) }
                                    }
                                }
                                .onDetached {
                                    it.unbind()
                                }
                                .setIdentifier(
                                    viewModel.getCurrentPrice()?.downPaymentLabel.toString() +
                                            viewModel.getCurrentPrice()?.remainingPaymentLabel.toString()
                                )
                        }
                }
                items += firstPaymentComponent

                val currentPrice = viewModel.getCurrentPrice()
                // The next-payment card is bound in mode 0 and always follows the first-payment
                // card. Its identifier uses the admin price looked up with `true`, while the first
                // card uses `false`.
                items += GenericBookingPaymentPreviewCV::class.java
                    .hashCode()
                    .let { viewType ->
                        Component(viewType) {
                            GenericBookingPaymentPreviewCV(this, null)
                        }
                            .onAttached {
                                it.bind(PaymentPreviewStateBinder(this, currentPrice, 0))
                            }
                            .onDetached {
                                it.unbind()
                            }
                            .setIdentifier(
                                StringBuilder()
                                    .append(currentPrice?.label.toString())
                                    .append(currentPrice?.priceLabel.toString())
                                    .append(viewModel.isShowAdminPrice(true).toString())
                                    .append(viewModel.getAdminPrice(true).toString())
                                    .append(((currentPrice?.additionalTotal ?: 0) > 0).toString())
                                    .append(currentPrice?.additionalTotalLabel.toString())
                                    .append(currentPrice?.totalOffNextPaymentLabel.toString())
                                    .toString()
                            )
                    }
            }
        }

        // The identifiers set above differ whenever a shown value differs, and that is what lets
        // the adapter extension tell kept cards from replaced ones.
        adapter.diffCalculateAdapter(items)

        binding.apply {
            // Pins the activity's view model under a local name, so the bind lambdas below refer
            // to it rather than to any same-named member of their receivers.
            val viewModel = this@BookingPaymentEstimationActivity.viewModel
            activityDividerCV.bind { }
            activityButtonCV.bind {
                buttonText = viewModel.getButtonText()
                // With no current price, for example when the payment list is empty or the index
                // is out of range, the button stays disabled.
                isEnabled = viewModel.getCurrentPrice() != null
                onClickListener = { handleOnButtonClick() }
            }
        }
    }

    /**
     * Handle callback from child activity
     */
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        // A successful login (code 10 with RESULT_OK) closes through `super.finish`, skipping the
        // override, so the caller gets RESULT_OK without the merged extras. A chat return (code 1
        // with result 2) is merged. Everything else goes to the base class.
        when {
            requestCode == 10 && resultCode == RESULT_OK -> {
                setResult(RESULT_OK)
                super.finish()
            }
            requestCode == 1 && resultCode == 2 -> {
                val channelName = data?.getStringExtra("param_url_detail_channel")
                // Only a non-empty channel name replaces the property's chat channel; a null or
                // empty one leaves the current value as it is.
                channelName?.takeIf { it.isNotEmpty() }?.let {
                    viewModel.propertyEntity?.chatChannel = it
                }
                // A null intent returns before merging, leaving `combinedResult` unchanged;
                // otherwise all of its extras are copied into `combinedResult`.
                combinedResult.putExtras(data ?: return)
            }
            else -> super.onActivityResult(requestCode, resultCode, data)
        }
    }

    override fun onDestroy() {
        // Pairs with the registration in `onResume`; unregistering here means no event reaches
        // this screen after it is destroyed.
        EventBus.getDefault().unregister(this)
        super.onDestroy()
    }

    @Subscribe
    fun onEvent(response: PropertyResponse) {
        // Only a successful response with request code 106 and a non-null story goes on to
        // tracking; all other property responses are ignored.
        if (!response.isStatus) return
        if (response.requestCode != 106) return
        if (response.story == null) return
        FacebookTracker.trackInitiatedCheckout(
            FacebookParam().apply {
                contentId = viewModel.propertyEntity?.id
                // Null when no price is selected, so the event then goes out without a price.
                price = viewModel.getCurrentPrice()?.price?.toDouble()
                checkInDate = DateHelper.getCurrentDateFBTracker()
                checkOutDate = DateHelper.getNextThirtyDateFBTracker()
                // The check-in date is today and the check-out date is thirty days later, both
                // taken from DateHelper.
                priceType = viewModel.getCurrentPrice()?.label?.replace(
                    VALUE_PER_RENT_TYPE,
                    ""
                )
            }
        )

        FirebaseTracker().sendNewEventToFirebase(
            "add_to_cart",
            Bundle().apply {
                // The currency is always sent as IDR, and the price is sent as its string form
                // rather than as a number.
                putString("currency", "IDR")
                putString("price", viewModel.getCurrentPrice()?.price?.toString())
                putString("destination", viewModel.propertyEntity?.city)
                putString("item_id", viewModel.propertyEntity?.id)
            }
        )
    }

    override fun onResume() {
        super.onResume()
        // `onResume` runs on every return to the foreground, and EventBus throws if the same
        // subscriber registers twice, so registration happens only when it is missing.
        if (EventBus.getDefault().isRegistered(this).not()) {
            EventBus.getDefault().register(this)
        }
    }
}
