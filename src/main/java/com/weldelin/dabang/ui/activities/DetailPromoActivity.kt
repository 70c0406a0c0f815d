/*
 * Shows the promotion of the property passed in the intent and relays results from screens it
 * opens back to its own caller. `render` runs four steps in order on the main dispatcher: toolbar,
 * content, intent data, then the loading observer. `onActivityResult` merges extras from returns
 * with result code 2 into `combinedResult` and may update the entity's chat channel. `finish`
 * hands all merged extras back with result code 2.
 */
package com.weldelin.dabang.ui.activities

import android.app.Activity
import android.content.Context
import android.content.Intent
import com.weldelin.dabang.R
import com.weldelin.dabang.core.BaseActivity
import com.weldelin.dabang.core.utils.safeLaunch
import com.weldelin.dabang.databinding.ActivityDetailPromoBinding
import com.weldelin.dabang.feature.base.entities.PropertyEntity
import com.weldelin.dabang.lib.core.ui.foundation.spacing.Spacing
import com.weldelin.dabang.viewModels.property.BasePropertyViewModel
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import unnamed.DetailPromoBinder

class DetailPromoActivity : BaseActivity<BasePropertyViewModel, ActivityDetailPromoBinding>(BasePropertyViewModel::class, ActivityDetailPromoBinding::inflate) {

    /**
     * Read from the intent in `bindIntentData` and null when the extra is absent;
     * `onActivityResult` may later overwrite its `chatChannel`.
     */
    var propertyEntity: PropertyEntity? = null
    /**
     * Collects extras across every request-1 return with result code 2, so later results overwrite
     * equal keys of earlier ones.
     */
    internal val combinedResult by lazy { Intent() }

    override fun render(): Job {
        return launch(Dispatchers.Main) {
            setupToolbar()
            setupContent()
            bindIntentData()
            registerObserver()
        }
    }

    internal fun setupToolbar() {
        val toolbar = binding.detailPromoToolbarView
        toolbar.setLeftTitleWithoutOptionTextView(getString(R.string.title_promo_from_owner))
        toolbar.setToolbarLineVisible(true)
        toolbar.setToolbarBackImage(com.weldelin.dabang.lib.ui.asset.R.drawable.ic_basic_back)
        toolbar.setPaddingBackImageView(Spacing.x16.value)
        toolbar.setOnBackPressed { onBackPressed() }
        binding.bottomDivider.bind { }
    }

    internal fun setupContent() {
        // Colour int 0 is fully transparent in ARGB.
        binding.loadingView.setLoadingBackgroundColor(0)
        binding.actionDetailPromoTextView.bind(DetailPromoBinder(this, 0))
    }

    internal fun bindIntentData() {
        with(binding) {
            propertyEntity = intent.getParcelableExtra<PropertyEntity>(KEY_DETAIL_PROMO_ENTITY)
            titlePromoTextView.text = propertyEntity?.promotion?.title
            contentPromoTextView.text = propertyEntity?.promotion?.content
            // With a null entity or promotion the template prints "null sampai null"; with from A
            // and to B it reads "A sampai B".
            rangePromoTextView.text = "${propertyEntity?.promotion?.from} sampai ${propertyEntity?.promotion?.to}"
        }
    }

    internal fun registerObserver() {
        viewModel.isLoading.observe(this, DetailPromoBinder(this, 1)::invoke)
    }

    override fun finish() {
        // Every exit, back press included, reports result code 2 with whatever extras were merged
        // so far, possibly none.
        setResult(2, combinedResult)
        super.finish()
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
       when {
           requestCode == 10 && resultCode == Activity.RESULT_OK -> safeLaunch { setupContent() }
           requestCode == 1 && resultCode == 2 -> {
               // An empty channel counts as absent, so the entity keeps its current chat channel.
               val chatChannel = data?.getStringExtra("param_url_detail_channel")?.takeIf { it.isNotEmpty() }
               chatChannel?.let { propertyEntity?.chatChannel = it }
               // A null intent leaves `onActivityResult` here without merging anything.
               combinedResult.putExtras(data ?: return)
           }
           else -> super.onActivityResult(requestCode, resultCode, data)
       }
    }

    companion object {

        const val KEY_DETAIL_PROMO_ENTITY = "detail_promo_entity"

        /**
         * A null entity is allowed; `bindIntentData` then reads null and shows the null texts.
         */
        fun newIntent(context: Context, promoEntity: PropertyEntity?): Intent {
            val intent = Intent(context, DetailPromoActivity::class.java)
            intent.putExtra(KEY_DETAIL_PROMO_ENTITY, promoEntity)
            return intent
        }
    }
}
