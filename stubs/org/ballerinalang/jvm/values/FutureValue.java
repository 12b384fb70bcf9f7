// Stand-in for the language runtime that the istio module imports: a small working replacement,
// written from what the module calls.
package org.ballerinalang.jvm.values;

import org.ballerinalang.jvm.scheduling.Strand;

/**
 * The outcome of a scheduled function: its result, or what it panicked with.
 */
public class FutureValue {
    public final Strand strand;
    public Object result;
    public Throwable panic;

    public FutureValue(Strand strand) {
        this.strand = strand;
    }
}
