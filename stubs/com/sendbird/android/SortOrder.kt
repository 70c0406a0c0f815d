// Stand-in for the Sendbird SDK's internal SortOrder: ascending or descending order of a list; only what the tree's sources call.
package com.sendbird.android

enum class SortOrder {
    ASC,
    DESC,
}
