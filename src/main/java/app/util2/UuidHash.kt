/*
 * Digests a UUID's hyphenated text form with Md5Hash.hashText, passing upper through.
 */
package app.util2

import crypto.Md5Hash
import java.util.UUID

fun UUID.uuidToDigest(upper: Boolean = true) = Md5Hash.hashText(this.toString(), upper)
