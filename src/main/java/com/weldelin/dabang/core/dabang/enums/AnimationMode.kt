package com.weldelin.dabang.core.dabang.enums

/**
 * Animation mode is determined is two way, animation with linear movement, or animation that overdraw
 * initial design so the component will exceed it's width & height.
 * */
enum class AnimationMode {
    /**
     * Moves within the component's designed bounds.
     */
    LINEAR,
    OVERDRAW
}
