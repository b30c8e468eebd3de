@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package app.util.coroutines

import kotlin.coroutines.Continuation
import kotlin.coroutines.jvm.internal.ContinuationImpl

/**
 * Suppressions give access to the internal ContinuationImpl; a continuation of any other type is
 * returned unchanged.
 */
object ContinuationUtils {
    // Uses the intercepted continuation when there is one, otherwise the continuation itself.
    fun <T> Continuation<T>.intercepted(): Continuation<T> = (this as? ContinuationImpl)?.intercepted() ?: this
}
