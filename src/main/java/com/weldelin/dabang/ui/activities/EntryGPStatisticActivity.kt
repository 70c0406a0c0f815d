package com.weldelin.dabang.ui.activities

import android.content.Context
import android.content.Intent
import android.graphics.Typeface
import android.text.Spannable
import android.text.SpannableStringBuilder
import android.text.style.StyleSpan
import androidx.annotation.VisibleForTesting
import com.weldelin.dabang.R
import com.weldelin.dabang.core.BaseActivity
import com.weldelin.dabang.databinding.ActivityEntryStatisticGpBinding
import com.weldelin.dabang.lib.sharedpref.legacy.DormeLorSession
import com.weldelin.dabang.lib.ui.component.button.ButtonCV
import com.weldelin.dabang.viewModels.GPStatisticViewModel
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import unnamed.EntryGPStatisticHandler
import unnamed.EntryGPStatisticInitializer
import unnamed.EntryStatisticGpBindingInflater

/**
 * Entry screen for the statistics flow; greets the owner and shows the package period and a title
 * with the package name in bold.
 */
class EntryGPStatisticActivity :
    BaseActivity<GPStatisticViewModel, ActivityEntryStatisticGpBinding>(
        GPStatisticViewModel::class,
        EntryStatisticGpBindingInflater.INSTANCE
    ) {

    companion object {
        const val EXTRA_END_DATE = "extra_end_date"
        const val EXTRA_START_DATE = "extra_start_date"
        const val EXTRA_PACKAGE = "extra_package"
        const val EXTRA_INVOICE = "extra_invoice"
        const val EXTRA_HAS_STATISTIC = "extra_has_statistic"
        const val EXTRA_EXPIRY_DATE = "extra_expiry_date"
        /**
         * The constant is named in the plural but its key is singular, and EntryGPReviewActivity
         * uses the opposite pairing. Intents built for one activity therefore cannot be read with
         * the other's constant.
         */
        const val EXTRA_RESOURCE_PAGES = "extra_resource_page"

        /**
         * Nullable parameters are put as given, so a null value still creates its key in the
         * extras.
         */
        fun onNewIntent(
            activity: Context,
            endDate: String? = "",
            startDate: String = "",
            packageGp: String? = "",
            invoiceId: Int? = 0,
            hasStatistic: Boolean? = false,
            expiryDate: String,
            resourcesPage: String
        ): Intent =
            Intent(
                activity,
                EntryGPStatisticActivity::class.java
            ).apply {
                putExtra(EXTRA_END_DATE, endDate)
                putExtra(EXTRA_START_DATE, startDate)
                putExtra(EXTRA_PACKAGE, packageGp)
                // Int? and Boolean? are put as boxed Serializable values, not primitive extras, so
                // getIntExtra or getBooleanExtra return their defaults for these keys.
                putExtra(EXTRA_INVOICE, invoiceId)
                putExtra(EXTRA_HAS_STATISTIC, hasStatistic)
                putExtra(EXTRA_EXPIRY_DATE, expiryDate)
                putExtra(EXTRA_RESOURCE_PAGES, resourcesPage)
            }

        const val CODE_GP1 = "gp1"
        const val CODE_GP2 = "gp2"
        const val CODE_GP3 = "gp3"
    }

    val buttonState: ButtonCV.State = ButtonCV.State()
    var fullTextTitle: String = ""

    @VisibleForTesting
    fun convertPackageGP(gpType: String): String {
        return when (gpType) {
            CODE_GP1 -> getString(R.string.title_goldplus_1)
            CODE_GP2 -> getString(R.string.title_goldplus_2)
            CODE_GP3 -> getString(R.string.title_goldplus_3)
            else -> "-"
        }
    }

    /**
     * @param target target text to be bold
     * */
    private fun highlightText(target: String) {
        // Bolds the first occurrence of target in fullTextTitle, so fullTextTitle must be set
        // first and must contain target. For "Check GP 1" and target "GP 1", start is 6 and end is
        // 10.
        val spannableBuilder = SpannableStringBuilder(fullTextTitle)
        // If target is missing, start is -1 and setSpan throws.
        val start = spannableBuilder.indexOf(target)
        val end = start + target.length
        spannableBuilder.setSpan(
            StyleSpan(Typeface.BOLD),
            start,
            end,
            Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
        )

        binding.apply {
            descEntryReviewTextView.text = spannableBuilder
        }
    }

    /**
     * setData must run first because it builds fullTextTitle from the view model values.
     */
    override fun render(): Job = launch(Dispatchers.Main) {
        EntryGPStatisticInitializer(this@EntryGPStatisticActivity)(this)
    }

    internal fun setIllustration() {
        binding.illustrationCV.bind { EntryGPStatisticHandler(this@EntryGPStatisticActivity, 1)(this) }
    }

    internal fun setNextButton() {
        buttonState.apply {
            // -1 is MATCH_PARENT
            buttonWidth = -1
            buttonSize = ButtonCV.ButtonSize.LARGE
            buttonType = ButtonCV.ButtonType.PRIMARY
            buttonText = getString(R.string.action_pots_start)
            // The handler (case 0) opens the statistics (GPStatisticActivity).
            onClickListener = { EntryGPStatisticHandler(this@EntryGPStatisticActivity, 0)(it) }
        }
        binding.nextGPStatisticButton.bind(buttonState)
    }

    @VisibleForTesting
    fun setData() {
        val ownerName: String? = DormeLorSession.ownerName
        // A blank name uses the greeting without a name instead of showing an empty one.
        if (ownerName.isNullOrBlank()) {
            binding.nameSurveyTextView.text =
                getString(R.string.title_halo_without_name)
        } else {
            binding.nameSurveyTextView.text =
                getString(
                    R.string.title_halo_name,
                    ownerName
                )
        }

        binding.periodGPTextVIew.text = getString(
            R.string.title_goldplus_period,
            viewModel.startDate,
            viewModel.endDate
        )

        // Only the value 1 counts as having statistics; any other value gets the other title.
        if (viewModel.hasStatistic == 1) {
            val title = convertPackageGP(viewModel.gpPackage)
            // The title goes at the end after one space, so the bolded range always falls inside
            // the string.
            fullTextTitle =
                getString(R.string.title_check_performance) + " " + title
            highlightText(target = title)
        } else  {
            val title = convertPackageGP(viewModel.gpPackage)
            fullTextTitle =
                getString(R.string.title_check_around) + " " + title
            highlightText(target = title)
        }
    }

}
