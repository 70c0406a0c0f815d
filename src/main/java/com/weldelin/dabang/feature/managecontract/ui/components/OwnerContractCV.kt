/*
 * Builds the owner-side contract card: init inflates the layout into this container and styles it,
 * and render copies one State object onto the child views. render picks a single case from the
 * contract status, the claim flag and the code. That case decides whether an alert message
 * replaces the identity and photo rows. determineLabelType turns the status into a colored pill.
 * The next button and the chevron both pass the contract id back through the listener held in the
 * same State, so the State carries both the data and the callback.
 */
package com.weldelin.dabang.feature.managecontract.ui.components

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.ViewGroup

import androidx.annotation.VisibleForTesting

import com.weldelin.dabang.feature.managecontract.R
import com.weldelin.dabang.feature.managecontract.databinding.CvManageContractOwnerContractCardBinding
import com.weldelin.dabang.feature.managecontract.enums.ContractFilterEnum
import com.weldelin.dabang.lib.core.ui.extension.gone
import com.weldelin.dabang.lib.core.ui.extension.visible
import com.weldelin.dabang.helper.extensions.shadowMedium
import com.weldelin.dabang.lib.core.ui.foundation.color.ColorPalette
import com.weldelin.dabang.lib.core.ui.foundation.container.ConstraintContainer
import com.weldelin.dabang.lib.core.ui.foundation.corner.CornerRadius
import com.weldelin.dabang.lib.ui.component.base.ComponentState
import com.weldelin.dabang.lib.ui.component.text.LabelCV

class OwnerContractCV @JvmOverloads constructor(
    context: Context,
    attributeSet: AttributeSet? = null,
    defStyle: Int = 0
) : ConstraintContainer<OwnerContractCV.State>(context, attributeSet, defStyle) {

    /**
     * Assigned once in init; render reaches every child view through it, and it is internal so
     * other code in the module can read those views too.
     */
    internal var binding: CvManageContractOwnerContractCardBinding

    init {
        // The two-argument inflate attaches the layout's views directly to this container, before
        // any render runs.
        binding = CvManageContractOwnerContractCardBinding.inflate(LayoutInflater.from(context),this)
        setContainerParams(
            ViewGroup.LayoutParams.MATCH_PARENT,
            ViewGroup.LayoutParams.WRAP_CONTENT
        )
        // Applies the medium shadow helper with the large corner radius and the white color.
        shadowMedium(CornerRadius.LARGE, ColorPalette.WHITE)
    }

    /**
     * Maps the status to a pill style and sets the given text. A null status, or one not listed,
     * returns the fresh LabelCV.State untouched, so it gets neither text nor style from here. For
     * example, UPCOMING with a null label gives PILL_YELLOW and empty text.
     */
    @VisibleForTesting
    fun determineLabelType(
        status: ContractFilterEnum?,
        statusLabel: String?
    ) : LabelCV.State {
        val labelState = LabelCV.State()
        val labelStyle = when(status){
            ContractFilterEnum.ACTIVE -> LabelCV.LabelStyle.PILL_GREEN
            ContractFilterEnum.UPCOMING -> LabelCV.LabelStyle.PILL_YELLOW
            ContractFilterEnum.STOPPING -> LabelCV.LabelStyle.PILL_RED
            ContractFilterEnum.STOPPED -> LabelCV.LabelStyle.PILL_GREY
            ContractFilterEnum.EXTEND -> LabelCV.LabelStyle.PILL_BLUE
            else -> return labelState
        }
        labelState.labelText = statusLabel.orEmpty()
        labelState.labelStyle = labelStyle
        return labelState
    }

    /**
     * A fresh State has every field null. Rendered as is, it shows empty texts, grey icons, the
     * "without" identity and photo messages, and a label with nothing set by determineLabelType.
     */
    override fun initState(): State = State()

    override fun render(state: State) {
        binding.run {
            // The alert is hidden first, so only the branches below that show it leave it visible;
            // otherwise an alert shown for an earlier state would stay on screen.
            componentInfoAlert?.gone()
            componentIdentityIcon?.bind {
                // Only an explicit true turns the icon green; false and null both give grey.
                it.imageTint = if (state.getHasKtp() == true) ColorPalette.GREEN else ColorPalette.GREY
            }
            componentPhotoIcon?.bind {
                it.imageTint = if (state.getHasPhoto() == true) ColorPalette.GREEN else ColorPalette.GREY
            }
            componentDivider?.bind {
                dividerColor = ColorPalette.GREY
            }
            componentTenantAvatar?.bind {
                avatarUrl = state.getAvatarUrl()
            }
            componentTenantName?.text = state.getTenantName().orEmpty()

            // long room numbers are cut off after 13 characters
            val roomNumber = state.getRoomNumber().orEmpty().let {
                // For example, a 20-character room number keeps its first 13 characters and gains
                // "...", for 16 in total; a room number of exactly 13 characters stays as is.
                if (it.length > 13) {
                    it.replaceRange(13, it.length, "...")
                } else {
                    it
                }
            }

            componentRoomNumber?.text = roomNumber
            componentRentCount?.text = state.getRentCount().orEmpty()

            // The branches are checked in order and exactly one runs. STOPPING, the two ACTIVE
            // cases and EXTEND each show one alert text and hide the identity and photo rows;
            // every other combination falls through to the last branch.
            if(state.getContractStatus() == ContractFilterEnum.STOPPING){
                componentInfoAlert?.visible()
                componentInfoAlert?.bind {
                    alertDescription = context.getString(R.string.feature_manage_contract_tenant_terminate_request_modal_description_without_reject)
                }
                componentIdentityIcon?.gone()
                componentIdentityInfoText?.gone()
                componentPhotoIcon?.gone()
                componentPhotoInfoText?.gone()
            } else if(state.getContractStatus() == ContractFilterEnum.ACTIVE
                && state.isClaim() == false
                && (state.getCode().isNullOrEmpty())){
                // This branch is reached for ACTIVE only when claim is exactly false and the code
                // is null or empty. ACTIVE with claim true or null matches neither ACTIVE branch
                // and shows the identity rows instead.
                componentInfoAlert?.visible()
                componentInfoAlert?.bind {
                    alertDescription = context.getString(R.string.feature_manage_contract_alert_not_connected_account)
                }
                componentIdentityIcon?.gone()
                componentIdentityInfoText?.gone()
                componentPhotoIcon?.gone()
                componentPhotoInfoText?.gone()
            } else if(state.getContractStatus() == ContractFilterEnum.ACTIVE
                && state.isClaim() == false
                && !(state.getCode().isNullOrEmpty())){
                // The code is passed to the string resource as its format argument; orEmpty only
                // satisfies the type, since this branch already required a non-empty code.
                val code = state.getCode().orEmpty()
                componentInfoAlert?.visible()
                componentInfoAlert?.bind {
                    alertDescription = context.getString(R.string.feature_manage_contract_alert_has_connected_account, code)
                }
                componentIdentityIcon?.gone()
                componentIdentityInfoText?.gone()
                componentPhotoIcon?.gone()
                componentPhotoInfoText?.gone()
            }else if(state.getContractStatus() == ContractFilterEnum.EXTEND){
                componentInfoAlert?.visible()
                componentInfoAlert?.bind {
                    alertDescription = context.getString(R.string.feature_manage_contract_msg_extend_contract_from_tenant)
                }
                componentIdentityIcon?.gone()
                componentIdentityInfoText?.gone()
                componentPhotoIcon?.gone()
                componentPhotoInfoText?.gone()
            } else {
                // This fallback covers a null status and any case not matched above. Its texts use
                // the same true-only test as the icon tints, and all four views are made visible
                // again because another branch may have hidden them on an earlier render.
                componentIdentityInfoText?.text =
                    if(state.getHasKtp() == true){
                        resources.getString(R.string.feature_manage_contract_msg_with_ktp)
                    }else{
                        resources.getString(R.string.feature_manage_contract_msg_without_ktp)
                    }
                componentPhotoInfoText?.text =
                    if(state.getHasPhoto() == true){
                        resources.getString(R.string.feature_manage_contract_msg_with_photo)
                    }else{
                        resources.getString(R.string.feature_manage_contract_msg_without_photo)
                    }
                componentIdentityIcon?.visible()
                componentIdentityInfoText?.visible()
                componentPhotoIcon?.visible()
                componentPhotoInfoText?.visible()
            }

            // The label is rebound on every render from the status and its text, so it always
            // follows the current state.
            componentStatusLabel?.bind(
                determineLabelType(state.getContractStatus(),state.getContractStatusLabel())
            )

            // The lambda reads the listener and the id from the state at click time, not at render
            // time, so later changes to this same State object are seen. A null id is sent as an
            // empty string, and a null listener makes the click do nothing.
            componentNextButton?.setOnClickListener {
                state.getOnContractItemClickListener()?.invoke(state.getContractId().orEmpty())
            }

            // The chevron runs the same callback as the next button.
            componentChevron?.setOnClickListener {
                state.getOnContractItemClickListener()?.invoke(state.getContractId().orEmpty())
            }
        }
    }

    /**
     * Open so that TenantInfoSectionCV.State can extend it. Each field is an internal var with
     * Java-style getter and setter; the setters store values as given, with no checks.
     */
    open class State : ComponentState(){
        internal var contractId : String? = null
        fun getContractId() = contractId
        fun setContractId(contractId: String?) {
            this.contractId = contractId
        }

        internal var avatarUrl: String? = null
        fun getAvatarUrl() = avatarUrl
        fun setAvatarUrl(avatarUrl: String?) {
            this.avatarUrl = avatarUrl
        }

        internal var tenantName: String? = null
        fun getTenantName() = tenantName
        fun setTenantName(tenantName: String?) {
            this.tenantName = tenantName
        }

        internal var roomNumber: String? = null
        fun getRoomNumber() = roomNumber
        fun setRoomNumber(roomNumber: String?) {
            this.roomNumber = roomNumber
        }

        internal var rentCount: String? = null
        fun getRentCount() = rentCount
        fun setRentCount(rentCount: String?) {
            this.rentCount = rentCount
        }

        /**
         * Drives both the alert branch in render and the pill style in determineLabelType.
         */
        internal var contractStatus: ContractFilterEnum? = null
        fun getContractStatus() = contractStatus
        fun setContractStatus(contractStatus: ContractFilterEnum?) {
            this.contractStatus = contractStatus
        }

        internal var contractStatusLabel: String? = null
        fun getContractStatusLabel() = contractStatusLabel
        fun setContractStatusLabel(contractStatusLabel: String?) {
            this.contractStatusLabel = contractStatusLabel
        }

        internal var hasKtp: Boolean? = null
        fun getHasKtp() = hasKtp
        fun setHasKtp(hasKtp: Boolean?) {
            this.hasKtp = hasKtp
        }

        internal var hasPhoto: Boolean? = null
        fun getHasPhoto() = hasPhoto
        fun setHasPhoto(hasPhoto: Boolean?) {
            this.hasPhoto = hasPhoto
        }

        internal var code: String? = null
        fun getCode() = code
        fun setCode(code: String?) {
            this.code = code
        }

        /**
         * isClaim returns the nullable value; render compares it with false, so null never matches
         * the ACTIVE alert branches.
         */
        internal var claim: Boolean? = null
        fun isClaim() = claim
        fun setClaim(claim: Boolean?) {
            this.claim = claim
        }

        /**
         * Both click handlers in render call this with the contract id.
         */
        internal var onContractItemClickListener: ((String) -> Unit)? = null
        fun getOnContractItemClickListener() = onContractItemClickListener
        fun setOnContractItemClickListener(onContractItemClickListener: ((String) -> Unit)?) {
            this.onContractItemClickListener = onContractItemClickListener
        }
    }

    companion object {
        const val MODE_TERMINATING_CONTRACT = 1
        const val MODE_NOT_CONNECTED_ACCOUNT = 2
        const val MODE_HAS_CONNECTED_ACCOUNT = 3
        const val MODE_EXTEND_CONTRACT = 4
    }
}
