// Stand-in for the FastAdapter v4 name diff.FastAdapterDiffUtil: the served FastAdapter 3.3.1 has
// it as commons.utils.FastAdapterDiffUtil.
package com.mikepenz.fastadapter.diff

typealias FastAdapterDiffUtil = com.mikepenz.fastadapter.commons.utils.FastAdapterDiffUtil
