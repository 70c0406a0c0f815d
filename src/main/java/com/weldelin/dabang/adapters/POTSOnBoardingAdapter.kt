/*
 * Supplies onboarding pages to a ViewPager, one per model, each showing the model's title and
 * description with an illustration. instantiateItem inflates and attaches a page and returns its
 * root as the page key. destroyItem and isViewFromObject use that same root to detach and match
 * pages. The type decides the order of the illustrations.
 */
package com.weldelin.dabang.adapters

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import androidx.viewpager.widget.PagerAdapter
import androidx.viewpager.widget.ViewPager
import com.weldelin.dabang.R
import com.weldelin.dabang.databinding.ItemPotsOnboardingBinding
import com.weldelin.dabang.helper.extensions.imageResource
import com.weldelin.dabang.networks.responses.pots.POTSOnBoardingModel

class POTSOnBoardingAdapter(context: Context, private val items: List<POTSOnBoardingModel>, private val type: Int = TYPE_TENANT) : PagerAdapter() {
  private val inflater: LayoutInflater
  
  /**
   * Fetched once here and reused for every page.
   */
  init {
    inflater = context.getSystemService("layout_inflater") as LayoutInflater
  }
  
  override fun destroyItem(container: ViewGroup, position: Int, parent: Any) {
    (container as ViewPager).removeView(parent as View)
  }
  
  override fun getCount(): Int {
    return items.size
  }
  
  override fun instantiateItem(container: ViewGroup, position: Int): Any {
    val binding = ItemPotsOnboardingBinding.inflate(inflater, container, false)
    val item = items[position]
    binding.titleTextView.text = item.title
    binding.descriptionTextView.text = item.description
    // Tenant pages show illustrations 1, 2, 3 in order. Any other type, such as TYPE_OWNER, swaps
    // the last two to give 1, 3, 2. Every position from 2 on takes the else image.
    if (type == TYPE_TENANT) {
    when (position) {
        0 -> {
          binding.onBoardingImageView.imageResource(R.drawable.ic_ilustrasi_pots_1)
        }
        1 -> {
          binding.onBoardingImageView.imageResource(R.drawable.ic_ilustrasi_pots_2)
        }
        else -> {
          binding.onBoardingImageView.imageResource(R.drawable.ic_ilustrasi_pots_3)
        }
      }
    } else {
      when (position) {
        0 -> {
          binding.onBoardingImageView.imageResource(R.drawable.ic_ilustrasi_pots_1)
        }
        1 -> {
          binding.onBoardingImageView.imageResource(R.drawable.ic_ilustrasi_pots_3)
        }
        else -> {
          binding.onBoardingImageView.imageResource(R.drawable.ic_ilustrasi_pots_2)
        }
      }
    }

    // The page is added to the container before its root is returned as the key.
    container.addView(binding.root)
    return binding.root
  }
  
  override fun isViewFromObject(view: View, parent: Any): Boolean {
    return view === parent as LinearLayout
  }
  
  companion object {
    const val TYPE_TENANT = 1
    const val TYPE_OWNER = 2
  }
}
