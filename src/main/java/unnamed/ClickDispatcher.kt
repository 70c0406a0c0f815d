/*
 * Routes one View click to one of many adapter, holder, fragment or activity actions, chosen by
 * the integer type fixed at construction. Each instance holds a target and an argument whose
 * expected classes depend on type, and onClick casts both to those classes before calling the
 * matching callback, view model or screen method. Instances share no state, and each branch
 * performs one action and returns. If the target or argument does not match the class its branch
 * expects, the cast throws a ClassCastException instead of skipping the click.
 */
package unnamed

import android.os.Bundle
import android.os.Handler
import android.view.View
import android.widget.Toast

import com.weldelin.dabang.MainSearchActivity
import com.weldelin.dabang.NotifFormUpdateActivity
import com.weldelin.dabang.PhoneNumberEditActivity
import com.weldelin.dabang.R
import com.weldelin.dabang.RoomDetailActivity
import com.weldelin.dabang.adapters.KosRecommendationCityAdapter
import com.weldelin.dabang.adapters.KosRuleImageAdapter
import com.weldelin.dabang.adapters.OwnerIdentityCardAdapter
import com.weldelin.dabang.adapters.PropertyStatisticAdapter
import com.weldelin.dabang.adapters.RadioButtonAdapter
import com.weldelin.dabang.adapters.RelatedRoomV2Adapter
import com.weldelin.dabang.adapters.RentTypeAdapter
import com.weldelin.dabang.adapters.roomowner.OwnerRoomListAdapter
import com.weldelin.dabang.core.dabang.enums.RedirectionSourceEnum
import com.weldelin.dabang.core.dabang.helpers.LogHelper
import com.weldelin.dabang.core.mamipay.models.RoomModel
import com.weldelin.dabang.databinding.ActivityPhoneNumberEditBinding
import com.weldelin.dabang.dialogs.KosCityBottomView
import com.weldelin.dabang.entities.FiltersEntity
import com.weldelin.dabang.entities.NotifFormUpdateEntity
import com.weldelin.dabang.entities.OwnerNumberUpdateEntity
import com.weldelin.dabang.entities.RentTypeEntity
import com.weldelin.dabang.enums.OwnerDashboardPopupEnum
import com.weldelin.dabang.feature.base.entities.PropertyEntity
import com.weldelin.dabang.feature.base.models.RefundPolicyModel
import com.weldelin.dabang.feature.chat.models.ChatMessageModel
import com.weldelin.dabang.feature.chat.ui.holders.MyVideoFileMessageHolder
import com.weldelin.dabang.feature.chat.ui.holders.OtherVideoFileMessageHolder
import com.weldelin.dabang.feature.mamiads.entities.PropertyMamiAdsEntity
import com.weldelin.dabang.feature.mamipoin.databinding.ActivityListRewardBinding
import com.weldelin.dabang.feature.mamipoin.models.DetailStatusRedeemModel
import com.weldelin.dabang.feature.mamipoin.models.RedeemPointModel
import com.weldelin.dabang.feature.mamipoin.ui.activities.ListRewardActivity
import com.weldelin.dabang.feature.mamipoin.ui.adapter.ListRewardAdapter
import com.weldelin.dabang.feature.mamipoin.ui.adapter.MyRewardAdapter
import com.weldelin.dabang.feature.mamiprime.ui.components.PeriodCV
import com.weldelin.dabang.feature.pprs.adapter.RecommendationSwiperAdapter
import com.weldelin.dabang.feature.pprs.models.ItemOwnerMetricsModel
import com.weldelin.dabang.feature.pprs.ui.adapters.OwnerMetricsAdapter
import com.weldelin.dabang.models.IdentityCardModel
import com.weldelin.dabang.models.PropertyActiveModel
import com.weldelin.dabang.ui.activities.KosRuleDetailActivity
import com.weldelin.dabang.ui.activities.PromotedKosActivity
import com.weldelin.dabang.ui.activities.roomowner.OwnerRoomAllotmentActivity
import com.weldelin.dabang.ui.adapters.OwnerPropertyAdapter
import com.weldelin.dabang.ui.fragments.OwnerDashboardFragment
import com.weldelin.dabang.views.NotifFormUpdateView
import com.weldelin.dabang.views.components.PasswordSettingCV
import com.dormelor.pay.ui.activities.billing.RefundPolicyActivity
import com.dormelor.pay.ui.adapters.ListPropertyAdapter
import com.dormelor.pay.ui.adapters.ManageBookingKostListAdapter
import com.dormelor.pay.ui.adapters.PropertyBottomAdapter

import kotlin.jvm.internal.Ref

import me.toptas.fancyshowcase.FancyShowCaseView

import org.greenrobot.eventbus.EventBus

class ClickDispatcher(
    @JvmField val type: Int,
    @JvmField val target: Any?,
    @JvmField val argument: Any?,
) : View.OnClickListener {
    /**
     * The clicked view v is never read, so the action depends only on type, target and argument.
     * Any type without its own branch falls into the else branch: 1, 9, 15 to 19, 25, negative
     * values and anything above 28.
     */
    override fun onClick(v: View?) {
        when (type) {
            0 -> {
                val adapter = target as KosRecommendationCityAdapter
                val holder = argument as KosRecommendationCityAdapter.KosRecommendationCityViewHolder
                // The position is read from the holder when the click happens, not when the
                // listener was created, so it follows any moves the row made since binding.
                adapter.onClickCity(holder.adapterPosition)
                return
            }
            2 -> {
                val adapter = target as KosRuleImageAdapter
                val holder = argument as KosRuleImageAdapter.KosRuleViewHolder
                // The callback is nullable, so with none set the safe call turns the click into a
                // no-op.
                adapter.onClickItem?.invoke(holder.adapterPosition)
                return
            }
            3 -> {
                val adapter = target as ListPropertyAdapter
                val holder = argument as ListPropertyAdapter.PropertyItem
                // This branch reads the position through the getter, as in branch 0, at click
                // time.
                adapter.onItemSelectedListener(holder.getAdapterPosition())
                return
            }
            4 -> {
                val binding = target as ActivityListRewardBinding
                val act = argument as ListRewardActivity
                // The scroll view is reset to its top before the showcase is opened.
                binding.listRewardMamipointScrollView.scrollTo(0, 0)
                act.openShowCaseMamipoint()
                return
            }
            5 -> {
                val adapter = target as ListRewardAdapter
                val item = argument as RedeemPointModel
                adapter.onClick.invoke(item)
                return
            }
            6 -> {
                val adapter = target as ManageBookingKostListAdapter
                val data = argument as RoomModel
                adapter.showTenantClickListener.invoke(data)
                return
            }
            7 -> {
                val adapter = target as MyRewardAdapter
                val item2 = argument as DetailStatusRedeemModel
                adapter.onClick.invoke(item2)
                return
            }
            8 -> {
                val holder2 = target as MyVideoFileMessageHolder
                val msg = argument as ChatMessageModel
                val listener = holder2.clickListener
                // With no listener attached to the holder, the click is dropped silently.
                if (listener != null) {
                    listener.onFileMessageItemClick(msg)
                    return
                }
                return
            }
            10 -> {
                val holder3 = target as OtherVideoFileMessageHolder
                val msg2 = argument as ChatMessageModel
                val tmp = holder3.clickListener
                // This is the same rule as branch 8, applied to the other side's video message
                // holder.
                if (tmp != null) {
                    tmp.onFileMessageItemClick(msg2)
                    return
                }
                return
            }
            11 -> {
                val frag = target as OwnerDashboardFragment
                val key = argument as OwnerDashboardPopupEnum
                // The steps run in this order: open the dashboard, hide a showcase overlay if one
                // is present, then remove this popup key from the view model's popup queue.
                frag.openGoldPlusDashboard()
                val view = frag.showCaseView
                if (view != null) {
                    view.hide()
                }
                // The key comes from the argument, so the queue entry removed is the one this
                // listener was built for.
                frag.viewModel.removeQueueShowingPopupDashboard(key)
                return
            }
            12 -> {
                val adapter = target as OwnerIdentityCardAdapter
                val model = argument as IdentityCardModel
                adapter.onItemClickListener.invoke(model)
                return
            }
            13 -> {
                val adapter = target as OwnerMetricsAdapter
                val metric = argument as ItemOwnerMetricsModel
                adapter.onClickListener.invoke(metric)
                return
            }
            14 -> {
                val adapter = target as OwnerPropertyAdapter
                val prop = argument as PropertyActiveModel
                // Unlike the other adapter branches, the click goes to the adapter's view model
                // rather than to a callback property.
                adapter.viewModel.itemClick(prop)
                return
            }
            20 -> {
                val binding2 = target as ActivityPhoneNumberEditBinding
                val act3 = argument as PhoneNumberEditActivity
                LogHelper.log("send otp again")
                // Resending is allowed only once the timer text contains 00:00. For example, a
                // timer showing 00:42 only logs, while 00:00 logs twice and calls sendingOtp.
                if (binding2.timerOtpTextView.getText().toString().contains("00:00")) {
                    LogHelper.log("sending...")
                    act3.sendingOtp()
                }
                return
            }
            21 -> {
                val view4 = target as KosCityBottomView
                val activity = argument as PromotedKosActivity
                // The view is not shown again while it is already added, so a repeated tap does
                // nothing. Before it is shown, it receives the city currently held in the view
                // model, which may be null.
                if (!view4.isAdded) {
                    view4.setCitySelected(activity.viewModel.promotedCitySelected.getValue())
                    val supportFragmentManager = activity.getSupportFragmentManager()
                    view4.show(supportFragmentManager)
                    return
                }
                return
            }
            22 -> {
                val adapter = target as PropertyBottomAdapter
                val item5 = argument as RoomModel
                adapter.itemClickListener.invoke(item5)
                return
            }
            23 -> {
                val adapter = target as PropertyStatisticAdapter
                val property = argument as PropertyMamiAdsEntity
                // After the selection callback runs, every row is rebound, so each one can redraw
                // its selected state.
                adapter.setPropertySelected.invoke(property)
                adapter.notifyDataSetChanged()
                return
            }
            24 -> {
                val holder4 = target as RadioButtonAdapter.RadioButtonViewHolder
                val data2 = argument as RadioButtonAdapter.RadioData
                // Here the view holder handles the selection itself, rather than passing it to its
                // adapter.
                holder4.onItemSelected(data2)
                return
            }
            26 -> {
                val obj2 = target as RefundPolicyActivity
                val item6 = argument as RefundPolicyModel
                // The web view opens the link carried by the clicked policy item.
                obj2.openWebView(item6.buttonLink)
                return
            }
            27 -> {
                val adapter = target as RelatedRoomV2Adapter
                val item7 = argument as PropertyEntity
                adapter.onItemClick.invoke(item7)
                return
            }
            28 -> {
                val holder6 = target as RentTypeAdapter.RentTypeViewHolder
                val item8 = argument as RentTypeEntity
                // As in branch 24, the holder handles the selection directly with the clicked
                // entity.
                holder6.onRentTypeSelected(item8)
                return
            }
            else -> {
                // This default branch starts the main search screen with the filter's location and
                // the filter itself. It tags the request with the view-all recommendation
                // redirection source and the room name of the activity's current property, and
                // passes 51 through unchanged.
                val act4 = target as RoomDetailActivity
                val item9 = argument as FiltersEntity
                act4.startActivity(
                    MainSearchActivity.Companion.newIntent(
                        act4,
                        51,
                        item9.location,
                        item9,
                        RedirectionSourceEnum.VIEW_ALL_DETAIL_RECOMMENDATION,
                        act4.propertyEntity.roomName
                    )
                )
                return
            }
        }
    }
}
