/*
 * Acts as one callable that plays a different role for the gold-plus period screen depending on
 * the index it was built with. Indices 0 and 5 forward a loading flag or an API response. Indices
 * 1 to 3 fill in button, alert and two-row list states. Index 4 handles the button click by
 * recording analytics and opening the transaction detail screen. Indices 6, 7 and every other
 * value build list components from period data. The roles share state only through
 * activity.viewModel and activity.selectedPeriod, and some create new instances with other indices
 * to use as nested listeners.
 */
package unnamed

import android.os.Bundle
import com.weldelin.dabang.core.dabang.trackers.OwnerGoldPlusTracker
import com.weldelin.dabang.core.utils.dataTypes.or0
import com.weldelin.dabang.feature.goldplus.R
import com.weldelin.dabang.feature.goldplus.networks.entities.GoldPlusPackageOptionEntity
import com.weldelin.dabang.feature.goldplus.networks.responses.GoldPlusPeriodResponse
import com.weldelin.dabang.feature.goldplus.ui.activities.BasicTitleComponentAttachedListener
import com.weldelin.dabang.feature.goldplus.ui.activities.BasicTitleComponentBinder
import com.weldelin.dabang.feature.goldplus.ui.activities.BasicTitleComponentDetachedListener
import com.weldelin.dabang.feature.goldplus.ui.activities.GoldPlusPeriodActivity
import com.weldelin.dabang.feature.goldplus.ui.activities.HighTitleComponentAttachedListener
import com.weldelin.dabang.feature.goldplus.ui.activities.HighTitleComponentBinder
import com.weldelin.dabang.feature.goldplus.ui.activities.HighTitleComponentDetachedListener
import com.weldelin.dabang.feature.goldplus.ui.activities.InfoComponentAttachedListener
import com.weldelin.dabang.feature.goldplus.ui.activities.InfoComponentBinder
import com.weldelin.dabang.feature.goldplus.ui.activities.InfoComponentDetachedListener
import com.weldelin.dabang.lib.core.network.v3.ApiResponse
import com.weldelin.dabang.lib.core.tracker.data.AnalyticEventName
import com.weldelin.dabang.lib.core.ui.foundation.component.Component
import com.weldelin.dabang.lib.core.ui.foundation.component.Rectangle
import com.weldelin.dabang.lib.core.ui.foundation.spacing.Spacing
import com.weldelin.dabang.lib.reflection.extensions.launchReflectionActivity
import com.weldelin.dabang.lib.sharedpref.legacy.DormeLorSession
import com.weldelin.dabang.lib.ui.component.alert.AlertCV
import com.weldelin.dabang.lib.ui.component.alert.AlertType
import com.weldelin.dabang.lib.ui.component.alert.AlertTypeSize
import com.weldelin.dabang.lib.ui.component.button.ButtonCV
import com.weldelin.dabang.lib.ui.component.list.ListItemTwoRowCV
import com.weldelin.dabang.lib.ui.component.text.TextViewCV
import com.weldelin.dabang.lib.core.ui.R as LibCoreR

// Callbacks of GoldPlusPeriodActivity, selected by index.
class GoldPlusPeriodAction(val activity: GoldPlusPeriodActivity, val index: Int) : (Any?) -> Unit {
    /**
     * The expected type of p1 depends on index. Indices 1 to 3 cast without a null check, so a
     * null or mismatched argument throws. The others use nullable casts and do nothing on null,
     * and index 4 ignores p1 entirely.
     */
    override operator fun invoke(p1: Any?) {
        when (index) {
            0 -> {
                // A null flag leaves the loading indicator as it is.
                val boolean = p1 as Boolean?
                boolean?.let {
                    activity.setLoadingVisible(it)
                }
            }
            1 -> {
                val state = p1 as ButtonCV.State
                ButtonStateSpacing.setButtonWidthFromSpacing(Spacing.x0, state)
                state.buttonText = activity.getString(LibCoreR.string.choose_periode)
                // The button starts disabled here. Its click goes to a new instance with index 4,
                // which ignores the click argument.
                state.isEnabled = false
                state.buttonType = ButtonCV.ButtonType.PRIMARY
                state.buttonSize = ButtonCV.ButtonSize.LARGE
                state.onClickListener = GoldPlusPeriodAction(activity, 4)
            }
            2 -> {
                val state = p1 as AlertCV.State
                state.alertType = AlertType.INFO_ALERT
                state.alertTypeSize = AlertTypeSize.MEDIUM
                state.alertDescription = activity.getString(R.string.msg_subscribe_period)
                state.componentMargin = Rectangle(Spacing.x16, Spacing.x32, Spacing.x16)
            }
            3 -> {
                val state = p1 as ListItemTwoRowCV.State
                state.titleText = activity.getString(LibCoreR.string.long_term_package)
                state.marginTitleText = Rectangle(Spacing.x0)
                state.subtitleText = activity.getString(LibCoreR.string.capable_chat_with_tenant)
                state.marginSubTitleText = Rectangle(Spacing.x0, Spacing.x8)
                state.componentMargin = Rectangle(Spacing.x16, Spacing.x16, Spacing.x16)
            }
            4 -> {
                // Everything below comes from the current package and activity.selectedPeriod. If
                // no period is selected, response is null and every period field sent on is null.
                val gpPackage = activity.viewModel.gpPackage.value
                val response = activity.selectedPeriod
                val periodId = response?.id

                // This runs before the launch below, so any change it makes to gpPackage is in
                // place when gpPackage is passed as an extra.
                gpPackage?.parsingToPeriod(periodId, response?.periodLabel, response?.price?.toLong())

                activity.sendNewEventToFirebase(
                    AnalyticEventName.APP_GP_PERIOD_SELECTED.eventName,
                    Bundle().apply {
                        putString("gp_type", response?.code)
                        putString("gp_period", response?.periodLabel)
                        // putInt needs a non-null value, so a missing markupPrice goes through or0
                        // first.
                        putInt("gp_value", response?.markupPrice.or0())
                    }
                )

                OwnerGoldPlusTracker.trackPeriodSelected(
                    context = activity,
                    ownerId = DormeLorSession.ownerId,
                    ownerName = DormeLorSession.ownerName,
                    packageId = periodId,
                    packageName = activity.viewModel.gpPackage.value?.code?.uppercase(),
                    packagePrice = response?.price,
                    packagePeriod = response?.period,
                    periodType = response?.periodType,
                    isGPMABundled = response?.bundledPremiumPackage != null
                )

                // Opens the detail screen by class name with three extras, and any of them may be
                // null.
                activity.launchReflectionActivity(
                    "com.weldelin.dabang.ui.activities.GPTransactionDetailActivity",
                    hashMapOf(
                        "extra_gold_plus_entity" to gpPackage,
                        "extra_gold_plus_period_entity" to response,
                        "extra_original_price" to response?.markupPrice
                    )
                )
            }
            5 -> {
                // A null response is ignored and the view model is not called.
                val apiResponse = p1 as ApiResponse?
                apiResponse?.let {
                    activity.viewModel.handleGoldPlusPeriod(it)
                }
            }
            6 -> {
                val data = p1 as GoldPlusPeriodResponse?
                data?.let { response ->
                    val components = mutableListOf<Component<*>>()
                    val viewModel = activity.viewModel
                    // The info alert is added only when the view model asks for it. Its attach
                    // listener wraps an index-2 instance, which fills the AlertCV state.
                    if (viewModel.isShowHeaderInfo()) {
                        val action = GoldPlusPeriodAction(activity, 2)
                        val component = Component(
                            key = AlertCV::class.java.hashCode(),
                            create = InfoComponentBinder()
                        ).onAttached(InfoComponentAttachedListener(action))
                            .onDetached(InfoComponentDetachedListener)
                            .setIdentifier("Paket baru akan otomatis aktif")
                        components.add(component)
                    }

                    // Adds the header list, which may be empty, before any period entity is
                    // stored.
                    activity.goldPlusPeriodAdapter.add(components)

                    data.packages?.let {
                        for (entity in it) {
                            // Only the types "longterm" and "basic" are kept, and any other type
                            // is skipped. If a type appears more than once, the last entity of
                            // that type wins.
                            if (entity.type == "longterm") {
                                activity.viewModel.longTermGPPeriod.value = entity
                            } else if (entity.type == "basic") {
                                activity.viewModel.basicTermGPPeriod.value = entity
                            }
                        }
                    }

                    OwnerGoldPlusTracker.trackPeriodVisited(
                        context = activity,
                        ownerId = DormeLorSession.ownerId,
                        ownerName = DormeLorSession.ownerName,
                        isGPMABundled = activity.viewModel.isLowSegmentBundled ||
                                activity.viewModel.isHighSegmentBundled,
                        redirectionSource = activity.viewModel.gpPackage.value?.redirectionSource
                            ?: "Pilih Paket Page"
                    )
                }
            }
            7 -> {
                val options = p1 as GoldPlusPackageOptionEntity?
                options?.let {
                    // If the option list is null, the filter yields null, which isNullOrEmpty
                    // treats as empty, so the bundled flag ends up false.
                    val boundedOption = it.options?.filter {
                        it.bundledPremiumPackage != null
                    }
                    val viewModel = activity.viewModel
                    viewModel.isHighSegmentBundled = boundedOption.isNullOrEmpty().not()
                    // The attach listener wraps an index-3 instance, which fills the long-term
                    // title and subtitle.
                    val action = GoldPlusPeriodAction(activity, 3)
                    val component = Component(
                        key = ListItemTwoRowCV::class.java.hashCode(),
                        create = HighTitleComponentBinder()
                    ).onAttached(HighTitleComponentAttachedListener(action))
                        .onDetached(HighTitleComponentDetachedListener)
                        .setIdentifier(activity.getString(LibCoreR.string.long_term_package).hashCode().toString())
                    activity.goldPlusPeriodAdapter.add(component)
                    // The title component is added before the period components for this option
                    // set.
                    activity.addPeriodComponents(it)
                }
            }
            else -> {
                val options = p1 as GoldPlusPackageOptionEntity?
                options?.let {
                    val filter = it.options?.filter {
                        it.bundledPremiumPackage != null
                    }
                    val viewModel = activity.viewModel
                    // Any bundled option sets the low-segment flag, and index 6 reads it when
                    // tracking the visit.
                    viewModel.isLowSegmentBundled = filter.isNullOrEmpty().not()
                    // For example, three options with no bundled package give the basic-package
                    // title, while one bundled option among them gives the one-month title.
                    val title = if (filter.isNullOrEmpty()) {
                        activity.getString(LibCoreR.string.basic_package)
                    } else {
                        activity.getString(LibCoreR.string.one_month_package)
                    }
                    val action = StateBinderLambda3(title, 26)
                    val component = Component(
                        key = TextViewCV::class.java.hashCode(),
                        create = BasicTitleComponentBinder()
                    ).onAttached(BasicTitleComponentAttachedListener(action))
                        .onDetached(BasicTitleComponentDetachedListener)
                        .setIdentifier(activity.getString(LibCoreR.string.basic_package).hashCode().toString())
                    activity.goldPlusPeriodAdapter.add(component)
                    // The period components follow the title component.
                    activity.addPeriodComponents(it)
                }
            }
        }
    }

}
