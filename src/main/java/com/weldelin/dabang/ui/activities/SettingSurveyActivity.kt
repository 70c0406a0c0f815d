/*
 * Drives a survey settings screen: render starts setup in a main-thread coroutine, and observers
 * and bound views are wired to RightButtonHandler objects, each built with this activity and a
 * numeric selector. Question data lives in questionModels. refreshQuestionList rebuilds
 * componentList from it and gives the lazily created itemAdapter a copy, while
 * updateAddQuestionButton and updateSaveButtonState derive button states from the same list. Both
 * result launchers are registered while the activity is being constructed, and every resume
 * requests the Gold Plus membership status again.
 */
package com.weldelin.dabang.ui.activities

import android.content.Intent
import android.view.View
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContracts
import androidx.recyclerview.widget.DividerItemDecoration
import androidx.recyclerview.widget.LinearLayoutManager
import com.weldelin.dabang.core.BaseActivity
import com.weldelin.dabang.core.R
import com.weldelin.dabang.core.dabang.enums.RedirectionSourceEnum
import com.weldelin.dabang.databinding.ActivitySettingSurveyBinding
import com.weldelin.dabang.lib.core.ui.foundation.background.CornerBackgroundLarge
import com.weldelin.dabang.lib.core.ui.foundation.color.ColorPalette
import com.weldelin.dabang.lib.core.ui.foundation.component.Component
import com.weldelin.dabang.lib.reflection.extensions.launchReflectionActivity
import com.weldelin.dabang.lib.ui.asset.extension.dp
import com.weldelin.dabang.lib.ui.component.modal.OnboardingModalCV
import com.weldelin.dabang.lib.ui.component.modal.OnboardingSliderItem
import com.weldelin.dabang.models.OwnerQuestionModel
import com.weldelin.dabang.viewModels.SettingSurveyViewModel
import com.weldelin.dabang.views.components.QuestionFieldCV
import com.dormelor.pay.helpers.pickDrawable
import com.dormelor.pay.models.goldplus.GoldPlusPreSubmissionModel
import com.mikepenz.fastadapter.commons.adapters.FastItemAdapter
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import unnamed.ButtonEnabledBinder
import unnamed.DispatchingCallback
import unnamed.UiBindingLambda
import unnamed.LambdaObserver
import unnamed.OnboardingListBinder
import unnamed.SettingSurveyActions
import unnamed.SettingSurveyActivityResultCallback
import unnamed.SettingSurveyBindingInflater
import unnamed.RightButtonHandler
import unnamed.SettingSurveySetupLambda
import unnamed.ShortcutTagClickListener

class SettingSurveyActivity : BaseActivity<SettingSurveyViewModel, ActivitySettingSurveyBinding>(SettingSurveyViewModel::class, SettingSurveyBindingInflater) {

    /**
     * Stays null until showOnboardingModal first assigns it, and is replaced on each later call.
     */
    var onboardingModal: OnboardingModalCV? = null

    /**
     * Built on first access by SettingSurveyActions with selector 0; refreshQuestionList pushes
     * each rebuilt list into it.
     */
    val itemAdapter: FastItemAdapter<Component<*>> by lazy(SettingSurveyActions(this, 0))
    val componentList: ArrayList<Component<*>> = arrayListOf()
    val questionModels: ArrayList<OwnerQuestionModel> = arrayListOf()
    /**
     * Lazy, so its source is first evaluated when showOnboardingModal maps it into slides.
     */
    val onboardingItems: List<GoldPlusPreSubmissionModel> by lazy(SettingSurveyActions(this, 1))
    /**
     * Registered in a field initializer so registration happens before the activity is started, as
     * the activity result API requires; it differs from gpResultLauncher only in the callback
     * selector.
     */
    val settingResultLauncher: ActivityResultLauncher<Intent> =
        registerForActivityResult(
            ActivityResultContracts.StartActivityForResult(),
            SettingSurveyActivityResultCallback(this, 0)
        )
    val gpResultLauncher: ActivityResultLauncher<Intent> =
        registerForActivityResult(
            ActivityResultContracts.StartActivityForResult(),
            SettingSurveyActivityResultCallback(this, 1)
        )

    /**
     * Returns the coroutine's Job, so whoever calls render can wait for or cancel the setup work.
     */
    override fun render(): Job {
        return launch(Dispatchers.Main, block = SettingSurveySetupLambda(this, null))
    }

    override val notificationBarColor: Int
        get() = com.weldelin.dabang.R.color.transparent

    /**
     * Opens the package screen by its class name string rather than a class reference, and tags
     * the launch with the same-day survey redirection source.
     */
    fun openGoldPlusPackage() {
        launchReflectionActivity(
            "com.weldelin.dabang.ui.activities.GoldPlusPackageActivity",
            mapOf("redirection_source" to RedirectionSourceEnum.SAMEDAY_SURVEY.source)
        )
    }

    /**
     * Passing the activity as the owner ties each observation to its lifecycle; every source gets
     * a handler with its own selector.
     */
    fun registerObserver() {
        viewModel.isLoadingSaveButton.observe(this, LambdaObserver(RightButtonHandler(this, 19)))
        viewModel.isLoading.observe(this, LambdaObserver(RightButtonHandler(this, 22)))
        viewModel.getSettingSurveyApiResponse.observe(this, LambdaObserver(RightButtonHandler(this, 23)))
        viewModel.getSettingSurveyResponse.observe(this, LambdaObserver(RightButtonHandler(this, 24)))
        viewModel.sendSettingSurveyApiResponse.observe(this, LambdaObserver(RightButtonHandler(this, 0)))
        viewModel.sendSettingSurveyResponse.observe(this, LambdaObserver(RightButtonHandler(this, 1)))
        viewModel.gpUpgradeApiResponse.observe(this, LambdaObserver(RightButtonHandler(this, 2)))
        viewModel.gpUpgradeResponse.observe(this, LambdaObserver(RightButtonHandler(this, 3)))
        viewModel.goldPlusMembershipApiResponse.observe(this, LambdaObserver(RightButtonHandler(this, 4)))
        viewModel.goldPlusMembership.observe(this, LambdaObserver(RightButtonHandler(this, 5)))
        viewModel.sendSamedaySurveyApiResponse.observe(this, LambdaObserver(RightButtonHandler(this, 20)))
        viewModel.sendSamedaySurveyResponse.observe(this, LambdaObserver(RightButtonHandler(this, 21)))
    }

    /**
     * Each view is bound with its own handler selector; the help-center row also gets a white
     * rounded background with a one-dp stroke before its click listener is set.
     */
    fun setupBindView() {
        binding.surveyToolbarView.bind(RightButtonHandler(this, 6))
        binding.titleSameSurveyItemView.bind(RightButtonHandler(this, 7))
        binding.additionalQuestionItemView.bind(RightButtonHandler(this, 8))
        val helpCenterItemTwoRowView = binding.helpCenterItemTwoRowView
        helpCenterItemTwoRowView.background = CornerBackgroundLarge().apply {
            setColor(ColorPalette.WHITE)
            setStroke(dp(1), ColorPalette.MERCURY)
        }
        helpCenterItemTwoRowView.setOnClickListener(RightButtonHandler(this, 9))
        helpCenterItemTwoRowView.bind(RightButtonHandler(this, 10))
        binding.firstDivider.bind { UiBindingLambda(9).invoke(this) }
        binding.secondDivider.bind { UiBindingLambda(10).invoke(this) }
        binding.thirdDivider.bind { UiBindingLambda(11).invoke(this) }
        binding.saveSurveyButtonCV.bind(RightButtonHandler(this, 11))
    }

    /**
     * Nested scrolling is turned off so the list does not scroll by itself, and fixed size is off
     * so adapter changes can resize the list.
     */
    fun setupRecyclerView() {
        val decoration = DividerItemDecoration(this, DividerItemDecoration.VERTICAL)
        decoration.setDrawable(pickDrawable(R.drawable.bg_white_16))
        binding.questionRecyclerView.layoutManager = LinearLayoutManager(this)
        binding.questionRecyclerView.addItemDecoration(decoration)
        binding.questionRecyclerView.isNestedScrollingEnabled = false
        binding.questionRecyclerView.setHasFixedSize(false)
    }

    /**
     * Every model is copied into a new OwnerQuestionModel whose index is its list position and
     * whose title is the numbered question string, so index 1 is titled with number 2. The adapter
     * gets a copy of componentList rather than the live list.
     */
    fun refreshQuestionList() {
        componentList.clear()
        questionModels.forEachIndexed { index: Int, questionModel: OwnerQuestionModel ->
            componentList.add(
                createQuestionItem(
                    index,
                    OwnerQuestionModel(
                        index,
                        getString(com.weldelin.dabang.lib.core.ui.R.string.question, index + 1),
                        questionModel.questionModel
                    )
                )
            )
        }
        itemAdapter.setNewList(componentList.toList())
    }

    fun createQuestionItem(
        position: Int,
        questionModel: OwnerQuestionModel
    ): Component<*> {

        // Created once per row with selector 18 and invoked in each bind, so every attach of this
        // row reuses the same listener.
        val bindingListener =
            ShortcutTagClickListener(questionModel, this, position, 18)

        // The type id is the hash of QuestionFieldCV's class, so all question rows share one view
        // type. The identifier joins position, title and question text, so position 0, title T and
        // question Q give "0TQ", and a null question model adds the text null.
        return Component(QuestionFieldCV::class.java.hashCode()) { QuestionFieldCV(this) }
            .onAttached { view -> view.bind { bindingListener.invoke(this) } }
            .onDetached { it.unbind() }
            .setIdentifier("$position${questionModel.questionTitle}${questionModel.questionModel?.question}")
    }

    /**
     * Reads only the current list size, so it has to run again after each add or remove to stay
     * accurate.
     */
    fun updateAddQuestionButton() {
        // At most three questions can be added
        binding.addQuestionButton.setVisibility(
            if (questionModels.size < 3) View.VISIBLE else View.GONE
        )
    }

    /**
     * With an empty list, an empty last question gives forceDisable and otherwise forceEnable.
     * With one or more questions both flags are false and the result rests on hasNoErrors; all
     * returns true for an empty list.
     */
    fun updateSaveButtonState() {
        val hasNoErrors = questionModels.all { it.errorText == null }
        val emptyLastQuestion = viewModel.isEmptyLastQuestion()
        val forceEnable = !emptyLastQuestion && questionModels.isEmpty()
        val forceDisable = emptyLastQuestion && questionModels.isEmpty()
        binding.saveSurveyButtonCV.bind(ButtonEnabledBinder(forceEnable, forceDisable, hasNoErrors))
    }

    fun showOnboardingModal(centerButtonText: String, onClick: () -> Unit) {
        // Every slide gets the same center button text, and its click is wrapped in a
        // DispatchingCallback with selector 29 around onClick.
        val onboardingList = onboardingItems.mapTo(ArrayList<OnboardingSliderItem>()) {
            OnboardingSliderItem().apply {
                this.title = it.title
                this.subtitle = it.description
                this.illustrationUrl = it.sliderImage
                this.centerButtonText = centerButtonText
                this.centerButtonOnClickListener = DispatchingCallback(29, this@SettingSurveyActivity, onClick)
            }
        }
        // The slides are copied into an untyped ArrayList because that is what
        // OnboardingListBinder takes.
        onboardingModal = OnboardingModalCV.create(OnboardingListBinder(4, ArrayList<Any?>(onboardingList)))
        // showNow commits the dialog at once under the tag onboarding_modal instead of queuing the
        // transaction.
        onboardingModal?.showNow(supportFragmentManager, "onboarding_modal")
    }

    override fun onBackPressed() {
        // The result is set before super so it is in place when the activity finishes; without a
        // successful save the caller gets the default canceled result.
        if (viewModel.isSettingSavedSuccessfully) {
            setResult(RESULT_OK)
        }
        super.onBackPressed()
    }

    override fun onResume() {
        super.onResume()
        // Runs on every resume, including a return from a launched screen, so the membership
        // status is current whenever the screen comes back into view.
        viewModel.getGoldPlusMembershipStatus()
    }

    companion object
}
