package codec;

import java.util.Deque;

import com.google.common.collect.ImmutableMap;
import com.google.common.collect.Queues;

import com.google.common.annotations.GwtCompatible;
import com.google.common.annotations.VisibleForTesting;

import com.google.common.base.Joiner;

/**
 * Decodes a tree whose node labels are stored reversed and separated by the
 * control characters {@code & ? ! : ,} into a map from joined keys to node types.
 */
@GwtCompatible
public final class TreeCodec {

    public static final Joiner EMPTY = Joiner.on("");

    public static CharSequence reverse2(CharSequence s) {
        return new StringBuilder(s).reverse();
    }

    /*
     * Parses one node and its children, adding every non-empty key to the map.
     *
     * @return the number of characters consumed
     */
    public static int parseNode(
            Deque<CharSequence> stack,
            CharSequence encoded, int start,
            ImmutableMap.Builder<String, NodeType> map
    ) {
        // Worked example: "ba:dc,?" yields "ab" as PRIVATE from ':' and "cdab" as PRIVATE from
        // ','. The '?' closes the node "ab".
        final int length = encoded.length();
        int i;
        char c = 0;

        for (i = start; i < length; i++) {
            c = encoded.charAt(i);
            if (c == '&' || c == '?' || c == '!' || c == ':' || c == ',') {
                break;
            }
        }

        // Labels are stored reversed. push puts this label at the front, so the joined key lists
        // the deepest label first.
        stack.push(reverse2(encoded.subSequence(start, i)));
        if (c == '!' || c == '?' || c == ':' || c == ',') {
            final String K = EMPTY.join(stack);
            // A node whose labels are all empty adds no key. '&' ends a label with children but
            // never adds a key.
            if (K.length() > 0) {
                map.put(K, NodeType.fromCode(c));
            }
        }

        // Steps past the delimiter that ended this label.
        i++;
        if (c == '?' || c == ',') {
            // leaf node: no children follow
        } else {
            while (i < length) {
                i += parseNode(stack, encoded, i, map);

                // A '?' or ',' right after a child closes this node's child list.
                if (encoded.charAt(i) == '?' || encoded.charAt(i) == ',') {
                    i++;
                    break;
                }
            }
        }

        // Pops so that sibling keys do not carry this label.
        stack.pop();
        return i - start;
    }


    /**
     * Decode a string into a map
     *
     * @param encoded encoded chars
     * @return the decoded map
     */
    @VisibleForTesting
    public static ImmutableMap<String, NodeType> decode(String encoded) {
        final ImmutableMap.Builder<String, NodeType> map = ImmutableMap.builder();
        final int length = encoded.length();

        for (int i = 0; i < length; ) {
            i += parseNode(Queues.newArrayDeque(), encoded, i, map);
        }

        return map.build();
    }

    public static ImmutableMap<String, NodeType> decodeChunks(CharSequence... encodedChunks) {
        return decode(EMPTY.join(encodedChunks));
    }
}
