// Stand-in for the Sendbird SDK's internal jsonParser: the shared Gson parser of received commands; only what the tree's sources call.
package com.sendbird.android.auth.network.commands.ws

import com.google.gson.JsonParser

@Suppress("DEPRECATION")
internal val jsonParser = JsonParser()
