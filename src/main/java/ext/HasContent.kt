package ext

/** True for a non-null, non-empty string. */
fun String?.hasContent(): Boolean = !this.isNullOrEmpty()
