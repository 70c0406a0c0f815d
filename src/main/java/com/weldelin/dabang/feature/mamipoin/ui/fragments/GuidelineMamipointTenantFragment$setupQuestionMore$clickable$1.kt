/*
 * A clickable text span that opens a reflection-launched web view activity from the fragment,
 * passing the given url under the "url_web" key.
 */
package com.weldelin.dabang.feature.mamipoin.ui.fragments

import android.text.style.ClickableSpan
import android.view.View
import com.weldelin.dabang.lib.reflection.extensions.launchReflectionActivity

class `GuidelineMamipointTenantFragment$setupQuestionMore$clickable$1`(
    val fragment: GuidelineMamipointTenantFragment,
    val url: String
) : ClickableSpan() {

    override fun onClick(widget: View) {
        val map = mapOf("url_web" to url)
        fragment.launchReflectionActivity("com.dormelor.pay.ui.activities.WebViewActivity", map)
    }
}
