// Stand-in for the language runtime that the istio module imports: a small working replacement,
// written from what the module calls.
package org.ballerinalang.jvm.values;

import org.ballerinalang.jvm.values.api.BInitialValueEntry;

/**
 * One key and its value, for a map value that is being built.
 */
public class MappingInitialValueEntry implements BInitialValueEntry {
    public final Object key;
    public final Object value;

    public MappingInitialValueEntry(Object key, Object value) {
        this.key = key;
        this.value = value;
    }
}
