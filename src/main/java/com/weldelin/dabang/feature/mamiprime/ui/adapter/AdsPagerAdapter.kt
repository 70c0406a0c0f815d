/*
 * Shows a fixed list of PackagePrimeModel items as pages, one ComponentPrimePackageBinding per
 * view holder. Binding a page launches a coroutine on the main dispatcher that fills in the views.
 * It then installs a PackageObserver for that holder on the shared AdsViewModel and starts
 * observing packages. Because every holder writes to the same packageObserver property, the holder
 * bound most recently is the one stored in the view model. The first position is marked as the
 * suggestion, and updateBackground uses that flag to choose its style.
 */
package com.weldelin.dabang.feature.mamiprime.ui.adapter

import android.content.Context
import android.text.SpannableStringBuilder
import android.text.Spanned
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.annotation.VisibleForTesting
import androidx.recyclerview.widget.RecyclerView
import com.weldelin.dabang.core.dabang.helpers.CoroutineHelper
import com.weldelin.dabang.core.mamipay.helpers.loadImageUrlWithPlaceHolder
import com.weldelin.dabang.core.ui.spannable.CustomBulletSpan
import com.weldelin.dabang.core.utils.safeLaunch
import com.weldelin.dabang.feature.mamiprime.databinding.ComponentPrimePackageBinding
import com.weldelin.dabang.feature.mamiprime.models.PackagePrimeModel
import com.weldelin.dabang.feature.mamiprime.viewModels.AdsViewModel
import com.weldelin.dabang.lib.core.ui.extension.gone
import com.weldelin.dabang.lib.core.ui.foundation.background.CornerBackgroundXLarge
import com.weldelin.dabang.lib.core.ui.foundation.color.ColorPalette
import com.weldelin.dabang.lib.ui.asset.extension.dp
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.withContext
import unnamed.BenefitsTextBinder
import unnamed.NewLabelBinder
import unnamed.PackageObserver
import unnamed.PackagePrimeTextBinder

class AdsPagerAdapter(
    private val context: Context,
    private val coroutineScope: CoroutineScope,
    private val adsViewModel: AdsViewModel,
    private val items: List<PackagePrimeModel>
) : RecyclerView.Adapter<AdsPagerAdapter.AdsViewHolder>() {

    /**
     * Holds only the binding of the most recently created holder, because each onCreateViewHolder
     * call overwrites it.
     */
    @VisibleForTesting
    lateinit var binding: ComponentPrimePackageBinding

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): AdsViewHolder {
        val inflater = LayoutInflater.from(parent.context)
        // Inflates the binding through its generated static inflate(LayoutInflater, ViewGroup, boolean) method
        binding = ComponentPrimePackageBinding::class.java
            .getMethod("inflate", LayoutInflater::class.java, ViewGroup::class.java, Boolean::class.java)
            .invoke(null, inflater, parent, false) as ComponentPrimePackageBinding
        return AdsViewHolder(binding)
    }

    override fun onBindViewHolder(holder: AdsViewHolder, position: Int) {
        // Position must lie in 0 until items.size, which getItemCount guarantees for positions the
        // RecyclerView requests.
        val model = items[position]
        coroutineScope.safeLaunch(CoroutineHelper.mainDispatcher) {
            // Passes isSuggestion as true only for the first item.
            holder.bindModelPackage(context, model, adsViewModel, position == 0)
        }
    }

    override fun getItemCount() = items.size

    class AdsViewHolder(val binding: ComponentPrimePackageBinding) : RecyclerView.ViewHolder(binding.root) {

        @VisibleForTesting
        fun bindComponentView(context: Context, ad: PackagePrimeModel) = with(binding) {
            // A null leadImage is passed on as an empty string rather than null.
            photoImageView.loadImageUrlWithPlaceHolder(ad.leadImage.orEmpty())
            titleTextView.bind(PackagePrimeTextBinder(ad, 0))
            benefitsTextView.bind { BenefitsTextBinder(7, this@AdsViewHolder, ad)(this) }
            // isNew is nullable, so null is handled the same as false and hides the label.
            if (ad.isNew == true) {
                labelCV.visibility = View.VISIBLE
                labelCV.bind(NewLabelBinder(context, 0))
            } else {
                labelCV.gone()
            }
            descTextView.bind(PackagePrimeTextBinder(ad, 1))
        }

        /**
         * Binds the views first, then on the main dispatcher replaces the view model's
         * packageObserver with one tied to this holder before calling observePackage. A later bind
         * of another holder replaces this observer.
         */
        suspend fun bindModelPackage(context: Context, packageModel: PackagePrimeModel, model: AdsViewModel, isSuggestion: Boolean) {
            bindComponentView(context, packageModel)
            withContext(CoroutineHelper.mainDispatcher) {
                model.packageObserver = PackageObserver(this@AdsViewHolder, isSuggestion)
                model.observePackage()
            }
        }

        @VisibleForTesting
        fun generateListIntoSpannableString(strings: List<String>): SpannableStringBuilder {
            return SpannableStringBuilder().apply {
                strings.forEachIndexed { index, value ->
                    append(value)
                    // After the append, the value occupies the last value.length characters, so
                    // the span excludes the separating newline.
                    setSpan(CustomBulletSpan(), length - value.length, length, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)

                    if (index != strings.lastIndex) append("\n")
                }
            }
        }

        @VisibleForTesting
        fun updateBackground(isSelected: Boolean, isSuggestion: Boolean) = with(binding) {
            container.background = null

            // isSelected tells whether the first page (the suggestion) is the selected one, so the
            // highlighted style applies when it equals isSuggestion: the first page while it is
            // selected, every other page while it is not.
            val backgroundDrawable = if (isSelected == isSuggestion) {
                CornerBackgroundXLarge().apply {
                    setColor(ColorPalette.NARVIK)
                    setStroke(2.dp(), ColorPalette.BRAND)
                }
            } else {
                // The unhighlighted style uses the same colour for fill and stroke, with a 1dp
                // stroke against 2dp for the highlighted one.
                CornerBackgroundXLarge().apply {
                    setColor(ColorPalette.ALTO)
                    setStroke(1.dp(), ColorPalette.ALTO)
                }
            }

            container.background = backgroundDrawable
        }

        /**
         * Always returns false, whatever the page state.
         */
        fun isChecked() = false
    }
}
