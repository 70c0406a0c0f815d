// Stand-in for the Sendbird SDK's internal JsonElement: the SDK's shaded copy of Gson's JsonElement (the same class here); only what the tree's sources call.
package com.sendbird.android.shadow.com.google.gson

typealias JsonElement = com.google.gson.JsonElement
