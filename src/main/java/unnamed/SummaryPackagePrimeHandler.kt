/*
 * Dispatches one callback for the summary package fragment, with the behaviour chosen by
 * caseIndex. The cases bind the selected package card, forward API responses to the view model,
 * rebuild the period list, show the selected keywords, and fill text and button states. Cases 0 to
 * 4 accept a null argument, and cases 5 and 6 need a non-null state object of the right type. The
 * preview button and the fallback case both open the web view activity with the selected prime
 * model's preview URL.
 */
package unnamed

import android.view.ViewGroup
import androidx.core.view.isVisible
import com.weldelin.dabang.core.dabang.objects.GoldPlusStatusHelper
import com.weldelin.dabang.feature.mamiprime.models.PackagePrimeModel
import com.weldelin.dabang.feature.mamiprime.networks.responses.KeywordsResponse
import com.weldelin.dabang.feature.mamiprime.networks.responses.PrimePackageResponse
import com.weldelin.dabang.feature.mamiprime.ui.components.PeriodCV
import com.weldelin.dabang.feature.mamiprime.ui.fragments.SummaryPackagePrimeFragment
import com.weldelin.dabang.lib.core.network.v3.ApiResponse
import com.weldelin.dabang.lib.core.ui.extension.gone
import com.weldelin.dabang.lib.core.ui.extension.visible
import com.weldelin.dabang.lib.core.ui.foundation.color.ColorPalette
import com.weldelin.dabang.lib.core.ui.foundation.component.Component
import com.weldelin.dabang.lib.reflection.extensions.launchReflectionActivity
import com.weldelin.dabang.lib.ui.asset.icon.BasicIcon
import com.weldelin.dabang.lib.ui.component.button.ButtonCV
import com.weldelin.dabang.lib.ui.component.text.TextViewCV
import com.weldelin.dabang.lib.core.ui.R as coreR

// Runs one of the fragment's callbacks, chosen by caseIndex
class SummaryPackagePrimeHandler(val fragment: SummaryPackagePrimeFragment, val caseIndex: Int) : (Any?) -> Any? {
    override fun invoke(p0: Any?): Any? {
        when(caseIndex) {
            0 -> run {
                // A null argument ends the case without binding; a non-null argument of another
                // type throws ClassCastException.
                val model = p0 as PackagePrimeModel? ?: return@run Unit
                fragment.summaryBinding.packageSelectedCV.bind {
                    with(fragment) {
                        packageName = model.title
                        imageUrl = model.leadImage
                    }
                }
            }
            1 -> run {
                val it = p0 as ApiResponse? ?: return@run Unit
                fragment.viewModel.handlePackageResponse(it)
            }
            2 -> run {
                val it = p0 as PrimePackageResponse? ?: return@run Unit
                // The selected package is cleared before the new list is shown, so no earlier
                // choice stays set in the view model.
                fragment.viewModel.packageSelectedModel.value = null
                fragment.summaryBinding.packagesRecyclerView.visible()
                fragment.summaryBinding.descPeriodTextView.visible()
                fragment.summaryBinding.periodTextView.visible()
                // The alert is shown only when isGoldPlusOwner returns false.
                fragment.summaryBinding.gpAlertCV.isVisible = !GoldPlusStatusHelper.isGoldPlusOwner()

                fragment.apply {
                    // Each package becomes a PeriodCV component whose view type key is the
                    // PeriodCV class hash, so all rows share one type, and whose identifier is the
                    // package's own hash. On attach, the row index i goes to
                    // ShortcutTagClickListener with case 21. A null packages list passes null to
                    // setNewList.
                    recyclerViewAdapter.setNewList(it.packages?.mapIndexed { i, it  ->
                        Component(PeriodCV::class.java.hashCode()) { PeriodCV(requireContext()) }
                            .onAttached { view -> view.bind { ShortcutTagClickListener(it, this@apply, i, 21)(this) } }
                            .onDetached { view -> view.unbind() }
                            .withIdentifier(it.hashCode().toLong())
                    })
                }
            }
            3 -> run {
                val it = p0 as ApiResponse? ?: return@run Unit
                fragment.viewModel.handleKeywordResponse(it)
            }
            4 -> run {
                val it = p0 as KeywordsResponse?
                val selectedKeywords = it?.keywords.orEmpty()
                // A null response or a missing keyword list counts as empty and hides the keyword
                // card.
                if (selectedKeywords.isEmpty()) {
                    fragment.summaryBinding.keywordSelectedCV.gone()
                } else {
                    // At most five keywords are shown, and a null keyword is shown as "-". For
                    // example, seven keywords starting [a, null, b] give five entries starting [a,
                    // -, b]. The click listener still receives the full, untruncated list.
                    val listKeywords = selectedKeywords.take(5).map { it.keyword ?: "-" }
                    fragment.summaryBinding.keywordSelectedCV.visible()
                    fragment.summaryBinding.keywordSelectedCV.bind {
                        this.listKeywords = listKeywords
                        previewKeywordClickListener = ActionDispatchFunction(14, fragment, selectedKeywords)
                    }
                }
            }
            5 -> run {
                // Cases 5 and 6 use a non-null cast, so a null or mistyped argument throws.
                val it = p0 as TextViewCV.State
                it.text = fragment.getString(coreR.string.advertisement_placement)
                it.textColor = ColorPalette.MINE_SHAFT
                it.textStyle = coreR.style.Title5
            }
            6 -> run {
                val it = p0 as ButtonCV.State
                it.buttonWidth = ViewGroup.LayoutParams.MATCH_PARENT
                it.buttonType = ButtonCV.ButtonType.TERTIARY
                it.buttonText = fragment.getString(coreR.string.advertisement_preview)
                it.buttonDrawable = BasicIcon.VISIBLE
                // The preview URL is read at click time, not when the state is filled, so it
                // follows the prime model selected at that moment and may be null.
                it.onClickListener = {
                    fragment.launchReflectionActivity(
                            "com.dormelor.pay.ui.activities.WebViewActivity",
                            mapOf("url_web" to fragment.viewModel.primeSelectedModel.value?.getPreviewUrl()),
                    )
                }
            }
            else -> run {
                // Any caseIndex outside 0 to 6 opens the same preview page as the button built in
                // case 6.
                fragment.launchReflectionActivity(
                        "com.dormelor.pay.ui.activities.WebViewActivity",
                        mapOf("url_web" to fragment.viewModel.primeSelectedModel.value?.getPreviewUrl()),
                )
            }
        }
        // Every case returns Unit, whatever its argument.
        return Unit
    }
}
