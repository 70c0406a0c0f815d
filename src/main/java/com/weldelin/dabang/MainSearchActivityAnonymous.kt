package com.weldelin.dabang

import androidx.recyclerview.widget.RecyclerView

// The decompiler-named anonymous classes that MainSearchActivityAction (0, 4) constructs, missing from the first
// commit: written from that caller, only their constructor (the list's grid spacing and impression scroll listener).
class `MainSearchActivity$gridItemDecoration$2$1`(activity: MainSearchActivity) : RecyclerView.ItemDecoration()

class `MainSearchActivity$onImpressionTrackerScrollListener$2$1`(activity: MainSearchActivity) : RecyclerView.OnScrollListener()
