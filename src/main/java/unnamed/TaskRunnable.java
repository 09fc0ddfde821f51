/*
 * Runnable that drains a TaskQueue. The action code chooses the behavior: codes 0 to 3 only drain,
 * and any other code first clears the queue's scheduled flag and then drains.
 */
package unnamed;

public final class TaskRunnable implements Runnable {
    public final int action;
    public final TaskQueue queue;

    public TaskRunnable(TaskQueue queue, int action) {
        this.action = action;
        this.queue = queue;
    }

    @Override
    public final void run() {
        switch (this.action) {
            case 0:
                this.queue.drain();
                break;
            case 1:
                this.queue.drain();
                break;
            case 2:
                this.queue.drain();
                break;
            case 3:
                this.queue.drain();
                break;
            default:
                // Clear the scheduled flag before draining
                this.queue.scheduled.set(false);
                this.queue.drain();
                break;
        }
    }
}
