/*
 * A function object whose invoke always returns null; INSTANCE is a shared zero-arity one.
 */
package app.movies

class NullInitializer(arity: Int) : kotlin.jvm.internal.Lambda<Any?>(arity), () -> Any? {
    override fun invoke(): Any? {
        return null
    }

    companion object {
        @JvmField
        val INSTANCE = NullInitializer(0)
    }
}
