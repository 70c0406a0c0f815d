package com.weldelin.dabang.fragments

import android.os.Bundle
import com.weldelin.dabang.R
import com.weldelin.dabang.core.utils.viewBinding
import com.weldelin.template.fragments.GITFragment
import org.greenrobot.eventbus.EventBus
import unnamed.AddUserAdsBindingFunction

/**
 * The form's only page for a user who is not an owner: the checked kind of ad is sent, as the type chooser sends it.
 */
class AddUserAdsFragment : GITFragment() {

    val binding by viewBinding(AddUserAdsBindingFunction.bindFunction)

    override fun getLayoutResource(): Int = R.layout.fragment_add_user_ads

    override fun getReleasedResource(): IntArray = intArrayOf()

    override fun setDataMessage(data: Bundle) {}

    override fun afterViews() {
        with(binding) {
            addPropertyButton.setOnClickListener {
                val type = when {
                    kostRadioButton.isChecked -> "kost"
                    apartmentRadioButton.isChecked -> "apartment"
                    marketplaceRadioButton.isChecked -> "market"
                    vacancyRadioButton.isChecked -> "vacancy"
                    else -> return@setOnClickListener
                }
                EventBus.getDefault().post(Bundle().apply { putString(ChooseAdsFragment.KEY_CHOOSE_PROPERTY, type) })
            }
        }
    }
}
