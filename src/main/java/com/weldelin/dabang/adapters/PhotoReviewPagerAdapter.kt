/*
 * Pages through review photos in a ViewPager, one page per photo. instantiateItem inflates a page,
 * loads the photo's medium image through GlideImageLoader and wires the close controls. It then
 * attaches the page and returns its root as the key, which destroyItem and isViewFromObject rely
 * on.
 */
package com.weldelin.dabang.adapters

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.viewpager.widget.PagerAdapter
import com.weldelin.dabang.core.GlideImageLoader
import com.weldelin.dabang.databinding.FragmentReviewPhotoBinding
import com.weldelin.dabang.feature.base.networks.entities.ReviewPhotoResponse

class PhotoReviewPagerAdapter(val context: Context, listPhoto: List<ReviewPhotoResponse>): PagerAdapter() {
    private val photos: List<ReviewPhotoResponse> = listPhoto

    override fun destroyItem(container: ViewGroup, position: Int, obj: Any) {
        container.removeView(obj as View)
    }

    override fun getCount(): Int {
        return photos.size
    }

    override fun instantiateItem(container: ViewGroup, position: Int): Any {
        val binding = FragmentReviewPhotoBinding.inflate(LayoutInflater.from(context), container, false).apply {
            val photo = photos[position]

            GlideImageLoader(context).apply {
                // A photo without a medium URL is passed an empty string instead of null.
                loadImageUrl(mainPhotoImageView, photo.photoUrl?.medium ?: "")
            }
            // Closing the photo finishes the hosting activity with RESULT_OK
            closePhotoImageView.setOnClickListener {
                (context as Activity?)?.apply {
                    setResult(Activity.RESULT_OK, Intent())
                }?.finish()
            }
            // closePhotoView ends the activity the same way, so either control closes the viewer.
            closePhotoView.setOnClickListener {
                (context as Activity?)?.apply {
                    setResult(Activity.RESULT_OK, Intent())
                }?.finish()
            }
            // Added inside apply, so the page is attached before its root is returned.
            container.addView(root)
        }
        return binding.root
    }

    /**
     * Matches by equality with the root returned from instantiateItem.
     */
    override fun isViewFromObject(view: View, obj: Any): Boolean {
        return view == obj
    }

    companion object {
        const val KEY_CLOSE = "close_photo"
    }
}
