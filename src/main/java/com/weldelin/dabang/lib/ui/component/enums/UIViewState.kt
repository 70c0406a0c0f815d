package com.weldelin.dabang.lib.ui.component.enums

/**
 * Load state of a screen or section: INIT before anything is asked, LOADING for a first load,
 * LOADING_ITEM while more items load into a list that already shows, then SUCCESS or ERROR.
 */
enum class UIViewState {
    INIT,
    LOADING,
    LOADING_ITEM,
    SUCCESS,
    ERROR;

    /**
     * Other names some callers use for the same states.
     */
    companion object {
        @JvmField
        val Loading = LOADING

        @JvmField
        val Success = SUCCESS

        @JvmField
        val Error = ERROR

        @JvmField
        val VIEW_STATE_LOADING = LOADING
    }
}
