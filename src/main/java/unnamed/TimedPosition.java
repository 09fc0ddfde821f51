/*
 * Immutable pair of a time in microseconds and a position, compared by value. ZERO has both set to
 * 0.
 */
package unnamed;

public final class TimedPosition {
    public static final TimedPosition ZERO = new TimedPosition(0, 0);
    public final long position;
    public final long timeUs;

    /**
     * The arguments come in the order time then position, which is the reverse of the field
     * declarations.
     */
    public TimedPosition(long timeUs, long position) {
        this.timeUs = timeUs;
        this.position = position;
    }

    @Override
    public final boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (o == null) {
            return false;
        }
        // Exact class equality is required, so only another TimedPosition can be equal.
        if (getClass() != o.getClass()) {
            return false;
        }
        TimedPosition other = (TimedPosition) o;
        return timeUs == other.timeUs && position == other.position;
    }

    @Override
    public final int hashCode() {
        // Both parts are truncated to int. For example, timeUs 2 and position 5 give 2 * 31 + 5 =
        // 67.
        return ((int) (timeUs * 31)) + ((int) position);
    }

    @Override
    public final String toString() {
        return "[timeUs=" + timeUs + ", position=" + position + "]";
    }
}
