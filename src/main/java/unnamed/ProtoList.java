/*
 * A random-access List whose withCapacity returns another ProtoList for a requested capacity.
 */
package unnamed;

import java.util.List;
import java.util.RandomAccess;

public interface ProtoList extends List, RandomAccess {
    public abstract ProtoList withCapacity(int capacity);
}
