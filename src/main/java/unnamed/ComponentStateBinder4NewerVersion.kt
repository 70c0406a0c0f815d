/*
 * Uses the same dispatch on a fixed type code, with wider duties. Most branches fill a component
 * State, but some act directly. Branch 0 opens a detail screen, 8 and 9 start coroutines on a
 * fragment's lifecycle scope, and 25 starts an activity for a result. Branch 11 produces a
 * modified copy of a home section, and branch 13 sets up image compression. The captured first and
 * second values and the invoke argument are cast per branch, so a caller must pair each code with
 * the matching classes. An unmatched code does nothing.
 */
package unnamed

import android.app.Activity
import android.graphics.Bitmap
import android.view.View
import androidx.appcompat.widget.AppCompatImageView
import androidx.appcompat.widget.AppCompatTextView
import androidx.recyclerview.widget.RecyclerView
import com.bumptech.glide.Glide
import com.bumptech.glide.request.RequestOptions
import com.weldelin.dabang.core.dabang.helpers.CoroutineHelper
import com.weldelin.dabang.core.extensions.orEmptyChar
import com.weldelin.dabang.core.utils.MamiMedia
import com.weldelin.dabang.core.utils.Span
import com.weldelin.dabang.core.utils.dataTypes.or0
import com.weldelin.dabang.core.utils.dataTypes.toStringRupiahNoSpaces
import com.weldelin.dabang.core.utils.getLifecycleScope
import com.weldelin.dabang.core.utils.safeMutexLaunch
import com.weldelin.dabang.feature.base.entities.PropertyEntity
import com.weldelin.dabang.feature.base.models.ThematicBadgeModel
import com.weldelin.dabang.feature.mamiads.entities.PropertyMamiAdsEntity
import com.weldelin.dabang.feature.mamiads.ui.components.MamiAdsAllocateCV
import com.weldelin.dabang.feature.mamiphoto.models.MamiPhotoHistoryModel
import com.weldelin.dabang.feature.mamiphoto.ui.components.MamiPhotoHistoryCV
import com.weldelin.dabang.feature.mamiphoto.ui.fragments.MamiPhotoHistoryFragment
import com.weldelin.dabang.feature.mamipoin.databinding.CvLevelAndPoinBinding
import com.weldelin.dabang.feature.mamipoin.ui.views.LoyaltyLevelBadgeCV
import com.weldelin.dabang.feature.mamipoin.ui.views.LoyaltyLevelCV
import com.weldelin.dabang.feature.mamiprime.models.PrimePackageModel
import com.weldelin.dabang.feature.mamiprime.ui.activities.MamiPrimeRegisterV2Activity
import com.weldelin.dabang.feature.mamiprime.ui.components.ButtonGroupLabelCV
import com.weldelin.dabang.feature.mamitour.models.MamiTourHistoryModel
import com.weldelin.dabang.feature.mamitour.ui.fragments.MamiTourHistoryFragment
import com.weldelin.dabang.feature.myKos.models.MyKosRoomModel
import com.weldelin.dabang.feature.myKos.ui.activities.MyKosBillDetailActivity
import com.weldelin.dabang.feature.myKos.ui.activities.MyKosContractActivity
import com.weldelin.dabang.feature.myKos.ui.components.MyRoomCV
import com.weldelin.dabang.feature.myKos.ui.components.SimpleEmptyStateCV
import com.weldelin.dabang.items.KostItem
import com.weldelin.dabang.lib.core.ui.extension.visible
import com.weldelin.dabang.lib.core.ui.foundation.color.ColorPalette
import com.weldelin.dabang.lib.core.ui.foundation.component.Rectangle
import com.weldelin.dabang.lib.core.ui.foundation.spacing.Spacing
import com.weldelin.dabang.lib.reflection.extensions.launchActivityForResult
import com.weldelin.dabang.lib.ui.asset.icon.Illustration
import com.weldelin.dabang.lib.ui.asset.utils.ImageSize
import com.weldelin.dabang.lib.ui.component.alert.AlertCV
import com.weldelin.dabang.lib.ui.component.alert.AlertType
import com.weldelin.dabang.lib.ui.component.alert.AlertTypeSize
import com.weldelin.dabang.lib.ui.component.button.ButtonCV
import com.weldelin.dabang.lib.ui.component.enums.UIViewState
import com.weldelin.dabang.lib.ui.component.label.LabelCalloutCV
import com.weldelin.dabang.lib.ui.component.list.ListItemOneRowCV
import com.weldelin.dabang.lib.ui.component.misc.EmptyStateCV
import com.weldelin.dabang.lib.ui.component.modal.DefaultModalCV
import com.weldelin.dabang.lib.ui.component.progress.LinearProgressCV
import com.weldelin.dabang.lib.ui.component.selection.SwitchesCV
import com.weldelin.dabang.lib.ui.component.selection.dropdown.DropdownListCV
import com.weldelin.dabang.lib.ui.component.text.TextViewCV
import com.weldelin.dabang.models.EmptyStateModel
import com.weldelin.dabang.models.createkos.SelectPhotoItemModel
import com.weldelin.dabang.models.home.HomePageSectionModel
import com.weldelin.dabang.models.home.ListKostAreaModel
import com.weldelin.dabang.models.home.ListKostTypeModel
import com.weldelin.dabang.network.responses.HomeKosResponse
import com.weldelin.dabang.ui.activities.KosRuleDetailActivity
import com.weldelin.dabang.ui.activities.MainActivity
import com.weldelin.dabang.ui.activities.createkost.MovePhotoListActivity
import com.weldelin.dabang.ui.fragments.MainFragment
import com.weldelin.dabang.ui.fragments.MainFragmentScrollListener
import com.weldelin.dabang.ui.fragments.MyAdsFragment
import com.weldelin.dabang.views.components.MamiAdsSaldoCV
import com.weldelin.dabang.views.components.SelectPhotoItemCV
import com.dormelor.pay.models.InfoManageBookingModel
import com.dormelor.pay.ui.activities.ManageBookingKostListActivity
import id.zelory.compressor.constraint.Compression
import id.zelory.compressor.constraint.destination
import id.zelory.compressor.constraint.format
import id.zelory.compressor.constraint.resolution
import id.zelory.compressor.constraint.size
import kotlin.jvm.internal.Ref
import kotlinx.coroutines.launch

/**
 * Cases 0, 1, 2, 3, 4, 5, 6, 7, 8, 9, 10, 11, 12, 13, 14, 15, 16, 17, 18, 22, 23, 24, 25, 26 of ComponentStateBinder4.kt, moved out verbatim: they belong to a newer version of their screen than the first
 * commit holds, and no first-commit app line or live case constructs them. This file stays out of the build.
 */
internal class ComponentStateBinder4NewerVersion(
    val type: Int,
    val first: Any?,
    val second: Any?
) : Function1<Any?, Unit> {
    /**
     * Discards the result of dispatchInvoke; this Function1 always returns Unit.
     */
    override fun invoke(p1: Any?) {
        dispatchInvoke(p1)
    }

    /**
     * Most branches yield Unit. Branch 9 yields whatever safeMutexLaunch returns, and branch 11
     * yields a new HomePageSectionModel as the when value.
     */
    private fun dispatchInvoke(arg: Any?): Any? {
        return when (type) {
            0 -> {
                val activity = first as KosRuleDetailActivity
                val list = second as ArrayList<*>
                val position = arg as Int
                // The callback position is shifted by one before opening the detail, so a position
                // of 0 reaches openDetailAt as 1, together with the captured list.
                activity.openDetailAt(position + 1, list)
                Unit
            }
            1 -> {
                val model = first as ThematicBadgeModel
                val kostItem = second as KostItem
                val state = arg as LabelCalloutCV.State
                state.labelPosition = LabelCalloutCV.LabelPosition.BOTTOM
                state.backgroundColor = model.containerColor
                // The image view is built only when a label image URL exists; otherwise
                // contentView keeps its earlier value.
                if (model.labelImageUrl != null) {
                    val imageView = AppCompatImageView(kostItem.context)
                    // Loads the large variant of the label image with dontTransform, so Glide
                    // applies no transformation to it.
                    Glide.with(imageView.context)
                        .load(model.labelImageUrl?.large)
                        .apply(RequestOptions().dontTransform())
                        .into(imageView)
                    // The raw values of the Spacing tokens are read here because setPadding and
                    // the posted runnable both take plain integers.
                    val paddingTop = Spacing.x10.value
                    val paddingBottom = Spacing.x2.value
                    // post only queues the runnable on the view, so the setPadding on the next
                    // line runs first. The runnable later receives the same top and bottom values.
                    imageView.post(BadgeImageRunnable(imageView, paddingTop, paddingBottom, 0))
                    imageView.setPadding(0, paddingTop, 0, paddingBottom)
                    state.contentView = imageView
                }
                Unit
            }
            2 -> {
                val binding = first as CvLevelAndPoinBinding
                val levelText = second as CharSequence
                val image = arg as CharSequence
                val levelTextView = binding.levelTextView
                // Makes the level text view visible before its text is replaced with the combined
                // span.
                levelTextView.visible()
                // The text becomes the level text, one space, then the image sequence passed in as
                // the argument.
                binding.levelTextView.text = Span.create(levelText, " ", image)
                Unit
            }
            3 -> {
                val state = first as ListItemOneRowCV.State
                val cv = second as ListItemOneRowCV
                // Forwards the click to the state's listener with the component itself; a null
                // listener makes this a no-op.
                state.clickListener?.invoke(cv)
                Unit
            }
            4 -> {
                val textView = first as AppCompatTextView
                val badge = second as LoyaltyLevelBadgeCV
                val image = arg as CharSequence
                // orEmptyChar guards a null level text, so the span still gets built around the
                // image.
                textView.text = Span.create(badge.state.levelText.orEmptyChar(), " ", image)
                Unit
            }
            5 -> {
                val textView = first as AppCompatTextView
                val levelCV = second as LoyaltyLevelCV
                val image = arg as CharSequence
                textView.text = Span.create(levelCV.state.levelText.orEmptyChar(), " ", image)
                Unit
            }
            6 -> {
                val levelCV = first as LoyaltyLevelCV
                val progressColor = second as Int?
                val state = arg as LinearProgressCV.State
                // or0 turns a missing level progress into zero instead of leaving the bar unset.
                state.progressValue = levelCV.state.levelProgress.or0()
                // A null colour is passed through unchanged.
                state.progressColorTint = progressColor
                state.progressBackgroundColorTint = ColorPalette.WHITE
                Unit
            }
            7 -> {
                val activity = first as MainActivity
                val kosName = second as String?
                val state = arg as DefaultModalCV.State
                state.illustration = Illustration.SORRY_BOOKING_EXPIRED
                state.title = activity.getString(com.weldelin.dabang.core.R.string.title_your_contract_has_ended)
                // kosName fills the subtitle format; a null name appears as "null".
                state.subtitle = activity.getString(com.weldelin.dabang.core.R.string.subtitle_thanks_for_stay, kosName)
                state.rightButtonText = activity.getString(com.weldelin.dabang.feature.myKos.R.string.feature_my_kos_action_success_claim)
                state.rightButtonOnClickListener = MainActivityAction(activity, 7)
                Unit
            }
            8 -> {
                val section = first as HomePageSectionModel
                val fragment = second as MainFragment
                val locationName = arg as String
                // Picks the first area whose name equals the chosen location. No match, or a null
                // listKost or areas list, gives a null area to the coroutine.
                val area = section.listKost?.areas?.firstOrNull { it.name == locationName }
                // If the fragment yields no lifecycle scope, nothing is launched. Otherwise the
                // area load runs on the IO dispatcher.
                fragment.getLifecycleScope()?.launch(
                    CoroutineHelper.ioDispatcher,
                    block = LoadKosAreaCoroutine(fragment, section, area, null)
                )
                Unit
            }
            9 -> {
                val fragment = first as MainFragment
                val scrollListener = second as MainFragmentScrollListener
                val recyclerView = arg as RecyclerView
                // The launch goes through the listener's own mutex, so scroll work started by
                // repeated calls shares one lock. With no scope, no coroutine starts.
                fragment.getLifecycleScope()?.safeMutexLaunch(
                    CoroutineHelper.defaultDispatcher,
                    scrollListener.mutex,
                    RecyclerScrollCoroutine(recyclerView, fragment, scrollListener, null)
                )
            }
            10 -> {
                val entity = first as PropertyEntity
                val padding = second as Rectangle
                val state = arg as TextViewCV.State
                state.text = entity.header
                state.componentPadding = padding
                state.textStyle = com.weldelin.dabang.lib.core.ui.R.style.Label2
                state.textColor = ColorPalette.TUNDORA
                Unit
            }
            11 -> {
                val area = first as ListKostAreaModel
                val response = second as HomeKosResponse
                val section = arg as HomePageSectionModel
                // A section without listKost gets a default ListKostTypeModel, so the copy can
                // still record the selected area and response.
                val listKost = section.listKost ?: ListKostTypeModel()
                // copy leaves the incoming section untouched and marks the result as SUCCESS with
                // the chosen area and response.
                section.copy(
                    listKost = listKost.copy(selectedArea = area, homeKosResponse = response),
                    uiViewState = UIViewState.SUCCESS
                )
            }
            12 -> {
                val state = first as MamiAdsAllocateCV.State
                val allocateState = second as MamiAdsAllocateCV.State
                val switchState = arg as SwitchesCV.State
                // The toggle reflects the first captured state's isPromoted, while the listener is
                // bound to the second captured state.
                switchState.isToggledOn = state.isPromoted
                switchState.onToggledListener = AllocateToggleListener(allocateState, 0)
                Unit
            }
            13 -> {
                val bitmapRef = first as Ref.ObjectRef<*>
                val maxSize = second as Double?
                val compression = arg as Compression
                // The bitmap is read from the shared reference when the branch runs, so a value
                // assigned after construction is seen. A still-null element throws with a
                // lateinit-style message.
                val currentBitmap = bitmapRef.element as Bitmap?
                    ?: throw UninitializedPropertyAccessException("lateinit property currentBitmap has not been initialized")
                // The output resolution equals the current bitmap's own width and height.
                compression.resolution(currentBitmap.width, currentBitmap.height)
                compression.format(Bitmap.CompressFormat.JPEG)
                // destinationFile is force-unwrapped; a null value throws NullPointerException
                // here.
                compression.destination(MamiMedia.destinationFile!!)
                // A null maxSize adds no size limit. Otherwise toInt truncates first, so 5.9
                // becomes 5 and selects 5242880 (5 × 1024 × 1024), while 10.0 selects 0.
                if (maxSize != null) {
                    // Only a 5 MB limit is supported; any other value gives 0 bytes
                    compression.size(if (maxSize.toInt() == 5) 5242880L else 0L)
                }
                Unit
            }
            14 -> {
                val model = first as MamiPhotoHistoryModel
                val fragment = second as MamiPhotoHistoryFragment
                val state = arg as MamiPhotoHistoryCV.State
                state.name = model.name
                state.date = model.getDateText()
                state.price = model.price
                // The object returned by stateLabelCV gets its label text from the model's status
                // string resource, then becomes the status state.
                val labelState = model.stateLabelCV
                labelState.labelText = fragment.getString(model.statusTextResource)
                state.statusState = labelState
                val x16 = Spacing.x16
                state.componentMargin = Rectangle(x16, x16, x16)
                // Code 7 with the fragment and the photo model selects the row's click behaviour.
                state.clickListener = ItemClickAction(7, fragment, model)
                Unit
            }
            15 -> {
                val packageModel = first as PrimePackageModel?
                val activity = second as MamiPrimeRegisterV2Activity
                val state = arg as ButtonGroupLabelCV.State
                // Shows the package price in rupiah without spaces. A null package or price falls
                // back to the zero-price string.
                val total = packageModel?.price?.toStringRupiahNoSpaces()
                    ?: activity.getString(com.weldelin.dabang.lib.core.ui.R.string.zero_price)
                state.total = total
                // The button is enabled from the view model's current selection, not from the
                // captured packageModel.
                state.isButtonEnable = activity.viewModel.packageSelectedModel.value != null
                // Codes 1 and 2 give the main button and the price-detail link separate actions on
                // the same activity.
                state.onButtonClick = PrimeRegisterAction(activity, 1)
                state.onPriceDetailClick = PrimeRegisterAction(activity, 2)
                Unit
            }
            16 -> {
                val model = first as MamiTourHistoryModel
                val fragment = second as MamiTourHistoryFragment
                val state = arg as MamiPhotoHistoryCV.State
                state.name = model.packageLabel
                state.date = model.getDateText()
                state.price = model.finalPrice
                state.descriptionText = model.addonsLabel
                state.priceMarginTop = Spacing.x8
                // The tour history row reuses the photo-history component but hides its
                // transaction detail and adds a description and a price offset.
                state.isShowTransactionDetail = false
                val labelState = model.stateLabelCV
                labelState.labelText = fragment.getString(model.statusTextResource)
                state.statusState = labelState
                val x16 = Spacing.x16
                state.componentMargin = Rectangle(x16, x16, x16)
                state.componentPadding = Rectangle(bottom = x16)
                // Code 8 with the fragment and the tour model selects the row's click behaviour.
                state.clickListener = ItemClickAction(8, fragment, model)
                Unit
            }
            18 -> {
                val activity = first as ManageBookingKostListActivity
                val info = second as InfoManageBookingModel
                val state = arg as AlertCV.State
                state.alertTypeSize = AlertTypeSize.LARGE
                state.alertType = AlertType.INFO_ALERT
                // The info alert is large and cannot be closed; its only action is the button.
                state.isAlertCloseIconVisible = false
                state.alertTitle = activity.getString(com.dormelor.pay.R.string.msg_info)
                state.alertDescription = info.text
                state.alertButtonText = info.urlText
                // Code 10 receives the activity and the info model, which also supplies the button
                // text.
                state.onAlertButtonClickListener = ItemClickAction(10, activity, info)
                Unit
            }
            22 -> {
                val isActive = first as Boolean?
                val fragment = second as MyAdsFragment
                val state = arg as SwitchesCV.State
                // The comparison == true maps a null flag to off.
                state.isToggledOn = isActive == true
                state.onToggledListener = MyAdsAction(fragment, 4)
                Unit
            }
            23 -> {
                val model = first as EmptyStateModel
                val fragment = second as MyAdsFragment
                val state = arg as EmptyStateCV.State
                state.illustration = model.illustration
                // The illustration height comes from a dimension resource in pixels.
                state.illustrationSize = ImageSize(
                    -1,
                    fragment.resources.getDimensionPixelSize(com.weldelin.dabang.core.R.dimen.dabang_216dp)
                )
                state.title = model.title
                state.subtitle = model.message
                val buttonState = ButtonCV.State()
                buttonState.buttonWidth = -2
                buttonState.buttonText = fragment.getString(com.weldelin.dabang.R.string.title_reload)
                buttonState.buttonType = ButtonCV.ButtonType.NAKED_PRIMARY
                state.buttonCVState = buttonState
                // A click listener is attached only when the title equals the fragment's
                // ads-being-up title; for any other title it is set to null.
                state.buttonOnClickListener =
                    if (model.title == fragment.getTitleAdsBeingUp()) ReloadClickAction(13) else null
                Unit
            }
            24 -> {
                val saldoAmount = first as String?
                val fragment = second as MyAdsFragment
                val state = arg as MamiAdsSaldoCV.State
                val x16 = Spacing.x16
                val x12 = Spacing.x12
                state.componentMargin = Rectangle(x16, x12, x16)
                state.saldoAmount = saldoAmount
                // Reads the profile's waiting payment at bind time; with no profile loaded yet, it
                // is null.
                state.waitingPaymentAmount = fragment.viewModel.profileResponse.value?.profile?.waitingPayment
                state.onClickListener = MyAdsAction(fragment, 5)
                Unit
            }
            25 -> {
                val property = first as PropertyMamiAdsEntity
                val fragment = second as MyAdsFragment
                val activity = arg as Activity
                // The activity class to launch is resolved through ReflectionHelper from the
                // passed activity and the key "activity".
                val targetClass = ReflectionHelper.kotlinClassOf(activity, "activity")
                val propertyExtra = "feature_mamiads_extra_mami_ads_property" to property.parseToPropertySelected()
                val profileResponse = fragment.viewModel.profileResponse.value
                // Starts the resolved activity for a result with request code 111. It passes two
                // extras: the converted selected property and the current premium profile, which
                // may be null.
                fragment.launchActivityForResult(
                    targetClass,
                    111,
                    mapOf(
                        propertyExtra,
                        "feature_mamiads_extra_premium_profile" to profileResponse?.profile
                    )
                )
                Unit
            }
            26 -> {
                val anchor = first as View
                val fragment = second as MyAdsFragment
                val state = arg as DropdownListCV.State
                state.anchor = anchor
                state.dropdownType = DropdownListCV.DropdownType.LARGE
                // Dropdown items are fetched from the fragment each time this branch runs, not
                // captured at construction.
                state.dropdownItems = fragment.getDropDownItem()
                state.onDropdownItemSelectedListener = MyAdsAction(fragment, 2)
                // Item selection uses MyAdsAction code 2, and dismissal uses a separate class with
                // code 5.
                state.onDropdownDismissListener = MyAdsDismissAction(fragment, 5)
                Unit
            }
            else -> Unit
        }
    }
}
