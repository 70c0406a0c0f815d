/*
 * Shows the status of one point redemption: a step timeline (process, success or failed), the date
 * of each step, a contact-admin button that opens a WhatsApp chat, and an FAQ list read from
 * remote config. render sets up the toolbar and then calls loadData. loadData hands the launching
 * intent to the view model, requests the detail if an id was found, and subscribes to the view
 * model's LiveData. Each history entry of the loaded detail goes through setStatusView and
 * setStatusDate in order, so a later entry repaints views an earlier one set. Navigation to other
 * screens goes through openOtherActivity, which starts activities by their class path string.
 */
package com.weldelin.dabang.feature.mamipoin.ui.activities

import android.content.Context
import android.content.Intent

import androidx.annotation.VisibleForTesting
import androidx.core.view.isVisible

import com.weldelin.dabang.core.BaseActivity
import com.weldelin.dabang.core.dabang.helpers.DateHelper
import com.weldelin.dabang.core.extensions.intentToRoomChatWhatsApp
import com.weldelin.dabang.core.mamipay.helpers.getColorId
import com.weldelin.dabang.core.utils.backgroundDrawableId
import com.weldelin.dabang.feature.mamipoin.databinding.ActivityDetailRedeemBinding
import com.weldelin.dabang.feature.mamipoin.enums.MamipoinSchemeEnum
import com.weldelin.dabang.feature.mamipoin.models.FaqDetailRedeemModel
import com.weldelin.dabang.feature.mamipoin.models.HistoryDetailRedeemModel
import com.weldelin.dabang.feature.mamipoin.ui.views.FaqDetailRedeemItemComponent
import com.weldelin.dabang.feature.mamipoin.viewmodels.DetailStatusRedeemViewModel
import com.weldelin.dabang.lib.core.library.RemoteConfig
import com.weldelin.dabang.lib.core.ui.foundation.component.Component
import com.weldelin.dabang.lib.core.ui.foundation.spacing.Spacing
import com.weldelin.dabang.lib.reflection.extensions.launchReflectionActivity
import com.weldelin.dabang.lib.ui.asset.R
import com.mikepenz.fastadapter.commons.adapters.FastItemAdapter

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch

import unnamed.RedeemDetailObserver
import unnamed.RedeemItemBinder

class DetailRedeemActivity : BaseActivity<DetailStatusRedeemViewModel, ActivityDetailRedeemBinding>(
    DetailStatusRedeemViewModel::class,
    ActivityDetailRedeemBinding::inflate
) {

    /**
     * loadData appends to this list without clearing it, so a second loadData call would duplicate
     * every FAQ entry.
     */
    var listFAQ : ArrayList<FaqDetailRedeemModel> = arrayListOf()

    /**
     * Built on first access; stable ids are turned on before any list is set.
     */
    private val adapter: FastItemAdapter<Component<*>>? by lazy {
        FastItemAdapter<Component<*>>().apply {
            setHasStableIds(true)
        }
    }

    fun renderListComponent(
        itemPosition: Int?,
        isExpanded: Boolean?,
        list: ArrayList<FaqDetailRedeemModel>
    ) {
        // Each FAQ model becomes one Component keyed by the hash of the
        // FaqDetailRedeemItemComponent class, so every row shares one view type. The binder
        // carries the row index together with the shared itemPosition and isExpanded values. The
        // view is bound on attach and unbound on detach.
        list.mapIndexed { index, item ->
            val binder = RedeemItemBinder(index, item, itemPosition, isExpanded, this)

            Component(FaqDetailRedeemItemComponent::class.java.hashCode(),
                { FaqDetailRedeemItemComponent(this) }
            ).onAttached { facilityItemView ->
                facilityItemView.bind(binder)
            }.onDetached { facilityItemView ->
                facilityItemView.unbind()
            }
        }.run {
            // Replaces the adapter's whole contents with the mapped rows rather than appending to
            // them.
            adapter?.setNewList(this)
        }
    }


    companion object {

        val TAG = "#"
        val EXTRA_OPEN_EXPLORE = "extra_open_home"
        val FLAG_ID_SUCCESS_REDEEM = 99
        val EXTRA_SCHEME_FROM_WHATSAPP = "extra_scheme_from_whatsapp"
        /**
         * The id is written under this key as a Long by getIntentToActivity.
         */
        val EXTRA_ID_REDEEM = "idRedeem"

        fun getIntentToActivity(activity: Context, idRedeem: Long): Intent {
            val intent = Intent(activity, DetailRedeemActivity::class.java)
            intent.putExtra(EXTRA_ID_REDEEM, idRedeem)
            return intent
        }
    }

    /**
     * The default back handling runs first. If the view model reports isFromNotif, the screen also
     * finishes and opens the points dashboard.
     */
    override fun onBackPressed() {
        super.onBackPressed()
        viewModel.run {
            if (isFromNotif) {
                finish()
                startActivity(MamipointDashboardActivity.onNewIntent(this@DetailRedeemActivity))
            }
        }
    }

    @VisibleForTesting
    fun openLoginActivity() {
        val intentFullPath = "com.weldelin.dabang.LoginOwnerActivity"

        // The extra value is the scheme string with the current redeem id appended to it.
        val intentDataExtras = Pair(
            EXTRA_SCHEME_FROM_WHATSAPP,
            MamipoinSchemeEnum.MamipoinDetailRedeem.value + viewModel.idRedeem.value
        )

        openOtherActivity(
            dataFullPath = intentFullPath,
            dataExtras = mapOf(intentDataExtras),
            dataFinish = true
        )

        finish()
    }

    @VisibleForTesting
    fun openOtherActivity(
        dataFullPath: String,
        dataExtras: Map<String, Any>? = null,
        dataFinish: Boolean = false
    ) {
        // The target is resolved from its full class name rather than from a class reference, and
        // the finish flag is passed through unchanged.
        this@DetailRedeemActivity.launchReflectionActivity(
            dataFullPath,
            dataExtras,
            finish = dataFinish
        )
    }

    /**
     * Runs on the main dispatcher, and the toolbar is configured before any observers are
     * registered.
     */
    override fun render(): Job = launch(Dispatchers.Main) {
        setToolbar()
        loadData()
    }

    internal fun setToolbar() {
        binding.run {
            detailRedeemToolbarView.setToolbarBackImage(R.drawable.ic_basic_back)
            detailRedeemToolbarView.setPaddingBackImageView(Spacing.x16.value)
            // The centre title is blanked because the text is shown through setLeftTitle instead.
            detailRedeemToolbarView.setToolbarTitle("")
            detailRedeemToolbarView.setLeftTitle(
                getString(com.weldelin.dabang.feature.mamipoin.R.string.title_detail_status_redeem)
            )
            detailRedeemToolbarView.setOptionTextView("")
            // The toolbar back button goes through onBackPressed, so the notification redirect
            // applies there as well.
            detailRedeemToolbarView.setOnBackPressed { onBackPressed() }
        }
    }

    internal fun loadData() {
        // The intent is processed before idRedeem is read. If the id is still null, no detail load
        // is requested.
        viewModel.processIntent(intent)
        viewModel.idRedeem.value?.let { idRedeem ->
            viewModel.loadDetailRedeem(idRedeem)
        }

        // Only an explicit true shows the loading view. A null value hides it.
        viewModel.isLoading.observe(this) { isLoading ->
            binding.loadingView.isVisible = isLoading == true
        }
        // The raw API response is handed back to the view model. The screen itself renders from
        // detailRedeemResponse.
        viewModel.detailRedeemApiResponse.observe(this) { response ->
            viewModel.handleDetailReward(response)
        }
        // Entries are applied in list order. For example, history [onprocess, success] runs
        // setProcessView and then setSuccessView, and both date fields get filled. A null status
        // becomes "", which matches no branch.
        viewModel.detailRedeemResponse.observe(this) { response ->
            response?.data?.history?.forEach { history ->
                setStatusView(history.status.orEmpty())
                setStatusDate(history)
            }
        }
        // This is a second observer on the same LiveData, so both observers receive every
        // emission.
        viewModel.detailRedeemResponse.observe(this, RedeemDetailObserver(this, 2))

        binding.contactAdminMamipoinButton.setOnClickListener {
            viewModel.onClickContactAdmin()
        }
        // A null value is ignored.
        viewModel.contactAdminPhoneNumber.observe(this) { phoneNumber ->
            phoneNumber ?: return@observe
            // The value is cleared before the chat opens, so a later re-observation does not open
            // WhatsApp again.
            viewModel.contactAdminPhoneNumber.value = null
            intentToRoomChatWhatsApp(phoneNumber)
        }

        // Questions and answers are parallel ';'-separated lists from remote config
        val questions = RemoteConfig.getString("question_redemption_detail").split(";").toTypedArray()
        val answers = RemoteConfig.getString("answer_redemption_detail").split(";").toTypedArray()
        // Questions and answers are paired by index, and any surplus on the longer side is
        // dropped. For example, 3 questions and 2 answers give 2 models. An empty config string
        // splits into one empty element, which yields one blank entry.
        for (index in 0 until minOf(questions.size, answers.size)) {
            val model = FaqDetailRedeemModel()
            model.question = questions[index]
            model.answer = answers[index]
            model.isShowDesc = true
            listFAQ.add(model)
        }
        // Renders with itemPosition 0 and isExpanded false.
        renderListComponent(0, false, listFAQ)
    }

    @VisibleForTesting
    fun setFailedView() {
        binding.run {
            onProcessRedeemImageView.backgroundDrawableId(
                com.weldelin.dabang.feature.mamipoin.R.drawable.ic_waiting_redeem
            )
            processLineView.setBackgroundColor(
                this@DetailRedeemActivity.getColorId(com.weldelin.dabang.lib.ui.component.R.color.jade)
            )
            successRedeemTextView.text = getString(com.weldelin.dabang.feature.mamipoin.R.string.title_failed_redeem)
            successRedeemImageView.backgroundDrawableId(
                com.weldelin.dabang.feature.mamipoin.R.drawable.ic_redeem_failed_large
            )
            successFirstLineView.setBackgroundColor(
                this@DetailRedeemActivity.getColorId(com.weldelin.dabang.lib.ui.component.R.color.jade)
            )
            successSecondLineView.setBackgroundColor(
                this@DetailRedeemActivity.getColorId(com.weldelin.dabang.lib.ui.component.R.color.jade)
            )
        }
    }

    @VisibleForTesting
    fun setProcessView() {
        binding.run {
            onProcessRedeemImageView.backgroundDrawableId(
                com.weldelin.dabang.feature.mamipoin.R.drawable.ic_waiting_redeem
            )
            processLineView.setBackgroundColor(
                this@DetailRedeemActivity.getColorId(com.weldelin.dabang.lib.ui.component.R.color.jade)
            )
            successFirstLineView.setBackgroundColor(
                this@DetailRedeemActivity.getColorId(com.weldelin.dabang.lib.ui.component.R.color.jade)
            )
        }
    }

    @VisibleForTesting
    fun setStatusDate(model: HistoryDetailRedeemModel) {
        binding.run {
            // The status is lowercased before matching. A null or unknown status changes nothing.
            // Success and failed both write to successTextView, because they share the final step
            // of the timeline.
            when (model.status?.lowercase()) {
                "onprocess".lowercase() -> {
                    onProcessRewardTextView.text = DateHelper
                        .convertDateTextMamipoint(model.date, "dd MMM yyyy HH:mm")
                }
                "success".lowercase() -> {
                    successTextView.text = DateHelper
                        .convertDateTextMamipoint(model.date, "dd MMM yyyy HH:mm")
                }
                "failed".lowercase() -> {
                    successTextView.text = DateHelper
                        .convertDateTextMamipoint(model.date, "dd MMM yyyy HH:mm")
                }
                "redeemed".lowercase() -> {
                    redeemedTextView.text = DateHelper
                        .convertDateTextMamipoint(model.date, "dd MMM yyyy HH:mm")
                }
            }

        }
    }

    @VisibleForTesting
    fun setStatusView(status: String) {
        // "redeemed" gets the same in-process view as "onprocess". Any other status leaves the
        // timeline untouched.
        when (status.lowercase()) {
            "onprocess".lowercase() -> {
                setProcessView()
            }
            "redeemed".lowercase() -> {
                setProcessView()
            }
            "success".lowercase() -> {
                setSuccessView()
            }
            "failed".lowercase() -> {
                setFailedView()
            }
        }
    }

    @VisibleForTesting
    fun setSuccessView() {
        binding.run {
            onProcessRedeemImageView.backgroundDrawableId(
                com.weldelin.dabang.feature.mamipoin.R.drawable.ic_waiting_redeem
            )
            processLineView.setBackgroundColor(
                this@DetailRedeemActivity.getColorId(com.weldelin.dabang.lib.ui.component.R.color.jade)
            )
            successRedeemImageView.backgroundDrawableId(
                com.weldelin.dabang.feature.mamipoin.R.drawable.ic_success_redeem
            )
            successFirstLineView.setBackgroundColor(
                this@DetailRedeemActivity.getColorId(com.weldelin.dabang.lib.ui.component.R.color.jade)
            )
            successSecondLineView.setBackgroundColor(
                this@DetailRedeemActivity.getColorId(com.weldelin.dabang.lib.ui.component.R.color.jade)
            )
        }
    }

    @VisibleForTesting
    fun toMainActivityTenant() {
        // This screen is finished before MainActivity is launched with EXTRA_OPEN_EXPLORE set to
        // true.
        finish()
        openOtherActivity(
            dataFullPath = "com.weldelin.dabang.ui.activities.MainActivity",
            dataExtras = mapOf(Pair(EXTRA_OPEN_EXPLORE, true)),
            dataFinish = true
        )
    }

    @VisibleForTesting
    fun toOwnerDashboard() {
        // The owner dashboard is opened with no extras after this screen finishes.
        finish()
        openOtherActivity(
            dataFullPath = "com.weldelin.dabang.ui.activities.DashboardOwnerActivity",
            dataFinish = true
        )
    }

}
