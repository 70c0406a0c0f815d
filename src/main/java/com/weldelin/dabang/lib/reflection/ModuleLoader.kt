package com.weldelin.dabang.lib.reflection

import android.app.Application
import android.content.pm.PackageManager
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Deferred
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.async
import java.util.Collections
import java.util.concurrent.ConcurrentHashMap
import java.util.concurrent.ConcurrentLinkedQueue

/**
 * Base for module registries; coroutines launched here run on Dispatchers.Default, so loading jobs
 * execute off the main thread.
 */
abstract class ModuleLoader : CoroutineScope {

    private val dispatcher = (Dispatchers.Default)
    override val coroutineContext: CoroutineDispatcher
        get() = dispatcher

    /**
     * Must be set through init before any load or connect call, otherwise access throws
     * UninitializedPropertyAccessException.
     */
    lateinit var app: Application

    /**
     * Reads the manifest meta-data bundle each time it is called; module entries are keys of the
     * form MODULE_PREFIX plus module name.
     */
    private val applicationInfoGetter = { application: Application ->
        application.packageManager.getApplicationInfo(
            application.packageName,
            PackageManager.GET_META_DATA
        )
    }

    // registered mirrors (module exchange classes)
    val listeners = ConcurrentLinkedQueue<AbstractReflection>()
    private val loadingModules = ConcurrentHashMap<String, Deferred<ModuleObserver?>>()
    val loadedModules = ConcurrentHashMap<String, ModuleObserver?>()
    /**
     * Synchronized set, shared by concurrent connection requests.
     */
    private val connectedModules: MutableSet<String> = Collections.synchronizedSet(mutableSetOf<String>())

    fun init(application: Application, mirror: AbstractReflection? = null) {
        app = application
        mirror?.let(this::registerListener)
        Mirror.init()
    }

    /**
     * Loads synchronously on the caller's thread; throws if the meta-data entry or class cannot be
     * resolved.
     */
    fun onModuleNotLoaded(moduleName: String): ModuleObserver? {
        loadModule(moduleName)
        return loadedModules[moduleName]
    }

    /**
     * A module counts as loaded only once an instance is stored, so a pending job still reports
     * false.
     */
    fun isModuleLoaded(moduleName: String) = loadedModules[moduleName] != null
    fun isModuleConnected(name: String) = connectedModules.contains(name)

    /**
     * Function to trigger dynamic feature module loading
     *
     * Iterate over the modules declared in application metadata (except [excludedModules])
     * to load all modules async.
     *
     * While loading, push loading job to [loadingModules] map, and it'll be removed if the job
     * completed
     */
    fun loadAllModules(
        excludedModules: List<String> = emptyList(),
        onError: (Exception) -> Unit
    ) {
        // Keys such as "feature_module/chat" yield "chat"; a key equal to the bare prefix or
        // followed only by blanks is dropped.
        val splitNames = applicationInfoGetter(app)
            .metaData
            .keySet()
            .mapNotNull { metaData ->
                metaData.startsWith(MODULE_PREFIX)
                    .let { if (it) metaData.removePrefix(MODULE_PREFIX).takeIf(String::isNotBlank) else null }
            }
        val applicationBundle = applicationInfoGetter(app).metaData
        // Excluded names are removed before any job starts, so they never appear in
        // loadingModules.
        splitNames.minus(excludedModules).forEach { moduleName ->
            val promised = async {
                // resolve the observer class from metadata and instantiate it, errors go to onError
                try {
                    val className = applicationBundle.getString("$MODULE_PREFIX$moduleName")
                    instantiateModule(Class.forName(className), moduleName)
                } catch (exception: Exception) {
                    onError(exception)
                    null
                }
            }
            // Stored after async starts, so a fast job may remove its own entry before this put
            // and leave a completed job behind; awaiting it still returns the instance.
            loadingModules[moduleName] = promised
        }
    }

    /**
     * Function to instantiate dynamic feature module with observer class name
     * from application metadata
     *
     * Instantiate the module observer, push instance to [loadedModules] map
     * */
    fun loadModule(moduleName: String) {
        val className = applicationInfoGetter(app).metaData.getString("$MODULE_PREFIX$moduleName")
        val clazz = try {
            Class.forName(className)
        } catch (exception: Exception) {
            null
        }
        // Any failure to resolve the class, including a missing meta-data entry, is reported as
        // this error instead of the original exception.
        clazz ?: throw IllegalStateException(app.getString(R.string.error_loading_module, moduleName))
        instantiateModule(clazz, moduleName)
    }

    /**
     * Function to instantiate dynamic feature module to instance of [ModuleObserver]
     *
     * Instantiate the module observer, push instance to [loadedModules] map
     * */
    private fun instantiateModule(clazz: Class<*>, moduleName: String): ModuleObserver {
        if (moduleName.isEmpty()) throw IllegalStateException(
            app.getString(R.string.error_empty_module_name, clazz.name)
        )
        // Requires a public no-argument constructor.
        val instance = clazz.newInstance()
        return if (instance is ModuleObserver) {
            // The instance is stored only after onModuleLoaded returns; if it throws, the module
            // stays unregistered.
            instance.onModuleLoaded(app)
            loadedModules[moduleName] = instance
            loadingModules.remove(moduleName)
            instance
        } else {
            throw IllegalStateException(
                app.getString(
                    R.string.error_module_subclass, moduleName, clazz.name
                )
            )
        }

    }

    /**
     * Register exchange class as listener
     * */
    fun registerListener(mirror: AbstractReflection) {
        listeners.add(mirror)
    }

    /**
     * Unregister exchange class from listener event
     * */
    fun unregisterListener(mirror: AbstractReflection) {
        listeners.remove(mirror)
    }

    /**
     * Connected names are kept, so a cleared module still reports as connected.
     */
    fun clear() {
        loadingModules.clear()
        loadedModules.clear()
    }

    /**
     * Connect the module: use the loaded instance, wait for its pending loading job,
     * or load it when neither is available, then mark it as connected.
     * */
    suspend fun requestConnection(moduleName: String) {
        // Connection happens at most once per name; later calls return early.
        if (isModuleConnected(moduleName)) return

        // found a module has ready to consume instance
        loadedModules[moduleName]?.let {
            connect(moduleName, it)
            return
        }
        // fallback here if not loaded yet: wait for the pending loading job
        val instance = loadingModules[moduleName]?.await()
        // force reloading here
            ?: onModuleNotLoaded(moduleName)
            ?: throw IllegalStateException("$moduleName is not loaded or registered")

        connect(moduleName, instance)
    }

    private fun connect(moduleName: String, instance: ModuleObserver) {
        // A second request waits here until the first has connected the module.
        synchronized(connectedModules) {
            if (connectedModules.contains(moduleName)) return
            instance.onModuleConnected()
            connectedModules.add(moduleName)
        }
    }

    companion object {
        const val MODULE_PREFIX = "feature_module/"
        const val TAG = "lib_reflection"
    }
}
