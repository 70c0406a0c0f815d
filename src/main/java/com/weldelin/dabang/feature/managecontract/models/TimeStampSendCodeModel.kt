/*
 * Wraps a mutable list of OwnerSendCodeModel entries that starts out empty and can be replaced.
 */
package com.weldelin.dabang.feature.managecontract.models

import java.util.ArrayList

class TimeStampSendCodeModel {

    var data: ArrayList<OwnerSendCodeModel> = arrayListOf()
}
