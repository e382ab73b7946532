// Stand-in for the id generator StringIndexMap uses (origin unidentified): distinct ids counting up
// from 1 for the whole process.
package unnamed;

import java.util.concurrent.atomic.AtomicInteger;

public final class IdGenerator {
    private static final AtomicInteger last = new AtomicInteger();

    private IdGenerator() {
    }

    public static Integer nextId() {
        return last.incrementAndGet();
    }
}
