/*
 * Shows a list of photo packages. render starts a coroutine in the activity's own scope through an
 * initializer, and the internal setup methods wire up the toolbar, the loading placeholders, the
 * LiveData observers and the recycler list. Each list item is a Component whose view type is a
 * view class's hash code: one header comes from getHeaderTitle, and each package card comes from
 * getPhotoPackageCV. The callbacks come back into this activity through small handler objects that
 * differ only by an integer.
 */
package com.weldelin.dabang.feature.mamiphoto.ui.activities

import android.content.Context
import android.content.Intent

import androidx.lifecycle.Observer

import com.weldelin.dabang.core.BaseActivity
import com.weldelin.dabang.feature.mamiphoto.databinding.ActivityPhotoPackageBinding
import com.weldelin.dabang.feature.mamiphoto.models.PhotoModel
import com.weldelin.dabang.feature.mamiphoto.ui.components.PhotoPackageCV
import com.weldelin.dabang.feature.mamiphoto.viewModels.PhotoPackageViewModel
import com.weldelin.dabang.lib.core.tracker.data.AnalyticEventName
import com.weldelin.dabang.lib.core.ui.foundation.component.Component
import com.weldelin.dabang.lib.ui.asset.icon.BasicIcon
import com.weldelin.dabang.lib.ui.component.text.LabelCV
import com.weldelin.dabang.lib.ui.component.text.TextViewCV
import com.mikepenz.fastadapter.commons.adapters.FastItemAdapter

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.async
import kotlinx.coroutines.launch

import unnamed.ComponentBinderFunction2
import unnamed.PhotoPackageBindingInflater
import unnamed.OwnerUiStateBinder
import unnamed.PhotoPackageInitializer
import unnamed.PhotoPackageListUpdate
import unnamed.PhotoPackageSetupAction
import unnamed.PhotoPackageClickHandler2

class PhotoPackageActivity: BaseActivity<PhotoPackageViewModel, ActivityPhotoPackageBinding>(PhotoPackageViewModel::class, PhotoPackageBindingInflater) {

    companion object {
        fun newIntent(context: Context): Intent {
            return Intent(context, PhotoPackageActivity::class.java)
        }
    }

    // Action 0 creates the adapter, action 1 handles the toolbar back press
    val recyclerViewAdapter: FastItemAdapter<Component<*>> by lazy(PhotoPackageSetupAction(this, 0))

    override val screenName: String get() = AnalyticEventName.APP_MAMIFOTO_PAGE.eventName

    /**
     * launch is called on the activity itself, so the activity serves as the CoroutineScope, and
     * the returned Job lets the caller cancel or join the whole setup.
     */
    override fun render(): Job {
        return launch(block = PhotoPackageInitializer(this, null))
    }

    internal fun getHeaderTitle(): Component<*> {
        // The view is built here, outside the Component factory, so every run of the factory
        // returns this same instance instead of a new view.
        val headerTitleCV = TextViewCV(this)
        headerTitleCV.bind(PhotoPackageClickHandler2(this, 2))
        // An amount of zero or less leaves the title without the label; only an amount of 1 or
        // more adds it.
        if (viewModel.getGoldPlusDiscountAmount() > 0L) {
            // Discount label is shown next to the title only when GoldPlus gives a discount
            val discountLabelCV = LabelCV(this)
            discountLabelCV.bind(PhotoPackageClickHandler2(this, 3))
            headerTitleCV.addView(discountLabelCV)
        }
        // The view type is the hash code of TextViewCV's class, which keeps the header apart from
        // the package cards, typed by PhotoPackageCV.
        return Component(TextViewCV::class.java.hashCode()) { _: Context -> headerTitleCV }
            .onAttached { it.bind {} }
            .onDetached { it.unbind() }
    }

    internal fun getPhotoPackageCV(model: PhotoModel): Component<*> {
        // The binder is made once per call and captures this model, so every attach of the
        // returned Component binds the same data again.
        val cardBinder = OwnerUiStateBinder(29, model, this)
        return Component(PhotoPackageCV::class.java.hashCode()) { context: Context -> PhotoPackageCV(context) }
            .onAttached { it.bind(cardBinder) }
            .onDetached { it.unbind() }
            .withIdentifier(model.hashCode().toLong())
    }

    internal fun registerObserver() {
        // Each observer follows this activity's lifecycle and stops when it is destroyed. Calling
        // this method again adds a second set of handlers rather than replacing the first.
        viewModel.photoPackageApiResponse.observe(this, Observer(PhotoPackageClickHandler2(this, 4)))
        viewModel.photoPackages.observe(this, Observer(PhotoPackageClickHandler2(this, 5)))
        viewModel.propertyAvailabilityResponse.observe(this, Observer(PhotoPackageClickHandler2(this, 6)))
    }

    internal fun setupLoading() {
        binding.loading1CV.bind(ComponentBinderFunction2(18))
        binding.loading2CV.bind(ComponentBinderFunction2(20))
        binding.loading3CV.bind(ComponentBinderFunction2(21))
    }

    /**
     * async starts on the activity's scope rather than the caller's. Cancelling the caller
     * therefore ends the wait but not the block, and an exception inside the block is rethrown by
     * await.
     */
    internal suspend fun setupRecyclerView() {
        // Runs the recycler setup on the main thread and suspends until it finishes, so the caller
        // continues only after the list is ready.
        // The list update (PhotoPackageListUpdate): the header, then one card per package.
        async(Dispatchers.Main) { PhotoPackageListUpdate() }.await()
    }

    internal fun setupToolbar() {
        binding.photoPackageToolbar.setToolbarBackImage(BasicIcon.BACK)
        // The toolbar line is shown here, while the payment and status screens hide theirs.
        binding.photoPackageToolbar.showToolbarLineView(true)
        binding.photoPackageToolbar.setOnBackPressed(PhotoPackageSetupAction(this, 1))
    }

}
