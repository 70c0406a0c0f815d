/*
 * Lists an owner's point history, page by page. viewDidLoad sends tenant users to the tenant main
 * screen and users not logged in as an owner to the owner login; only owners reach initContent.
 * initContent builds the adapter, the description link and the observers, then asks for the first
 * page. Raw API responses are passed back to the view model, and its parsed pages are appended to
 * historyPointList, which the adapter also holds. The adapter's load-more callback requests
 * viewModel.page while nothing is loading. Back always leads to the points dashboard.
 */
package com.weldelin.dabang.ui.activities

import android.app.Activity
import android.content.Intent
import android.text.Spannable
import android.text.SpannableStringBuilder
import android.text.method.LinkMovementMethod
import android.text.style.ClickableSpan
import android.view.View
import androidx.lifecycle.Observer
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.weldelin.dabang.LoginOwnerActivity
import com.weldelin.dabang.R
import com.weldelin.dabang.adapters.HistoryPointAdapter
import com.weldelin.dabang.databinding.ActivityHistoryPointBinding
import com.weldelin.dabang.enums.MamipoinSchemeEnum
import com.weldelin.dabang.lib.sharedpref.legacy.DormeLorSession
import com.weldelin.dabang.models.HistoryPointModel
import com.weldelin.dabang.viewModels.HistoryPointViewModel
import kotlinx.android.synthetic.main.activity_history_point.*
import org.jetbrains.anko.dimen
import org.jetbrains.anko.startActivity

class HistoryPointActivity :
    DabangActivity<ActivityHistoryPointBinding, HistoryPointViewModel>(
        HistoryPointViewModel::class
    ) {

    /**
     * The adapter is given this same list instance. Pages are only appended to it and never
     * cleared.
     */
    private var historyPointList = arrayListOf<HistoryPointModel>()

    /**
     * Set in setupAdapter, so the observer and the list callbacks depend on initContent having
     * built it first.
     */
    private lateinit var historyPointAdapter: HistoryPointAdapter

    companion object {

        fun startActivity(activity: Activity) {
            activity.startActivity(Intent(activity, HistoryPointActivity::class.java))
        }
    }

    override val layoutResource: Int = R.layout.activity_history_point

    override val bindingVariable: Int = 16

    override fun viewDidLoad() {
        this.setupToolbar()
        // The toolbar is set up before the session check, so it is configured even when the screen
        // finishes right away.
        if (DormeLorSession.isLoggedInUser) toMainActivityTenant()
        else if (!DormeLorSession.isLoggedInOwner) this.openLoginActivity()
        else
            this.initContent()
    }

    private fun initContent() {
        this.setupAdapter()
        this.setupDescription()
        registerObserver()
        // The observers are registered before this request so that the first response is not
        // missed.
        viewModel.loadHistoryPoint(viewModel.page)
    }

    fun registerObserver() {
        viewModel.historyPointApiResponse.observe(this, Observer {
            // Non-null raw responses go to viewModel.handleGetHistoryPoint; null emissions are
            // ignored.
            if (it != null) viewModel.handleGetHistoryPoint(it)
        })

        viewModel.historyPointResponse.observe(this, Observer {
            if (it != null) {
                // When hasNext is present, the page counter advances whether it is true or false,
                // and the flag tells the adapter whether to keep asking for more. A null hasNext
                // leaves both untouched.
                it.hasNext?.let { bool ->
                    viewModel.page++
                    historyPointAdapter.setNeedToLoadMore(bool)
                }

                this@HistoryPointActivity.historyPointList.addAll(it.data)

                // Visibility is judged on the whole accumulated list, so an empty later page after
                // earlier data keeps the header shown.
                emptyHistoryPointView.visibility = if (this@HistoryPointActivity.historyPointList.isEmpty()) View.VISIBLE else View.GONE
                headerHistoryPointView.visibility = if (this@HistoryPointActivity.historyPointList.isEmpty()) View.GONE else View.VISIBLE

                historyPointAdapter.notifyDataSetChanged()
            }
        })
    }

    private fun setupToolbar() {
        historyPointToolbarView.setToolbarBackImage(R.drawable.ic_black_arrow_left)
        historyPointToolbarView.setPaddingLeftBackImageView(dimen(R.dimen.dabang_16dp))
        historyPointToolbarView.setToolbarTitle(getString(R.string.title_history_point_no_enter))
        historyPointToolbarView.setOnBackPressed { onBackPressed() }
    }

    private fun setupDescription(){
        val clickableSpan = object : ClickableSpan() {
            override fun onClick(widget: View) {
                GuidelineMamipointActivity.startActivity(this@HistoryPointActivity)
            }
        }
        val builder = SpannableStringBuilder(getString(R.string.msg_history_point))

       val index = builder
            .indexOf(getString(R.string.title_guidelines_Point), 0, false)

        // The span covers the guideline phrase: if it sits at 20 with length 9, characters 20 to
        // 28 become clickable. A missing phrase gives -1, which setSpan rejects.
        builder.setSpan(clickableSpan, index, index+getString(R.string.title_guidelines_Point).length, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)

        historyPointDescTextView.text = builder
        // Without LinkMovementMethod, the ClickableSpan receives no taps.
        historyPointDescTextView.movementMethod = LinkMovementMethod.getInstance()
    }

    private fun setupAdapter(){
        this.historyPointAdapter = HistoryPointAdapter(this@HistoryPointActivity, historyPointList,){
            // Only a value of exactly false triggers the next page; true or a not-yet-set null
            // skips it, so a new request is not sent while one is still loading.
            if (viewModel.isLoading.value == false) viewModel.loadHistoryPoint(viewModel.page)
        }
        this.setupRecyclerView()
    }

    override fun onBackPressed() {
        // Starts the dashboard and finishes this screen before the default back handling runs.
        startActivity<MamipointDashboardActivity>()
        finish()
        super.onBackPressed()
    }

    private fun setupRecyclerView(){
        historyPointRecyclerView.layoutManager = LinearLayoutManager(this, RecyclerView.VERTICAL, false)
        historyPointRecyclerView.adapter = this.historyPointAdapter
    }

    fun toOwnerDashboard(){
        finish()
        startActivity(DashboardOwnerActivity.newIntent(this))
    }

    fun toMainActivityTenant(){
        finish()
        startActivity(MainActivity.newIntent(this))
    }

    fun openLoginActivity(){
        val intent = Intent(this, LoginOwnerActivity::class.java)
        // Tells the login screen which points flow to resume after login.
        intent.putExtra(
            "extra_scheme_from_whatsapp",
            MamipoinSchemeEnum.MamipoinHistoryPoint.value
        )
        startActivity(intent)
        finish()
    }
}
