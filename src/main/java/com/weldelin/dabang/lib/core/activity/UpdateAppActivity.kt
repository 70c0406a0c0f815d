package com.weldelin.dabang.lib.core.activity

import android.os.Bundle
import androidx.appcompat.app.AppCompatActivity
import com.weldelin.dabang.lib.core.library.databinding.DialogUpdateAppBinding
import unnamed.UpdateAppLambda

class UpdateAppActivity: AppCompatActivity() {

    private lateinit var binding: DialogUpdateAppBinding

    companion object {
        const val DEFAULT_STATE = 0
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = DialogUpdateAppBinding.inflate(layoutInflater)
        setContentView(binding.root)

        with(binding) {
            // Only a callback reporting DEFAULT_STATE sends the user to the store and closes this
            // screen; any other state is ignored.
            // IllustrationCV reports no state of its own: a tap on it counts as DEFAULT_STATE.
            illustrationCV.setOnClickListener {
                val state = DEFAULT_STATE
                if (state == DEFAULT_STATE) {
                    CoreApplication.takeActionGotoPlayStore(application.packageName)
                    finish()
                }
            }

            illustrationCV.bind(UpdateAppLambda(this@UpdateAppActivity, 0))
            // The button always leaves for the store and finishes, whatever state it reports.
            btnUpdate.bind(UpdateAppLambda(this@UpdateAppActivity, 1))
        }
    }
}
