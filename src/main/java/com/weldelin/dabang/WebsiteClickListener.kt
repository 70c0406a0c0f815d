/*
 * Opens the company's website inside WebViewActivity when clicked, passing the URL, the company
 * name as the title and a fixed type value of 9 as intent extras.
 */
package com.weldelin.dabang

import android.content.Intent
import android.view.View

import com.weldelin.dabang.entities.CompanyProfileEntity

class WebsiteClickListener(private val url: String, private val activity: CompanyProfileActivity, private val context: CompanyProfileActivity, private val entity: CompanyProfileEntity) : View.OnClickListener {
    override fun onClick(v: View) {
        val intent = Intent(context, WebViewActivity::class.java)
        intent.putExtra("type", 9)
        intent.putExtra("url", url)
        intent.putExtra("title", entity.name)
        activity.startActivity(intent)
    }
}
