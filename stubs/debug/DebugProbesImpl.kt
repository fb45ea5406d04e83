@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package debug

import kotlinx.coroutines.debug.internal.DebugProbesImpl.CoroutineOwner
import kotlinx.coroutines.debug.internal.DebugProbesImpl as Probes

/**
 * Stand-in for two lambdas that kotlinx-coroutines' debug probes (DebugProbesImpl) keep private:
 * the body of the "Coroutines Debugger Cleaner" thread (a) and the coroutine dump's filter of the
 * coroutines not yet finished (b). Both run the library's own code.
 */
object DebugProbesImpl {
    @JvmStatic
    fun a(): Any? = private("startWeakRefCleanerThread\$lambda\$2")

    fun private(name: String, vararg args: Any?): Any? =
        Probes::class.java.declaredMethods.first { it.name == name }.apply { isAccessible = true }.invoke(null, *args)
}

internal fun Probes.b(owner: CoroutineOwner<*>): Boolean =
    DebugProbesImpl.private("dumpCoroutinesSynchronized\$lambda\$14", owner) as Boolean
