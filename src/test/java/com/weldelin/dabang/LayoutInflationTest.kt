package com.weldelin.dabang

import android.app.Application
import android.view.LayoutInflater
import android.view.ContextThemeWrapper
import androidx.viewbinding.ViewBinding
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config
import java.io.File
import java.lang.reflect.Modifier

/** Every layout of the build inflates through its binding class, with the views that the binding finds. */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class LayoutInflationTest {

    private val inflater = LayoutInflater.from(ContextThemeWrapper(RuntimeEnvironment.getApplication(), R.style.AppTheme))

    private fun bindingClasses(): List<String> {
        val root = File("target/classes")
        return root.walk()
            .filter { it.name.endsWith("Binding.class") && it.parentFile.name == "databinding" && !it.name.contains('$') }
            .map { it.relativeTo(root).path.removeSuffix(".class").replace(File.separatorChar, '.') }
            .sorted().toList()
    }

    @Test
    fun everyBindingInflates() {
        val failures = bindingClasses().mapNotNull { name ->
            val type = Class.forName(name)
            if (!ViewBinding::class.java.isAssignableFrom(type) || Modifier.isAbstract(type.modifiers)) return@mapNotNull null
            try {
                val binding = type.getMethod("inflate", LayoutInflater::class.java).invoke(null, inflater) as ViewBinding
                binding.root
                null
            } catch (e: Exception) {
                val cause = generateSequence(e as Throwable) { it.cause }.last()
                "$name: ${cause.javaClass.simpleName}: ${cause.message}"
            }
        }
        assertEquals(failures.joinToString("\n"), 0, failures.size)
    }
}
