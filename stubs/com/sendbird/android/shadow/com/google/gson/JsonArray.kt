// Stand-in for the Sendbird SDK's internal JsonArray: the SDK's shaded copy of Gson's JsonArray (the same class here); only what the tree's sources call.
package com.sendbird.android.shadow.com.google.gson

typealias JsonArray = com.google.gson.JsonArray
