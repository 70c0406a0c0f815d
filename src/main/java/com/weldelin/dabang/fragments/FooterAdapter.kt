package com.weldelin.dabang.fragments

import com.mikepenz.fastadapter.IItem
import com.mikepenz.fastadapter.adapters.ItemAdapter

/** The item adapter for the rows that follow a list (FastAdapter 3 has no footer adapter of its own). */
class FooterAdapter : ItemAdapter<IItem<*, *>>()
