package com.weldelin.dabang.core

import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import androidx.viewbinding.ViewBinding
import com.weldelin.dabang.core.viewModel.BaseViewModel
import com.google.android.play.core.splitcompat.SplitCompat
import kotlin.reflect.KClass
import org.koin.core.context.loadKoinModules
import org.koin.core.context.unloadKoinModules
import org.koin.core.module.Module

/**
 * BaseActivity of a dynamic feature module: the module's code and resources are installed into
 * the activity, and the module's own Koin definitions (getCurrentModule) are loaded while the
 * activity lives, before its view model is resolved.
 */
abstract class BaseDynamicActivity<VM : BaseViewModel, B : ViewBinding>(
    clazz: KClass<VM>,
    inflate: (LayoutInflater) -> B
) : BaseActivity<VM, B>(clazz, inflate) {

    private val koinModule: Module by lazy { getCurrentModule() }

    abstract fun getCurrentModule(): Module

    override fun attachBaseContext(newBase: Context) {
        super.attachBaseContext(newBase)
        SplitCompat.installActivity(this)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        loadKoinModules(koinModule)
        super.onCreate(savedInstanceState)
    }

    override fun onDestroy() {
        super.onDestroy()
        unloadKoinModules(koinModule)
    }
}
