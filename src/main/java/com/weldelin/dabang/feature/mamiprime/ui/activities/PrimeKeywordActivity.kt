/*
 * Builds a read-only screen that shows a selected room type and its keywords as one flat list of
 * Component items in a FastItemAdapter. Callers start it with an Intent from newIntent, which
 * carries the room type and keyword list as extras. render only launches a coroutine that passes
 * the activity to PrimeKeywordInitializer; this class never calls its own internal setup methods.
 * renderContent reads selectedRoomType and keywords from the view model and replaces the adapter's
 * whole list, so it can be called again to rebuild the screen.
 */
package com.weldelin.dabang.feature.mamiprime.ui.activities

import android.content.Context
import android.content.Intent
import android.view.View

import androidx.activity.OnBackPressedCallback

import com.weldelin.dabang.core.BaseActivity
import com.weldelin.dabang.feature.mamiprime.databinding.ActivityPrimeKeywordBinding
import com.weldelin.dabang.feature.mamiprime.models.KeywordModel
import com.weldelin.dabang.feature.mamiprime.models.RoomTypeModel
import com.weldelin.dabang.feature.mamiprime.viewModels.PrimeKeywordViewModel
import com.weldelin.dabang.lib.core.ui.foundation.color.ColorPalette
import com.weldelin.dabang.lib.core.ui.foundation.component.Component
import com.weldelin.dabang.lib.core.ui.foundation.background.CornerBackgroundLarge
import com.weldelin.dabang.lib.ui.asset.extension.dp
import com.weldelin.dabang.lib.ui.component.R
import com.weldelin.dabang.lib.ui.component.alert.AlertCV
import com.weldelin.dabang.lib.ui.component.button.ButtonCV
import com.weldelin.dabang.lib.ui.component.list.ListItemOneRowCV
import com.weldelin.dabang.lib.ui.component.list.ListItemTwoRowCV
import com.weldelin.dabang.lib.ui.component.misc.DividerCV
import com.weldelin.dabang.lib.ui.component.misc.DividerWithShadowCV
import com.weldelin.dabang.lib.ui.component.text.TextViewCV
import com.mikepenz.fastadapter.commons.adapters.FastItemAdapter

import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import unnamed.PrimeKeywordActionHandler
import unnamed.PrimeKeywordInitializer
import unnamed.PrimeKeywordStateConfigurer
import unnamed.StateBinderLambda4

class PrimeKeywordActivity: BaseActivity<PrimeKeywordViewModel, ActivityPrimeKeywordBinding>(
    PrimeKeywordViewModel::class,
    ActivityPrimeKeywordBinding::inflate
) {

    // The content list's own adapter (PrimeKeywordActionHandler's case 0), so the items show in it.
    @Suppress("UNCHECKED_CAST")
    private val adapter by lazy {
        // Created on first access, so the first renderContent call creates it; the cast is
        // unchecked, so a different adapter type would fail only at runtime.
        PrimeKeywordActionHandler(this, 0)() as FastItemAdapter<Component<out View>>
    }

    companion object {
        @JvmStatic
        fun newIntent(
            context: Context,
            selectedRoom: RoomTypeModel,
            keywords: List<KeywordModel>
        ): Intent {
            // The extra keys are plain string literals, so any code that reads them must use
            // exactly these strings.
            return Intent(context, PrimeKeywordActivity::class.java).apply {
                putExtra("room_type_model_extra", selectedRoom)
                // The list is copied into an ArrayList because putParcelableArrayListExtra accepts
                // only an ArrayList.
                putParcelableArrayListExtra("extra_keywords", ArrayList(keywords))
            }
        }
    }

    /**
     * The returned Job is the launched coroutine, and the initializer runs inside it rather than
     * synchronously here.
     */
    override fun render(): Job = launch {
        PrimeKeywordInitializer(this@PrimeKeywordActivity).initialize()
    }

    internal fun registerObserver() {
        // The check is `== true`, so a null value hides the loading state just as false does.
        viewModel.isLoading.observe(this) { isLoading ->
            if (isLoading == true) showLoading() else hideLoading()
        }
    }

    internal fun renderContent() {
        val items = mutableListOf<Component<out View>>()

        // A null room type becomes an empty string in both the alert binding and its identifier.
        val roomTypeName = viewModel.selectedRoomType?.name
        // Ids come from the view class's hashCode, so every component of the same class shares an
        // id; the header row and each keyword row all use ListItemOneRowCV's hash, and only their
        // identifiers differ.
        val contentId = AlertCV::class.java.hashCode()
        val contentItem = Component(contentId, { context ->
            AlertCV(context)
        }).onAttached {
            it.bind(PrimeKeywordStateConfigurer(this@PrimeKeywordActivity, roomTypeName.orEmpty(), 1))
        }.onDetached {
            it.unbind()
        }.setIdentifier(
            roomTypeName.orEmpty()
        )
        items.add(contentItem)

        // The header shows the keyword count as text; null keywords give "0".
        val keywordSubTitleText =
            (viewModel.keywords ?: emptyList()).size.toString()
        val listComponentId = ListItemOneRowCV::class.java.hashCode()
        val listComponent = Component(listComponentId, { context ->
            ListItemOneRowCV(context)
        }).onAttached {
            it.bind(PrimeKeywordStateConfigurer(this@PrimeKeywordActivity, keywordSubTitleText, 2))
        }.onDetached {
            it.unbind()
        }.setIdentifier("keyword_header")
        items.addAll(listOf(listComponent, Component(DividerCV::class.java.hashCode(), { context ->
            DividerCV(context)
        }).onAttached {
            it.bind { }
        }.onDetached {
            it.unbind()
        }.setIdentifier("keyword_header_divider")))

        // Each keyword adds a row and a divider, so the list holds 7 + 2n items; with 3 keywords,
        // renderContent sets 13 components.
        val keywordItemList = viewModel.keywords.orEmpty()
        val keywordItems = mutableListOf<Component<out View>>()
        keywordItemList.forEach { keyword ->
            val keywordId = ListItemOneRowCV::class.java.hashCode()
            val keywordItem = Component(keywordId, { context ->
                ListItemOneRowCV(context)
            }).onAttached { item ->
                item.bind { StateBinderLambda4(10, keyword, this@PrimeKeywordActivity)(this) }
            }.onDetached {
                it.unbind()
            }.setIdentifier("keyword$keyword")
            keywordItems.addAll(
                listOf<Component<out View>>(
                    keywordItem, Component(DividerCV::class.java.hashCode(), { context ->
                        DividerCV(context)
                    }).onAttached {
                        it.bind { }
                    }.onDetached {
                        it.unbind()
                    }.setIdentifier("keyword_divider")
                )
            )
        }
        items.addAll(keywordItems)

        val contentTitleId = TextViewCV::class.java.hashCode()
        // Unlike the other components, this description text gets no setIdentifier call.
        val contentTitleViewTwo = Component(contentTitleId, { context ->
            TextViewCV(context)
        }).onAttached {
            it.bind {
                text = getString(com.weldelin.dabang.lib.ui.component.R.string.prime_keyword_description)
            }
        }.onDetached {
            it.unbind()
        }
        items.add(contentTitleViewTwo)

        val contentViewId = ListItemTwoRowCV::class.java.hashCode()
        val contentItems = Component(contentViewId, { context ->
            val contentView = ListItemTwoRowCV(context)
            // The rounded background with a one-dp stroke is set once, when the view is created,
            // not on each bind.
            val background = CornerBackgroundLarge().apply {
                setStroke(1.dp, ColorPalette.MERCURY)
            }
            contentView.background = background
            contentView
        }).onAttached {
            it.bind {
                title = getString(com.weldelin.dabang.lib.ui.component.R.string.prime_keyword_help_title)
                subtitleText = getString(com.weldelin.dabang.lib.ui.component.R.string.prime_keyword_help_subtitle)
            }
        }.onDetached {
            it.unbind()
        }.withOnItemClickListener { _, _, _, _ ->
            true
        }
        items.add(contentItems)

        items.add(
            Component(DividerWithShadowCV::class.java.hashCode(), { context ->
                DividerWithShadowCV(context)
            }).onAttached {
                it.bind { }
            }.onDetached {
                it.unbind()
            }.setIdentifier("bottom_divider")
        )

        // This R is the imported ui.component R, the same class that the fully qualified string
        // references above use.
        val buttonText = getString(R.string.action_i_understand)
        items.addAll(
            listOf(Component(ButtonCV::class.java.hashCode(), { context ->
                ButtonCV(context)
            }).onAttached {
                it.bind {
                    this.buttonText = buttonText
                    // The only way forward from this screen is closing it; the button just calls
                    // finish.
                    onClickListener = { finish() }
                }
            }.onDetached {
                it.unbind()
            }.setIdentifier(buttonText))
        )

        // setNewList replaces the previous items rather than appending to them.
        adapter.setNewList(items)
    }

    internal fun setupOnBackPressed() {
        // The callback starts enabled, so the first back press always reaches it.
        onBackPressedDispatcher.addCallback(object : OnBackPressedCallback(true) {
            override fun handleOnBackPressed() {
                // Disable this callback so the dispatcher falls back to the default back handling
                isEnabled = false
                // Because the callback was disabled first, this dispatch skips it instead of
                // calling it again in a loop.
                onBackPressedDispatcher.onBackPressed()
            }
        })
    }

    internal fun setupToolbar() {
        // Only the toolbar title is bound, from a string resource.
        binding.toolbarCV.bind {
            title = getString(com.weldelin.dabang.lib.ui.component.R.string.prime_keyword_title)
        }
    }
}
