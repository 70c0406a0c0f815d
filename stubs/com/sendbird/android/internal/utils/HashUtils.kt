// Stand-in for the Sendbird SDK's internal HashUtils: builds a hash code from several values (the tree's auth/util/HashUtils, under this package's name); only what the tree's sources call.
package com.sendbird.android.internal.utils

typealias HashUtils = com.sendbird.android.auth.util.HashUtils
