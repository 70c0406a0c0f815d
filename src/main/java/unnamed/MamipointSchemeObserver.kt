/*
 * One observer class serves five streams of the scheme fragment, choosing the branch by mode and
 * casting the untyped value to what that stream carries. Loading flags toggle the loading view,
 * API responses go to the view model for handling, and scheme responses replace the stored list,
 * sync the filter selection and refresh the spinner. Each filter selection writes its edit text
 * and rebinds the scheme data only once the other filter also holds text, so both filters must be
 * filled before anything is bound.
 */
package unnamed

import androidx.core.view.isVisible
import androidx.lifecycle.Observer
import com.weldelin.dabang.feature.mamipoin.responses.MamipointSchemeResponse
import com.weldelin.dabang.feature.mamipoin.ui.fragments.SchemeMamipointFragment
import com.weldelin.dabang.lib.core.network.responses.ApiResponse

// Mode selects the observed value: loading flag, API response, scheme response, first or second filter.
class MamipointSchemeObserver(
        private val fragment: SchemeMamipointFragment,
        private val mode: Int
    ) : Observer<Any?> {
        override fun onChanged(any: Any?) {
            with(fragment) {
                when (mode) {
                    0 -> {
                        binding.loadingView.isVisible = any as Boolean
                    }

                    1 -> {
                        val response = any as ApiResponse?
                        if (response != null) {
                            viewModel.handleMamipointScheme(response)
                        }
                    }

                    2 -> {
                        // A null response, or one whose data is null, returns early and leaves the
                        // stored list, filter and spinner untouched.
                        val schemes = (any as MamipointSchemeResponse?)?.data ?: return
                        listSchemeModel = schemes
                        syncActiveFilterSelection(schemes)
                        refreshSpinner(schemes)

                        // The list is read again from the view model rather than taken from
                        // schemes. If none is active and the list is not empty, the first item is
                        // marked active and the selection synced again; for example, three schemes
                        // whose isActive are all false or null end with the first one active. An
                        // empty list is left as it is.
                        val currentSchemes = viewModel
                            .schemeMamipointResponse
                            .value
                            ?.data
                            ?: arrayListOf()
                        val activeScheme = currentSchemes.firstOrNull { it.isActive == true }
                        if (activeScheme == null && currentSchemes.isNotEmpty()) {
                            currentSchemes.firstOrNull()?.isActive = true
                            syncActiveFilterSelection(currentSchemes)
                        }
                    }

                    3 -> {
                        val selected = any as String?
                        if (selected != null) {
                            binding.firstFilterGoldplusEditText.setText(selected)
                            // Binding needs both filters: while the second filter is null or
                            // blank, only this field's text is set.
                            if (viewModel.secondFilterEditText.value.isNullOrBlank().not()) {
                                bindSchemeData(
                                    viewModel.schemeMamipointResponse.value,
                                    selected,
                                    viewModel.secondFilterEditText.value
                                )
                            }
                        }
                    }

                    else -> {
                        val selected = any as String?
                        if (selected != null) {
                            binding.secondFilterGoldplusEditText.setText(selected)
                            // Same rule as the first filter with the roles swapped: the first
                            // filter must hold non-blank text before the data is rebound.
                            if (viewModel.firstFilterEditText.value.isNullOrBlank().not()) {
                                bindSchemeData(
                                    viewModel.schemeMamipointResponse.value,
                                    viewModel.firstFilterEditText.value,
                                    selected
                                )
                            }
                        }
                    }
                }
            }
        }
    }
