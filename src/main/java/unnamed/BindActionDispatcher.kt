/*
 * Routes one argument to one of many small UI callbacks, chosen by kind, and each callback reads
 * its captured object and writes into the argument or into the captured view. Most branches fill a
 * component State (label, text, image, benefit or empty state) with fixed styles and model fields.
 * Others toggle loading views, complete a CompletableFuture, forward clicks, navigate from the
 * GoldPlus package screen, or update and reorder the chat channel list. invoke delegates to
 * dispatchInvoke and drops its result. Both captured and arg are cast per branch with as, so
 * pairing a kind with the wrong types throws ClassCastException when invoked.
 */
package unnamed

import android.text.SpannableString
import android.view.Gravity
import android.view.View
import android.widget.ImageView

import com.weldelin.dabang.core.dabang.helpers.DateHelper
import com.weldelin.dabang.core.mamipay.models.RoomModel
import com.weldelin.dabang.core.ui.components.IllustrationTextCV
import com.weldelin.dabang.core.ui.components.horizontalFilter.FilterModel
import com.weldelin.dabang.core.ui.components.horizontalFilter.HorizontalFilterCV
import com.weldelin.dabang.core.utils.dataTypes.or0
import com.weldelin.dabang.feature.base.models.CountdownModel
import com.weldelin.dabang.feature.chat.models.ChatGroupModel
import com.weldelin.dabang.feature.chat.models.notifications.FCMPayloadModel
import com.weldelin.dabang.feature.chat.ui.fragments.GroupListChannelFragment
import com.weldelin.dabang.feature.chat.utils.GroupChannelUtils
import com.weldelin.dabang.feature.goldplus.models.GPBenefitModel
import com.weldelin.dabang.feature.goldplus.networks.entities.GoldPlusInterceptPopUpContentEntity
import com.weldelin.dabang.feature.goldplus.ui.activities.GoldPlusPeriodActivity
import com.weldelin.dabang.feature.goldplus.ui.component.GoldPlusEntryPointCV
import com.weldelin.dabang.feature.goldplus.views.components.GoldPlusBenefitCV
import com.weldelin.dabang.feature.goldplus.views.components.GoldPlusDashboardRegisterCV
import com.weldelin.dabang.feature.goldplus.views.components.GoldPlusPackagePriceCV
import com.weldelin.dabang.feature.goldplus.views.components.GoldPlusPeriodCV
import com.weldelin.dabang.feature.goldplus.views.components.GoldPlusPeriodSegmentCV
import com.weldelin.dabang.feature.mamipoin.models.GuidelineMamipointModel
import com.weldelin.dabang.feature.mamipoin.models.HistoryPointModel
import com.weldelin.dabang.feature.mamipoin.ui.views.GuidelinesMamipointTenantItemComponent
import com.weldelin.dabang.feature.mamipoin.ui.views.HistoryPointTenantItemComponent
import com.weldelin.dabang.lib.core.library.RemoteConfig
import com.weldelin.dabang.lib.core.ui.foundation.color.ColorPalette
import com.weldelin.dabang.lib.core.ui.foundation.component.Rectangle
import com.weldelin.dabang.lib.core.ui.foundation.component.setComponentMargin
import com.weldelin.dabang.lib.core.ui.foundation.spacing.Spacing
import com.weldelin.dabang.lib.reflection.extensions.launchReflectionActivity
import com.weldelin.dabang.lib.ui.asset.attributes.IconSize
import com.weldelin.dabang.lib.ui.asset.extension.dp
import com.weldelin.dabang.lib.ui.asset.icon.Illustration
import com.weldelin.dabang.lib.ui.asset.utils.ImageSize
import com.weldelin.dabang.lib.ui.component.base.ImageHolder
import com.weldelin.dabang.lib.ui.component.image.IllustrationCV
import com.weldelin.dabang.lib.ui.component.text.LabelCV
import com.weldelin.dabang.lib.ui.component.misc.EmptyStateCV
import com.weldelin.dabang.lib.ui.component.swiper.SwiperCV
import com.weldelin.dabang.lib.ui.component.swiper.SwiperModel
import com.weldelin.dabang.lib.ui.component.tag.TagCV
import com.weldelin.dabang.lib.ui.component.text.TextViewCV
import com.weldelin.dabang.lib.ui.component.utils.TooltipUtils
import com.weldelin.dabang.models.PropertyEmptyAdapterModel
import com.weldelin.dabang.models.PropertyTitleAdapterModel
import com.weldelin.dabang.models.goldplus.GPUpgradeBenefitModel
import com.weldelin.dabang.ui.activities.GoldPlusPackageDetailActivity
import com.weldelin.dabang.ui.activities.GoldPlusRegistrationKosListActivity
import com.weldelin.dabang.ui.activities.goldplus.GPBillingActivity
import com.weldelin.dabang.ui.activities.goldplus.GPDetailBillingActivity
import com.weldelin.dabang.views.components.GPDetailBenefitCV
import com.weldelin.dabang.views.components.HomeOwnerLoginCV
import com.weldelin.template.network.ListURLs
import com.dormelor.pay.ui.activities.FormAddTenantActivity
import com.dormelor.pay.ui.activities.FormUpdateRoomActivity
import com.dormelor.pay.ui.adapters.HorizontalFilterAdapter
import com.dormelor.pay.ui.views.HorizontalFilterView
import com.dormelor.pay.ui.views.components.GPBillItemCV

import java.util.concurrent.CompletableFuture

/**
 * Single-argument callbacks merged into one class; [kind] selects which one runs,
 * [captured] is the value that callback closed over.
 */
class BindActionDispatcher(
    @JvmField val captured: Any?,
    @JvmField val kind: Int
) : (Any?) -> Unit {

    /**
     * Satisfies the (Any?) -> Unit contract by running the selected branch; whatever
     * dispatchInvoke returns is discarded, so callers only see its side effects.
     */
    override fun invoke(arg: Any?) {
        dispatchInvoke(arg)
    }

    /**
     * Picks the branch by kind, and every branch ends in Unit. Any kind not matched by a listed
     * number, including negative values, runs the else branch, which expects an
     * IllustrationTextCV.State as captured and an IllustrationCV.State as arg.
     */
    private fun dispatchInvoke(arg: Any?): Any? {
        return when (kind) {
            0 -> {
                val activity = captured as FormAddTenantActivity
                // This is a non-null cast, so a null arg throws here. True shows the loading
                // overlay; false hides it with GONE, so it takes no layout space.
                val isLoading = arg as Boolean
                activity.binding.loadingView.visibility = if (isLoading) View.VISIBLE else View.GONE
                Unit
            }
            1 -> {
                val activity = captured as FormUpdateRoomActivity
                val model = arg as RoomModel
                // Copies the room model's roomAvailableUpdate text into the room value field each
                // time the callback runs.
                activity.binding.roomValueTextView.text = model.roomAvailableUpdate
                Unit
            }
            2 -> {
                @Suppress("UNCHECKED_CAST")
                val future = captured as CompletableFuture<Unit>
                // A null throwable means the awaited operation succeeded and completes the future
                // normally. Any non-null one fails the future, so get() on it throws with e as the
                // cause.
                val e = arg as Throwable?
                if (e == null) {
                    future.complete(Unit)
                } else {
                    future.completeExceptionally(e)
                }
                Unit
            }
            3 -> {
                val state = captured as GPBillItemCV.State
                arg as View
                // Forwards the click to the state's action along with its id. A missing id is
                // passed as an empty string, and nothing happens when no action is set.
                state.actionClick?.invoke(state.id.orEmpty())
                Unit
            }
            4 -> {
                val activity = captured as GPBillingActivity
                val isLoading = arg as Boolean?
                activity.binding.loadingView.visibility = if (isLoading == true) View.VISIBLE else View.GONE
                Unit
            }
            5 -> {
                val state = captured as GPDetailBenefitCV.State
                val swiperState = arg as SwiperCV.State
                // Rebuilds the swiper's list from scratch, with one SwiperModel per sub-benefit in
                // the same order; an empty subBenefits list leaves the swiper with no items.
                swiperState.swiperModels = state.subBenefits.map {
                    SwiperModel(imageUrl = it.imageUrl, imageDescription = it.description)
                }
                Unit
            }
            6 -> {
                val activity = captured as GPDetailBillingActivity
                val state = arg as LabelCV.State
                // This is a fixed yellow pill label whose text comes from the activity's string
                // resources; nothing already in the label state is read.
                state.labelText = activity.getString(com.weldelin.dabang.R.string.title_goldplus_3)
                state.labelStyle = LabelCV.LabelStyle.PILL_YELLOW
                Unit
            }
            7 -> {
                // The label text comes from the captured upgrade benefit model, while the
                // RAINBOW_BLACK style stays fixed.
                val model = captured as GPUpgradeBenefitModel
                val state = arg as LabelCV.State
                state.labelStyle = LabelCV.LabelStyle.RAINBOW_BLACK
                state.labelText = model.label
                Unit
            }
            8 -> {
                val entity = captured as GoldPlusInterceptPopUpContentEntity
                val state = arg as GoldPlusDashboardRegisterCV.State
                // Only the title and subtitle are copied; other fields of the register component
                // state keep whatever values they already held.
                state.title = entity.title
                state.subtitle = entity.subtitle
                Unit
            }
            9 -> {
                val text = captured as SpannableString
                val state = arg as TextViewCV.State
                // The color and Label4 style are fixed, and only the captured spannable text
                // varies per callback.
                state.textColor = ColorPalette.MINE_SHAFT
                state.textStyle = com.weldelin.dabang.lib.core.ui.R.style.Label4
                state.text = text
                Unit
            }
            12 -> {
                val model = captured as GPBenefitModel
                val state = arg as GoldPlusBenefitCV.State
                // Spacing and the SMALL icon size are the same for every benefit row, while the
                // icon URL, message, variables and new flag come from the model.
                state.componentMargin = Rectangle(vertical = Spacing.x8)
                state.imageUrl = model.iconUrl
                state.imageIconSize = IconSize.SMALL
                state.message = model.description
                state.variables = model.variables
                state.isNew = model.isNew
                Unit
            }
            13 -> {
                val activity = captured as GoldPlusPackageDetailActivity
                arg as View
                // hasExtra combined with getBooleanExtra defaulting to false means the help path
                // runs only when the extra is present and true. If the extra is absent or false,
                // control falls through to package navigation.
                if (activity.intent.hasExtra("extra_is_need_open_mamihelp")
                    && activity.intent.getBooleanExtra("extra_is_need_open_mamihelp", false)
                ) {
                    // The web address is the main base URL joined by a slash to the
                    // help_chat_cs_url remote config value.
                    val url = ListURLs.MAIN_BASE_URL + "/" + RemoteConfig.getString("help_chat_cs_url")
                    // The WebView screen is launched by class name through
                    // launchReflectionActivity, with the URL and the chat flag as extras; this
                    // activity is not finished on this path.
                    activity.launchReflectionActivity(
                        "com.dormelor.pay.ui.activities.WebViewActivity",
                        mapOf(Pair("url_web", url), Pair("extra_is_chat_cs", true))
                    )
                } else {
                    val goldPlusPackage = activity.viewModel.goldPlusPackage
                    // A null package skips the isGoldPlus3 check and goes to the period screen.
                    if (goldPlusPackage != null && goldPlusPackage.isGoldPlus3()) {
                        activity.startActivity(
                            GoldPlusRegistrationKosListActivity.newIntent(activity, activity.viewModel.goldPlusPackage)
                        )
                    } else {
                        activity.startActivity(
                            GoldPlusPeriodActivity.newIntent(activity, activity.viewModel.goldPlusPackage)
                        )
                        // Only the period path finishes this activity; the registration list path
                        // keeps it on the back stack.
                        activity.finish()
                    }
                }
                Unit
            }
            14 -> {
                val state = captured as GoldPlusPackagePriceCV.State
                val labelState = arg as LabelCV.State
                // The discount text is copied from the price state on every call, while the red
                // rainbow style is fixed.
                labelState.labelText = state.discount
                labelState.labelStyle = LabelCV.LabelStyle.RAINBOW_RED
                Unit
            }
            15 -> {
                val model = captured as CountdownModel
                val state = arg as TextViewCV.State
                state.text = model.label
                // The countdown label is always centered, EMPEROR colored and Label4 styled,
                // whatever the model holds.
                state.textGravity = Gravity.CENTER
                state.textColor = ColorPalette.EMPEROR
                state.textStyle = com.weldelin.dabang.lib.core.ui.R.style.Label4
                Unit
            }
            16 -> {
                val view = captured as GoldPlusPeriodCV
                val state = arg as LabelCV.State
                // The label text is resolved through the period view's own context.
                state.labelText = view.context.getString(com.weldelin.dabang.feature.goldplus.R.string.label_favorite)
                state.labelStyle = LabelCV.LabelStyle.PILL_RED
                Unit
            }
            17 -> {
                val view = captured as GoldPlusPeriodSegmentCV
                val state = arg as LabelCV.State
                // Sets a top margin on the label and also changes the segment view's own top
                // margin, so this callback alters the host layout as well as the label.
                state.componentMargin = Rectangle(top = Spacing.x4)
                state.labelText = view.context.getString(com.weldelin.dabang.lib.core.ui.R.string.favorite)
                state.labelStyle = LabelCV.LabelStyle.PILL_RED
                view.setComponentMargin(Rectangle(top = Spacing.x8))
                Unit
            }
            18 -> {
                val referenceChannel = captured as FCMPayloadModel?
                val fragment = arg as GroupListChannelFragment
                // The fragment's list is mutated in place here, and the same list object is later
                // reordered and submitted.
                val chatGroupModels = fragment.chatGroupModels
                var referenceModel: ChatGroupModel? = null
                var indexAt: Int? = null
                var isOfflineNotification = false
                // Every entry is checked. If several share the notification's channel URL, all of
                // them are updated, but only the last match is remembered for moving. A null
                // reference or null channel URL also matches entries whose channel URL is null.
                chatGroupModels.forEachIndexed { index, chatGroupModel ->
                    val channelUrl = chatGroupModel.chatGroupChannel?.url
                    if (channelUrl == referenceChannel?.channel?.channelUrl) {
                        // Copies the message fields from the notification; the unread count falls
                        // back to 0 when the notification or its count is null.
                        chatGroupModels[index].lastMessage = referenceChannel?.message
                        chatGroupModels[index].messageCratedAt = referenceChannel?.createdAt
                        chatGroupModels[index].customType = referenceChannel?.customType
                        chatGroupModels[index].chatMessageData = referenceChannel?.data
                        chatGroupModels[index].unreadMessageCount = referenceChannel?.unreadMessageCount ?: 0
                        chatGroupModels[index].category = referenceChannel?.category
                        chatGroupModels[index].sender = referenceChannel?.sender
                        // Read status is computed from the stored channel and that channel's last
                        // message, not from the notification payload.
                        chatGroupModels[index].isFullyRead = GroupChannelUtils.getChatReadStatus(
                            chatGroupModel.chatGroupChannel,
                            chatGroupModel.chatGroupChannel?.lastMessage
                        )
                        referenceModel = chatGroupModels[index]
                        indexAt = index
                        val category = referenceChannel?.category ?: ""
                        // Any match whose category equals the offline notification value
                        // suppresses both the move and the list submit below. The in-place field
                        // updates above still remain.
                        if (category == "messaging:offline_notification") {
                            isOfflineNotification = true
                        }
                    }
                }
                // Move the updated channel to the top unless it came from an offline notification
                if (!isOfflineNotification) {
                    val model = referenceModel
                    val position = indexAt
                    if (model != null && position != null) {
                        // Example: a match at index 3 of five items is removed and reinserted at
                        // index 0, which shifts the former indices 0 to 2 down by one. With no
                        // match, nothing moves.
                        fragment.chatGroupModels.removeAt(position)
                        fragment.chatGroupModels.add(0, model)
                    }
                }
                if (!isOfflineNotification) {
                    // Resubmits the whole list, now reordered, so the fragment redraws. When no
                    // channel matched, the unchanged list is still submitted.
                    fragment.submitChannelList(fragment.chatGroupModels)
                }
                Unit
            }
            19 -> {
                val tag = captured as TagCV
                val popupView = arg as View
                // Aligns the tooltip arrow using the tag's current pixel width, which Android
                // reports as 0 before the tag has been laid out.
                TooltipUtils.adjustArrowTooltip(popupView, tag.width.toFloat().or0())
                Unit
            }
            20 -> {
                val model = captured as GuidelineMamipointModel
                val state = arg as GuidelinesMamipointTenantItemComponent.State
                // Copies only the title and description from the guideline model.
                state.titleGuideline = model.title
                state.descriptionGuideline = model.description
                Unit
            }
            21 -> {
                val model = captured as PropertyTitleAdapterModel
                val state = arg as TextViewCV.State
                state.text = model.titleString
                state.textStyle = com.weldelin.dabang.lib.core.ui.R.style.Title3
                // The Title3 style and Spacing.x16 margin are fixed; only the text comes from the
                // model.
                state.componentMargin = Rectangle(Spacing.x16)
                Unit
            }
            22 -> {
                val model = captured as PropertyEmptyAdapterModel
                val state = arg as EmptyStateCV.State
                state.illustration = Illustration.KOS_EMPTY
                // The width is the fixed -1 value while the height follows the model, so each
                // empty item can be sized differently.
                state.illustrationSize = ImageSize(-1, model.height)
                state.title = model.titleString
                Unit
            }
            23 -> {
                val model = captured as HistoryPointModel
                val state = arg as HistoryPointTenantItemComponent.State
                state.point = model.value
                // Both displays parse the same source date with the yyyy-MM-dd HH:mm:ss pattern.
                // One yields day, short month and year for the row; the other yields full month
                // and year as the grouping text.
                state.date = DateHelper.convertDateFormat(model.date, "yyyy-MM-dd HH:mm:ss", "dd MMM yyyy")
                state.title = model.title
                state.monthGroupingDate = DateHelper.convertDateFormat(
                    model.date, "yyyy-MM-dd HH:mm:ss",
                    "MMMM yyyy"
                )
                // isRecent from the model decides whether this row is flagged as the first data
                // item.
                state.isFirstData = model.isRecent
                Unit
            }
            24 -> {
                val state = captured as HomeOwnerLoginCV.State
                arg as View
                // Clicks are forwarded without any data; if no event is set, nothing runs.
                state.onClickEvent?.invoke()
                Unit
            }
            25 -> {
                val adapter = captured as HorizontalFilterAdapter
                val state = arg as LabelCV.State
                // The new-label text comes from the adapter's context, and the yellow pill style
                // is fixed.
                state.labelText = adapter.context.getString(com.dormelor.pay.R.string.msg_label_new)
                state.labelStyle = LabelCV.LabelStyle.PILL_YELLOW
                Unit
            }
            26 -> {
                val model = captured as FilterModel
                val state = arg as ImageHolder.State
                // The icon comes from the filter model, while the TUNDORA tint and MEDIUM size are
                // the same for every filter.
                state.imageDrawable = model.icon
                state.imageTint = ColorPalette.TUNDORA
                state.imageSize = IconSize.MEDIUM
                Unit
            }
            else -> {
                val state = captured as IllustrationTextCV.State
                val illustrationState = arg as IllustrationCV.State
                // The illustration is fitted centered inside a fixed height of 214 converted by
                // dp(), paired with the -1 width value.
                illustrationState.illustration = state.illustrationId
                illustrationState.scaleType = ImageView.ScaleType.FIT_CENTER
                illustrationState.imageSize = ImageSize.custom(-1, 214.dp())
                Unit
            }
        }
    }
}
