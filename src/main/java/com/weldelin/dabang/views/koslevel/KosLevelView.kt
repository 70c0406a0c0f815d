package com.weldelin.dabang.views.koslevel

import android.content.Context
import android.view.View
import android.widget.LinearLayout
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.weldelin.dabang.interfaces.EventListener
import com.weldelin.dabang.models.koslevel.LevelDataArrayModel
import com.weldelin.dabang.network.responses.KosLevelConfigResponse

/**
 * One kos level row of the kos level list, built in code: the level name as a header that expands
 * or collapses the level's points, the points themselves, and a terms link. A level marked for
 * downgrade on the requirement list reports the downgrade reminder when its header is tapped.
 */
class KosLevelView(context: Context) : LinearLayout(context) {

    private var kosLevelConfigResponse: KosLevelConfigResponse? = null
    private var isRequirement = false
    private var termConditionEventListener: EventListener<LevelDataArrayModel>? = null
    private var expandEventListener: EventListener<LevelDataArrayModel>? = null
    private var reminderDowngradeEventListener: EventListener<LevelDataArrayModel>? = null

    private val titleTextView = TextView(context)
    private val pointsLayout = LinearLayout(context).apply { orientation = VERTICAL }
    private val termConditionTextView = TextView(context)

    init {
        orientation = VERTICAL
        layoutParams = RecyclerView.LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT)
        addView(titleTextView)
        addView(pointsLayout)
        addView(termConditionTextView)
    }

    fun setKosLevelConfig(kosLevelConfigResponse: KosLevelConfigResponse?) {
        this.kosLevelConfigResponse = kosLevelConfigResponse
    }

    fun setIsRequirement(isRequirement: Boolean) {
        this.isRequirement = isRequirement
    }

    fun setTermConditionEventListener(listener: EventListener<LevelDataArrayModel>?) {
        termConditionEventListener = listener
    }

    fun setExpandEventListener(listener: EventListener<LevelDataArrayModel>?) {
        expandEventListener = listener
    }

    fun setReminderDowngradeEventListener(listener: EventListener<LevelDataArrayModel>?) {
        reminderDowngradeEventListener = listener
    }

    fun bind(item: LevelDataArrayModel) {
        val level = item.level
        titleTextView.text = level?.name

        pointsLayout.removeAllViews()
        item.data.orEmpty().forEach { point ->
            pointsLayout.addView(TextView(context).apply { text = point })
        }
        // A collapsed level hides its points until the header is tapped.
        pointsLayout.visibility = if (level?.isCollapse == true) View.GONE else View.VISIBLE

        titleTextView.setOnClickListener {
            if (isRequirement && level?.isDowngrade == true) {
                reminderDowngradeEventListener?.onEvent(item)
            }
            expandEventListener?.onEvent(item)
        }

        termConditionTextView.text = level?.termCondition
        termConditionTextView.visibility = if (level?.termCondition.isNullOrEmpty()) View.GONE else View.VISIBLE
        termConditionTextView.setOnClickListener { termConditionEventListener?.onEvent(item) }
    }
}
