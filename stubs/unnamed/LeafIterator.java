// Stands in for protobuf's RopeByteString.PieceIterator: a rope's leaves, left to right.
package unnamed;

import java.util.ArrayDeque;

public final class LeafIterator {
    public final ArrayDeque<RopeBytes> parents = new ArrayDeque<>();
    public LeafBytes next;

    public LeafIterator(RopeBytes rope) {
        next = leftmostLeaf(rope);
    }

    private LeafBytes leftmostLeaf(RopeBytes node) {
        while (!(node instanceof LeafBytes)) {
            parents.push(node);
            node = node.left;
        }
        return (LeafBytes) node;
    }

    public final boolean hasNext() {
        return next != null;
    }

    /**
     * Past the end this returns null, where protobuf throws NoSuchElementException.
     */
    public final LeafBytes next() {
        LeafBytes leaf = next;
        next = parents.isEmpty() ? null : leftmostLeaf(parents.pop().right);
        return leaf;
    }
}
