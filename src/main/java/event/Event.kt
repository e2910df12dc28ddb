/*
 * Wraps a LiveData value so observers act on it once; later reads return null.
 */
package event

/** A LiveData value to act on once, such as a prompt: [getContentIfNotHandled] gives it the first time only. */
class Event<T>(private var pending: Boolean, val content: T) {
    fun getContentIfNotHandled(): T? = if (pending) content.also { pending = false } else null
}
