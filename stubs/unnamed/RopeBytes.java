// Stands in for protobuf's RopeByteString: two halves, each a rope or a leaf.
package unnamed;

public class RopeBytes {
    public final RopeBytes left;
    public final RopeBytes right;

    public RopeBytes(RopeBytes left, RopeBytes right) {
        this.left = left;
        this.right = right;
    }
}
