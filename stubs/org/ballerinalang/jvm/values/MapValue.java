// Stand-in for the language runtime that the istio module imports: a small working replacement,
// written from what the module calls.
package org.ballerinalang.jvm.values;

import java.util.Map;

public interface MapValue<K, V> extends Map<K, V> {

    /**
     * Sets an entry while the value is being built, before its freeze status applies.
     */
    void populateInitialValue(K key, V value);
}
