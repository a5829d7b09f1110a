/*
 * Loads a PAGFile from path, and if loading throws it prints the stack trace and returns null.
 */
package focus.room.playground

import org.libpag.PAGFile

class PagFileLoaderFirst(
    private val path: String,
) {
    suspend operator fun invoke(): PAGFile? {
        return try {
            PAGFile.Load(path)
        } catch (e: Throwable) {
            e.printStackTrace()
            null
        }
    }
}
