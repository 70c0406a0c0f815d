/*
 * Process-wide singleton ModuleLoader that adds no members of its own.
 */
package com.weldelin.dabang.lib.reflection

object GlobalModuleLoader : ModuleLoader()
