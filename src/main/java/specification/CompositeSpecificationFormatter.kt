/*
 * Converts specification trees to text and parses that text back into trees. format walks the tree
 * recursively, wraps each logical node in parentheses and passes other nodes to the formatter
 * registered for their exact runtime class. parse trims the input and calls parseComposite, which
 * handles negation, then splits parenthesized content at top-level " and " before " or ", and
 * recurses through parse. Text of any other form goes to parseLeaf, which relies on each
 * registered formatter throwing on text it cannot read.
 */
package specification

import kotlin.reflect.KClass

class CompositeSpecificationFormatter<T : Any>(
    private val extensions: Map<
            KClass<out Specification<T>>,
            SpecificationFormatter<T, out Specification<T>>
            > // cannot guarantee at compile time that the Specification is of the correct SpecificationFormatter
) : SpecificationFormatter<T, Specification<T>> {

    override fun format(value: Specification<T>): String =
        when (value) {
            // Composite cases first
            is AndSpecification -> "(${format(value.left)} and ${format(value.right)})"
            is OrSpecification -> "(${format(value.left)} or ${format(value.right)})"

            // Other composites
            is ConjunctionSpecification<T> ->
                value.specifications.joinToString(
                    prefix = "(",
                    separator = " and ",
                    postfix = ")"
                ) { format(it) }
            is DisjunctionSpecification<T> ->
                value.specifications.joinToString(
                    prefix = "(",
                    separator = " or ",
                    postfix = ")"
                ) { format(it) }
            is NotSpecification<T> -> "(not ${format(value.inner)})"

            else -> formatLeaf(value)
        }

    @Suppress("UNCHECKED_CAST")
    private fun formatLeaf(specification: Specification<T>): String {
        // The lookup uses the exact runtime class, so a subclass of a registered class finds no
        // entry, and error throws IllegalStateException.
        val formatter = extensions[specification::class]
            ?: error("No formatter for ${specification::class}")
        // The cast is unchecked, so the result is correct only if each map entry pairs a class
        // with a formatter for that same class.
        return (formatter as SpecificationFormatter<T, Specification<T>>).format(specification)
    }


    @Suppress("UNCHECKED_CAST")
    fun parseLeaf(s: String): Specification<T> {
        for ((_, formatter) in extensions) {
            try {
                // The first formatter whose parse returns without throwing wins, so the result
                // depends on the map's iteration order.
                return (formatter as SpecificationFormatter<T, Specification<T>>).parse(s)
            } catch (_: Exception) {
                // try next
            }
        }
        throw IllegalArgumentException("Unknown specification leaf: $s")
    }

    fun parseComposite(s: String): Specification<T> {
        // Handle negation
        if (s.startsWith("(not ") && s.endsWith(")")) {
            // For example, "(not (a and b))" leaves "(a and b)", which is parsed again as a
            // composite.
            val inner = parse(
                s.removeSurrounding("(not ", ")").trim()
            )
            return NotSpecification(inner)
        }

        // This is the bare form "not x"; one pair of parentheses around the operand is removed
        // before it is parsed.
        if (s.startsWith("not ")) {
            val inner =
                parse(
                    s.removePrefix("not ")
                        .trim()
                        .removeSurrounding("(", ")")
                )
            return NotSpecification(inner)
        }


        // Composite: starts with '(' and ends with ')'
        if (s.startsWith("(") && s.endsWith(")")) {
            val content = s.removeSurrounding("(", ")").trim()

            // Try to split at top-level AND
            val andParts = splitTopLevel(content, " and ")
            if (andParts != null) {
                // Three or more parts give the list form, and exactly two give the binary form, so
                // "(x and y)" produced by format parses back to AndSpecification.
                return if (andParts.size > 2)
                    ConjunctionSpecification(andParts.map { parse(it) })
                else
                    AndSpecification(parse(andParts[0]), parse(andParts[1]))
            }

            // Try to split at top-level OR
            val orParts = splitTopLevel(content, " or ")
            if (orParts != null) {
                return if (orParts.size > 2)
                    DisjunctionSpecification(orParts.map { parse(it) })
                else
                    OrSpecification(parse(orParts[0]), parse(orParts[1]))
            }
            // No top-level separator: one element in parentheses, read without them.
            return parse(content)
        }

        // Leaf (non-composite)
        return parseLeaf(s)
    }

    /**
     * Splits a string at top-level (not inside parentheses).
     * For example, splitTopLevel("a (b c) d e", " ") = ["a", "(b c)", "d", "e"]
     */
    fun splitTopLevel(s: String, sep: String): List<String>? {
        val result = mutableListOf<String>()
        var depth = 0
        var start = 0
        var i = 0
        // The loop stops when fewer than sep.length characters remain, so the substring comparison
        // stays in bounds.
        while (i <= s.length - sep.length) {
            when (s[i]) {
                '(' -> depth++
                ')' -> depth--
            }
            // A separator counts only outside all parentheses, so text such as "(b and c)" inside
            // a part is kept whole.
            if (depth == 0 && s.substring(i, i + sep.length) == sep) {
                result.add(s.substring(start, i).trim())
                i += sep.length
                start = i
                continue
            }
            i++
        }
        // Returning null lets the caller try the next separator; otherwise the text after the last
        // separator is added, so "a and b and c" gives three parts.
        if (result.isEmpty()) return null // no separator found at top-level
        result.add(s.substring(start).trim())
        return result
    }

    /**
     * Only the outer input is trimmed here; each recursive call also goes through parse, so every
     * piece is trimmed too.
     */
    override fun parse(input: String): Specification<T> =
        parseComposite(input.trim())
}
