/*
 * Detects whether a tree node refers to the same file as any ancestor. hasCycle compares file keys
 * when both nodes have one, otherwise asks Files.isSameFile and treats an IO or security error as
 * no match; fileKeyOf supplies keys and returns null on any failure.
 */
package filetree

import java.io.IOException
import java.nio.file.Files
import java.nio.file.LinkOption
import java.nio.file.Path
import java.nio.file.attribute.BasicFileAttributes

fun PathNode.hasCycle(): Boolean {

    var parent = parent

    while (parent != null) {

        if (parent.fileKey != null && fileKey != null) {

            if (parent.fileKey == fileKey) {

                return true
            }
        } else {

            try {

                if (Files.isSameFile(parent.path, path)) {

                    return true
                }
            } catch (e: IOException) {

            } catch (e: SecurityException) {}
        }

        parent = parent.parent
    }

    return false
}

fun Path.fileKeyOf(vararg fileOptions: LinkOption): Any? =

        try {
            Files.readAttributes(this, BasicFileAttributes::class.java, *fileOptions).fileKey()
        } catch (exc: Throwable) {
            null
        }
