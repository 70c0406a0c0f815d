/*
 * Shows level data entries, each in a KosLevelView created in code rather than inflated from a
 * layout. The three listeners, the config response and the requirement flag are stored on the
 * adapter and copied into the view on every bind, before the view binds its item. A setter called
 * after rows are shown therefore takes effect only when those rows bind again. getLevelData hands
 * back the base class's items.
 */
package com.weldelin.dabang.ui.adapters.koslevel

import android.content.Context
import android.view.ViewGroup

import com.weldelin.dabang.core.adapters.RecyclerAdapter
import com.weldelin.dabang.interfaces.EventListener
import com.weldelin.dabang.models.koslevel.LevelDataArrayModel
import com.weldelin.dabang.network.responses.KosLevelConfigResponse
import com.weldelin.dabang.views.koslevel.KosLevelView

class KosLevelAdapter(
    currentContext: Context,
    levelKosData: ArrayList<LevelDataArrayModel> = ArrayList()
) : RecyclerAdapter<LevelDataArrayModel, KosLevelAdapter.KosLevelItem>(currentContext, levelKosData) {

    /**
     * These internal vars also have explicit setters below, and both routes write the same field.
     */
    internal var expandEventListener: EventListener<LevelDataArrayModel>? = null
    internal var termConditionEventListener: EventListener<LevelDataArrayModel>? = null
    internal var reminderDowngradeEventListener: EventListener<LevelDataArrayModel>? = null
    private var requirement: Boolean = false
    
    private var kosLevelConfigResponse: KosLevelConfigResponse? = null

    /**
     * Passes false to setNeedToLoadMore, so this list is not paged further.
     */
    override fun loadMore() {
        setNeedToLoadMore(false)
    }

    fun setTermConditionEventListener(termConditionEventListener: EventListener<LevelDataArrayModel>?) {
        this.termConditionEventListener = termConditionEventListener
    }

    fun setExpandEventListener(expandEventListener: EventListener<LevelDataArrayModel>?) {
        this.expandEventListener = expandEventListener
    }

    fun setReminderDowngradeEventListener(reminderDowngradeEventListener: EventListener<LevelDataArrayModel>?) {
        this.reminderDowngradeEventListener = reminderDowngradeEventListener
    }

    fun setKosLevelConfig(kosLevelConfigResponse: KosLevelConfigResponse?) {
        this.kosLevelConfigResponse = kosLevelConfigResponse
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): KosLevelItem {
       val kosLevelView = KosLevelView(parent.context)
       return KosLevelItem(kosLevelView)
    }

    inner class KosLevelItem(private val kosLevelView: KosLevelView) :
        RecyclerAdapter<LevelDataArrayModel, KosLevelItem>.BaseViewHolder(kosLevelView) {
        override fun bind(item: LevelDataArrayModel) {
            // Every setting is applied before kosLevelView.bind(item), so that call sees the
            // adapter's current state. A recycled view is overwritten each time, with null values
            // included.
            kosLevelView.setKosLevelConfig(kosLevelConfigResponse)
            kosLevelView.setIsRequirement(requirement)
            kosLevelView.setTermConditionEventListener(termConditionEventListener)
            kosLevelView.setExpandEventListener(expandEventListener)
            kosLevelView.setReminderDowngradeEventListener(reminderDowngradeEventListener)
            kosLevelView.bind(item)
        }
    }

    /**
     * One-way switch: nothing here sets requirement back to false, and rows that are already bound
     * keep the old value until they bind again.
     */
    fun setIsRequirement(){
        requirement = true
    }

    /**
     * Exposes the base class's items directly, not a copy made here.
     */
    fun getLevelData(): List<LevelDataArrayModel> = items
}
