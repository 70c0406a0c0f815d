// Stand-in for the FastAdapter v4 name diff.DiffCallback: the served FastAdapter 3.3.1 has it as
// commons.utils.DiffCallback.
package com.mikepenz.fastadapter.diff

typealias DiffCallback<Item> = com.mikepenz.fastadapter.commons.utils.DiffCallback<Item>
