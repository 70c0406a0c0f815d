// Stand-in for the Sendbird SDK's internal UpdateAction: what a collection does with one changed item; only what the tree's sources call.
package com.sendbird.android.collection

internal enum class UpdateAction { ADD, UPDATE, DELETE, NONE }
