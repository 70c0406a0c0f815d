package com.weldelin.dabang.items

import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import com.weldelin.dabang.R
import com.weldelin.dabang.core.GlideImageLoader
import com.weldelin.dabang.databinding.ItemOwnerApartmentBinding
import com.weldelin.dabang.entities.OwnerDataKostEntity
import com.weldelin.template.items.GITViewGroup
import org.greenrobot.eventbus.EventBus

/**
 * Owner's listing row for an apartment unit (layout item_owner_apartment); tapping the card posts
 * the unit id under PropertyKostItem.KEY_SEE_MORE_ID, as the kos rows do.
 */
class PropertyApartmentItem(context: Context) : GITViewGroup(context) {

    internal lateinit var binding: ItemOwnerApartmentBinding
    private lateinit var glideImageLoader: GlideImageLoader
    private var entity: OwnerDataKostEntity? = null

    override fun inflateLayout(ctx: Context?): View = ItemOwnerApartmentBinding.inflate(
        LayoutInflater.from(context),
        this,
        true,
    ).also { binding = it }.root

    override fun afterViews() {
        glideImageLoader = GlideImageLoader(context)
        binding.mainApartmentView.setOnClickListener { postSeeMoreEvent() }
    }

    fun bind(entity: OwnerDataKostEntity, from: String) {
        this.entity = entity
        with(binding.itemApartmentView) {
            glideImageLoader.loadImageUrl(apartmentCoverImageView, entity.photoUrl?.medium ?: "")
            apartmentNameTextView.text = entity.roomTitle
            locationApartmentTextView.text = entity.address
        }
        binding.stateApartmentTextView.text = entity.statusKos
        with(binding.ownerApartmentDescView) {
            loveCountApartmentTextView.text = entity.loveCount.toString()
            chatCountApartmentTextView.text = entity.chatCount.toString()
            reviewCountApartmentTextView.text = entity.reviewCount.toString()
            surveyCountApartmentTextView.text = entity.surveyCount.toString()
        }
    }

    private fun postSeeMoreEvent() {
        val bundle = Bundle()
        bundle.putInt(PropertyKostItem.KEY_SEE_MORE_ID, entity?.id ?: 0)
        EventBus.getDefault().post(bundle)
    }

    override fun getReleasedResource() = intArrayOf()

    override fun layoutResource() = R.layout.item_owner_apartment

    override fun restoreViewState(state: Bundle) {}

    override fun saveViewState(parcelable: Bundle) {}
}
