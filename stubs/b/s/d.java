package b.s;

import androidx.room.InvalidationTracker;

/**
 * Stand-in for Room's InvalidationTracker: the real one, over the given tables.
 */
public class d extends InvalidationTracker {
    public d(e database, String... tableNames) {
        super(database, tableNames);
    }
}
