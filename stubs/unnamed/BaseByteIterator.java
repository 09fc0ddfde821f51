// Stands in for protobuf's ByteString.AbstractByteIterator.
package unnamed;

/**
 * Lacks protobuf's next() and remove().
 */
public abstract class BaseByteIterator {
    public final int kind;

    public BaseByteIterator(int kind) {
        this.kind = kind;
    }

    public abstract byte nextByte();

    public abstract boolean hasNext();
}
