package unnamed

import com.weldelin.dabang.views.components.KosListSectionCV

// Area dropdown and empty-state illustration of KosListSectionCV: both are cases of
// KosAreaSelectionHandler (2 and 0), under the names the section uses.

@Suppress("FunctionName")
fun AreaSelectBinder(view: KosListSectionCV): KosAreaSelectionHandler = KosAreaSelectionHandler(view, 2)

@Suppress("FunctionName")
fun EmptyIllustrationBinder(view: KosListSectionCV): KosAreaSelectionHandler = KosAreaSelectionHandler(view, 0)
