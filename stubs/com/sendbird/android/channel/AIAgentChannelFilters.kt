// Stand-in for the Sendbird Chat SDK (not served by any registry): the AI-agent and desk channel
// filters of the in-tree AI-agent channel list params. No app code lists AI-agent channels.
package com.sendbird.android.channel

enum class AIAgentChannelFilter { INCLUDE, EXCLUDE }

enum class DeskChannelFilter { INCLUDE, EXCLUDE }
