/*
 * Row view for a company profile: it shows the name and vacancy text, loads the small logo through
 * Glide, and attaches a SlugClickListener that posts the company slug on tap. Saving and restoring
 * state are empty, and afterViews sets nothing up.
 */
package com.weldelin.dabang.items

import android.content.Context
import android.os.Bundle
import android.widget.RelativeLayout
import android.widget.TextView
import com.bumptech.glide.Glide
import com.bumptech.glide.request.RequestOptions
import com.weldelin.dabang.R
import com.weldelin.dabang.entities.CompanyProfileEntity
import com.weldelin.template.items.GITViewGroup
import com.makeramen.roundedimageview.RoundedImageView

class CompanyProfileItem @JvmOverloads constructor(context: Context) :
    GITViewGroup(context) {

    override fun layoutResource(): Int = R.layout.item_company_profile

    override fun afterViews() {

    }

    fun bind(response: CompanyProfileEntity) {
        findViewById<TextView>(R.id.tvCpName).text = response.name
        findViewById<TextView>(R.id.tvCpAvailable).text = response.vacancy
        // The logo is loaded only when both logo and its small image are non-null; otherwise no
        // load is started.
        response.logo?.small?.let { image ->
            val options = RequestOptions().placeholder(R.drawable.ic_placeholder)
            Glide.with(context).setDefaultRequestOptions(options).load(image)
                .into(findViewById<RoundedImageView>(R.id.ivCpIcon))
        }
        // A new listener is set on each bind and captures that response, so a tap posts the slug
        // of the last bound company.
        findViewById<RelativeLayout>(R.id.itemRelatedCompany).setOnClickListener(SlugClickListener(response))
    }

    override fun getReleasedResource(): IntArray = intArrayOf()

    override fun saveViewState(parcelable: Bundle) {

    }

    override fun restoreViewState(state: Bundle) {

    }

    companion object {
        /**
         * SlugClickListener posts the slug under this key.
         */
        const val KEY_COMPANY_SLUG = "key_company_slug"
    }
}
