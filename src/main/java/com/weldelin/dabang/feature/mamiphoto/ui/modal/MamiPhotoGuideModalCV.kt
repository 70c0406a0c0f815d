/*
 * Full-screen modal that shows photo guide sections as tabs, with one PhotoGuideFragment per
 * section in a ViewPager2 linked to a tab layout. Callers build it through create, whose State
 * carries the section list and the dismiss listener. A list passed in the arguments and read in
 * onViewCreated can replace the one from State. Once the view exists, the close icon, the height
 * and the pager are set up on the main dispatcher. A companion flag shared by all instances blocks
 * a second show until onDismiss clears it.
 */
package com.weldelin.dabang.feature.mamiphoto.ui.modal

import android.content.DialogInterface
import android.graphics.drawable.Drawable
import android.os.Bundle
import android.util.DisplayMetrics
import android.view.View
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import com.weldelin.dabang.feature.mamiads.adapter.BaseFragmentPagerAdapter
import com.weldelin.dabang.core.utils.viewBinding
import com.weldelin.dabang.feature.mamiphoto.R
import com.weldelin.dabang.feature.mamiphoto.databinding.MamiPhotoGuideModalBinding
import com.weldelin.dabang.feature.mamiphoto.models.GuideSectionModel
import com.weldelin.dabang.feature.mamiphoto.ui.fragments.PhotoGuideFragment
import com.weldelin.dabang.lib.ui.component.modal.BaseModalCV
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.async
import kotlinx.coroutines.launch

class MamiPhotoGuideModalCV : BaseModalCV() {

    private var state = State()
    internal val binding: MamiPhotoGuideModalBinding by viewBinding(MamiPhotoGuideModalBinding::bind)

    init {
        fragmentRes = R.layout.mami_photo_guide_modal
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The style is set in onCreate, before the dialog is created, so the modal picks up the
        // full-screen theme.
        setStyle(STYLE_NORMAL, com.weldelin.dabang.lib.ui.component.R.style.FullModalCVTheme)
    }

    override fun onDismiss(dialog: DialogInterface) {
        // The listener runs before the shared flag is cleared and before the base class handles
        // the dismissal.
        state.onDismissListener?.invoke()
        MamiPhotoGuideModalCV.isShowing = false
        super.onDismiss(dialog)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Only a non-null argument list replaces the guideList set through create. Without
        // arguments, the State's list is kept.
        arguments?.getParcelableArrayList<GuideSectionModel>(GUIDE_LIST_ARGUMENTS)?.let {
            state.guideList = it
        }
        launch(Dispatchers.Main) {
            setupCloseBackIconCV()
            // setupModalHeight starts its own job and is not awaited, so the pager setup does not
            // wait for the height to be applied.
            setupModalHeight(view)
            setupViewPager()
        }
    }

    override fun show(manager: FragmentManager, tag: String?) {
        // A second call while any instance is showing returns without showing anything.
        if (MamiPhotoGuideModalCV.isShowing) {
            return
        }
        super.show(manager, tag)
        MamiPhotoGuideModalCV.isShowing = true
    }

    /**
     * The whole State is replaced, including guideList and the dismiss listener.
     */
    fun bind(state: State) { this.state = state }

    internal fun getWindowHeight(): Int {
        val displayMetrics = DisplayMetrics()
        requireActivity().windowManager.defaultDisplay.getMetrics(displayMetrics)
        return displayMetrics.heightPixels
    }

    internal fun setupCloseBackIconCV() {
        binding.closeBackIconCV.bind { }
        binding.closeBackIconCV.setOnClickListener { dismiss() }
    }

    internal fun setupModalHeight(view: View): Job = launch(Dispatchers.Main) {
        // The root is set to the full display height in pixels, for example 2340 on a 1080x2340
        // screen.
        view.layoutParams.height = getWindowHeight()
    }

    internal suspend fun setupViewPager() {
        async(Dispatchers.Main) {
            val titles = arrayListOf<Pair<Drawable?, String>>()
            val fragmentList = arrayListOf<Fragment>()

            state.guideList?.forEach {

                val title = it.title.orEmpty()

                titles.add(Pair(null, title))

                // Each section's contents reach its page under CONTENT_ARGUMENTS. titles and
                // fragmentList are filled in the same loop, so they stay index-aligned.
                fragmentList.add(PhotoGuideFragment().apply {
                    arguments = Bundle().apply {
                        putParcelableArrayList(PhotoGuideFragment.CONTENT_ARGUMENTS, it.contents)
                    }
                })
            }

            binding.guideViewPager.adapter = BaseFragmentPagerAdapter(
                childFragmentManager,
                lifecycle,
                fragmentList
            )

            // ViewPager2 only accepts a positive limit or the default (-1).
            if (titles.size > 1) {
                // The limit keeps every page alive off screen: with 3 sections the limit is 2.
                binding.guideViewPager.offscreenPageLimit = titles.size.minus(1)
            }

            binding.guideTabLayout.apply {
                // Tabs get only the title text, and every drawable is null.
                bind { tabConfiguration = titles.map { title -> null to title.second }.toMutableList() }
                setupWithViewPager(this@MamiPhotoGuideModalCV.binding.guideViewPager)
            }
        }.await()
    }

    /**
     * If guideList stays null, the pager gets an adapter with no pages and the tab layout an empty
     * configuration.
     */
    class State : BaseModalCV.ModalBaseState() {
        var guideList: ArrayList<GuideSectionModel>? = null
    }

    companion object {
        const val GUIDE_LIST_ARGUMENTS = "guide_list_arguments"

        // Keeps a second guide modal from being shown while one is open.
        private var isShowing = false

        /**
         * init is applied to a fresh State before that State is bound to the new modal.
         */
        fun create(init: State.() -> Unit): MamiPhotoGuideModalCV {
            val state = State().apply(init)
            return MamiPhotoGuideModalCV().apply {
                bind(state)
            }
        }
    }
}
