// Stands in for protobuf's byte iterator over one leaf.
package unnamed;

public final class LeafByteIterator extends BaseByteIterator {
    public final LeafBytes leaf;
    public int position;

    public LeafByteIterator(LeafBytes leaf) {
        super(0);
        this.leaf = leaf;
    }

    @Override
    public final byte nextByte() {
        // Past the end this throws ArrayIndexOutOfBoundsException, not protobuf's
        // NoSuchElementException.
        return leaf.bytes[position++];
    }

    @Override
    public final boolean hasNext() {
        return position < leaf.bytes.length;
    }
}
