/*
 * Holds a path, its file key and a parent link, the chain hasCycle walks upward.
 */
package filetree

import java.nio.file.Path

class PathNode(val path: Path, val fileKey: Any?, val parent: PathNode?) {

    var children: Iterator<PathNode>? = null
}
