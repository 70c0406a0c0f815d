/*
 * Grid cell that shows a facility's photo and name. Its views come from inflateLayout, which sets
 * the lateinit binding that bind reads. Calling bind before inflateLayout therefore throws
 * UninitializedPropertyAccessException. The view-state and released-resource hooks do nothing
 * here.
 */
package com.weldelin.dabang.items

import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import com.weldelin.dabang.R
import com.weldelin.dabang.core.GlideImageLoader
import com.weldelin.dabang.databinding.GridFacilitiesBinding
import com.weldelin.dabang.feature.base.entities.FacDetailEntity
import com.weldelin.template.items.GITViewGroup

class DetailFacItem(context: Context) : GITViewGroup(context) {

    internal lateinit var binding: GridFacilitiesBinding
    private val imageLoader: GlideImageLoader? = GlideImageLoader(context)

    init {
        if (layoutParams != null) {
            layoutParams =
                    ViewGroup.LayoutParams(
                        ViewGroup.LayoutParams.MATCH_PARENT,
                        ViewGroup.LayoutParams.WRAP_CONTENT
                    )
        }
    }

    /**
     * A null entity changes nothing. A null photoUrl skips loading, so the image view keeps its
     * earlier picture while the name is still updated.
     */
    fun bind(facEntity: FacDetailEntity?) {
        with(binding) {
            facEntity?.let {
                it.photoUrl?.let { url -> imageLoader?.loadImageUrl(ivGridFacility, url) }
                tvGridFacility.text = it.name
            }
        }
    }

    override fun afterViews() {
    }

    override fun inflateLayout(ctx: Context?): View {
        binding = GridFacilitiesBinding.inflate(LayoutInflater.from(context), this, true)
        return binding.root
    }

    override fun getReleasedResource(): IntArray {
        return intArrayOf()
    }

    override fun restoreViewState(state: Bundle) {
    }

    override fun saveViewState(parcelable: Bundle) {
    }

    /**
     * Names the same grid_facilities layout that GridFacilitiesBinding inflates.
     */
    override fun layoutResource(): Int {
        return R.layout.grid_facilities
    }

}
