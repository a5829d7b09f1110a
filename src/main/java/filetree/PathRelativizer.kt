/*
 * Computes the path leading from a base to a target after normalizing both. It throws
 * IllegalArgumentException when the base starts with .. parts that the target does not repeat,
 * e.g. base ../x with target y.
 */
package filetree

import java.nio.file.Path
import java.nio.file.Paths

object PathRelativizer {
    val EMPTY: Path = Paths.get("")
    val PARENT: Path = Paths.get("..")

    fun relativeTo(path: Path, base: Path): Path {

        val thisPath = base.normalize()
        val otherPath = path.normalize()
        val outputPath = thisPath.relativize(otherPath)

        // Leading ".." parts of the base must be matched by the path
        for (index in 0 until minOf(thisPath.nameCount, otherPath.nameCount)) {

            if (thisPath.getName(index) != PARENT) {

                break
            }

            if (otherPath.getName(index) != PARENT) {
                throw IllegalArgumentException("Unable to compute relative path")
            }
        }

        // Strip a trailing separator from the relative path
        return when {

            // An empty base with a different target returns the normalized target, e.g. a/./b
            // gives a/b; otherwise the relativized path is kept, e.g. base a/b and target a/c give
            // ../c.
            otherPath == thisPath || thisPath != EMPTY ->

                if (outputPath.toString().endsWith(outputPath.fileSystem.separator))
                    outputPath.fileSystem.getPath(outputPath.toString().dropLast(outputPath.fileSystem.separator.length))
                else
                    outputPath
            else ->
                otherPath
        }
    }
}
