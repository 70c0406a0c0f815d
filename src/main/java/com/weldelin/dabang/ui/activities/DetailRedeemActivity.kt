/*
 * Shows an owner the status of one points redemption: reward name, points, id, notes, a three-step
 * progress timeline, FAQ rows from remote config and a WhatsApp contact button. render sends the
 * user to one of three places by session: a tenant session goes to the tenant main screen, a
 * session that is not an owner goes to owner login, and an owner goes on to initData. initData
 * reads the redeem id from the intent, asks the view model for the detail, then observes it. Raw
 * API responses are passed back to handleDetailReward, and the detailRedeemResponse it publishes
 * is what fills the screen.
 */
package com.weldelin.dabang.ui.activities

import java.util.Locale
import android.content.Context
import android.content.Intent
import android.view.View
import androidx.lifecycle.Observer
import com.weldelin.dabang.LoginOwnerActivity
import com.weldelin.dabang.R
import com.weldelin.dabang.core.CoreActivity
import com.weldelin.dabang.enums.MamipoinSchemeEnum
import com.weldelin.dabang.helper.DateHelper
import com.weldelin.dabang.helper.extensions.getColorId
import com.weldelin.dabang.core.extensions.intentToRoomChatWhatsApp
import com.weldelin.dabang.helper.extensions.isNullOrEmpty
import com.weldelin.dabang.helper.extensions.showToast
import com.weldelin.dabang.lib.core.library.RemoteConfig
import com.weldelin.dabang.lib.core.ui.extension.linearLayoutAdapter
import com.weldelin.dabang.lib.core.ui.foundation.component.Component
import com.weldelin.dabang.lib.sharedpref.legacy.DormeLorSession
import com.weldelin.dabang.models.FaqDetailRedeemModel
import com.weldelin.dabang.models.HistoryDetailRedeemModel
import com.weldelin.dabang.networks.responses.DetailStatusRedeemResponse
import com.weldelin.dabang.viewModels.DetailStatusRedeemViewModel
import com.weldelin.dabang.views.FaqDetailRedeemItemComponent
import com.dormelor.pay.helpers.backgroundDrawableId
import com.dormelor.pay.helpers.toStringWithPoint
import kotlinx.android.synthetic.main.activity_detail_redeem.*
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import org.jetbrains.anko.dimen

class DetailRedeemActivity: CoreActivity<DetailStatusRedeemViewModel>
    (DetailStatusRedeemViewModel::class) {

    /**
     * The setters are private, so these values can be read from outside but not changed; TAG is
     * put in front of the redeem id in bindRedeemDetail.
     */
    companion object {
        var EXTRA_ID_REDEEM  = "idRedeem"
            private set
        var FLAG_ID_SUCCESS_REDEEM  = 99
            private set
        var TAG  = "#"
            private set

        /**
         * Callers should build the launch intent here so the Long id is stored under
         * EXTRA_ID_REDEEM.
         */
        fun getIntentToActivity(activity : Context, idRedeem : Long) : Intent {
            val intent = Intent(activity, DetailRedeemActivity::class.java)
            intent.putExtra(EXTRA_ID_REDEEM, idRedeem)
            return intent
        }
    }

    /**
     * Filled once by setupFaqData; every FAQ click renders this same list again with new expand
     * arguments.
     */
    var listFAQ : ArrayList<FaqDetailRedeemModel> =  ArrayList()
    private val remoteConfig : RemoteConfig = RemoteConfig

    init {
        activityLayoutRes = R.layout.activity_detail_redeem
    }

    /**
     * The toolbar is set up first, so back navigation is wired on every branch. The tenant check
     * comes before the owner check, so a tenant session never reaches login.
     */
    override fun render(): Job = launch(Dispatchers.Main) {
        setupToolbar()
        if (DormeLorSession.isLoggedInUser){
            toMainActivityTenant()
        } else if (!DormeLorSession.isLoggedInOwner){
            openLoginActivity()
        } else {
            initData()
        }
    }

    /**
     * Calling finish before starting the dashboard takes this screen off the back stack.
     */
    fun toOwnerDashboard() {
        finish()
        startActivity(DashboardOwnerActivity.newIntent(this))
    }

    fun toMainActivityTenant() {
        finish()
        startActivity(MainActivity.newIntent(this, false,true))
    }

    fun openLoginActivity(){
        val intent = Intent(this, LoginOwnerActivity::class.java)
        // processIntent is called here because initData never runs on this branch, and idReward
        // would otherwise be unset.
        viewModel.processIntent(getIntent())
        // The extra is the scheme value with the redeem id appended, joined as one string.
        intent.putExtra("extra_scheme_from_whatsapp", MamipoinSchemeEnum.MamipoinDetailRedeem.value + viewModel.idReward.value)
        startActivity(intent)
        finish()
    }

    private fun initData() {
        viewModel.processIntent(intent)
        // If there is no id, no detail request is made, but the observers, contact button and FAQ
        // are still set up.
        viewModel.idReward.value?.let{
            viewModel.loadDetailRedeem(it)
        }
        observeViewModel()
        setupContactAdminButton()
        setupFaqData()
    }

    private fun setupFaqData() {
        val listQuestion = remoteConfig.getString("question_redemption_detail")
            .split(";")
        val listAnswer = remoteConfig.getString("answer_redemption_detail")
            .split(";")
        // Questions and answers are paired by index; entries beyond the shorter list are left out.
        // An empty config string still splits into one empty part, which gives one blank FAQ row.
        for (i in 0 until minOf(listQuestion.size, listAnswer.size)){
            val item = FaqDetailRedeemModel()
            item.question = listQuestion[i]
            item.answer = listAnswer[i]
            // This flag is not what renderFaqList uses to decide expansion; it works that out from
            // its own index arguments.
            item.isShowDesc = true
            listFAQ.add(item)
        }
        // Passes index 0 while isShow defaults to false, so the isDescShow check fails for every
        // row and all rows start collapsed.
        renderFaqList(listFAQ,0)
    }

    private fun setupContactAdminButton() {
        contactAdminMamipoinButton.setOnClickListener {
            val context = this
            val phoneNumber =
                remoteConfig.getString("whatsapp_number_redemption_detail")
            // isBlank also rejects a number that is only whitespace. For example, "  " shows the
            // error toast and makes no WhatsApp call.
            val realPhoneNumber = if (!phoneNumber.isNullOrEmpty() && !phoneNumber.isBlank()){
                phoneNumber
            } else {
                showToast(context, getString(R.string.msg_error_response))
                // Leaves only the click lambda, so the activity stays open after the toast.
                return@setOnClickListener
            }

            context.intentToRoomChatWhatsApp(realPhoneNumber)
        }
    }

    private fun setupToolbar(){
        detailRedeemToolbarView.setToolbarBackImage(R.drawable.ic_black_arrow_left)
        detailRedeemToolbarView.setPaddingLeftBackImageView(dimen(R.dimen.dabang_16dp))
        detailRedeemToolbarView.setToolbarTitle("")
        detailRedeemToolbarView.setLeftTitle(getString(R.string.title_detail_status_redeem))
        detailRedeemToolbarView.setOptionTextView("")
        detailRedeemToolbarView.setOnBackPressed{ onBackPressed() }
    }

    override fun onBackPressed() {
        super.onBackPressed()
        // check if is notif
        if (viewModel.isFromNotif){
            finish()
            // Only when the screen was opened from a notification is the points dashboard started
            // after the normal back handling.
            startActivity(MamipointDashboardActivity.onNewIntent(this))
        }
    }

    /**
     * Only called when data is non-null. Missing reward fields leave the text null. An id of 123
     * is shown as "#123". Null or blank notes are shown as "-".
     */
    private fun bindRedeemDetail(response : DetailStatusRedeemResponse) {
        titleRedeemTextView.text = response.data?.reward?.name
        redeemPointTextView.text = response.data?.reward?.redeemValue?.toStringWithPoint()
        idRedeemValueTextView.text = "${TAG}${response.data?.id .toString()}"
        val notes = response.data?.notes
        redeemNotesTextView.text = if (notes.isNullOrBlank()) "-" else notes
    }

    private fun observeViewModel() {
        viewModel.isLoading.observe(this, Observer {
            loadingView.visibility = if (it) View.VISIBLE else View.GONE
        })
        // Each non-null raw response goes back into the view model, which then posts to
        // detailRedeemResponse, the observer below.
        viewModel.getDetailRedeemApiResponse().observe(this, Observer {
            if (it != null){
                viewModel.handleDetailReward(it)
            }
        })
        viewModel.detailRedeemResponse.observe(this, Observer {
            if (it != null){
                // A response without data is treated as not found: the owner sees a toast and is
                // sent to the dashboard.
                if (it.data == null){
                    showToast(this, getString(R.string.title_page_not_found))
                    toOwnerDashboard()
                } else {
                    bindRedeemDetail(it)
                    setStatusView(it?.data?.status ?: "")
                    // Each history entry fills the date slot for its status, so a later entry with
                    // the same status overwrites an earlier one.
                    it?.data?.history?.onEach {
                        setStatusDate(it)
                    }
                    // If no process-status date came in, the process step shows the redeemed date
                    // instead.
                    if (onProcessRewardTextView.text.isNullOrBlank()){
                        onProcessRewardTextView.text = redeemedTextView.text
                    }
                }
            }
        })
    }

    /**
     * Rebuilds every row on each call; the only expand state is the arguments. A row is expanded
     * only when its index equals indexShow and isShow is true. For example, clicking row 2 with
     * showDesc true calls renderFaqList(listFAQ, 2, true), which expands row 2 and collapses the
     * rest.
     */
    private fun renderFaqList(list: ArrayList<FaqDetailRedeemModel>, indexShow: Int?, isShow: Boolean? = false) {
        faqAdapter?.setNewList(
                list.mapIndexed { index, model ->
                    Component(FaqDetailRedeemItemComponent::class.java.hashCode()) {
                        FaqDetailRedeemItemComponent(this)
                    }
                            .onAttached {
                                it.bind {
                                    indexData = index
                                    question = model.question
                                    answer = model.answer
                                    isDescShow = if (indexShow != null && indexShow == index && isShow != null && isShow) true else false
                                    // The lambda's indexShow parameter shadows the outer argument;
                                    // it is the index of the row that was clicked.
                                    onShowClick = { indexShow, showDesc ->
                                        renderFaqList(
                                                listFAQ,
                                                indexShow,
                                                showDesc)
                                    }
                                }
                            }
                            .onDetached { it.unbind() }
                }
        )
    }

    /**
     * Compares case-insensitively against the MyRewardActivity filter values. Process and redeemed
     * both draw the process view, and any other status leaves the timeline unchanged.
     */
    fun setStatusView(status : String){
        if (status.lowercase(Locale.getDefault()) == MyRewardActivity.FILTER_PROCESS_REWARD.lowercase(Locale.getDefault())){
            setProcessView()
        } else if (status.lowercase(Locale.getDefault()) == MyRewardActivity.FILTER_REDEEMED_REWARD.lowercase(Locale.getDefault())) {
            setProcessView()
        } else if (status.lowercase(Locale.getDefault()) == MyRewardActivity.FILTER_SUCCESS_REWARD.lowercase(Locale.getDefault())) {
            setSuccessView()
        } else if (status.lowercase(Locale.getDefault()) == MyRewardActivity.FILTER_FAILED_REWARD.lowercase(Locale.getDefault())) {
            setFailedView()
        }
    }

    /**
     * Dates are formatted as "dd MMM yyyy HH:mm". A failed status writes into successTextView, the
     * same slot a success date uses.
     */
    fun setStatusDate(model : HistoryDetailRedeemModel) {
        when {
            model.status?.lowercase(Locale.getDefault()) == MyRewardActivity.FILTER_PROCESS_REWARD.lowercase(Locale.getDefault()) -> {
                onProcessRewardTextView.text = com.weldelin.dabang.core.dabang.helpers.DateHelper.convertDateTextMamipoint(model.date, "dd MMM yyyy HH:mm")
            }
            model.status?.lowercase(Locale.getDefault()) == MyRewardActivity.FILTER_SUCCESS_REWARD.lowercase(Locale.getDefault()) -> {
                successTextView.text = com.weldelin.dabang.core.dabang.helpers.DateHelper.convertDateTextMamipoint(model.date, "dd MMM yyyy HH:mm")
            }
            model.status?.lowercase(Locale.getDefault()) == MyRewardActivity.FILTER_FAILED_REWARD.lowercase(Locale.getDefault()) -> {
                successTextView.text  = com.weldelin.dabang.core.dabang.helpers.DateHelper.convertDateTextMamipoint(model.date, "dd MMM yyyy HH:mm")
            }
            model.status?.lowercase(Locale.getDefault()) == MyRewardActivity.FILTER_REDEEMED_REWARD.lowercase(Locale.getDefault()) -> {
                redeemedTextView.text = com.weldelin.dabang.core.dabang.helpers.DateHelper.convertDateTextMamipoint(model.date, "dd MMM yyyy HH:mm")
            }
        }
    }

    /**
     * Colours only the process line and the first success line, and leaves the final step as it
     * is.
     */
    fun setProcessView(){
        onProcessRedeemImageView.backgroundDrawableId(R.drawable.ic_waiting_redeem)
        processLineView.setBackgroundColor(getColorId(R.color.jade))
        successFirstLineView.setBackgroundColor(getColorId(R.color.jade))
    }

    /**
     * Marks the final step as failed by replacing its title and icon, then colours both success
     * lines.
     */
    fun setFailedView(){
        onProcessRedeemImageView.backgroundDrawableId(R.drawable.ic_waiting_redeem)
        processLineView.setBackgroundColor(getColorId(R.color.jade))
        successRedeemTextView.text = getString(R.string.title_failed_redeem)
        successRedeemImageView.backgroundDrawableId(R.drawable.ic_redeem_failed_large)
        successFirstLineView.setBackgroundColor(getColorId(R.color.jade))
        successSecondLineView.setBackgroundColor(getColorId(R.color.jade))

    }

    /**
     * Same as the failed view, but with the success icon and the title left unchanged.
     */
    fun setSuccessView(){
        onProcessRedeemImageView.backgroundDrawableId(R.drawable.ic_waiting_redeem)
        processLineView.setBackgroundColor(getColorId(R.color.jade))
        successRedeemImageView.backgroundDrawableId(R.drawable.ic_success_redeem)
        successFirstLineView.setBackgroundColor(getColorId(R.color.jade))
        successSecondLineView.setBackgroundColor(getColorId(R.color.jade))
    }

    /**
     * Created on the first renderFaqList call. If faqRecyclerView is null the adapter is null, and
     * setNewList is then skipped through the safe call.
     */
    private val faqAdapter by lazy {
        faqRecyclerView?.linearLayoutAdapter(context = this)
    }

}
