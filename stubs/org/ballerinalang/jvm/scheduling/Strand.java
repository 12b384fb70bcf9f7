// Stand-in for the language runtime that the istio module imports: a small working replacement,
// written from what the module calls.
package org.ballerinalang.jvm.scheduling;

import java.util.Map;

/**
 * The state of one running function: its cancel flag and the frames that it saves to resume.
 */
public class Strand {
    public boolean cancel;
    public int resumeIndex;
    public Object[] frames;
    public Scheduler scheduler;

    public Strand(String name, StrandMetadata metadata, Scheduler scheduler, Strand parent,
                  Map<String, Object> properties) {
        this.scheduler = scheduler;
    }

    /**
     * The scheduler runs each strand to completion, so a strand never suspends.
     */
    public boolean isYielded() {
        // This is always false here, whereas the runtime's strands can yield.
        return false;
    }
}
