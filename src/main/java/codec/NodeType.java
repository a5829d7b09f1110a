package codec;

import com.google.common.annotations.Beta;
import com.google.common.annotations.GwtCompatible;

/**
 * Node types of the encoded tree, each with the code that ends an inner node and the code that ends a leaf node.
 */
@Beta
@GwtCompatible
public enum NodeType {
    PRIVATE(':', ','),
    REGISTRY('!', '?');

    /**
     * Builds a new array on each call, so callers may change it.
     */
    public static NodeType[] all() {
        return new NodeType[]{PRIVATE, REGISTRY};
    }

    /**
     * Returns the type that owns the code, as either its inner or its leaf code. No code is shared
     * between types, so the order of values() does not matter. Any other char throws.
     */
    public static NodeType fromCode(char code) {
        for (NodeType nodeType : NodeType.values()) {
            if (nodeType.getInnerCode() == code || nodeType.getLeafCode() == code) {
                return nodeType;
            }
        }
        throw new IllegalArgumentException(
                "No enum corresponding to given code: " + code);
    }

    public final char innerCode;
    public final char leafCode;

    NodeType(char innerNodeCode, char leafNodeCode) {
        this.innerCode = innerNodeCode;
        this.leafCode = leafNodeCode;
    }

    public char getInnerCode() {
        return innerCode;
    }

    public char getLeafCode() {
        return leafCode;
    }
}
