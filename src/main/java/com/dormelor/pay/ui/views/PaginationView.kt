/*
 * Draws a pager with first, previous, next and last arrow buttons and a row of three page numbers.
 * The page range and the active page are kept in fields. Taps go through the companion helpers to
 * setActivePage, which stores the page, calls the listener and then redraws through renderView. A
 * listener must be registered with onActivePageListener before any tap or increase/decrease,
 * because setActivePage calls the lateinit listener. setupMaximumPage only sets the range and
 * redraws, without notifying the listener.
 */
package com.dormelor.pay.ui.views

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.FrameLayout
import androidx.core.content.ContextCompat
import com.dormelor.pay.R
import com.dormelor.pay.databinding.PartialPaginationViewBinding

class PaginationView @JvmOverloads constructor(
  context: Context,
  attrs: AttributeSet? = null,
  defStyleAttr: Int = 0
) : FrameLayout(context, attrs, defStyleAttr) {

  /**
   * The active page is not clamped here, so callers and the button states must keep it inside
   * minimumPage..maximumPage.
   */
  private var activePage = 1
  private var minimumPage = 1
  /**
   * Starts below minimumPage, so renderView hides the whole pager until a larger maximum is set.
   */
  private var maximumPage = 0
  /**
   * Set only through onActivePageListener; reading it before then throws
   * UninitializedPropertyAccessException.
   */
  private lateinit var onActivePageListener: (Int) -> Unit

  /**
   * With attachToRoot set to true, the inflated layout is added as this view's child.
   */
  private val binding = PartialPaginationViewBinding
    .inflate(LayoutInflater.from(context), this, true)

  init {
    // Every tap goes to a companion helper, and each helper ends in setActivePage.
    binding.firstButton.setOnClickListener { goToMinimumPage(this) }
    binding.previousButton.setOnClickListener { goToPreviousPage(this) }
    binding.pageLeftButton.setOnClickListener { onPageLeftClick(binding, this) }
    binding.pageCenterButton.setOnClickListener { onPageCenterClick(binding, this) }
    binding.pageRightButton.setOnClickListener { onPageRightClick(binding, this) }
    binding.nextButton.setOnClickListener { goToNextPage(this) }
    binding.lastButton.setOnClickListener { goToMaximumPage(this) }
  }

  companion object {
    internal fun onPageRightClick(binding: PartialPaginationViewBinding, view: PaginationView) {
      // Reads the number that bindPageButtons wrote into the label. The inequality check stops the
      // listener firing again when the tapped page is already active.
      val activePage = binding.pageRightTextView.text.toString().toInt()
      if (view.activePage!= activePage) {
        view.setActivePage(activePage)
      }
    }

    internal fun onPageLeftClick(binding: PartialPaginationViewBinding, view: PaginationView) {
      val activePage = binding.pageLeftTextView.text.toString().toInt()
      if (view.activePage!= activePage) {
        view.setActivePage(activePage)
      }
    }

    internal fun onPageCenterClick(binding: PartialPaginationViewBinding, view: PaginationView) {
      val activePage = binding.pageCenterTextView.text.toString().toInt()
      if (view.activePage!= activePage) {
        view.setActivePage(activePage)
      }
    }

    /**
     * Has no bound check; at maximumPage the next button is disabled by renderView.
     */
    internal fun goToNextPage(view: PaginationView) {
      view.setActivePage(view.activePage + 1)
    }

    internal fun goToMaximumPage(view: PaginationView) {
      view.setActivePage(view.maximumPage)
    }

    /**
     * Has no bound check; at minimumPage the previous button is disabled by renderView.
     */
    internal fun goToPreviousPage(view: PaginationView) {
      view.setActivePage(view.activePage - 1)
    }

    internal fun goToMinimumPage(view: PaginationView) {
      view.setActivePage(view.minimumPage)
    }
  }

  /**
   * The state is set before the listener runs, so the listener and the redraw both see the new
   * page.
   */
  private fun setActivePage(page: Int) {
    activePage = page
    onActivePageListener.invoke(page)
    renderView()
  }

  private fun setFirstButtonEnabled(isEnabled: Boolean) {
    val drawableSrc = 
      if (isEnabled) R.drawable.ic_first_page_enabled else R.drawable.ic_first_page_disabled

    binding.firstButton.isEnabled = isEnabled
    binding.firstButtonImageView.setImageResource(drawableSrc)
  }

  private fun setNextButtonEnabled(isEnabled: Boolean) {
    val drawableSrc = 
      if (isEnabled) R.drawable.ic_next_page_enabled else R.drawable.ic_next_page_disabled

    binding.nextButton.isEnabled = isEnabled
    binding.nextButtonImageView.setImageResource(drawableSrc)
  }

  private fun setLastButtonEnabled(isEnabled: Boolean) {
    val drawableSrc = 
      if (isEnabled) R.drawable.ic_last_page_enabled else R.drawable.ic_last_page_disabled

    binding.lastButton.isEnabled = isEnabled
    binding.lastButtonImageView.setImageResource(drawableSrc)
  }

  private fun setPreviousButtonEnabled(isEnabled: Boolean) {
    val drawableSrc = 
      if (isEnabled) R.drawable.ic_previous_page_enabled else R.drawable.ic_previous_page_disabled

    binding.previousButton.isEnabled = isEnabled
    binding.previousButtonImageView.setImageResource(drawableSrc)
  }

  /**
   * Gives white for the active page number and charcoal grey for the others.
   */
  internal fun getTextColor(isActive: Boolean): Int =
    if (isActive) ContextCompat.getColor(
      context,
      com.weldelin.dabang.lib.core.ui.R.color.white
    ) else ContextCompat.getColor(
      context,
      com.weldelin.dabang.lib.ui.component.R.color.charcoal_grey
    )

  /**
   * The left number is shown only if it is at least minimumPage, the right only if it is at most
   * maximumPage, and the centre only if it is inside both. For example, with range 1..2 and active
   * 1, the call (1,2,3) shows 1 selected and 2, and hides 3. The caption is then formatted with
   * the active page and the maximum.
   */
  internal fun bindPageButtons(left: Int, center: Int, right: Int) {
    if (left >= minimumPage) {
      binding.pageLeftButton.visibility = View.VISIBLE
      binding.pageLeftButton.isSelected = left == activePage
      binding.pageLeftTextView.text = "$left"
      binding.pageLeftTextView.setTextColor(getTextColor(left == activePage))
    } else {
      binding.pageLeftButton.visibility = View.GONE
    }

    if (center in minimumPage..maximumPage) {
      binding.pageCenterButton.visibility = View.VISIBLE
      binding.pageCenterButton.isSelected = center == activePage
      binding.pageCenterTextView.text = "$center"
      binding.pageCenterTextView.setTextColor(getTextColor(center == activePage))
    } else {
      binding.pageCenterButton.visibility = View.GONE
    }

    if (right <= maximumPage) {
      binding.pageRightButton.visibility = View.VISIBLE
      binding.pageRightButton.isSelected = right == activePage
      binding.pageRightTextView.text = "$right"
      binding.pageRightTextView.setTextColor(getTextColor(right == activePage))
    } else {
      binding.pageRightButton.visibility = View.GONE
    }
    binding.descriptonPageTextView.text = String.format(
      context.getString(R.string.msg_desc_pagination),
      "$activePage",
      "$maximumPage"
    )
  }

  /**
   * An activePage of 0 or less falls back to minimumPage. For example,
   * setupMaximumPage(maximumPage = 10) gives range 1..10 with page 1 active.
   */
  fun setupMaximumPage(minimumPage: Int = 1, maximumPage: Int = 0, activePage: Int = 0) {
    this.activePage = if (activePage > 0) activePage else minimumPage
    this.minimumPage = minimumPage
    this.maximumPage = maximumPage
    renderView()
  }

  /**
   * Keeps the current activePage and minimumPage and changes only the upper bound.
   */
  fun setupMaximumPage(maximumPage: Int) {
    this.maximumPage = maximumPage
    renderView()
  }

  /**
   * Notifies the listener and redraws, with no check against minimumPage.
   */
  fun decreaseActivePage() {
    activePage--
    setActivePage(activePage)
  }

  fun increaseActivePage() {
    activePage++
    setActivePage(activePage)
  }

  fun onActivePageListener(activePage: (Int) -> Unit) {
    this.onActivePageListener = activePage
  }

  /**
   * The pager is hidden when maximumPage is not above minimumPage, for example a single page. The
   * arrows are enabled only when maximumPage is over 3 and the active page is not at the relevant
   * end.
   */
  fun renderView() {
    if (maximumPage > minimumPage) {
      binding.mainPaginationView.visibility = View.VISIBLE
      setFirstButtonEnabled(maximumPage > 3 && activePage > minimumPage)
      setPreviousButtonEnabled(maximumPage > 3 && activePage > minimumPage)
      setNextButtonEnabled(maximumPage > 3 && activePage < maximumPage)
      setLastButtonEnabled(maximumPage > 3 && activePage < maximumPage)

      // Show three page numbers, keeping the active page inside the visible range
      when (activePage) {
        // At either end the window shifts so it stays three wide. With range 1..10, page 1 gives
        // 1,2,3, page 10 gives 8,9,10, and page 5 gives 4,5,6.
        minimumPage -> bindPageButtons(activePage, activePage + 1, activePage + 2)
        maximumPage -> bindPageButtons(activePage - 2, activePage - 1, activePage)
        else -> bindPageButtons(activePage - 1, activePage, activePage + 1)
      }
    } else {
      binding.mainPaginationView.visibility = View.GONE
    }
  }
}
