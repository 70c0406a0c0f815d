/*
 * Turns emitted values into the help screen's contents for MyKosHelpActivity. Type 0 passes an
 * ApiResponse to the view model. Other types read the value as a UIViewState and rebuild the
 * activity's shared components list from scratch. Loading gets one loading item. Success with help
 * data gets a header per category, that category's items, then a customer care title and link.
 * Success with no data, or any other state, gets a single empty-state item. Each rebuild ends by
 * diffing the finished list into the activity's adapter.
 */
package unnamed

import androidx.lifecycle.Observer
import com.weldelin.dabang.feature.myKos.ui.activities.MyKosHelpActivity
import com.weldelin.dabang.feature.myKos.ui.components.MyKosHelpItemCV
import com.weldelin.dabang.feature.myKos.ui.components.MyKosHelpLoadingCV
import com.weldelin.dabang.lib.core.network.v3.ApiResponse
import com.weldelin.dabang.lib.core.ui.extension.diffCalculateAdapter
import com.weldelin.dabang.lib.core.ui.foundation.component.Component
import com.weldelin.dabang.lib.core.ui.foundation.spacing.Spacing
import com.weldelin.dabang.lib.ui.component.enums.UIViewState
import com.weldelin.dabang.lib.ui.component.misc.EmptyStateCV
import com.weldelin.dabang.lib.ui.component.text.LinkCV
import com.weldelin.dabang.lib.ui.component.text.TextViewCV

/**
 * Type 0 handles the help API response, any other type renders the list for a view state.
 */
class MyKosHelpObserver(val activity: MyKosHelpActivity, val type: Int) :
    Observer<Any?> {

    override fun onChanged(o: Any?) {
        when (type) {
            0 -> {
                // The cast is not nullable, so a null or non-ApiResponse value throws here when
                // type is 0.
                val apiResponse = o as ApiResponse
                activity.viewModel.handleHelpApiResponse(activity, apiResponse)
            }

            else -> {
                // This list belongs to the activity and is changed in place. Every branch clears
                // it before adding, so the diff sees only the current state.
                val components = activity.components
                // The nullable cast lets a null value through. Null matches no named state and
                // falls to the empty-state branch.
                val uiViewState = o as UIViewState?
                when (uiViewState) {
                    UIViewState.LOADING -> {
                        components.clear()
                        // The key is the view class's hash code, so all components of one class
                        // share a key. The identifier tells them apart.
                        val errorKey = MyKosHelpLoadingCV::class.java.hashCode()
                        components.add(
                            Component<MyKosHelpLoadingCV>(errorKey, {
                                MyKosHelpLoadingCV(activity)
                            }).onAttached { it.bind {} }
                                .onDetached { it.unbind() }
                                .setIdentifier("loading_state")
                        )
                        // The adapter is diffed only after the list is fully rebuilt, so it never
                        // sees a half-built list.
                        activity.adapter.diffCalculateAdapter(components)
                    }

                    UIViewState.SUCCESS -> {
                        // Empty help data is handled like an error: the else branch shows the same
                        // empty state as an unknown view state.
                        if (activity.viewModel.helpData.isNotEmpty()) {
                            components.clear()
                            activity.viewModel.helpData.forEach {
                                val category = it.title
                                // The category title also goes into the header's identifier, so
                                // two categories with the same title produce the same identifier.
                                val categoryBinder = ComponentBinder2(category, 13)
                                components.add(
                                    Component<TextViewCV>(
                                        TextViewCV::class.java.hashCode(),
                                        { TextViewCV(activity) }
                                    ).onAttached { view ->
                                        view.bind { categoryBinder(this) }
                                    }.onDetached { view ->
                                        view.unbind()
                                    }.setIdentifier("category_state$category")
                                )

                                // For example, a category with three menu items gives indices 0
                                // and 1 Spacing.x0 and index 2 Spacing.x16, which separates it
                                // from the next header.
                                components.addAll(it.listMenu.mapIndexed { index, model ->
                                    // Only the last item of a category gets bottom spacing
                                    val bottomSpacing = if (index == it.listMenu.size - 1) {
                                        Spacing.x16
                                    } else {
                                        Spacing.x0
                                    }
                                    // The spacing is worked out before the binder is built, so
                                    // each item carries its own bottom spacing. The identifier
                                    // joins the item's name and link.
                                    val itemBinder = FacilityIconBinder(bottomSpacing, model, activity, 20)
                                    Component<MyKosHelpItemCV>(
                                        MyKosHelpItemCV::class.java.hashCode(),
                                        { MyKosHelpItemCV(activity) }
                                    ).onAttached { view ->
                                        view.bind(itemBinder)
                                    }.onDetached { view -> view.unbind() }
                                        .setIdentifier("item_state${model.name}${model.link}")
                                })
                            }
                            // The customer care title and link come after every category, so they
                            // always close the list. Both use the identifier "category_state" and
                            // differ only by view class.
                            val customerCareTitleBinder = MyKosHelpBinder(activity, 5)
                            components.add(Component<TextViewCV>(
                                TextViewCV::class.java.hashCode(),
                                { TextViewCV(activity) }
                            ).onAttached { view ->
                                view.bind(customerCareTitleBinder)
                            }.onDetached { view ->
                                view.unbind()
                            }.setIdentifier("category_state"))
                            val customerCareLinkBinder = MyKosHelpBinder(activity, 4)
                            components.add(Component<LinkCV>(
                                LinkCV::class.java.hashCode(),
                                { LinkCV(activity) }
                            ).onAttached { view ->
                                view.bind(customerCareLinkBinder)
                            }.onDetached { view ->
                                view.unbind()
                            }.setIdentifier("category_state"))
                            activity.adapter.diffCalculateAdapter(components)
                        } else {
                            // Clearing first removes any loading or earlier success items, leaving
                            // only the empty-state view.
                            components.clear()
                            val errorBinder = MyKosHelpBinder(activity, 3)
                            val errorKey = EmptyStateCV::class.java.hashCode()
                            components.add(
                                Component<EmptyStateCV>(errorKey, {
                                    EmptyStateCV(activity)
                                }).onAttached { view ->
                                    view.bind(errorBinder)
                                }.onDetached { view -> view.unbind() }
                                    .setIdentifier("error_state")
                            )
                            activity.adapter.diffCalculateAdapter(components)
                        }
                    }

                    else -> {
                        // Reached for null and for every state other than LOADING and SUCCESS. It
                        // builds the same empty state as the empty-data case.
                        components.clear()
                        val errorBinder = MyKosHelpBinder(activity, 3)
                        val errorKey = EmptyStateCV::class.java.hashCode()
                        components.add(
                            Component<EmptyStateCV>(errorKey, {
                                EmptyStateCV(activity)
                            }).onAttached { view ->
                                view.bind(errorBinder)
                            }.onDetached { view -> view.unbind() }
                                .setIdentifier("error_state")
                        )
                        activity.adapter.diffCalculateAdapter(components)
                    }
                }
            }
        }
    }
}
