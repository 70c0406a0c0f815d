/*
 * Shows the owner's profile header: avatar, name, an unread-notification badge and entry cards for
 * Gold Plus, premium balance and Mamipoin. render reads one State and binds each child view in
 * turn. Clicks on the profile area, the notification icon, the Gold Plus card and the Mamipoin
 * card all go to the single State.onClickListener, each with its own code from the companion
 * object. The premium card instead uses the listener carried in mamiAdsState.
 */
package com.weldelin.dabang.views.components

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup.LayoutParams.MATCH_PARENT
import android.view.ViewGroup.LayoutParams.WRAP_CONTENT
import androidx.core.view.isVisible
import com.weldelin.dabang.core.dabang.enums.GoldPlusStatusEnum
import com.weldelin.dabang.databinding.ComponentOwnerHomeProfileSectionBinding
import com.weldelin.dabang.feature.goldplus.models.GoldPlusMembershipDataEntity
import com.weldelin.dabang.views.components.GoldPlusEntryPointCV
import com.weldelin.dabang.feature.mamiads.ui.components.PremiumBalanceEntryPointCV
import com.weldelin.dabang.lib.ui.asset.icon.BasicIcon
import com.weldelin.dabang.lib.core.ui.extension.gone
import com.weldelin.dabang.lib.core.ui.extension.visible
import com.weldelin.dabang.lib.core.ui.foundation.container.ConstraintContainer
import com.weldelin.dabang.lib.ui.component.base.ComponentState

class OwnerDashboardProfileSectionCV @JvmOverloads constructor(
    context: Context,
    attributeSet: AttributeSet? = null,
    defStyle: Int = 0
) : ConstraintContainer<OwnerDashboardProfileSectionCV.State>(context, attributeSet, defStyle)  {

    /**
     * Codes 0 to 4 are passed to State.onClickListener to say which part was tapped, and the
     * receiver tells the sources apart by these values alone.
     */
    companion object {
        // KEY_CLICK_EVENT
        const val KEY_CLICK_EVENT_GOLD_PLUS = 0
        const val KEY_CLICK_EVENT_PREMIUM = 1
        const val KEY_CLICK_EVENT_MAMIPOIN = 2
        const val KEY_CLICK_EVENT_PROFILE_VIEW = 3
        const val KEY_CLICK_EVENT_NOTIFICATION = 4
    }

    internal var binding: ComponentOwnerHomeProfileSectionBinding

    init {
        binding = ComponentOwnerHomeProfileSectionBinding.inflate(
                LayoutInflater.from(context), this)
        setContainerParams(
                width = MATCH_PARENT,
                height = WRAP_CONTENT
        )
    }

    class State : ComponentState() {
        var avatarUrl: String? = null
        var ownerName: String? = null
        var notificationAmount: Int? = null
        var goldPlusStatusKey: String? = null
        var goldPlusStatusText: String? = null
        var goldPlusWarningText: String? = null
        var goldPlusWarningTextColor: Int? = null
        var goldPlusMembershipDataEntity: GoldPlusMembershipDataEntity? = null
        var mamiPoin: Long? = null
        var onClickListener: ((Int) -> Unit)? = null
        var mamiAdsState: PremiumBalanceEntryPointCV.State? = null
        var isShowRedDot: Boolean = false
        var isWaiting: Boolean = false
    }

    override fun initState(): State = State()

    override fun render(state: State) {
        with(binding) {
            ownerProfileAvatar.bind {
                avatarUrl = state.avatarUrl
            }
            ownerProfileName.text = state.ownerName

            // A null amount is shown as 0, and the badge appears only for a count above zero, e.g.
            // 3 shows the badge with 3 while 0 or null hides it.
            badgeUnreadNotif.setCountTextView(state.notificationAmount ?: 0)
            badgeUnreadNotif.isVisible = (state.notificationAmount ?: 0) > 0

            ownerProfileView.setOnClickListener { state.onClickListener?.invoke(KEY_CLICK_EVENT_PROFILE_VIEW) }
            // The listener is copied into a local, so the click lambda keeps the listener set at
            // this render.
            val notificationClickListener = state.onClickListener
            ownerNotificationIconCV.bind { it.imageDrawable = BasicIcon.NOTIFICATION }
            ownerNotificationIconCV.setOnClickListener {
                notificationClickListener?.invoke(KEY_CLICK_EVENT_NOTIFICATION)
            }

            val goldPlusStatusKey = state.goldPlusStatusKey
            val goldPlusStatusText = state.goldPlusStatusText
            val goldPlusWarningText = state.goldPlusWarningText
            val goldPlusWarningTextColor = state.goldPlusWarningTextColor
            val goldPlusClickListener = state.onClickListener
            val showRedDot = state.isShowRedDot
            // The card shows only when key and text are both non-blank; a null or blank value in
            // either hides the card and skips binding it.
            if (goldPlusStatusKey.isNullOrBlank().not() && goldPlusStatusText.isNullOrBlank().not()) {
                // Only the REGISTER key gives a button; every other key, including unknown ones,
                // gives a label.
                val statusViewType = if (goldPlusStatusKey == GoldPlusStatusEnum.REGISTER.key) {
                    GoldPlusEntryPointCV.StatusViewType.BUTTON
                } else {
                    GoldPlusEntryPointCV.StatusViewType.LABEL
                }
                goldPlusEntryPointCard.visible()
                goldPlusEntryPointCard.bind {
                    this.statusViewType = statusViewType
                    this.statusText = goldPlusStatusText
                    this.warningText = goldPlusWarningText
                    this.warningTextColor = goldPlusWarningTextColor
                    this.isShowRedDot = showRedDot
                    this.onClickListener = { goldPlusClickListener?.invoke(KEY_CLICK_EVENT_GOLD_PLUS) }
                }
            } else {
                goldPlusEntryPointCard.gone()
            }

            // bind runs even when mamiAdsState is null, and then neither field is assigned in this
            // bind.
            premiumEntryPointCard.bind {
                state.mamiAdsState?.let { mamiAdsState ->
                    this.premiumBalance = mamiAdsState.premiumBalance
                    this.onClickListener = mamiAdsState.onClickListener
                }
            }
            val mamipoin = state.mamiPoin
            val onClickListener = state.onClickListener

            // The card is hidden when mamiPoin is null but is still bound, with a null value.
            ownerProfileMamipoinCard.visibility = if (mamipoin == null) View.GONE else View.VISIBLE
            ownerProfileMamipoinCard.bind {
                this.mamiPoin = mamipoin
                // The Mamipoin card reports the Mamipoin event code to the section listener.
                this.onClickListener = {
                    onClickListener?.invoke(KEY_CLICK_EVENT_MAMIPOIN)
                }
            }

        }
    }
}
