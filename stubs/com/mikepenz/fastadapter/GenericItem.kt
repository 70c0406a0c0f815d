// Stand-in for the FastAdapter v4 name GenericItem: the served FastAdapter 3.3.1 calls any item IItem.
package com.mikepenz.fastadapter

typealias GenericItem = IItem<*, *>
