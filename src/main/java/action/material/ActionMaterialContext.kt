/*
 * Resolves slash-separated paths by walking MaterialBranch nodes down from root. A missing key or
 * a non-branch node ends the search with null.
 */
package action.material

class ActionMaterialContext(val root: MaterialBranch) {
    fun unimplemented(): ActionMaterialContext {
        TODO("Not yet implemented")
    }

    /**
     * For example, "a/b" looks up key a, then key b.
     */
    fun findByAddress(address: String): TitleProvider? {
        return findByKeys(*address.split("/").toTypedArray())
    }

    fun findByKeys(vararg keys: String): TitleProvider? {
        var result: MaterialBranch? = root

        // Walk down one branch level per key
        keys.forEach { key ->
            result = result?.nodes?.get(Key(key)) as? MaterialBranch
            if (result == null) return null
        }

        // With no keys, the loop is skipped and root itself is returned.
        return result
    }
}
