/*
 * Shows a paged list of waiting tenants for the room the owner has picked. It builds one
 * FastItemAdapter of Component rows from view-model responses. render attaches the adapter and
 * then runs the setup action. registerObserver routes seven view-model live values to actions, and
 * generateTenantWaitingItems appends rows for each response page. Picking another room goes
 * through roomsWaitingListLauncher, whose result resets the page, stores the room, requests a load
 * and clears the adapter. Other methods open the help web page, a chat channel, a tenant
 * background check or the owner dashboard, the last three by class name or reflection.
 */
package com.weldelin.dabang.ui.activities.roomowner

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.os.Build
import android.text.SpannableStringBuilder
import android.text.Spanned
import android.text.TextPaint
import android.text.style.ClickableSpan
import android.view.View
import androidx.activity.result.ActivityResult
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContracts
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.DividerItemDecoration
import com.weldelin.dabang.R
import com.weldelin.dabang.core.BaseActivity
import com.weldelin.dabang.core.Reflection
import com.weldelin.dabang.core.feature.FeatureTenantBackgroundCheckerReflection
import com.weldelin.dabang.databinding.ActivityTenantsWaitingListBinding
import com.weldelin.dabang.feature.pprs.models.OwnerRoomTypeModel
import com.dormelor.pay.helpers.convertFromHtml
import com.weldelin.dabang.core.mamipay.helpers.infiniteScrollListener
import com.weldelin.dabang.lib.core.ui.foundation.color.ColorPalette
import com.weldelin.dabang.lib.core.ui.foundation.component.Component
import com.weldelin.dabang.lib.reflection.extensions.launchReflectionActivity
import com.weldelin.dabang.lib.ui.component.list.ListItemTwoRowCV
import com.weldelin.dabang.lib.ui.component.misc.EmptyStateCV
import com.weldelin.dabang.networks.responses.TenantWaitingListResponse
import com.weldelin.dabang.viewModels.roomowner.TenantsWaitingListViewModel
import com.weldelin.dabang.views.roomowner.TenantWaitingListItemCV
import com.weldelin.dabang.views.roomowner.UpgradeWaitingListItemCV
import com.dormelor.pay.ui.activities.WebViewActivity
import com.mikepenz.fastadapter.commons.adapters.FastItemAdapter
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import unnamed.TenantsWaitingListSetupAction
import unnamed.ComponentBindingLambda
import unnamed.InflateTenantsWaitingListBinding
import unnamed.ViewActionDispatcher
import unnamed.ObserverAdapter
import unnamed.SpannableTextLambda
import unnamed.TenantsWaitingListLaunchAction
import unnamed.TenantsWaitingListAction
import unnamed.TenantsWaitingListItemBinder
import unnamed.TenantsWaitingListLambda
import unnamed.TenantsWaitingListResultCallback
import unnamed.ComponentBindingLambda5

class TenantsWaitingListActivity :
    BaseActivity<TenantsWaitingListViewModel, ActivityTenantsWaitingListBinding>(
        TenantsWaitingListViewModel::class,
        InflateTenantsWaitingListBinding.INSTANCE
    ) {

    /**
     * Single adapter shared by every add method and created on first access; in this class rows
     * are only appended to it or all removed at once in handleRoomsWaitingListResult.
     */
    internal val tenantWaitingListAdapter: FastItemAdapter<Component<*>> by lazy {
        FastItemAdapter<Component<*>>()
    }

    /**
     * All three launchers are registered as field initializers, which run during construction and
     * so before the activity starts, as registerForActivityResult requires. Each callback gets
     * this activity with a different code (1, 2, 0); only this launcher is launched in the code
     * here, from openTenantWaitingListActivity.
     */
    internal var roomsWaitingListLauncher: ActivityResultLauncher<Intent> = registerForActivityResult(
        ActivityResultContracts.StartActivityForResult(),
        TenantsWaitingListResultCallback(this, 1)
    )

    internal val secondResultLauncher = registerForActivityResult(
        ActivityResultContracts.StartActivityForResult(),
        TenantsWaitingListResultCallback(this, 2)
    )

    internal val thirdResultLauncher = registerForActivityResult(
        ActivityResultContracts.StartActivityForResult(),
        TenantsWaitingListResultCallback(this, 0)
    )

    /**
     * Header row for the first page; the binder gets the total with code 1, and the total doubles
     * as the row identifier, so a total of 12 gives identifier "12".
     */
    internal fun addItemTenantInformation(totalTenant: Int) {
        val binder = TenantsWaitingListItemBinder(this, totalTenant, 1)
        val component = Component(ListItemTwoRowCV::class.java.hashCode()) { ListItemTwoRowCV(this) }
            .onAttached {
                it.bind(binder)
            }
            .onDetached {
                it.unbind()
            }
            .setIdentifier(totalTenant.toString())
        tenantWaitingListAdapter.add(component)
    }

    /**
     * Appends the blurred placeholder row; its identifier is a fixed number, so every call yields
     * a row with the same identifier.
     */
    fun addBlurTenantInformation() {
        val binder = ComponentBindingLambda(10)
        val component = Component(UpgradeWaitingListItemCV::class.java.hashCode()) { UpgradeWaitingListItemCV(this) }
            .onAttached {
                it.bind { binder.invoke(this) }
            }
            .onDetached {
                it.unbind()
            }
            .setIdentifier((-486810825).toString())
        tenantWaitingListAdapter.add(component)
    }

    /**
     * Upgrade prompt row; it uses the same view and binder class as the header but with code 0,
     * and totalHidden serves as both the bound value and the identifier.
     */
    fun addUpgradeGPItem(totalHidden: Int) {
        val binder = TenantsWaitingListItemBinder(this, totalHidden, 0)
        val component = Component(ListItemTwoRowCV::class.java.hashCode()) { ListItemTwoRowCV(this) }
            .onAttached {
                it.bind(binder)
            }
            .onDetached {
                it.unbind()
            }
            .setIdentifier(totalHidden.toString())
        tenantWaitingListAdapter.add(component)
    }

    /**
     * Picks rows in one of three ways. No entries and nothing hidden gives a single empty-state
     * row. No entries with hidden ones gives the upgrade and blurred rows. Entries give a header
     * on page 1, one row each and, on the last page, the upgrade pair. Example: page 1 with three
     * entries, a null nextPageUrl and totalHidden 5 appends header, three tenant rows, an upgrade
     * row showing 5 and the blurred row, six rows in all. The visit tracker is sent on every call,
     * later pages included.
     */
    internal fun generateTenantWaitingItems(waitingListResponse: TenantWaitingListResponse) {
        viewModel.sendVisitedTracker(this)
        val hasData = waitingListResponse.waitingLists.isNotEmpty()
        // A missing meta counts as a total of 0 for the header.
        val total = waitingListResponse.meta?.total ?: 0
        // Any positive totalHidden means some entries are hidden behind the upgrade, and the
        // upgrade and blurred items are appended once, after the visible rows of the last page.
        val isGpActive = waitingListResponse.totalHidden > 0

        if (!hasData) {
            if (!isGpActive) {
                val action = TenantsWaitingListAction(this, 1)
                val component = Component(EmptyStateCV::class.java.hashCode()) { EmptyStateCV(this) }
                    .onAttached {
                        it.bind(action)
                    }
                    .onDetached {
                        it.unbind()
                    }
                    .setIdentifier((-805344601).toString())
                tenantWaitingListAdapter.add(component)
            }
            if (isGpActive) {
                addUpgradeGPItem(totalHidden = waitingListResponse.totalHidden)
                addBlurTenantInformation()
                return
            }
        } else {
            // The header is added only for page 1, so later pages just append tenant rows below
            // the earlier ones.
            if (viewModel.page == 1) {
                addItemTenantInformation(totalTenant = total)
            }

            // map is used only for its side effect of adding each row; each row's identifier is
            // the model's hash code.
            waitingListResponse.waitingLists.map { model ->
                val binder = ComponentBindingLambda5(model, this)
                val component = Component(TenantWaitingListItemCV::class.java.hashCode()) { TenantWaitingListItemCV(this) }
                    .onAttached { item ->
                        item.bind(binder)
                    }
                    .onDetached {
                        it.unbind()
                    }
                    .setIdentifier(model.hashCode().toString())
                tenantWaitingListAdapter.add(component)
            }
            // A null or blank next-page URL marks the last page; the upgrade pair is added only
            // then, so it sits below all loaded entries.
            if (waitingListResponse.meta?.nextPageUrl.isNullOrBlank() && waitingListResponse.totalHidden > 0) {
                addUpgradeGPItem(totalHidden = waitingListResponse.totalHidden)
                addBlurTenantInformation()
            }
        }
    }

    internal fun openTenantWaitingListActivity(currentRoom: OwnerRoomTypeModel? = null) {
        val intent = RoomsWaitingListActivity.newIntent(this, currentRoom)
        roomsWaitingListLauncher.launch(intent)
    }

    /**
     * Any result other than RESULT_OK is ignored. With RESULT_OK, a missing intent or extra leaves
     * the room null; that null is still bound and stored, so the list is reloaded with no room
     * selected.
     */
    internal fun handleRoomsWaitingListResult(result: ActivityResult) {
        if (result.resultCode == Activity.RESULT_OK) {
            val data = result.data
            val currentRoom = if (data != null) {
                // From API 33 the typed getParcelableExtra overload is used; older releases fall
                // back to the untyped call.
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                    data.getParcelableExtra(ARG_EXTRA_ROOM_TYPE, OwnerRoomTypeModel::class.java)
                } else {
                    data.getParcelableExtra<OwnerRoomTypeModel>(ARG_EXTRA_ROOM_TYPE)
                }
            } else {
                null
            }
            binding.selectedRoomItemCV.bind { roomTypeModel = currentRoom }
            // Page goes back to 1 so the next response adds the header row again.
            viewModel.page = 1
            viewModel.roomSelected = currentRoom
            viewModel.loadTenantsWaitingList()
            tenantWaitingListAdapter.clear()
        }
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        // Request code 100 sends the owner to the dashboard whatever the result code; other codes
        // only reach the base handling.
        when (requestCode) {
            INVOICE_GP_PAID_REQUEST_CODE -> backToDashboard()
        }
        super.onActivityResult(requestCode, resultCode, data)
    }

    override fun onBackPressed() {
        // When the view model reports an active deep link, back opens the splash screen by class
        // name with finish set, instead of the default back handling.
        if (viewModel.isDeeplinkActive()) {
            launchReflectionActivity(
                "com.weldelin.dabang.SplashActivity",
                finish = true
            )
        } else {
            super.onBackPressed()
        }
    }

    /**
     * Opens the in-app web view on a fixed help article, passed under the url_web key.
     */
    internal fun openMamiHelpPage() {
        val intent = Intent(this, WebViewActivity::class.java)
        intent.putExtra("url_web", "https://help.example/post/bagaimana-cara-menggunakan-daftar-tunggu")
        startActivity(intent)
    }

    /**
     * Hands the argument object and a launch action carrying this activity and the tenant id to
     * Reflection.reflect.
     */
    internal fun openTenantBackgroundTenant(tenantId: Long) {
        Reflection.reflect(
            FeatureTenantBackgroundCheckerReflection.TenantProfileCheckerActivityArgs(),
            TenantsWaitingListLaunchAction(this, tenantId)
        )
    }

    private fun backToDashboard() {
        // NEW_TASK together with CLEAR_TASK clears the current task, so the dashboard becomes its
        // root and back cannot return here.
        launchReflectionActivity(
            "com.weldelin.dabang.ui.activities.DashboardOwnerActivity",
            flags = arrayListOf(Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TASK)
        )
    }

    internal fun openChat(channelUrl: String) {
        // The channel URL is sent both as an extra and as the intent data, along with a flag
        // asking for the channel list to be reloaded.
        launchReflectionActivity(
            "com.weldelin.dabang.feature.chat.ui.activities.DetailChannelActivity",
            mapOf(
                "param_url_detail_channel" to channelUrl,
                "param_from_is_need_reload_channel_list" to true
            ),
            listOf(131072),
            uriData = android.net.Uri.parse(channelUrl)
        )
    }

    fun setupToolbar() {
        binding.titleNavBarCV.bind(TenantsWaitingListAction(this, 0))
    }

    fun bindTitleTextView() {
        // The HTML string resource is converted into styled text, so the learn-more phrase is
        // looked up in the visible text rather than in the markup.
        val spanned = getString(com.weldelin.dabang.lib.core.ui.R.string.list_of_tenant_when_kos_is_full).convertFromHtml()
        val builder = SpannableStringBuilder(spanned)
        val clickable = object : ClickableSpan() {
            override fun onClick(widget: View) {
                openMamiHelpPage()
            }

            // Draws the phrase in the palette's TUNDORA colour with an underline, replacing the
            // default link look.
            override fun updateDrawState(ds: TextPaint) {
                ds.color = ColorPalette.TUNDORA
                ds.isUnderlineText = true
            }
        }
        val learnMore = getString(com.weldelin.dabang.lib.core.ui.R.string.learn_more_here)
        // The title text is expected to contain the learn-more string; the span covers exactly
        // that phrase, from its first index to that index plus its length, e.g. 30 to 45 for a
        // 15-character phrase at 30.
        val start = builder.indexOf(learnMore)
        builder.setSpan(
            clickable,
            start,
            getString(com.weldelin.dabang.lib.core.ui.R.string.learn_more_here).length + start,
            Spanned.SPAN_EXCLUSIVE_EXCLUSIVE
        )
        binding.titleWaitingListTextView.bind(SpannableTextLambda(builder, 4))
    }

    fun bindSelectedItemView() {
        binding.selectedRoomItemCV.bind(TenantsWaitingListAction(this, 11))
    }

    fun bindButtonView() {
        binding.dividerCV.bind { ComponentBindingLambda(12).invoke(this) }
        // selectedRoomItemCV is bound here with code 16, in bindSelectedItemView with code 11, and
        // again in handleRoomsWaitingListResult with the chosen room.
        binding.selectedRoomItemCV.bind(TenantsWaitingListAction(this, 16))
    }

    fun setupRecyclerView() {
        val decoration = DividerItemDecoration(this, DividerItemDecoration.VERTICAL)
        // Loads the next page when the list nears its end
        val onLoadMore = TenantsWaitingListLambda(this, 1)
        // The divider drawable is asserted non-null with !!, so the resource must resolve.
        decoration.setDrawable(ContextCompat.getDrawable(this, R.drawable.line_divide_company)!!)
        binding.tenantsWaitingListRecyclerView.infiniteScrollListener(2) { onLoadMore() }
        binding.tenantsWaitingListRecyclerView.addItemDecoration(decoration)
    }

    fun registerObserver() {
        // Each live value is observed with this activity as lifecycle owner and routed through
        // ObserverAdapter to the same action class, using codes 2 to 8.
        viewModel.isLoading.observe(this, ObserverAdapter(TenantsWaitingListAction(this, 2)))
        viewModel.tenantsWaitingListApiResponse.observe(this, ObserverAdapter(TenantsWaitingListAction(this, 3)))
        viewModel.tenantWaitingListResponse.observe(this, ObserverAdapter(TenantsWaitingListAction(this, 4)))
        viewModel.chatChannelApiResponse.observe(this, ObserverAdapter(TenantsWaitingListAction(this, 5)))
        viewModel.chatChannelUrl.observe(this, ObserverAdapter(TenantsWaitingListAction(this, 6)))
        viewModel.gpUpgradeApiResponse.observe(this, ObserverAdapter(TenantsWaitingListAction(this, 7)))
        viewModel.gpUpgradeResponse.observe(this, ObserverAdapter(TenantsWaitingListAction(this, 8)))
    }

    /**
     * Runs on the main dispatcher; the adapter is attached before the setup action runs, so rows
     * added in later steps go straight into the list on screen.
     */
    override fun render(): Job = launch(Dispatchers.Main) {
        binding.tenantsWaitingListRecyclerView.adapter = tenantWaitingListAdapter
        TenantsWaitingListSetupAction(this@TenantsWaitingListActivity)()
    }

    companion object {
        private const val ARG_EXTRA_ROOM_TYPE = "extra_room_type"
        private const val ARGS_REDIRECTION_SOURCE: String = "redirection_source"
        const val INVOICE_GP_PAID_REQUEST_CODE = 100

        /**
         * The redirection source is stored under its key even when it is null.
         */
        fun newIntent(context: Context, redirectionSource: String? = null): Intent {
            val intent = Intent(context, TenantsWaitingListActivity::class.java)
            intent.putExtra(ARGS_REDIRECTION_SOURCE, redirectionSource)
            return intent
        }
    }
}
