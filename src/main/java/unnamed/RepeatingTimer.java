/*
 * Counts time in fixed steps on a one-thread scheduler and reports each step to subclass
 * callbacks, which run on that thread. start schedules tick with no initial delay and interval
 * milliseconds between runs; each tick adds interval to elapsed, so elapsed counts ticks, not wall
 * time. When a positive limit is reached, a repeating timer calls onRepeat and restarts from zero;
 * otherwise it calls onFinish and cancels itself.
 */
package unnamed;

import java.util.concurrent.Future;
import java.util.concurrent.ScheduledThreadPoolExecutor;
import java.util.concurrent.TimeUnit;

public abstract class RepeatingTimer {
    private final long interval;
    /**
     * Its one thread ends soon after no tick is queued any more, so a finished or stopped timer
     * keeps no thread; a later start makes a new one.
     */
    private final ScheduledThreadPoolExecutor scheduler = new ScheduledThreadPoolExecutor(1);
    private final long limit;
    private final boolean repeat;
    private volatile boolean running = false;
    private Future<?> future = null;
    private volatile long elapsed;

    public static final int NO_LIMIT = -1;

    public RepeatingTimer(long interval, long limit) {
        this.interval = interval;
        this.limit = limit;
        this.repeat = false;
        this.elapsed = 0;
        scheduler.allowCoreThreadTimeOut(true);
    }

    public RepeatingTimer(long interval, long limit, boolean repeat) {
        this.interval = interval;
        this.limit = limit;
        this.repeat = repeat;
        this.elapsed = 0;
        scheduler.allowCoreThreadTimeOut(true);
    }

    public void start() {
        startTimer();
    }

    public void stop() {
        if (!running) {
            return;
        }
        // cancel(false) lets a tick already running finish.
        future.cancel(false);
        running = false;
    }

    public synchronized void reset() {
        stop();
        elapsed = 0;
    }

    public boolean isRunning() {
        return running;
    }

    public long getElapsed() {
        return elapsed;
    }

    public long getRemaining() {
        if (limit < 0) {
            return -1;
        }
        return limit - elapsed;
    }

    public void startTimer() {
        if (running) {
            return;
        }
        running = true;
        future = scheduler.scheduleWithFixedDelay(
                this::tick,
                0,
                interval,
                TimeUnit.MILLISECONDS
        );
    }

    /**
     * Example: interval 100, limit 250 gives elapsed 100, 200, 300; the third tick calls
     * onTick(300), then onFinish. A limit of zero or NO_LIMIT never ends.
     */
    private synchronized void tick() {
        elapsed += interval;
        onTick(elapsed);
        if (limit > 0 && elapsed >= limit) {
            if (repeat) {
                onRepeat();
                elapsed = 0;
            } else {
                onFinish();
                future.cancel(false);
                running = false;
            }
        }
    }

    public abstract void onTick(long elapsed);

    public abstract void onRepeat();

    public abstract void onFinish();
}
