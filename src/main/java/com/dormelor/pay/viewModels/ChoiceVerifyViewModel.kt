/*
 * Holds a phone number and email read from an Intent and publishes masked copies of both as
 * LiveData. processIntent must run first, or processCensored works on empty strings.
 */
package com.dormelor.pay.viewModels

import android.content.Intent
import com.weldelin.dabang.core.dabang.viewModel.MamiViewModel
import com.weldelin.dabang.core.utils.mutableLiveDataOf

class ChoiceVerifyViewModel : MamiViewModel() {

    var phoneCensored = mutableLiveDataOf<String>()
    var emailCensored = mutableLiveDataOf<String>()

    var phoneChecked = mutableLiveDataOf<Boolean>()
    var emailChecked = mutableLiveDataOf<Boolean>()

    var phoneNumber = ""
    var email = ""

    fun processCensored() {
        // Masks every digit of the phone number except the last four
        val hiddenLength = phoneNumber.length - 4
        var mask = ""
        // When hiddenLength is zero or below, the range is empty. An 11-character number gives
        // hiddenLength 7, so the result is seven asterisks followed by its last four characters.
        for (index in 1..hiddenLength) {
            mask += "*"
        }
        // Numbers of four characters or fewer leave phoneCensored unchanged.
        if (hiddenLength > 0) {
            phoneCensored.value = phoneNumber.replaceRange(
                    0,
                    hiddenLength,
                    mask
            ).toString()
        }

        emailCensored.value = email.replace("(?<=.{2}).(?=.*@)".toRegex(), "*")

    }

    fun processIntent(intent: Intent) {
        phoneNumber = intent.getStringExtra("extra_phone") ?: ""
        email = intent.getStringExtra("extra_email") ?: ""
    }
}
