/*
 * Info text, link text and hyperlink, where Gson maps urlText to the url_text key.
 */
package com.dormelor.pay.models

import com.google.gson.annotations.SerializedName

class InfoManageBookingModel(
    val text: String,
    @SerializedName("url_text")
    val urlText: String,
    val hyperlink: String
)
