package com.weldelin.dabang.enums

/**
 * How a list shows that it is loading: skeleton rows on a first load, a spinner on later pages.
 */
enum class LoadingTypeEnum {
    SKELETON,
    SPINNER
}
