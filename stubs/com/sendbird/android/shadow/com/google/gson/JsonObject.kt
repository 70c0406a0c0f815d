// Stand-in for the Sendbird SDK's internal JsonObject: the SDK's shaded copy of Gson's JsonObject (the same class here); only what the tree's sources call.
package com.sendbird.android.shadow.com.google.gson

typealias JsonObject = com.google.gson.JsonObject
