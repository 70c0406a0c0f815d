// Stand-in for the Sendbird Chat SDK (not served by any registry): the built-in report categories
// that the in-tree ReportCategoryInfo.kt reads by name. No app code names a category.
package com.sendbird.android.channel

enum class ReportCategory
