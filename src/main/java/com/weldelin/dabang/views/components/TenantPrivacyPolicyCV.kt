/*
 * Renders a collapsible privacy-settings card with a header row, four labelled switches, a policy
 * link and an email row. Callers fill State with a PrivacySettingModel and callbacks. render
 * copies the model's flags into the switches and routes each click or switch change back to the
 * matching State callback. The header row's click goes through state.expandListener, which render
 * itself replaces on every pass. The closing bindCollapseView call decides whether the section is
 * expanded and which chevron the header shows.
 */
package com.weldelin.dabang.views.components

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.LinearLayout
import androidx.annotation.VisibleForTesting
import com.weldelin.dabang.R
import com.weldelin.dabang.databinding.ComponentTenantPrivacyPolicyBinding
import com.weldelin.dabang.feature.tenant.background.checker.models.PrivacySettingModel
import com.weldelin.dabang.helper.ViewAnimator
import com.weldelin.dabang.lib.core.ui.foundation.background.CornerBackgroundLarge
import com.weldelin.dabang.lib.core.ui.foundation.color.ColorPalette
import com.weldelin.dabang.lib.core.ui.foundation.component.Rectangle
import com.weldelin.dabang.lib.core.ui.foundation.component.setComponentPadding
import com.weldelin.dabang.lib.core.ui.foundation.container.LinearContainer
import com.weldelin.dabang.lib.core.ui.foundation.spacing.Spacing
import com.weldelin.dabang.lib.ui.asset.extension.dp
import com.weldelin.dabang.lib.ui.asset.icon.BasicIcon
import com.weldelin.dabang.lib.ui.component.base.ComponentState
import unnamed.TenantPrivacyPolicyBinder

class TenantPrivacyPolicyCV @JvmOverloads constructor(
    context: Context,
    attributeSet: AttributeSet? = null,
    defStyle: Int = 0,
) : LinearContainer<TenantPrivacyPolicyCV.State>(context, attributeSet, defStyle) {

    /**
     * The layout is inflated with attachToParent set to true, so its views become children of this
     * container during construction, before the init block below runs.
     */
    @VisibleForTesting
    val binding: ComponentTenantPrivacyPolicyBinding =
        ComponentTenantPrivacyPolicyBinding.inflate(LayoutInflater.from(context), this, true)

    init {
        setComponentPadding(Rectangle(Spacing.x16))
        // Makes the component take the parent's full width and only as much height as its content
        // needs.
        setLayoutParams(LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT))
        orientation = VERTICAL
    }

    /**
     * Collapsed hands binding.expandView to ViewAnimator.collapseNextView and shows CHEVRON_DOWN;
     * expanded calls expandNextView and shows CHEVRON_UP. For example, isCollapse = true collapses
     * the view and shows the down chevron. render calls this last, so the icon chosen here
     * replaces the one render set earlier.
     */
    @VisibleForTesting
    fun bindCollapseView(isCollapse: Boolean) {
        if (isCollapse) {
            ViewAnimator.collapseNextView(binding.expandView)
            binding.ivRightIcon.bind {
                it.imageDrawable = BasicIcon.CHEVRON_DOWN
            }
        } else {
            ViewAnimator.expandNextView(binding.expandView)
            binding.ivRightIcon.bind {
                it.imageDrawable = BasicIcon.CHEVRON_UP
            }
        }
    }

    /**
     * Holds everything render reads. Each callback defaults to a no-op, so a callback that is
     * never assigned makes its click or toggle do nothing.
     */
    class State: ComponentState() {
        var privacySettingModel: PrivacySettingModel? = null
        @VisibleForTesting
        var expandListener: (Boolean) -> Unit = {}
        /**
         * Defaults to true, so the first render of a fresh State collapses the section and shows
         * CHEVRON_DOWN.
         */
        @VisibleForTesting
        var isCollapse: Boolean = true
        var emailCustomerServiceListener: (() -> Unit) = {}
        var tenantPreviewListener: (() -> Unit) = {}
        /**
         * Each of the three switch callbacks receives the switch's new checked value after a user
         * toggle.
         */
        var personalInformationSwitchListener: ((Boolean) -> Unit) = {}
        var activityInformationSwitchListener: ((Boolean) -> Unit) = {}
        var searchHistorySwitchListener: ((Boolean) -> Unit) = {}
    }

    override fun initState(): State {
        return State()
    }

    override fun render(state: State) {
        with(binding) {
            // Toggles the expanded section through the expand listener
            itemOneRow.setOnClickListener { state.expandListener(!state.isCollapse) }
            tvTitle.bind {
                text = run {

                    "Kami berkomitmen menjaga privasi Anda"

                }
            }
            // This is only a starting value. bindCollapseView at the end of render sets the icon
            // again from state.isCollapse.
            ivRightIcon.bind {
                it.imageDrawable = BasicIcon.CHEVRON_DOWN
            }
            ivLeftIcon.bind {
                it.imageDrawable = BasicIcon.LOCKED
            }

            // Any expandListener the caller put in State is replaced here on every render. The
            // header click above reads state.expandListener at tap time, so it calls this
            // TenantPrivacyPolicyBinder, which is built from this view, the state and 0.
            state.expandListener = TenantPrivacyPolicyBinder(this@TenantPrivacyPolicyCV, state, 0)

            titlePrivacyTextViewCV.bind {
                text = run {

                    "Pengaturan datamu"

                }
            }

            generalTitleTextView.bind {
                text = run {

                    context.getString(R.string.msg_privacy_title_general_information)

                }
            }
            generalSubTitleTextView.bind {
                text = run {

                    context.getString(R.string.msg_privacy_sub_title_general_information)

                }
            }
            // Displays the general-information flag, but the switch is disabled and has no
            // listener, so the user cannot change it from this card.
            generalSwitch.isChecked = state.privacySettingModel?.generalInformationStatus ?: false
            generalSwitch.isEnabled = false

            personalTitleTextView.bind {
                text = run {

                    context.getString(R.string.msg_privacy_title_personal_information)

                }
            }
            personalSubTitleTextView.bind {
                text = run {

                    context.getString(R.string.msg_privacy_sub_title_personal_information)

                }
            }
            // A null model leaves every switch unchecked. The checked state is set before the
            // listener is attached here, and the listener from an earlier render is detached first
            // so this programmatic change is not reported.
            personalSwitch.setOnCheckedChangeListener(null)
            personalSwitch.isChecked = state.privacySettingModel?.personalInformationStatus ?: false
            personalSwitch.setOnCheckedChangeListener { _, isChecked ->
                state.personalInformationSwitchListener(isChecked)
            }

            activityTitleTextView.bind {
                text = run {

                    context.getString(R.string.msg_privacy_title_activity_history)

                }
            }
            activitySubTitleTextView.bind {
                text = run {

                    context.getString(R.string.msg_privacy_sub_title_activity_history)

                }
            }
            activitySwitch.setOnCheckedChangeListener(null)
            activitySwitch.isChecked = state.privacySettingModel?.activityHistoryStatus ?: false
            activitySwitch.setOnCheckedChangeListener { _, isChecked ->
                state.activityInformationSwitchListener(isChecked)
            }

            historyTitleTextView.bind {
                text = run {

                    context.getString(R.string.msg_privacy_title_search_history)

                }
            }
            historySubTitleTextView.bind {
                text = run {

                    context.getString(R.string.msg_privacy_sub_title_search_history)

                }
            }
            historySwitch.setOnCheckedChangeListener(null)
            historySwitch.isChecked = state.privacySettingModel?.searchHistoryStatus ?: false
            historySwitch.setOnCheckedChangeListener { _, isChecked ->
                state.searchHistorySwitchListener(isChecked)
            }

            linkPrivacyPolicy.bind {
                text = run {

                    context.getString(R.string.msg_privacy_policy_text)

                }
                // The same resource string is used as both the shown text and linkText. Tapping
                // the link calls tenantPreviewListener.
                linkText = context.getString(R.string.msg_privacy_policy_text)
                onLinkClickListener = {
                    state.tenantPreviewListener()
                }
            }

            // The email row gets Spacing.x16 padding and a large-corner white background with a
            // 1dp MERCURY stroke. Every render builds a new background drawable.
            emailItemOneRow.setComponentPadding(Rectangle(Spacing.x16))
            emailItemOneRow.background = CornerBackgroundLarge().apply {
                setColor(ColorPalette.WHITE)
                setStroke(1.dp, ColorPalette.MERCURY)
            }


            emailItemOneRow.setOnClickListener { state.emailCustomerServiceListener() }

            tvEmailTitle.bind {
                text = run { "Hak MU atas informasi pribadi anda" }
            }

            tvEmailSubTitle.bind {
                text = run { "Kami mohon untuk mengirimkan email atas permintaan MU untuk mendapatkan hak atas informasi pribadi sesuai ketentuan" }
            }

            ivEmailRightIcon.bind {
                it.imageDrawable = BasicIcon.CHEVRON_DOWN
            }
            ivEmailLeftIcon.bind {
                it.imageDrawable = BasicIcon.CHEVRON_RIGHT
            }

            // This must stay the last step, because it sets the header chevron and expand state
            // after the fixed CHEVRON_DOWN assigned above.
            bindCollapseView(state.isCollapse)
        }
    }

    companion object {

        const val DEFAULT_INDEX = 0

    }

}
