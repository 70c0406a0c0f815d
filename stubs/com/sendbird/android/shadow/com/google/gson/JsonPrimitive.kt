// Stand-in for the Sendbird SDK's internal JsonPrimitive: the SDK's shaded copy of Gson's JsonPrimitive (the same class here); only what the tree's sources call.
package com.sendbird.android.shadow.com.google.gson

typealias JsonPrimitive = com.google.gson.JsonPrimitive
