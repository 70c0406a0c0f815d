/*
 * Shows the point-earning activities of one selected scheme in a vertical list, with a drop-down
 * for switching schemes. viewDidLoad registers the observers first, then builds the adapter and
 * the RecyclerView. When the scheme response arrives, its titles fill listActivityMamipoin, the
 * drop-down is rebuilt, and the active scheme's title is written to guidelineFilterEditText. That
 * LiveData's observer puts the title into the edit text and refills guidelineList from the current
 * response. Picking an entry in the drop-down writes the same LiveData and sends a tracking event,
 * so both paths refresh the list in the same way.
 */
package com.weldelin.dabang.ui.fragments

import android.text.Spannable
import android.text.SpannableStringBuilder
import android.text.style.ClickableSpan
import android.view.View
import android.view.ViewGroup
import androidx.appcompat.widget.AppCompatEditText
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.weldelin.dabang.R
import com.weldelin.dabang.adapters.GuidelineMamipointAdapter
import com.weldelin.dabang.databinding.ActivityGuidelineMamipointBinding
import com.weldelin.dabang.entities.DropDownEntity
import com.weldelin.dabang.lib.core.ui.interfaces.EventListener
import com.weldelin.dabang.lib.core.tracker.CoreTracking
import com.weldelin.dabang.lib.core.tracker.data.TrackingEvent
import com.weldelin.dabang.models.MamipoinSchemeActivitiesModel
import com.weldelin.dabang.models.MamipoinSchemeModel
import com.weldelin.dabang.models.MamipoinSchemePointModel
import com.weldelin.dabang.models.MamipointModel
import com.weldelin.dabang.lib.sharedpref.legacy.DormeLorSession
import com.weldelin.dabang.networks.responses.MamipointSchemeResponse
import com.weldelin.dabang.viewModels.GuidelineMamipointViewModel
import com.weldelin.dabang.views.DropDownView
import com.google.android.material.textfield.TextInputLayout
import com.dormelor.pay.ui.activities.WebViewActivity
import org.jetbrains.anko.internals.AnkoInternals

class MamipoinGuidelineFragment : DabangFragment<ActivityGuidelineMamipointBinding,GuidelineMamipointViewModel>(GuidelineMamipointViewModel::class) {
    override val layoutResource: Int
        get() = R.layout.fragment_mamipoin_guideline
    override val bindingVariable: Int
        get() = 16
    /**
     * Built once in initAdapter over guidelineList, which is then cleared and refilled in place.
     * It must be initialized before refreshListActivity runs, because that method calls
     * notifyDataSetChanged on it.
     */
    private lateinit var guidelineMamipointAdapter: GuidelineMamipointAdapter

    /**
     * Replaced by a new instance each time a scheme response arrives.
     */
    var timeFilterDropDownView: DropDownView? = null
    /**
     * Rebuilt on every tracking call, so it only holds the most recently selected package.
     */
    lateinit var mamipointModel: MamipointModel

    var guidelineList = arrayListOf<MamipoinSchemeActivitiesModel>()
    /**
     * Scheme titles in response order, with null titles skipped. Each title's index here becomes
     * its DropDownEntity id.
     */
    var listActivityMamipoin = arrayListOf<String>()

    override fun viewDidLoad() {
        observeViewModel()
        initAdapter()
        setupRecyclerView()
        setAdditionalListener()
    }

    /**
     * Each call creates a new drop-down and sets the click listener on chooseFilterTimeView again,
     * replacing the old one rather than adding to it. Horizontal margins use the 16dp dimension,
     * or 0 when there is no context; the vertical margins are fixed at 10.
     */
    fun setupFilterSchemeSpinnerAdapter(){
        with(requireContext()){
            timeFilterDropDownView = DropDownView(this)
            timeFilterDropDownView?.setSelectedColorFeature(true)
            timeFilterDropDownView?.setRegularStyleInUnselectedTextFeature(true)
            timeFilterDropDownView?.let {
                val marginLeftPx = context?.resources?.getDimension(R.dimen.dabang_16dp)?.toInt() ?: 0
                val marginRightPx = context?.resources?.getDimension(R.dimen.dabang_16dp)?.toInt() ?: 0
                it.setWidthAndGravityRight(
                    ViewGroup.LayoutParams.MATCH_PARENT,
                    ViewGroup.LayoutParams.WRAP_CONTENT,
                    marginLeftPx,
                    10,
                    marginRightPx,
                    10
                )
            }

            for( i in listActivityMamipoin.indices){
                // This is null when the LiveData has no value yet. It is true only on an exact,
                // case-sensitive match, whereas refreshListActivity matches titles ignoring case.
                val isActivated = viewModel.guidelineFilterEditText.value?.equals(listActivityMamipoin[i])
                timeFilterDropDownView?.addData(DropDownEntity(i, 0, listActivityMamipoin[i], isActive = isActivated))
            }

            // The border turns green while the dialog is open, and the dismiss listener set just
            // below turns it grey again.
            requireView().findViewById<View>(R.id.chooseFilterTimeView).setOnClickListener {
                view?.findViewById<TextInputLayout>(R.id.filterGoldplusTextInputLayout)?.background = ContextCompat.getDrawable(
                    requireContext(),
                    R.drawable.bg_white_border_green
                )
                timeFilterDropDownView?.setDismissListener {
                    view?.findViewById<TextInputLayout>(R.id.filterGoldplusTextInputLayout)?.background =  ContextCompat.getDrawable(
                        requireContext(),
                        R.drawable.bg_white_border_grey
                    )
                }
                timeFilterDropDownView?.showDialog(requireView().findViewById(R.id.activeFilterGoldplusEditText), EventListener {
                    // A null selection changes nothing. A selection with a null name sets the
                    // LiveData to null, which its observer ignores, and it is tracked with an
                    // empty package type.
                    if (it != null) {
                        viewModel.guidelineFilterEditText.value = it.name
                        trackingMamipointScheme(it.name ?: "")
                    }
                })
            }
        }

    }


    fun trackingMamipointScheme(packageType:String){
        mamipointModel = MamipointModel(isOwner = true,
            isPremiumOwner = dabangApp.isOwnerPremium(),
            pointTotal = DormeLorSession.valueMamipointOwner,
            packageType = packageType )
        CoreTracking.trackEvent(TrackingEvent.MAMIPOINT_GUIDELINES_PACKAGE_SELECTED,mamipointModel.generateParams())
    }



    /**
     * Turning off nested scrolling lets the list scroll with its parent. The see-more text must
     * occur inside the question text; otherwise indexOf returns -1 and setSpan throws.
     */
    fun setAdditionalListener(){
        requireView().findViewById<RecyclerView>(R.id.guidelineMamipointRecyclerView).isNestedScrollingEnabled = false
        val spannableSeeMoreQuestion = SpannableStringBuilder(getString(R.string.msg_question_more))
        val clickableSeeMoreQuestion = object : ClickableSpan() {
            override fun onClick(textView: View) {
                AnkoInternals.internalStartActivity(
                    requireActivity(),
                    WebViewActivity::class.java,
                    arrayOf("url_web" to "https://help.example/pemilik/?category=mamipoin&subCategory=tentang-mamipoin&slug=apa-itu-mamipoin"))
            }
        }
        spannableSeeMoreQuestion.setSpan(
            clickableSeeMoreQuestion,
            spannableSeeMoreQuestion.indexOf(getString(R.string.msg_see_more_mamipoint)),
            spannableSeeMoreQuestion.indexOf(getString(R.string.msg_see_more_mamipoint)) +getString(R.string.msg_see_more_mamipoint).length,
            Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
        )
    }

    private fun observeViewModel(){
        with(viewModel){
            schemeMamipointApiResponse.observe(this@MamipoinGuidelineFragment,{
                it?.let { handleMamipointScheme(it) }
            })

            // The order matters: titles are collected before the drop-down is built, and the
            // active title is set afterwards so that its observer can refresh the list.
            schemeMamipointResponse.observe(this@MamipoinGuidelineFragment,{
                it?.let { listScheme ->
                    listScheme.data?.let { data ->
                        addListActivity(data)
                        setupFilterSchemeSpinnerAdapter()

                        // The loop never breaks, so when several schemes are marked active the
                        // last one wins and each earlier one triggers its own refresh.
                        for( i in data.indices){
                            if(data[i].isActive == true){
                                viewModel.guidelineFilterEditText.value = data[i].title
                            }
                        }
                    }
                }
            })

            guidelineFilterEditText.observe(this@MamipoinGuidelineFragment, {
                it?.let {
                    requireView().findViewById<AppCompatEditText>(R.id.activeFilterGoldplusEditText).setText(it)
                    refreshListActivity(schemeMamipointResponse.value,it)
                }
            })

        }
    }

    /**
     * Clearing first stops titles from piling up when the response is delivered again.
     */
    fun addListActivity(listScheme:ArrayList<MamipoinSchemeModel>){
        listActivityMamipoin.clear()
        for(i in listScheme.indices){
            listScheme[i].title?.let { listActivityMamipoin.add(it) }
        }
    }

    /**
     * Every scheme whose title matches ignoring case adds its activities, so "Gold" and "gold" are
     * both included. A null response or null data leaves the list empty but still notifies the
     * adapter.
     */
    fun refreshListActivity(response: MamipointSchemeResponse?,title:String){
        guidelineList.clear()
        response?.data?.let {
            for(i in it){
                if(title.equals( i.title, true))
                    addActivitiesInList(i.activities)
            }
        }
        guidelineMamipointAdapter.notifyDataSetChanged()

    }



    /**
     * An activity is kept only when its pointDetails is non-null and passes isValidPoint. A null
     * or fully filtered list adds nothing.
     */
    fun addActivitiesInList(activityList:ArrayList<MamipoinSchemeActivitiesModel>?){
        val filteredList = activityList?.filter { it.pointDetails?.let { validPoint ->
            isValidPoint(
                validPoint
            )
        } == true }
        if(!filteredList.isNullOrEmpty()) guidelineList.addAll(filteredList)
    }

    /**
     * Only the pair 0 and 0 is rejected. For example, a min of 0 and a max of 5 is kept, and a min
     * of 0 and a max of 0 is dropped.
     */
    fun isValidPoint(pointDetails:MamipoinSchemePointModel):Boolean{
        return  !(pointDetails.minPoint == 0  && pointDetails.maxPoint  == 0)
    }

    private fun initAdapter() {
        guidelineMamipointAdapter = GuidelineMamipointAdapter(requireContext(), guidelineList)
        guidelineMamipointAdapter.notifyDataSetChanged()
        setupRecyclerView()

    }

    private fun setupRecyclerView() {
        with(requireView().findViewById<RecyclerView>(R.id.guidelineMamipointRecyclerView)){
            layoutManager = LinearLayoutManager(requireContext(), LinearLayoutManager.VERTICAL, false)
            adapter = this@MamipoinGuidelineFragment.guidelineMamipointAdapter
        }
    }
}
