/*
 * Static helpers: one wraps a checked IOException as an UncheckedIOException, the other does
 * nothing.
 */
package okio

import java.io.IOException
import java.io.UncheckedIOException

object `NioSystemFileSystem$$ExternalSyntheticApiModelOutline0` {
    @JvmStatic
    fun m() {}

    @JvmStatic
    fun m(e: IOException): UncheckedIOException {
        // The IOException becomes the cause, so callers can still get it back through getCause.
        return UncheckedIOException(e)
    }
}
