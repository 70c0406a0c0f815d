/*
 * Shows a developer screen with a back arrow and a list of tools. onCreate inflates the binding,
 * sets the title and back button, then gives the RecyclerView an OptionAdapter built from title
 * and action pairs; tapping a row runs its action. Two of the three actions go through
 * openSimulateApi and differ only in the key they put in the extras.
 */
package com.weldelin.dabang.dev

import android.os.Bundle
import android.view.ViewGroup
import android.widget.TextView
import androidx.appcompat.app.AppCompatActivity
import androidx.recyclerview.widget.RecyclerView
import com.weldelin.dabang.R
import com.weldelin.dabang.databinding.ActivityDevOptionsBinding
import com.weldelin.dabang.lib.reflection.extensions.launchReflectionActivity
import com.weldelin.dabang.viewModels.SimulateApiViewModel

/**
 * Debug screen that lists the developer tools; a row starts its tool by class name (see [DevConstants]).
 */
class DevOptionsActivity : AppCompatActivity() {

    /**
     * Set in onCreate before any use; reading it earlier throws
     * UninitializedPropertyAccessException.
     */
    lateinit var binding: ActivityDevOptionsBinding

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityDevOptionsBinding.inflate(layoutInflater)
        setContentView(binding.root)
        binding.tvTitle.text = getString(R.string.title_developer_options)
        binding.ivBack.setImageResource(R.drawable.ic_arrow_back)
        // finish closes this screen and opens nothing new.
        binding.ivBack.setOnClickListener { finish() }
        // Rows appear in list order, and each lambda runs only when its row is tapped.
        binding.rvContent.adapter = OptionAdapter(
            listOf(
                getString(R.string.title_server_page) to {
                    launchReflectionActivity(DevConstants.SERVER_OPTION_PACKAGE_PATH)
                },
                getString(R.string.title_simulate_dormelor_api) to {
                    openSimulateApi(SimulateApiViewModel.KEY_DORMELOR_API_SIMULATE)
                },
                getString(R.string.title_simulate_analytics_api) to {
                    openSimulateApi(SimulateApiViewModel.KEY_DORMELOR_ANALYTIC_SIMULATE)
                }
            )
        )
    }

    /**
     * Both simulate rows open the same path and differ only in the value stored under
     * KEY_API_SIMULATE.
     */
    private fun openSimulateApi(key: Int) {
        launchReflectionActivity(
            DevConstants.SIMULATE_API_PACKAGE_PATH,
            extras = mapOf(SimulateApiViewModel.KEY_API_SIMULATE to key)
        )
    }

    private class OptionAdapter(
        private val options: List<Pair<String, () -> Unit>>
    ) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

        override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
            // 16dp in pixels: at density 1.5 this is 24, and at 2.625 it is 42; toInt truncates
            // any fraction.
            val padding = (16 * parent.resources.displayMetrics.density).toInt()
            val row = TextView(parent.context).apply {
                layoutParams = RecyclerView.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT)
                setPadding(padding, padding, padding, padding)
            }
            // RecyclerView.ViewHolder is abstract, so an empty anonymous subclass wraps the row.
            return object : RecyclerView.ViewHolder(row) {}
        }

        override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
            // The cast below holds because onCreateViewHolder only creates TextViews. The listener
            // is replaced on each bind, so a recycled row runs the action for its current
            // position.
            val (title, action) = options[position]
            (holder.itemView as TextView).text = title
            holder.itemView.setOnClickListener { action() }
        }

        /**
         * The list is set once when the adapter is built, and the adapter offers no way to change
         * it.
         */
        override fun getItemCount(): Int = options.size
    }
}
