/*
 * Runs one click action chosen by `type`. Each case casts `target` and `argument` to the classes
 * that case expects: opening a rule image gallery, checking a form and posting a Bundle on
 * EventBus, hiding show-case views on the room allotment screen, passing item clicks to an
 * adapter's callback, flipping a password section's collapse state, or re-binding a period
 * component. The `args` passed to `invoke` are never read. A `target` or `argument` of the wrong
 * class makes the cast throw ClassCastException before that case does anything.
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
import com.weldelin.dabang.viewModels.PromotedKosViewModel
import com.weldelin.dabang.views.NotifFormUpdateView
import com.weldelin.dabang.views.components.PasswordSettingCV
import com.dormelor.pay.ui.activities.billing.RefundPolicyActivity
import com.dormelor.pay.ui.adapters.ListPropertyAdapter
import com.dormelor.pay.ui.adapters.ManageBookingKostListAdapter
import com.dormelor.pay.ui.adapters.PropertyBottomAdapter
import kotlin.jvm.internal.Ref
import me.toptas.fancyshowcase.FancyShowCaseView
import org.greenrobot.eventbus.EventBus

// Cases of ClickDispatcher that belong to a newer version of their screens than this tree holds:
// nothing in the app constructs these kinds. Moved here verbatim; this file stays out of the build.
class ClickDispatcherNewerVersion(
    @JvmField val type: Int,
    @JvmField val target: Any?,
    @JvmField val argument: Any?,
) {
    /**
     * Only `type` picks the case. Each case returns when it finishes. A `type` that matches no
     * case falls through the `when` and does nothing.
     */
    fun invoke(vararg args: Any?) {
        when (type) {
            1 -> {
                // Case 1 opens the gallery at index 0, the first of the given image URLs.
                val act = target as KosRuleDetailActivity
                val images = argument as ArrayList<String>
                act.openGallery(0, images)
                return
            }
            9 -> {
                val form = target as NotifFormUpdateView
                // Of this entity only `id` is used; it becomes the first field of the posted
                // NotifFormUpdateEntity.
                val item3 = argument as OwnerNumberUpdateEntity
                // one bathroom option and one electricity option must be checked
                if (form.binding?.cbKmDalam?.isChecked == false && form.binding?.cbKmLuar?.isChecked == false) {
                    // A null binding makes `?.isChecked == false` evaluate to false, so this toast
                    // appears only when the binding exists and both bathroom boxes are unchecked.
                    // The same holds for the two electricity boxes checked next.
                    Toast.makeText(form.getContext(), form.getContext().getString(R.string.data_empty), Toast.LENGTH_SHORT).show()
                    return
                }
                if (form.binding?.cbIncludeListrik?.isChecked == false && form.binding?.cbWithoutListrik?.isChecked == false) {
                    Toast.makeText(form.getContext(), form.getContext().getString(R.string.data_empty), Toast.LENGTH_SHORT).show()
                    return
                }
                // The Bundle named `intent` first stores the string "yes" under IS_FORM_NOTIF. The
                // putParcelable below uses the same key and replaces that string, so the posted
                // bundle holds only the entity under that key.
                val intent = Bundle()
                intent.putString(NotifFormUpdateActivity.IS_FORM_NOTIF, "yes")
                val ids = ArrayList<String>()
                // The list holds the length text first and then the width text. With a null
                // binding or null text, Kotlin's `toString()` on null adds the literal "null".
                ids.add(form.binding?.etPanjang?.text.toString())
                ids.add(form.binding?.etLebar?.text.toString())
                // An empty or non-numeric room count shows the empty-data message and posts nothing;
                // parseInt still throws NumberFormatException on a non-numeric minimum pay.
                val roomCount = form.binding?.etRoomCount?.text.toString().toIntOrNull()
                if (roomCount == null) {
                    Toast.makeText(form.getContext(), form.getContext().getString(R.string.data_empty), Toast.LENGTH_SHORT).show()
                    return
                }
                // The entity takes the item id, the parsed room count, four 1/0 flags (bathroom
                // inside, bathroom outside, electricity included, without electricity) and the
                // size list. For example, only cbKmDalam and cbIncludeListrik checked gives 1, 0,
                // 1, 0.
                intent.putParcelable(
                    NotifFormUpdateActivity.IS_FORM_NOTIF,
                    NotifFormUpdateEntity(
                        item3.id,
                        roomCount,
                        if (form.binding?.cbKmDalam?.isChecked == true) 1 else 0,
                        if (form.binding?.cbKmLuar?.isChecked == true) 1 else 0,
                        if (form.binding?.cbIncludeListrik?.isChecked == true) 1 else 0,
                        if (form.binding?.cbWithoutListrik?.isChecked == true) 1 else 0,
                        ids,
                        Integer.parseInt(form.ID_MIN_PAY)
                    )
                )
                // Every EventBus subscriber registered for Bundle events on the default bus gets
                // this bundle.
                EventBus.getDefault().post(intent)
                return
            }
            15 -> {
                // Case 15 reads a shared reference whose element is expected to be a
                // FancyShowCaseView, or null if none was created.
                val allShowCase = target as Ref.ObjectRef<View>
                val obj = argument as OwnerRoomAllotmentActivity
                val view2 = allShowCase.element as FancyShowCaseView?
                if (view2 != null && view2.isShown) {
                    // The element is read and cast again before `hide()`, and `hide()` runs only
                    // if it is still non-null.
                    val view3 = allShowCase.element as FancyShowCaseView?
                    if (view3 != null) {
                        view3.hide()
                    }
                }
                // The show case is marked as shown even when there was no view to hide or the view
                // was not visible.
                obj.markShowCaseShown(true)
                return
            }
            16 -> {
                // Case 16 sets the shared flag to true before anything else, so it is set even if
                // a later step throws.
                val wasAllotmentShowed = target as Ref.BooleanRef
                val act2 = argument as OwnerRoomAllotmentActivity
                wasAllotmentShowed.element = true
                // the lateinit show case may not have been created yet
                val firstShowCase = try {
                    act2.firstAllotmentShowCase
                } catch (e: UninitializedPropertyAccessException) {
                    null
                }
                // The first show case is hidden only if it exists and is on screen.
                if (firstShowCase != null && firstShowCase.isShown) {
                    firstShowCase.hide()
                }
                // The no-argument Handler is tied to the calling thread's Looper.
                // RoomAllotmentRunnable with kind 5 runs on that thread about 500 ms after the
                // click.
                Handler().postDelayed(RoomAllotmentRunnable(act2, 5), 500L)
                return
            }
            17 -> {
                // Case 17 passes the clicked entity straight to the adapter's `onItemClick`, which
                // must be non-null because it is called without `?.`.
                val adapter = target as OwnerRoomListAdapter
                val item4 = argument as OwnerNumberUpdateEntity
                adapter.onItemClick.invoke(item4)
                return
            }
            18 -> {
                val contentView = target as PasswordSettingCV
                val state = argument as PasswordSettingCV.State
                // The callback gets the inverse of the current flag. A collapsed state
                // (`isCollapse` true) passes false, and an expanded one passes true.
                contentView.onTextChanged.invoke(!state.isCollapse)
                return
            }
            19 -> {
                val state2 = target as PeriodCV.State
                val contentView2 = argument as PeriodCV
                // Case 19 calls the state's own click listener, if one is set, with the component
                // view. The component is then re-bound whether or not a listener ran.
                val it = state2.onClickListener
                if (it != null) {
                    it.invoke(contentView2)
                }
                contentView2.bind(StateBinder(state2, 20))
                return
            }
            25 -> {
                // Case 25 reports the holder's `layoutPosition`. If the adapter has no listener,
                // `?.` skips the call.
                val adapter = target as RecommendationSwiperAdapter
                val holder5 = argument as RecommendationSwiperAdapter.SwiperViewHolder
                adapter.onItemClick?.invoke(holder5.layoutPosition)
                return
            }
        }
    }
}
