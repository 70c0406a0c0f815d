/*
 * Loads and lists owner number updates for one room. The init block sets a loader with request
 * code 320 and the roomID. Results come back through the EventBus onEvent method, which passes the
 * rooms to processData. Each row is a NotifFormUpdateView bound to the item at its position.
 */
package com.weldelin.dabang.adapters

import android.content.Context
import android.view.ViewGroup
import com.weldelin.dabang.entities.OwnerNumberUpdateEntity
import com.weldelin.dabang.network.loaders.OwnerNumberUpdateLoader
import com.weldelin.dabang.network.responses.OwnerNumberUpdateResponse
import com.weldelin.dabang.views.NotifFormUpdateView
import com.weldelin.template.adapters.GITRecyclerLoaderAdapter
import com.weldelin.template.items.GITViewGroup
import com.weldelin.template.items.GITViewWrapper
import org.greenrobot.eventbus.Subscribe

class NotifFormUpdateAdapter(val mContext: Context?, val roomID: String): GITRecyclerLoaderAdapter<OwnerNumberUpdateEntity, GITViewGroup>(mContext) {

    init {
        // 320 is the same request code that onEvent matches on, so a change to it must be made in
        // both places.
        loader = OwnerNumberUpdateLoader(app, 320, roomID)
    }

    override fun onBindViewHolder(holder: GITViewWrapper<GITViewGroup>, position: Int) {
        // The cast holds because onCreateViewHolder only ever creates NotifFormUpdateView.
        val view = holder.view as NotifFormUpdateView
        val number = getItem(position)
        view.bind(number)
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): GITViewWrapper<GITViewGroup> {
        return GITViewWrapper(NotifFormUpdateView(parent.context))
    }

    @Subscribe
    fun onEvent(response: OwnerNumberUpdateResponse) {
        // Responses with any other request code are ignored, and the loading indicator is left as
        // it is.
        when(response.requestCode) {
            // Data is processed only when isStatus is true. Loading is dismissed
            // in either case.
            320 -> { if (response.isStatus.takeIf { it } != null) { processData(response.rooms) }

                loading.dismissLoading()}
        }
    }
}
