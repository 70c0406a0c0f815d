package com.weldelin.dabang.lib.core.ui.extension

import android.content.Context
import com.weldelin.dabang.lib.core.ui.foundation.component.Component
import com.weldelin.dabang.lib.core.ui.foundation.container.ConstraintContainer
import com.weldelin.dabang.lib.core.ui.foundation.container.FrameContainer
import com.weldelin.dabang.lib.core.ui.foundation.container.LinearContainer
import com.weldelin.dabang.lib.core.ui.foundation.container.RelativeContainer

/**
 * Builds a Component for container type C; itemType defaults to the Java class hash of C, so every
 * call for the same C shares one type unless a value is passed. The lambdas are noinline because
 * they are handed to Component or captured in the attach callback instead of running here.
 */
inline fun <S, reified C : LinearContainer<S>> LinearContainer.Companion.newComponent(
    noinline component: (Context) -> C,
    itemType: Int = C::class.java.hashCode(),
    noinline state: (S.() -> Unit) = {}
): Component<C> {

    // On each attach, bind receives the state block, which is empty by default; on each detach,
    // unbind runs on the same instance.
    return Component(itemType, component)
        .onAttached { it.bind(state) }
        .onDetached { it.unbind() }
}

/**
 * Same pattern as the LinearContainer version, for ConstraintContainer subtypes.
 */
inline fun <S, reified C : ConstraintContainer<S>> ConstraintContainer.Companion.newComponent(
    noinline component: (Context) -> C,
    itemType: Int = C::class.java.hashCode(),
    noinline state: (S.() -> Unit) = {}
): Component<C> {

    return Component(itemType, component)
        .onAttached { it.bind(state) }
        .onDetached { it.unbind() }
}

/**
 * Same pattern for FrameContainer subtypes.
 */
inline fun <S, reified C : FrameContainer<S>> FrameContainer.Companion.newComponent(
    noinline component: (Context) -> C,
    itemType: Int = C::class.java.hashCode(),
    noinline state: (S.() -> Unit) = {}
): Component<C> {

    return Component(itemType, component)
        .onAttached { it.bind(state) }
        .onDetached { it.unbind() }
}

/**
 * Same pattern for RelativeContainer subtypes; the four builders differ only in the bound on C.
 */
inline fun <S, reified C : RelativeContainer<S>> RelativeContainer.Companion.newComponent(
    noinline component: (Context) -> C,
    itemType: Int = C::class.java.hashCode(),
    noinline state: (S.() -> Unit) = {}
): Component<C> {

    return Component(itemType, component)
        .onAttached { it.bind(state) }
        .onDetached { it.unbind() }
}
