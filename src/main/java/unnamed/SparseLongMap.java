/*
 * Maps long keys to objects in two parallel arrays whose first size slots are kept sorted by key,
 * so lookups binary-search them. Slots whose value is SparseArrayConstants.DELETED count as
 * removed, and while the garbage flag is set, put, insert and toString can compact them away by
 * sliding live entries left. Capacity grows in steps of (2^n - 12) bytes divided by 8 and starts
 * at 14 slots. put appends when the key exceeds every stored key and otherwise hands off to
 * insert, which replaces, reuses a deleted slot or shifts later entries right.
 */
package unnamed;

import java.util.Arrays;

import kotlin.collections.ArraysKt;

public final class SparseLongMap implements Cloneable {
    /**
     * When true, slots below size may hold DELETED, and they are compacted before growing or
     * printing.
     */
    public boolean garbage;
    /**
     * Number of occupied slots, including any still marked DELETED; slots at or past size are
     * spare capacity.
     */
    public int size;
    /**
     * Ascending in the first size slots, an order every binary search here relies on.
     */
    public long[] keys;
    public Object[] values;

    public SparseLongMap() {
        // Round the initial byte size up to the next (2^n - 12) allocation size
        int capacity;
        int shift = 4;
        while (true) {
            if (shift < 32) {
                int candidate = (1 << shift) - 12;
                if (80 <= candidate) {
                    capacity = candidate;
                    break;
                }
                shift++;
            } else {
                capacity = 80;
                break;
            }
        }
        // From 80 bytes: 4, 20 and 52 are too small, 2^7 - 12 = 116 fits, so each array gets 116 /
        // 8 = 14 slots.
        int length = capacity / 8;
        this.keys = new long[length];
        this.values = new Object[length];
    }

    public final void put(long key, Long value) {
        int count = this.size;
        if (count != 0) {
            // Comparing with the last key is enough because keys are sorted. An equal or smaller
            // key goes through insert, so order holds and an existing key gets its value replaced,
            // not duplicated.
            if (key <= this.keys[count - 1]) {
                insert(key, value);
                return;
            }
        }
        // Compact deleted slots before growing
        if (this.garbage && count >= this.keys.length) {
            long[] keyArray = this.keys;
            Object[] valueArray = this.values;
            int newSize = 0;
            for (int i = 0; i < count; i++) {
                Object current = valueArray[i];
                // Live entries slide down to newSize, and vacated slots are nulled so the arrays
                // keep no stale value references.
                if (current != SparseArrayConstants.DELETED) {
                    if (i != newSize) {
                        keyArray[newSize] = keyArray[i];
                        valueArray[newSize] = current;
                        valueArray[i] = null;
                    }
                    newSize++;
                }
            }
            this.garbage = false;
            this.size = newSize;
        }
        // Grow when full. For size 14 the request is 15 * 8 = 120 bytes, rounded up to 2^8 - 12 =
        // 244, giving 30 slots. Arrays.copyOf keeps existing entries and pads with zeros and
        // nulls.
        if (this.size >= this.keys.length) {
            int byteSize = (this.size + 1) * 8;
            int shift = 4;
            while (true) {
                if (shift < 32) {
                    int candidate = (1 << shift) - 12;
                    if (byteSize <= candidate) {
                        byteSize = candidate;
                        break;
                    }
                    shift++;
                } else {
                    // If no 2^n - 12 below 2^32 is large enough, byteSize keeps (size + 1) * 8,
                    // which still leaves room for one more entry.
                    break;
                }
            }
            int newLength = byteSize / 8;
            this.keys = Arrays.copyOf(this.keys, newLength);
            this.values = Arrays.copyOf(this.values, newLength);
        }
        // The key is larger than every stored key, so it goes at the end without shifting.
        this.keys[this.size] = key;
        this.values[this.size] = value;
        this.size++;
    }

    @Override
    public final SparseLongMap clone() {
        try {
            // super.clone copies the fields, and both arrays are then cloned so writes to the copy
            // do not reach this map's arrays. The stored value objects are shared.
            SparseLongMap clone = (SparseLongMap) super.clone();
            clone.keys = this.keys.clone();
            clone.values = this.values.clone();
            return clone;
        } catch (Throwable thrown) {
            // The class implements Cloneable, so Object.clone does not throw
            // CloneNotSupportedException here; any throwable is rethrown unchecked.
            throw sneakyThrow(thrown);
        }
    }

    /**
     * Returns the stored value, or a boxed -1L when the key is absent or its slot holds DELETED.
     */
    public final Object get(long key) {
        Long fallback = -1L;
        // Only the first size keys are searched, so zero-filled spare slots cannot match.
        int index = ArraySearch.binarySearch(this.keys, this.size, key);
        if (index >= 0) {
            Object value = this.values[index];
            if (value != SparseArrayConstants.DELETED) {
                return value;
            }
        }
        return fallback;
    }

    /**
     * Keeps keys sorted. An existing key has its value replaced; otherwise the entry goes at the
     * insertion point.
     */
    public final void insert(long key, Object value) {
        Object deleted = SparseArrayConstants.DELETED;
        int found = ArraySearch.binarySearch(this.keys, this.size, key);
        if (found >= 0) {
            this.values[found] = value;
            return;
        }
        // A negative result holds the insertion point as its bitwise complement. With keys [10,
        // 30] and key 20, found is -2, so index is 1.
        int index = ~found;
        int count = this.size;
        if (index < count) {
            Object[] valueArray = this.values;
            // A deleted slot at the insertion point can take the key in place, because its left
            // neighbour is smaller and the keys to its right are larger, so nothing needs
            // shifting.
            if (valueArray[index] == deleted) {
                this.keys[index] = key;
                valueArray[index] = value;
                return;
            }
        }
        if (this.garbage && count >= this.keys.length) {
            long[] keyArray = this.keys;
            Object[] valueArray = this.values;
            int newSize = 0;
            for (int i = 0; i < count; i++) {
                Object current = valueArray[i];
                if (current != deleted) {
                    if (i != newSize) {
                        keyArray[newSize] = keyArray[i];
                        valueArray[newSize] = current;
                        valueArray[i] = null;
                    }
                    newSize++;
                }
            }
            this.garbage = false;
            this.size = newSize;
            // Compaction moves entries, so the insertion point is searched again over the new
            // size.
            index = ~ArraySearch.binarySearch(this.keys, newSize, key);
        }
        if (this.size >= this.keys.length) {
            int byteSize = (this.size + 1) * 8;
            int shift = 4;
            while (true) {
                if (shift < 32) {
                    int candidate = (1 << shift) - 12;
                    if (byteSize <= candidate) {
                        byteSize = candidate;
                        break;
                    }
                    shift++;
                } else {
                    break;
                }
            }
            int newLength = byteSize / 8;
            this.keys = Arrays.copyOf(this.keys, newLength);
            this.values = Arrays.copyOf(this.values, newLength);
        }
        // Entries from index to size - 1 move one slot right. With size 3 and index 1, the two
        // entries in slots 1 and 2 move to slots 2 and 3.
        int moved = this.size - index;
        if (moved != 0) {
            long[] keyArray = this.keys;
            System.arraycopy(keyArray, index, keyArray, index + 1, moved);
            Object[] valueArray = this.values;
            ArraysKt.copyInto(valueArray, valueArray, index + 1, index, this.size);
        }
        this.keys[index] = key;
        this.values[index] = value;
        this.size++;
    }

    @Override
    public final String toString() {
        Object deleted = SparseArrayConstants.DELETED;
        if (this.garbage) {
            int count = this.size;
            long[] keyArray = this.keys;
            Object[] valueArray = this.values;
            int newSize = 0;
            for (int i = 0; i < count; i++) {
                Object current = valueArray[i];
                if (current != deleted) {
                    if (i != newSize) {
                        keyArray[newSize] = keyArray[i];
                        valueArray[newSize] = current;
                        valueArray[i] = null;
                    }
                    newSize++;
                }
            }
            this.garbage = false;
            this.size = newSize;
        }
        if (this.size <= 0) {
            return "{}";
        }
        // Twenty-eight characters per entry is only an initial capacity hint for the builder.
        StringBuilder sb = new StringBuilder(this.size * 28);
        sb.append('{');
        for (int index = 0; index < this.size; index++) {
            if (index > 0) {
                sb.append(", ");
            }
            int count = this.size;
            if (index >= 0) {
                if (index < count) {
                    if (this.garbage) {
                        long[] keyArray = this.keys;
                        Object[] valueArray = this.values;
                        int newSize = 0;
                        for (int i = 0; i < count; i++) {
                            Object current = valueArray[i];
                            if (current != deleted) {
                                if (i != newSize) {
                                    keyArray[newSize] = keyArray[i];
                                    valueArray[newSize] = current;
                                    valueArray[i] = null;
                                }
                                newSize++;
                            }
                        }
                        this.garbage = false;
                        this.size = newSize;
                    }
                    sb.append(this.keys[index]);
                    sb.append('=');
                    int currentCount = this.size;
                    if (index >= 0) {
                        if (index < currentCount) {
                            if (this.garbage) {
                                long[] keyArray = this.keys;
                                Object[] valueArray = this.values;
                                int newSize = 0;
                                for (int i = 0; i < currentCount; i++) {
                                    Object current = valueArray[i];
                                    if (current != deleted) {
                                        if (i != newSize) {
                                            keyArray[newSize] = keyArray[i];
                                            valueArray[newSize] = current;
                                            valueArray[i] = null;
                                        }
                                        newSize++;
                                    }
                                }
                                this.garbage = false;
                                this.size = newSize;
                            }
                            Object value = this.values[index];
                            // A value that is this map itself prints as "(this Map)", so printing
                            // does not recurse without end.
                            if (value != this) {
                                sb.append(value);
                            } else {
                                sb.append("(this Map)");
                            }
                        } else {
                            Failures.illegalArgument(CommonHelpers.concat(index, "Expected index to be within 0..size()-1, but was "));
                            return null;
                        }
                    } else {
                        Failures.illegalArgument(CommonHelpers.concat(index, "Expected index to be within 0..size()-1, but was "));
                        return null;
                    }
                } else {
                    Failures.illegalArgument(CommonHelpers.concat(index, "Expected index to be within 0..size()-1, but was "));
                    return null;
                }
            } else {
                Failures.illegalArgument(CommonHelpers.concat(index, "Expected index to be within 0..size()-1, but was "));
                return null;
            }
        }
        sb.append('}');
        return sb.toString();
    }

    // Rethrows a checked throwable without declaring it
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
