/*
 * Iterates the bytes of a RopeBytes in order by walking its leaves with a LeafIterator and reading
 * each leaf through its own LeafByteIterator. A null current piece marks the end.
 */
package unnamed;

public final class ConcatByteIterator extends BaseByteIterator {
    public final LeafIterator pieces;
    public BaseByteIterator current;

    public ConcatByteIterator(RopeBytes rope) {
        super(4);
        this.pieces = new LeafIterator(rope);
        this.current = nextPiece();
    }

    @Override
    public final byte nextByte() {
        BaseByteIterator iterator = this.current;
        if (iterator != null) {
            byte value = iterator.nextByte();
            // Moving on as soon as the current leaf is drained keeps hasNext accurate for the
            // following call.
            if (!this.current.hasNext()) {
                this.current = nextPiece();
            }
            return value;
        } else {
            // Reached only after every leaf has been read.
            Failures.noSuchElement();
            return (byte) 0;
        }
    }

    public final LeafByteIterator nextPiece() {
        LeafIterator iterator = this.pieces;
        if (iterator.hasNext()) {
            LeafBytes leaf = iterator.next();
            return new LeafByteIterator(leaf);
        }
        // Null signals that no leaves remain.
        return null;
    }

    @Override
    public final boolean hasNext() {
        return this.current != null;
    }
}
