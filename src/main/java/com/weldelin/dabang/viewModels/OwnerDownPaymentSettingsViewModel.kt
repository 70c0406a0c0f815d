/*
 * Holds the owner's draft down payment setting. processIntent seeds it from an existing preview
 * passed in the Intent. The screen then changes selectedPercentage and isDownPaymentOptional. The
 * other methods validate the draft, compare it with the original, preview amounts and build the
 * save payload.
 */
package com.weldelin.dabang.viewModels

import android.content.Intent
import com.weldelin.dabang.core.dabang.viewModel.MamiViewModel
import com.weldelin.dabang.models.DownPaymentPricePreviewModel

class OwnerDownPaymentSettingsViewModel : MamiViewModel() {
    var downPaymentPricePreview: DownPaymentPricePreviewModel? = null
    var selectedPercentage: Int? = null
    var isDownPaymentOptional: Boolean? = true
    var isEditing: Boolean? = false

    /**
     * Keeps the original preview id, so the payload refers to the same setting. A null
     * isDownPaymentOptional maps to "required".
     */
    fun getDPPriceModelPayload() = DownPaymentPricePreviewModel().apply {
        id = downPaymentPricePreview?.id
        percentage = selectedPercentage
        dpType =
            if (isDownPaymentOptional == true) "optional" else "required"
    }

    /**
     * Returns the first option whose text contains the percentage digits, e.g. 30 picks "30%".
     * With no match, getOrNull gives null and toString turns it into the text "null".
     */
    fun getInputSelectHint(downPaymentOptions: ArrayList<String>) =
        downPaymentOptions.filter { it.contains(selectedPercentage.toString()) }
            .getOrNull(0)
            .toString()

    /**
     * Example: original 20 and "optional", selected 20 with optional true, so there is no change.
     */
    fun isSettingChanged(): Boolean {
        val selectedType =
            if (isDownPaymentOptional == true) "optional" else "required"

        if (selectedPercentage == downPaymentPricePreview?.percentage && selectedType == downPaymentPricePreview?.dpType) {
            return false
        }

        return true
    }

    fun isValidInput(): Boolean = selectedPercentage != null && isDownPaymentOptional != null

    /**
     * Integer division truncates: 1999 at 10 gives 199, and a null percentage gives 0.
     */
    fun percentCalculate(input: Int): Int {
        return input * (selectedPercentage ?: 0) / 100
    }

    fun processIntent(intent: Intent) {
        downPaymentPricePreview = intent.getParcelableExtra("extra_price_preview")
        isEditing = intent.getBooleanExtra("extra_is_editing", false)
        // With no preview, the defaults are 10 percent and optional, because a null dpType is not
        // "required".
        selectedPercentage = downPaymentPricePreview?.percentage ?: 10
        isDownPaymentOptional = downPaymentPricePreview?.dpType != "required"
    }
}
