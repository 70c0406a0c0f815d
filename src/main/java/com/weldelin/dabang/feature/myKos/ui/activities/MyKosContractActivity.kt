/*
 * Shows a tenant's kos contract detail as a RecyclerView of Component items held in a
 * FastItemAdapter. render starts the init coroutine, registerObserver subscribes to the view
 * model's uiState and contractApiResponse, and renderView wires the toolbar, app bar and list.
 * Each of setLoadingView, setErrorView and setSuccessView clears the shared components list,
 * refills it and hands it to the adapter in one diff, so the list always reflects a single state.
 * The terminate page is opened for a result, and any return under CODE_TERMINATE reloads the
 * contract through the view model.
 */
package com.weldelin.dabang.feature.myKos.ui.activities

import android.content.Intent
import android.os.Bundle
import androidx.annotation.VisibleForTesting
import androidx.core.text.HtmlCompat
import androidx.recyclerview.widget.RecyclerView
import com.weldelin.dabang.core.BaseActivity
import com.weldelin.dabang.core.dabang.enums.RedirectionSourceEnum
import com.weldelin.dabang.core.dabang.helpers.DateHelper
import com.weldelin.dabang.core.feature.FeatureMyKosReflection
import com.weldelin.dabang.core.ui.components.ItemLabelCV
import com.weldelin.dabang.core.utils.toIntOrNull
import com.weldelin.dabang.feature.myKos.R
import com.weldelin.dabang.feature.myKos.databinding.ActivityMyKosContractBinding
import com.weldelin.dabang.feature.myKos.enums.NavigationEnum
import com.weldelin.dabang.feature.myKos.enums.ReqExtendStatusEnum
import com.weldelin.dabang.feature.myKos.models.MyKosRoomModel
import com.weldelin.dabang.feature.myKos.tracker.MyKosTracker
import com.weldelin.dabang.feature.myKos.ui.components.MyKosHelpLoadingCV
import com.weldelin.dabang.feature.myKos.ui.components.MyRoomCV
import com.weldelin.dabang.feature.myKos.viewModels.MyKosContractViewModel
import com.weldelin.dabang.lib.core.ui.extension.diffCalculateAdapter
import com.weldelin.dabang.lib.core.ui.foundation.component.Component
import com.weldelin.dabang.lib.core.ui.foundation.component.Rectangle
import com.weldelin.dabang.lib.core.ui.foundation.spacing.Spacing
import com.weldelin.dabang.lib.reflection.Mirror
import com.weldelin.dabang.lib.reflection.extensions.launchReflectionActivity
import com.weldelin.dabang.lib.reflection.extensions.launchReflectionActivityForResult
import com.weldelin.dabang.lib.ui.component.alert.AlertCV
import com.weldelin.dabang.lib.ui.component.button.ButtonCV
import com.weldelin.dabang.lib.ui.component.misc.DividerCV
import com.weldelin.dabang.lib.ui.component.misc.EmptyStateCV
import com.weldelin.dabang.lib.ui.component.modal.DefaultModalCV
import com.weldelin.dabang.lib.ui.component.text.TextViewCV
import com.mikepenz.fastadapter.commons.adapters.FastItemAdapter
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import unnamed.ComponentBinder2
import unnamed.ComponentBinder3
import unnamed.ComponentBinderLambda3
import unnamed.ComponentStateBinder4
import unnamed.ContractTextBinder
import unnamed.MyKosContractClickAction
import unnamed.MyKosContractComponentBinder
import unnamed.MyKosContractInflater
import unnamed.MyKosContractInitCoroutine
import unnamed.MyKosContractObserver
import unnamed.SendButtonStateBinder
import unnamed.ViewStateBinder2
import unnamed.AppBarOffsetListener

/**
 * viewModel and binding are used throughout without being declared here, so they come from
 * BaseActivity, built from the view model class and MyKosContractInflater.
 */
class MyKosContractActivity :
    BaseActivity<MyKosContractViewModel, ActivityMyKosContractBinding>(
        MyKosContractViewModel::class,
        MyKosContractInflater
    ) {
    companion object {
        /**
         * Request code shared by openTerminatePage and onActivityResult; the two must stay equal
         * for the reload after termination to happen.
         */
        const val CODE_TERMINATE = 1000

        /**
         * Fallback text for any fee whose formatted string is null.
         */
        const val DEFAULT_FEE = "Rp0"

        /**
         * Fixed identifiers for components that appear at most once in a built list; components
         * built from data take their identifier from their text or id instead.
         */
        const val ID_CONTRACT_TERMINATED_ALERT = "contract_terminated_alert"
        const val ID_ERROR_STATE = "error_state"
        const val ID_LINE = "line"
        const val ID_LOADING_STATE = "loading_state"
        const val ID_REJECTED_ALERT = "rejected_alert"
        const val ID_REJECTED_EXTEND = "rejected_extend"
        const val ID_RENTAL_FEE = "rental_fee"
        const val ID_ROOM = "room"
        const val ID_SEE_KOS_TITLE = "see_kos_title"
        const val ID_SEE_KOS_BUTTON = "see_kos_button"
        const val ID_TERMINATE_BUTTON = "terminate_button"
        const val ID_WAITING_TERMINATED_ALERT = "waiting_terminate_alert"

        @JvmStatic
        fun link() {
            // Registers a factory for MyKosContractActivityArgs with Mirror, which is how
            // launchReflectionActivity-style navigation finds this screen.
            Mirror.link(FeatureMyKosReflection.MyKosContractActivityArgs::class) { ComponentBinderLambda3(22)(it) as Any }
        }
    }

    /**
     * Rebuilt from empty by each set*View call and then passed whole to the adapter; without the
     * clear, items from the previous state would stay on screen.
     */
    @VisibleForTesting
    val components: MutableList<Component<*>> = arrayListOf()

    var job: Job? = null

    /**
     * Created on first access only, so nothing touches it before the first set*View call; the cast
     * to FastItemAdapter is unchecked.
     */
    @VisibleForTesting
    @Suppress("UNCHECKED_CAST")
    val adapter: FastItemAdapter<Component<*>> by lazy { MyKosContractClickAction(this, 4)() as FastItemAdapter<Component<*>> }

    /**
     * The reload ignores resultCode, so returning from the terminate page by any route, including
     * backing out, calls callContractApi again.
     */
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        when (requestCode) {
            CODE_TERMINATE -> viewModel.callContractApi()
            else -> super.onActivityResult(requestCode, resultCode, data)
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // A confirmation modal restored after recreation is closed
        val fragment = supportFragmentManager.findFragmentByTag("ss_plus_terminate_confirmation")
        // When no fragment carries that tag, or it is not a DefaultModalCV, the cast gives null
        // and nothing is dismissed; dismissAllowingStateLoss avoids the exception a plain dismiss
        // throws after state has been saved.
        val dialogFragment = fragment as? DefaultModalCV
        dialogFragment?.dismissAllowingStateLoss()
    }

    /**
     * launch is called on the activity itself, so the returned Job belongs to the activity's
     * coroutine scope.
     */
    override fun render(): Job = launch { MyKosContractInitCoroutine() }

    internal fun registerObserver() {
        // Both observers are tied to this activity's lifecycle, so they stop delivering once it is
        // destroyed.
        viewModel.uiState.observe(this, MyKosContractObserver(this, 0))
        viewModel.contractApiResponse.observe(this, MyKosContractObserver(this, 1))
    }

    internal fun renderView() {
        // The list is set up before the toolbar and app bar listeners, so it is ready before they
        // can fire.
        setUpRecyclerView()
        val toolbarView = binding.toolbarView
        toolbarView.setOnBackPressed { MyKosContractClickAction(this, 0)() }
        toolbarView.showToolbarLineView(false)
        binding.appBar.addOnOffsetChangedListener(AppBarOffsetListener(19, binding, this))
    }

    private fun setUpRecyclerView() {
        // contentRv is nullable on the binding, so each line is skipped when the layout lacks it;
        // removing the animator stops diff updates from animating item changes.
        binding.contentRv?.itemAnimator = null
        binding.contentRv?.addItemDecoration(object : RecyclerView.ItemDecoration() {})
    }

    internal fun sendTerminateTracker() {
        // Sends whether the contract is reviewed along with the terminate event.
        MyKosTracker.sendTerminateContractTracker(this, viewModel.isReviewed())
    }

    /**
     * Enabled and disabled variants share ID_TERMINATE_BUTTON, so flipping the flag between
     * rebuilds changes the same list item rather than adding one. Each component is keyed by its
     * view class's hash code, so all components of one view class share that key.
     */
    fun getTerminateButtonComponent(isEnabled: Boolean): Component<*> {
        val state = SendButtonStateBinder(this, isEnabled, 8)
        return Component(ButtonCV::class.java.hashCode()) { ButtonCV(this) }
            .onAttached { it.bind(state) }
            .onDetached { it.unbind() }
            .setIdentifier(ID_TERMINATE_BUTTON)
    }

    @VisibleForTesting
    fun getBillingDateComponent(): Component<TextViewCV> {
        // The formatted date is inserted into the string resource and the result is parsed as
        // legacy HTML; a null date becomes an empty insert. The identifier is the plain text, so a
        // new date gives a new identifier.
        val feature_my_kos_value_billing_date = R.string.feature_my_kos_value_billing_date
        val formattedBillingDate = viewModel.kosResponse?.getFormattedBillingDate()
        val spanned = HtmlCompat.fromHtml(getString(feature_my_kos_value_billing_date, formattedBillingDate ?: ""), HtmlCompat.FROM_HTML_MODE_LEGACY)
        val state = ViewStateBinder2(spanned, 15)
        return Component(TextViewCV::class.java.hashCode()) { TextViewCV(this) }
            .onAttached { it.bind(state) }
            .onDetached { it.unbind() }
            .setIdentifier(spanned.toString())
    }

    @VisibleForTesting
    fun getDividerComponent(position: Int): Component<DividerCV> {
        // position is appended to ID_LINE, giving "line1" to "line4" in setSuccessView, so the
        // four dividers never share an identifier.
        val state = ComponentBinderLambda3(21)
        return Component(DividerCV::class.java.hashCode()) { DividerCV(this) }
            .onAttached { it.bind { state(this) } }
            .onDetached { it.unbind() }
            .setIdentifier("$ID_LINE$position")
    }

    @VisibleForTesting
    fun getErrorComponent(): Component<EmptyStateCV> {
        val state = MyKosContractComponentBinder(this, 0)
        return Component(EmptyStateCV::class.java.hashCode()) { EmptyStateCV(this) }
            .onAttached { it.bind(state) }
            .onDetached { it.unbind() }
            .setIdentifier(ID_ERROR_STATE)
    }

    @VisibleForTesting
    fun getItemComponent(label: String, value: String): Component<ItemLabelCV> {
        // The identifier is label and value joined with no separator, for example label "A" and
        // value "Rp100" give "ARp100"; two rows with the same label and value share one
        // identifier.
        val state = ComponentBinder3(label, value, 3)
        return Component(ItemLabelCV::class.java.hashCode()) { ItemLabelCV(this) }
            .onAttached { it.bind { state(this) } }
            .onDetached { it.unbind() }
            .setIdentifier("$label$value")
    }

    @VisibleForTesting
    fun getLoadingComponent(): Component<MyKosHelpLoadingCV> {
        val hashCode = MyKosHelpLoadingCV::class.java.hashCode()
        // Bound with an empty lambda, so the loading view keeps its default look.
        return Component(hashCode) { MyKosHelpLoadingCV(this) }
            .onAttached { it.bind {} }
            .onDetached { it.unbind() }
            .setIdentifier(ID_LOADING_STATE)
    }

    /**
     * Rows with priceTotal 0 are dropped: others totalling 0 and 50000 yield one row. A null label
     * becomes "", a null total string becomes "Rp0", and a null kosResponse, prices or other list
     * yields an empty list.
     */
    @VisibleForTesting
    fun getOtherItemComponents(): List<Component<ItemLabelCV>> =
        viewModel.kosResponse?.prices?.other?.filter { it.priceTotal != 0L }?.map { model ->
            getItemComponent(
                model.priceLabel ?: "",
                model.priceTotalString ?: DEFAULT_FEE
            )
        } ?: arrayListOf()

    @VisibleForTesting
    fun getRentalFeeComponent(): Component<TextViewCV> {
        // With a null kosResponse the template gives the identifier "rental_feenull", since a null
        // in string concatenation becomes the text "null".
        val state = MyKosContractComponentBinder(this, 12)
        return Component(TextViewCV::class.java.hashCode()) { TextViewCV(this) }
            .onAttached { it.bind(state) }
            .onDetached { it.unbind() }
            .setIdentifier(ID_RENTAL_FEE + viewModel.kosResponse?.formattedRentalFee())
    }

    @VisibleForTesting
    fun getRoomComponent(room: MyKosRoomModel?): Component<MyRoomCV> {
        // A null room still builds a component, with identifier "roomnull".
        val state = ComponentStateBinder4(29, room, this)
        return Component(MyRoomCV::class.java.hashCode()) { MyRoomCV(this) }
            .onAttached { it.bind(state) }
            .onDetached { it.unbind() }
            .setIdentifier(ID_ROOM + room?.id)
    }

    @VisibleForTesting
    fun getSubtitleComponent(title: String, margin: Rectangle?): Component<TextViewCV> {
        // A null margin falls back to Rectangle(Spacing.x0); the title text doubles as the
        // identifier.
        val state = ContractTextBinder(title, 0, margin ?: Rectangle(Spacing.x0))
        return Component(TextViewCV::class.java.hashCode()) { TextViewCV(this) }
            .onAttached { it.bind(state) }
            .onDetached { it.unbind() }
            .setIdentifier(title)
    }

    @VisibleForTesting
    fun openRoomDetail() {
        // Returns without navigating when kosResponse, room or songId is missing or toIntOrNull
        // yields null.
        val roomId = viewModel.kosResponse?.room?.songId?.toIntOrNull() ?: return
        launchReflectionActivity(
            NavigationEnum.ROOM_DETAIL.path,
            mapOf(
                "room_id" to roomId,
                "extra_redirection_source" to RedirectionSourceEnum.KOS_CONTRACT_DETAIL,
                "key_is_from_rejected_contract" to true
            )
        )
    }

    @VisibleForTesting
    fun openTerminatePage() {
        // Missing contract id and songId are sent as 0, and the other extras may be null; the
        // page's result comes back to onActivityResult under CODE_TERMINATE.
        launchReflectionActivityForResult(
            NavigationEnum.TERMINATE.path,
            CODE_TERMINATE,
            mapOf(
                ("extra_contract_id" to (viewModel.kosResponse?.contract?.id?.toInt() ?: 0)),
                ("id_property_review" to (viewModel.kosResponse?.room?.songId?.toInt() ?: 0)),
                ("extra_group_channel_url" to viewModel.kosResponse?.room?.groupChannelUrl),
                ("extra_booking_model" to viewModel.getBookingDate()),
                ("extra_is_controlled_property" to viewModel.kosResponse?.room?.isControlledProperty),
                ("extra_is_have_deposit" to viewModel.kosResponse?.isHaveDeposit),
                ("extra_bank" to viewModel.kosResponse?.bank),
                ("extra_room_name" to viewModel.kosResponse?.room?.name)
            )
        )
    }

    @VisibleForTesting
    fun setErrorView() {
        // Replaces everything with a single error item.
        components.clear()
        components.add(getErrorComponent())
        adapter.diffCalculateAdapter(components)
    }

    @VisibleForTesting
    fun setLoadingView() {
        // Replaces everything with a single loading item.
        components.clear()
        components.add(getLoadingComponent())
        adapter.diffCalculateAdapter(components)
    }

    @VisibleForTesting
    fun setSuccessView() {
        // Order on screen: room, divider 1, optional rejection alerts, rental fee and fee rows,
        // billing date, divider 2, check-in, duration, check-out, optional termination date,
        // divider 3, optional fine rule, optional terminate button, optional waiting or terminated
        // alert, then the optional see-kos section.
        components.clear()
        components.add(getRoomComponent(viewModel.kosResponse?.room))
        components.add(getDividerComponent(1))
        if (viewModel.extendContractStatus() == ReqExtendStatusEnum.REJECTED) {
            // The rejection message falls back to an empty string when reqExtend or its message is
            // null.
            val state = ComponentBinder2(
                viewModel.kosResponse?.reqExtend?.message ?: "",
                9
            )
            components.add(
                Component(AlertCV::class.java.hashCode()) { AlertCV(this) }
                    .onAttached { it.bind { state(this) } }
                    .onDetached { it.unbind() }
                    .setIdentifier(ID_REJECTED_EXTEND)
            )
        }
        if (viewModel.isTerminateRejected()) {
            val state = MyKosContractComponentBinder(this, 8)
            components.add(
                Component(AlertCV::class.java.hashCode()) { AlertCV(this) }
                    .onAttached { it.bind(state) }
                    .onDetached { it.unbind() }
                    .setIdentifier(ID_REJECTED_ALERT)
            )
        }
        components.add(
            getSubtitleComponent(
                getString(R.string.feature_my_kos_title_total_rental_fee),
                Rectangle(top = Spacing.x24)
            )
        )
        components.add(getRentalFeeComponent())
        components.add(
            getSubtitleComponent(
                getString(R.string.feature_my_kos_title_detail_fee),
                Rectangle(top = Spacing.x16)
            )
        )
        components.add(
            getItemComponent(
                getString(R.string.feature_my_kos_text_base_amount),
                viewModel.kosResponse?.prices?.base?.priceTotalString ?: DEFAULT_FEE
            )
        )
        // Non-zero extra charges follow the base amount row directly.
        components.addAll(getOtherItemComponents())
        components.add(
            getSubtitleComponent(
                getString(R.string.feature_my_kos_title_billing_date),
                Rectangle(top = Spacing.x24)
            )
        )
        components.add(getBillingDateComponent())
        components.add(getDividerComponent(2))
        components.add(
            getItemComponent(
                getString(R.string.feature_my_kos_text_check_in),
                viewModel.kosResponse?.contract?.formattedStartDate() ?: ""
            )
        )
        components.add(
            getItemComponent(
                getString(R.string.feature_my_kos_text_rent_duration),
                viewModel.kosResponse?.personalized?.durationString ?: ""
            )
        )
        components.add(
            getItemComponent(
                getString(R.string.feature_my_kos_text_check_out),
                viewModel.kosResponse?.contract?.formattedEndDate() ?: ""
            )
        )
        if (viewModel.isContractTerminated()) {
            // The confirmation date is reformatted to "dd MMMM yyyy", with a null date passed as
            // an empty string; the resulting text is also the identifier.
            val convertDateText = DateHelper.convertDateText(
                viewModel.informationConfirmationDate ?: "",
                "dd MMMM yyyy"
            )
            val state = ComponentStateBinder4(28, this, convertDateText)
            components.add(
                Component(TextViewCV::class.java.hashCode()) { TextViewCV(this) }
                    .onAttached { it.bind(state) }
                    .onDetached { it.unbind() }.setIdentifier(convertDateText)
            )
        }
        components.add(getDividerComponent(3))
        // The fine section is added only when a fine exists and its total is above zero. The
        // format arguments are, in order, maximumLength, total string or "Rp0", maximumLength
        // again and durationType.
        viewModel.kosResponse?.prices?.fine?.let { fine ->
            if (fine.priceTotal > 0) {
                components.add(
                    getSubtitleComponent(
                        getString(R.string.feature_my_kos_title_fine_rule),
                        Rectangle(top = Spacing.x24)
                    )
                )
                val fineDescription = getString(
                    R.string.feature_my_kos_msg_fine_rule,
                    fine.maximumLength,
                    fine.priceTotalString ?: DEFAULT_FEE,
                    fine.maximumLength,
                    fine.durationType
                )
                val state = ComponentBinder2(fineDescription, 10)
                components.add(
                    Component(TextViewCV::class.java.hashCode()) { TextViewCV(this) }
                        .onAttached { it.bind { state(this) } }
                        .onDetached { it.unbind() }
                        .setIdentifier(fineDescription)
                )
            }
        }
        // A controlled property with a terminated contract gets a disabled button without
        // consulting isShowingTerminateButton; in every other case the button is added enabled
        // only when the view model allows it, and otherwise it is left out.
        if (viewModel.isControlledProperty == true && viewModel.isContractTerminated()) {
            components.add(getTerminateButtonComponent(false))
        } else if (viewModel.isShowingTerminateButton()) {
            components.add(getTerminateButtonComponent(true))
        }
        // The three branches exclude each other, so at most one alert under
        // ID_WAITING_TERMINATED_ALERT is added; deposit only matters for controlled properties.
        if (viewModel.isWaitingTerminated()) {
            if (viewModel.isControlledProperty == true) {
                if (viewModel.kosResponse?.isHaveDeposit == true) {
                    val state = MyKosContractComponentBinder(this, 2)
                    components.add(
                        Component(AlertCV::class.java.hashCode()) { AlertCV(this) }
                            .onAttached { it.bind(state) }
                            .onDetached { it.unbind() }
                            .setIdentifier(ID_WAITING_TERMINATED_ALERT)
                    )
                } else {
                    val state = MyKosContractComponentBinder(this, 9)
                    components.add(
                        Component(AlertCV::class.java.hashCode()) { AlertCV(this) }
                            .onAttached { it.bind(state) }
                            .onDetached { it.unbind() }
                            .setIdentifier(ID_WAITING_TERMINATED_ALERT)
                    )
                }
            } else {
                val state = MyKosContractComponentBinder(this, 4)
                components.add(
                    Component(AlertCV::class.java.hashCode()) { AlertCV(this) }
                        .onAttached { it.bind(state) }
                        .onDetached { it.unbind() }
                        .setIdentifier(ID_WAITING_TERMINATED_ALERT)
                )
            }
        }
        // Likewise, one of two terminated alerts is chosen by whether the property is controlled.
        if (viewModel.isContractTerminated()) {
            if (viewModel.isControlledProperty == true) {
                val state = MyKosContractComponentBinder(this, 3)
                components.add(
                    Component(AlertCV::class.java.hashCode()) { AlertCV(this) }
                        .onAttached { it.bind(state) }
                        .onDetached { it.unbind() }
                        .setIdentifier(ID_CONTRACT_TERMINATED_ALERT)
                )
            } else {
                val state = MyKosContractComponentBinder(this, 11)
                components.add(
                    Component(AlertCV::class.java.hashCode()) { AlertCV(this) }
                        .onAttached { it.bind(state) }
                        .onDetached { it.unbind() }
                        .setIdentifier(ID_CONTRACT_TERMINATED_ALERT)
                )
            }
        }
        // Shown only for a rejected extension request: a divider, a heading and a second button
        // under its own ID_SEE_KOS_BUTTON, so it never shares an identifier with the terminate
        // button above.
        if (viewModel.extendContractStatus() == ReqExtendStatusEnum.REJECTED) {
            components.add(getDividerComponent(4))
            val titleState = MyKosContractComponentBinder(this, 10)
            components.add(
                Component(TextViewCV::class.java.hashCode()) { TextViewCV(this) }
                    .onAttached { it.bind(titleState) }
                    .onDetached { it.unbind() }
                    .setIdentifier(ID_SEE_KOS_TITLE)
            )
            val buttonState = MyKosContractComponentBinder(this, 1)
            components.add(
                Component(ButtonCV::class.java.hashCode()) { ButtonCV(this) }
                    .onAttached { it.bind(buttonState) }
                    .onDetached { it.unbind() }
                    .setIdentifier(ID_SEE_KOS_BUTTON)
            )
        }
        // One diff for the whole rebuilt list, run after every conditional item has been added.
        adapter.diffCalculateAdapter(components)
    }
}
