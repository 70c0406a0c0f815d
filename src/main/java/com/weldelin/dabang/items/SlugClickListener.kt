/*
 * Click listener that posts a new Bundle with the entity's slug, under
 * CompanyProfileItem.KEY_COMPANY_SLUG, to the default EventBus on every click.
 */
package com.weldelin.dabang.items

import android.os.Bundle
import android.view.View
import com.weldelin.dabang.entities.CompanyProfileEntity
import org.greenrobot.eventbus.EventBus

internal class SlugClickListener(private val entity: CompanyProfileEntity) : View.OnClickListener {
    override fun onClick(v: View) {
        val bundle = Bundle()
        bundle.putString(CompanyProfileItem.KEY_COMPANY_SLUG, entity.slug)
        EventBus.getDefault().post(bundle)
    }
}
