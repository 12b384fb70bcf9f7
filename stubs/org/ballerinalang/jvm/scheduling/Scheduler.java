// Stand-in for the language runtime that the istio module imports: a small working replacement,
// written from what the module calls.
package org.ballerinalang.jvm.scheduling;

import java.util.ArrayDeque;
import java.util.Queue;

import org.ballerinalang.jvm.types.BType;
import org.ballerinalang.jvm.values.FPValue;
import org.ballerinalang.jvm.values.FutureValue;

/**
 * Runs scheduled functions, each on a strand of its own, on the thread that calls start.
 */
public class Scheduler {
    private final Queue<Runnable> runQueue = new ArrayDeque<>();

    public Scheduler(boolean immortal) {
    }

    /**
     * Both constructors ignore their arguments, and everything runs on the thread that calls start
     * rather than on the runtime's worker threads.
     */
    public Scheduler(int numberOfThreads, boolean immortal) {
    }

    /**
     * Makes a strand for the function, hands it to the function as params[0] and queues the call;
     * nothing runs until start.
     */
    public FutureValue scheduleFunction(Object[] params, FPValue fp, Strand parent, BType returnType,
                                        String strandName, StrandMetadata metadata) {
        Strand strand = new Strand(strandName, metadata, this, parent, null);
        params[0] = strand;
        FutureValue future = new FutureValue(strand);
        runQueue.add(() -> {
            try {
                future.result = fp.function.apply(params);
            } catch (Throwable panic) {
                future.panic = panic;
            }
        });
        return future;
    }

    /**
     * Runs everything scheduled so far, and what that schedules in turn, and returns once all of
     * it has completed.
     */
    public void start() {
        Runnable next;
        while ((next = runQueue.poll()) != null) {
            next.run();
        }
    }
}
