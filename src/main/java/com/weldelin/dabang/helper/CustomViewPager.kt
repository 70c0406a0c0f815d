package com.weldelin.dabang.helper

import android.content.Context
import android.util.AttributeSet

/**
 * The pager whose swipe paging can be switched off (setPagingEnabled), under the name the older
 * screens use.
 */
class CustomViewPager(context: Context, attrs: AttributeSet) :
    com.weldelin.dabang.feature.mamipoin.utils.CustomViewPager(context, attrs)
