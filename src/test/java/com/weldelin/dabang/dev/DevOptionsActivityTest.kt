package com.weldelin.dabang.dev

import android.content.pm.ApplicationInfo
import android.os.Looper
import android.view.View
import android.widget.TextView
import com.weldelin.dabang.R
import com.weldelin.dabang.SettingActivity
import com.weldelin.dabang.StubServerRule
import com.weldelin.dabang.lib.core.library.RemoteConfig
import com.weldelin.dabang.ui.activities.SimulateApiActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import java.io.File

/** Developer tools: in a debug build the settings' developer button lists the tools, which open by class name. */
@RunWith(RobolectricTestRunner::class)
class DevOptionsActivityTest {

    @get:Rule
    val stub = StubServerRule()

    @Test
    fun developerButtonOpensTheSimulateApiTool() {
        val app = RuntimeEnvironment.getApplication()
        // A debug build throws on a remote-config key left at its default: the settings' one is served, and the
        // app's own load runs before the flag is set.
        val config = File.createTempFile("settings", ".json").apply { writeText("""{"setting_versi_app_text": "Versi", "setting_title_text": "Pengaturan"}""") }
        System.setProperty("remoteconfig.file", config.path)
        RemoteConfig.loadRemoteConfig()
        shadowOf(Looper.getMainLooper()).idle()
        app.applicationInfo.flags = app.applicationInfo.flags or ApplicationInfo.FLAG_DEBUGGABLE
        val setting = Robolectric.buildActivity(SettingActivity::class.java).setup().get()
        setting.binding.btnDeveloperOptions.performClick()

        val opened = stub.waitFor("the developer options") { shadowOf(setting).nextStartedActivity }
        val dev = Robolectric.buildActivity(DevOptionsActivity::class.java, opened).setup().get()
        shadowOf(Looper.getMainLooper()).idle()
        dev.binding.rvContent.findViewHolderForAdapterPosition(2)!!.itemView.performClick()

        val tool = shadowOf(dev).nextStartedActivity
        assertEquals(SimulateApiActivity::class.java.name, app.packageManager.resolveActivity(tool, 0)!!.activityInfo.targetActivity)
        val simulate = Robolectric.buildActivity(SimulateApiActivity::class.java, tool).setup().get()
        assertEquals(app.getString(R.string.title_simulate_status_analytics_api),
            simulate.requireViewById<TextView>(R.id.titleSimulateTextView).text.toString())
        // The title heads its switch, then the code field and its button.
        shadowOf(Looper.getMainLooper()).idle()
        val tops = listOf(R.id.titleSimulateTextView, R.id.switchSimulateView, R.id.codeSimulateInputView, R.id.confirmSimulateButtonView)
            .map { simulate.requireViewById<View>(it).top }
        assertTrue(tops.toString(), tops.zipWithNext().all { (above, below) -> above < below })
    }
}
