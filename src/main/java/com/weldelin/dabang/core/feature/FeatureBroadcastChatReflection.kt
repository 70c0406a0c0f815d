/*
 * Registers the broadcast chat module with two Args classes. Its one extra key includes the module
 * name, which keeps it distinct from the stay-setting module's extra_redirection_source.
 */
package com.weldelin.dabang.core.feature

import android.app.Activity
import com.weldelin.dabang.lib.reflection.Module

object FeatureBroadcastChatReflection: Module("feature_broadcast_chat") {
    const val EXTRA_REDIRECTION_SOURCE = "feature_broadcast_chat_extra_redirection_source"

    class BroadcastChatActivityArgs: ModuleArgs<Activity>(FeatureBroadcastChatReflection)
    class OnBoardingBroadcastChatArgs: ModuleArgs<Activity>(FeatureBroadcastChatReflection)
}
