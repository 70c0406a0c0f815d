/*
 * Lets the user pick one of three property kinds and broadcasts the pick. Each button's click
 * passes its own view id to sendChosenProperty, which maps that id to a string and posts it in a
 * Bundle on the default EventBus.
 */
package com.weldelin.dabang.fragments

import android.os.Bundle
import com.weldelin.dabang.R
import com.weldelin.dabang.core.utils.viewBinding
import com.weldelin.dabang.databinding.FragmentChoosePropertyBinding
import com.weldelin.template.fragments.GITFragment
import org.greenrobot.eventbus.EventBus

class ChooseAdsFragment : GITFragment() {

    val binding by viewBinding(FragmentChoosePropertyBinding::bind)

    companion object {
        // Bundle key under which the chosen kind is posted.
        const val KEY_CHOOSE_PROPERTY = "choose_property"
    }

    override fun getLayoutResource(): Int {
        return R.layout.fragment_choose_property
    }

    override fun getReleasedResource(): IntArray {
        return intArrayOf()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        activity?.application
        super.onCreate(savedInstanceState)
    }

    override fun setDataMessage(data: Bundle) {

    }

    override fun afterViews() {
        with(binding){
            btnChooseKost.setOnClickListener { sendChosenProperty(it.id) }
            btnChooseApartment.setOnClickListener { sendChosenProperty(it.id) }
            btnChooseStuff.setOnClickListener { sendChosenProperty(it.id) }
        }
    }


    internal fun sendChosenProperty(viewIDSelected: Int){
        with(binding){
            val bundle = Bundle()

            // Ids are matched against the bound buttons at call time; an id matching none of them
            // still posts a Bundle that lacks KEY_CHOOSE_PROPERTY.
            when(viewIDSelected){
                btnChooseKost.id -> {
                    bundle.putString(KEY_CHOOSE_PROPERTY, "kost")
                }
                btnChooseApartment.id -> {
                    bundle.putString(KEY_CHOOSE_PROPERTY, "apartment")
                }
                btnChooseStuff.id -> {
                    bundle.putString(KEY_CHOOSE_PROPERTY, "market")
                }
            }
            EventBus.getDefault().post(bundle)
        }
    }


}
