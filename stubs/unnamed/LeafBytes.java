// Stands in for protobuf's LiteralByteString: a leaf of a rope.
package unnamed;

public final class LeafBytes extends RopeBytes {
    public final byte[] bytes;

    public LeafBytes(byte[] bytes) {
        super(null, null);
        this.bytes = bytes;
    }
}
