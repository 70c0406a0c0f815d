/*
 * Shows the photo service onboarding screen: render sets up the back controls and history button
 * in sequence and hands the current landing page model to OnBoardingActionListener, after which
 * view model observers drive the rest. Each landing page emission fills the cover image and three
 * illustration cards, starts the 360 photo viewer and loads the YouTube WebView. FAQ data is
 * rebuilt into accordions whose {{key}} placeholders become links to a web view screen. The 360
 * library and the WebView are paused and resumed with the activity's lifecycle, and other screens
 * are opened by class name through launchReflectionActivity.
 */
package com.weldelin.dabang.feature.mamiphoto.ui.activities

import unnamed.LoadPlaceholderImageCoroutine
import unnamed.MamiPhotoTextureCoroutine
import unnamed.Photo360Initializer
import android.content.Context
import android.content.Intent
import android.content.res.AssetManager
import android.graphics.drawable.Drawable
import android.text.Spannable
import android.text.SpannableStringBuilder
import android.text.TextPaint
import android.text.method.LinkMovementMethod
import android.text.style.ClickableSpan
import android.view.View
import android.webkit.WebView

import androidx.activity.OnBackPressedCallback
import androidx.annotation.VisibleForTesting
import androidx.appcompat.widget.AppCompatImageView
import androidx.core.graphics.drawable.toBitmap

import com.asha.vrlib.MDVRLibrary
import com.asha.vrlib.texture.MD360BitmapTexture
import com.bumptech.glide.Glide
import com.bumptech.glide.request.target.CustomTarget
import com.bumptech.glide.request.transition.Transition
import com.weldelin.dabang.core.BaseActivity
import com.weldelin.dabang.core.ui.components.IllustrationTextCV
import com.weldelin.dabang.feature.mamiphoto.databinding.ActivityMamiPhotoOnBoardingBinding
import com.weldelin.dabang.feature.mamiphoto.models.FAQVariableModel
import com.weldelin.dabang.feature.mamiphoto.models.LandingPageModel
import com.weldelin.dabang.feature.mamiphoto.networks.responses.PhotoFAQResponse
import com.weldelin.dabang.feature.mamiphoto.viewModels.MamiPhotoOnBoardingViewModel
import com.weldelin.dabang.lib.application.ApplicationProvider
import com.weldelin.dabang.lib.core.ui.foundation.color.ColorPalette
import com.weldelin.dabang.lib.core.ui.foundation.component.Component
import com.weldelin.dabang.lib.reflection.extensions.launchReflectionActivity
import com.weldelin.dabang.lib.ui.asset.icon.BasicIcon
import com.weldelin.dabang.lib.ui.asset.icon.Illustration
import com.weldelin.dabang.lib.ui.component.extension.toGlideUrl
import com.weldelin.dabang.lib.ui.component.text.AccordionCV
import com.weldelin.dabang.lib.ui.component.text.TextViewCV

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.async
import kotlinx.coroutines.launch
import unnamed.OnBoardingActionListener
import unnamed.setupYoutubeWebView

class MamiPhotoOnBoardingActivity : BaseActivity<MamiPhotoOnBoardingViewModel, ActivityMamiPhotoOnBoardingBinding>(
    MamiPhotoOnBoardingViewModel::class, ActivityMamiPhotoOnBoardingBinding::inflate
) {
    /**
     * Nullable and cleared in onDestroy, so every lifecycle call reaches it through ?. and does
     * nothing while it is unset.
     */
    internal var mdvrLibrary: MDVRLibrary? = null
    /**
     * While this is null, setWebViewActive does nothing, so pausing or resuming before the video
     * loads has no effect.
     */
    internal var webView: WebView? = null

    override fun getAssets(): AssetManager {
        return when {
            // Only on Lollipop are assets read from resources; other versions keep the default
            // behaviour.
            ApplicationProvider.isAndroidLollipop() -> resources.assets
            else -> super.getAssets()
        }
    }

    override fun onDestroy() {
        mdvrLibrary?.onDestroy()
        // Released before super.onDestroy and then nulled, so any later lifecycle call skips the
        // destroyed library.
        mdvrLibrary = null

        super.onDestroy()
    }

    override fun onPause() {
        super.onPause()

        mdvrLibrary?.onPause(this)
        // WebView.pauseTimers is process wide, so this also pauses timers of any other WebView in
        // the app until the next resume.
        setWebViewActive(false)
    }

    override fun onResume() {
        super.onResume()

        mdvrLibrary?.onResume(this)
        // History count is reloaded on each resume, so coming back from another screen refreshes
        // it.
        viewModel.loadHistoryCount()
        setWebViewActive(true)
    }

    /**
     * Each step is awaited in turn; the screen setup (OnBoardingActionListener case 9) registers the
     * observers once, for a logged-in session.
     */
    override fun render() = launch {
        // Each await finishes one main-thread step before the next starts, so the steps run
        // strictly in this order and the history button is shown last.
        async(Dispatchers.Main) { setupBackIconCV() }.await()
        async(Dispatchers.Main) { setupOnBackPressed() }.await()
        async(Dispatchers.Main) { OnBoardingActionListener(this@MamiPhotoOnBoardingActivity, 9)(viewModel.landingPageModel.value) }.await()
        async(Dispatchers.Main) { showHistoryButtonCV() }.await()
    }

    internal fun setupBackIconCV() {
        binding.backIconCV.bind { it.imageDrawable = BasicIcon.BACK }
        binding.backIconCV.setOnClickListener(View.OnClickListener {
           // ComponentActivity.onBackPressed forwards to the back dispatcher, so the icon takes
           // the same path as the system back, through the callback added in setupOnBackPressed.
           onBackPressed()
        })
    }

    internal fun setupOnBackPressed() {
        // Enabled from the start and never disabled, so it handles every back press; an
        // isFromDeeplink of false or null just finishes.
        onBackPressedDispatcher.addCallback(object : OnBackPressedCallback(true) {
            override fun handleOnBackPressed() {
                when (viewModel.isFromDeeplink.value) {
                    true -> openOwnerDashboard()
                    else -> finish()
                }
            }
        })
    }

    private fun openOwnerDashboard() {
        // The incoming intent's data URI is passed on to the dashboard.
        launchReflectionActivity(
            fullPath = "com.weldelin.dabang.ui.activities.DashboardOwnerActivity",
            uriData = intent.data
        )
    }

    internal fun registerObserver() {
        // observe(this) binds each observer to this activity's lifecycle, so callbacks only arrive
        // while it is started.
        viewModel.landingPageModel.observe(this, ::actionLandingPageModel)
        // The FAQ response handler re-renders from photoFAQ, not from the response it was notified
        // about.
        viewModel.photoFAQApiResponse.observe(this) { actionPhotoFAQResponse() }
        viewModel.photoFAQ.observe(this, ::actionPhotoFAQ)
        viewModel.photoGuideApiResponse.observe(this) { actionPhotoGuideResponse() }
        viewModel.photoGuide.observe(this) { actionPhotoGuide() }
        viewModel.historyApiResponse.observe(this) { actionHistoryApiResponse() }
        viewModel.historyResponse.observe(this) { actionHistoryResponse() }
    }

    private fun actionLandingPageModel(model: LandingPageModel?) {
        // Runs on every landing page emission, so a new model rebuilds the images, reinitialises
        // the 360 viewer and reloads the video; with a null model only the illustration step is
        // skipped.
        launch {
            async { setupIllustration(model) }.await()
            async { setupMDVRLibrary() }.await()
            async { setupYoutube() }.await()
        }
    }

    private suspend fun setupIllustration(
        model: LandingPageModel?
    ) = async(Dispatchers.Main) {
        model?.let {
            // A missing cover image URL is passed on as an empty string.
            loadImage(binding.mamiPhotoCoverImageView, model.mamiPhotoOnboardImg.orEmpty())

            setupIllustration(
                illustration = Illustration.GenericImageStatic1,
                cv = binding.photo360IllustrationTextCV,
                title = model.mamiPhoto360Body.orEmpty(),
                subtitle = model.mamiPhoto360Title.orEmpty()
            )

            setupIllustration(
                illustration = Illustration.GenericImageStatic2,
                cv = binding.photoCallConsultationIllustrationTextCV,
                title = model.mamiPhotoCallConsultationBody.orEmpty(),
                subtitle = model.mamiPhotoCallConsultationTitle.orEmpty()
            )

            setupIllustration(
                illustration = Illustration.GenericImageStatic3,
                cv = binding.photoConsultationIllustrationTextCV,
                title = model.mamiphotoConsultationBody.orEmpty(),
                subtitle = model.mamiPhotoConsultationTitle.orEmpty()
            )
        }
    }.await()

    internal suspend fun loadImage(view: AppCompatImageView, url: String?) =
        async(Dispatchers.Main, block = LoadPlaceholderImageCoroutine(this@MamiPhotoOnBoardingActivity, view, url)).await()

    internal suspend fun setupIllustration(
        illustration: Illustration,
        cv: IllustrationTextCV,
        title: String,
        subtitle: String
    ) = async(Dispatchers.Main) {
        cv.bind {
            this.illustrationId = illustration
            this.title = title
            this.subtitle = subtitle
        }
    }.await()

    internal suspend fun setupMDVRLibrary() = async(Dispatchers.Main) {
        Photo360Initializer(this@MamiPhotoOnBoardingActivity).initialize()
    }.await()

    internal suspend fun setupYoutube() = async(Dispatchers.Main) {
        // Loads the landing page's video and stores the WebView so lifecycle calls reach it; until
        // the landing page arrives webView is null and pausing or resuming does nothing.
        setupYoutubeWebView()
    }.await()

    private fun setWebViewActive(isActive: Boolean) {
        when (isActive) {
            true -> {
                // Both the view and the timers are resumed together, mirroring the paired pause
                // calls below.
                webView?.onResume()
                webView?.resumeTimers()
            }

            else -> {
                webView?.onPause()
                webView?.pauseTimers()
            }
        }
    }

    internal suspend fun showHistoryButtonCV() = async(Dispatchers.Main) {
        binding.historyButtonCV.visibility = View.VISIBLE
    }.await()

    private fun actionPhotoFAQResponse() {
        // Handler 0 receives the API response first, then the accordions are rebuilt from whatever
        // photoFAQ holds at that moment.
        OnBoardingActionListener(this, 0)(viewModel.photoFAQApiResponse.value)
        launch { renderFAQ() }
    }

    internal suspend fun renderFAQ() = async(Dispatchers.Main) {
        // Clearing first keeps repeated responses from stacking duplicate accordions; with no FAQ
        // list the container is left empty.
        binding.FAQView.removeAllViews()
        val data = viewModel.photoFAQ.value?.faq ?: return@async

        data.forEach { model ->
            val spannableFAQ = SpannableStringBuilder(model.description)

            val view = TextViewCV(this@MamiPhotoOnBoardingActivity).apply {
                // Without variables the description is shown unchanged, placeholders included, and
                // no link handling is installed; apply still returns the view.
                val variables = model.variables ?: return@apply
                if (variables.isEmpty()) return@apply
                setSpannableFAQ(spannableFAQ, variables)
                // ClickableSpan.onClick only fires on taps when the TextView uses
                // LinkMovementMethod.
                textView.movementMethod = LinkMovementMethod.getInstance()
            }

            val faqContainer = AccordionCV(this@MamiPhotoOnBoardingActivity).apply {
                this.bind {
                    title = model.title
                    // Every accordion uses the same component id and a factory returning the
                    // prebuilt view; on attach it is bound to the spannable already rewritten by
                    // setSpannableFAQ.
                    expandedView = Component(TextViewCV::class.java.hashCode()) { view }.onAttached {
                        it.bind { text = spannableFAQ }
                    }
                }
            }

            binding.FAQView.addView(faqContainer)
        }

    }.await()

    // Replaces each {{key}} placeholder with its clickable label; a key not found is skipped.
    private fun setSpannableFAQ(
        spannableFAQ: SpannableStringBuilder,
        variables: ArrayList<FAQVariableModel>
    ) {
        variables.forEach {
            val key = it.key.orEmpty()
            val oldText = "{{$key}}"
            // A missing key skips only that variable; later variables are still replaced.
            val startIndex = spannableFAQ.indexOf(oldText).takeIf { id -> id >= 0 } ?: return@forEach
            val endIndex = (startIndex + oldText.length)

            spannableFAQ.setSpan(object : ClickableSpan() {
                override fun onClick(view: View) {
                    openWebViewActivity(url = it.url)
                }

                override fun updateDrawState(textPaint: TextPaint) {
                    super.updateDrawState(textPaint)
                    // super sets the default link colour and underline; only the colour is
                    // overridden here, so the underline stays.
                    textPaint.color = ColorPalette.TUNDORA
                }
            }, startIndex, endIndex, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)

            // Replacing shifts all later text by the label length minus the placeholder length,
            // for example "{{k}}" (5 chars) replaced by "here" (4) moves it back by one, so the
            // next variable is searched in the updated text.
            spannableFAQ.replace(startIndex, endIndex, it.label.orEmpty())
        }
    }

    private fun actionPhotoFAQ(data: PhotoFAQResponse?) {
        // Unlike the FAQ response, the parsed FAQ value goes straight to handler 6 without
        // re-rendering the accordions.
        OnBoardingActionListener(this, 6)(data)
    }

    private fun actionPhotoGuideResponse() {
        OnBoardingActionListener(this, 10)(viewModel.photoGuideApiResponse.value)
    }

    private fun actionPhotoGuide() {
        OnBoardingActionListener(this, 11)(viewModel.photoGuide.value)
    }

    private fun actionHistoryApiResponse() {
        OnBoardingActionListener(this, 12)(viewModel.historyApiResponse.value)
    }

    private fun actionHistoryResponse() {
        OnBoardingActionListener(this, 13)(viewModel.historyResponse.value)
    }

    internal fun openWebViewActivity(url: String?) {
        // The URL may be null and is passed as is; the toolbar flag is always true.
        val param = mapOf(
            "url_web" to url,
            "extra_is_need_toolbar" to true
        )

        launchReflectionActivity(
            "com.dormelor.pay.ui.activities.WebViewActivity",
            extras = param
        )
    }

    @VisibleForTesting
    fun open360Activity() {
        // The image extra is null when no landing page model has arrived yet.
        val param = mapOf("image_360" to viewModel.landingPageModel.value?.mamiPhoto360)
        launchReflectionActivity("com.weldelin.dabang.View360Activity", extras = param)
    }

    internal fun loadImage(url: String, callbackDelegation: MD360BitmapTexture.Callback) {
        // Skips the load once the activity is finishing, so no Glide request is started for a
        // closing screen.
        if (isFinishing) return

        Glide.with(this).load(url.toGlideUrl())
            .into(object : CustomTarget<Drawable>() {
                override fun onResourceReady(
                    resource: Drawable,
                    transition: Transition<in Drawable>?
                ) {
                    // The loaded drawable and the 360 library's texture callback are handed to
                    // MamiPhotoTextureCoroutine, launched in this activity's scope.
                    launch(block = MamiPhotoTextureCoroutine(callbackDelegation, this@MamiPhotoOnBoardingActivity, resource))
                }

                override fun onLoadCleared(placeholder: Drawable?) {

                }
            })
    }

    companion object {
        fun newIntent(context: Context, redirectionSource: String? = null) =
            Intent(context, MamiPhotoOnBoardingActivity::class.java).apply {
                // The extra is put even when redirectionSource is null, so the key is always
                // present in the intent.
                putExtra("mami_photo_redirection_source", redirectionSource)
            }
    }
}
