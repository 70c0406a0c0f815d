/*
 * Shows an owner-facing guide screen. render runs three steps in order on the main dispatcher: it
 * sets up the back icon, subscribes to three view-model streams, and logs the visit. Guide entries
 * arrive through the observers, which call addContentView to append one card per entry to a linear
 * layout container. Tapping a card goes through onGuideClickListener, which logs the card's key
 * and then opens the card's url in WebViewActivity. The redirection source passes from newIntent
 * to the visit tracker through the "redirection_source" extra.
 */
package com.weldelin.dabang.ui.activities

import android.content.Context
import android.content.Intent

import androidx.annotation.VisibleForTesting
import androidx.core.view.isVisible

import com.weldelin.dabang.R
import com.weldelin.dabang.core.BaseActivity
import com.weldelin.dabang.core.dabang.enums.RedirectionSourceEnum
import com.weldelin.dabang.databinding.ActivityOwnerGoldPlusGuideBinding
import com.weldelin.dabang.lib.sharedpref.legacy.DormeLorSession
import com.weldelin.dabang.trackers.OwnerGoldPlusTracker
import com.weldelin.dabang.viewModels.OwnerGoldPlusGuideViewModel
import com.weldelin.dabang.views.components.OwnerGoldPlusGuideCV
import com.weldelin.dabang.entities.OwnerGoldPlusGuideEntity
import unnamed.OwnerGoldPlusGuideObserver
import com.dormelor.pay.ui.activities.WebViewActivity

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch

class OwnerGoldPlusGuideActivity :
    BaseActivity<OwnerGoldPlusGuideViewModel, ActivityOwnerGoldPlusGuideBinding>(
        OwnerGoldPlusGuideViewModel::class,
        ActivityOwnerGoldPlusGuideBinding::inflate
    ) {

    companion object {
        fun newIntent(
            context: Context,
            redirectionSourceEnum: RedirectionSourceEnum
        ): Intent {
            return Intent(context, OwnerGoldPlusGuideActivity::class.java).apply {
                // The enum's source string is stored under the key that trackGoldPlusGuideVisited
                // reads back, so the two literals must stay equal or every visit is logged with an
                // empty source.
                putExtra("redirection_source", redirectionSourceEnum.source)
            }
        }
    }

    override fun render(): Job {
        // Every step touches views or LiveData observation, so the coroutine runs on the main
        // dispatcher. The visit is logged only after the observers are attached.
        return launch(Dispatchers.Main) {
            setupView()
            observeGuideGoldPlus()
            trackGoldPlusGuideVisited(intent)
        }
    }

    private fun setupView() {
        binding.iconBackImageView.apply {
            // The back icon is set through the view's bind block, and its click goes to the
            // activity's own back handling.
            bind { it.imageDrawable = com.weldelin.dabang.lib.ui.asset.R.drawable.ic_basic_back }
            setOnClickListener { onBackPressed() }
        }
    }

    private fun observeGuideGoldPlus() {
        // The observers (OwnerGoldPlusGuideObserver 0 to 2): loading, the response, the guide list.
        viewModel.isLoading.observe(this, OwnerGoldPlusGuideObserver(this, 0))
        // Each registration passes this activity and a different index, one per stream.
        viewModel.goldPlusGuideApiResponse.observe(this, OwnerGoldPlusGuideObserver(this, 1))
        viewModel.goldPlusGuideResponse.observe(this, OwnerGoldPlusGuideObserver(this, 2))
    }

    /** One guide card, which OwnerGoldPlusGuideObserver adds per entry; a tap reports the card's url and key. */
    internal fun addContentView(guide: OwnerGoldPlusGuideEntity) {
        binding.goldPlusGuideLinearLayout.addView(OwnerGoldPlusGuideCV(this).apply {
            bind {
                key = guide.key
                imgUrl = guide.imgUrl
                title = guide.title
                description = guide.description
                webViewUrl = guide.webViewUrl
                onClickListener = { url -> onGuideClickListener(url, guide.key) }
            }
        })
    }

    @VisibleForTesting
    fun trackGoldPlusGuideVisited(intent: Intent) {
        // A missing extra, for example when the activity is started without newIntent, becomes an
        // empty source rather than null.
        val redirectionSource = intent.getStringExtra("redirection_source").orEmpty()
        OwnerGoldPlusTracker.trackOwnerGoldPlusGuideActivityVisited(
            this,
            DormeLorSession.ownerName,
            redirectionSource
        )
    }

    @VisibleForTesting
    fun onGuideClickListener(
        url: String?,
        key: String?
    ) {
        // The click is logged before the web view starts. A null key is sent as an empty string,
        // while a null url is passed to WebViewActivity unchanged.
        OwnerGoldPlusTracker.trackOwnerGoldPlusGuideOptionClicked(
            this,
            DormeLorSession.ownerName,
            key.orEmpty()
        )

        startActivity(
            Intent(this, WebViewActivity::class.java).apply {
                putExtra("url_web", url)
                // These flags ask the web view to interrupt its own back handling and to show a
                // toolbar. The title comes from a string resource rather than from the guide.
                putExtra("extra_should_interrupt_can_go_back", true)
                putExtra("extra_is_need_toolbar", true)
                putExtra(
                    "extra_web_title",
                    getString(R.string.title_toolbar_goldplus_guidelines)
                )
            }
        )
    }
}
