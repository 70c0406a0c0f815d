/*
 * Describes one step in a billing progress list as text fields plus a ViewState, which starts as
 * LOADING, and showLine, which defaults to true.
 */
package com.dormelor.pay.models.billing

import android.os.Parcelable
import com.dormelor.pay.enums.ViewState
import kotlinx.parcelize.Parcelize

@Parcelize
data class BillingTrackingModel(
    var title: String? = null,
    var description: String? = null,
    var time: String? = null,
    var status: ViewState = ViewState.LOADING,
    var showLine: Boolean = true
) : Parcelable
