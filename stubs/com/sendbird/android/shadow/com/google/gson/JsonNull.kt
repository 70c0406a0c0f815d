// Stand-in for the Sendbird SDK's internal JsonNull: the SDK's shaded copy of Gson's JsonNull (the same class here); only what the tree's sources call.
package com.sendbird.android.shadow.com.google.gson

typealias JsonNull = com.google.gson.JsonNull
