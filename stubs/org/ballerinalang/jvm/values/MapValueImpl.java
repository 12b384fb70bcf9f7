// Stand-in for the language runtime that the istio module imports: a small working replacement,
// written from what the module calls.
package org.ballerinalang.jvm.values;

import java.util.LinkedHashMap;

import org.ballerinalang.jvm.types.BType;

/**
 * An insertion-ordered map value of a type. A record value keeps its fields itself and leaves this
 * map the keys that are not fields; every write goes through putValue, which a record overrides.
 */
public class MapValueImpl<K, V> extends LinkedHashMap<K, V> implements MapValue<K, V> {
    private final BType type;
    private boolean frozen;

    public MapValueImpl(TypedescValue typedesc) {
        this(typedesc.getDescribingType());
    }

    public MapValueImpl(BType type) {
        this.type = type;
    }

    public BType getType() {
        return type;
    }

    @Override
    public V put(K key, V value) {
        validateFreezeStatus();
        return putValue(key, value);
    }

    protected V putValue(K key, V value) {
        return super.put(key, value);
    }

    public void populateInitialValue(K key, V value) {
        putValue(key, value);
    }

    @SuppressWarnings("unchecked")
    protected void populateInitialValues(MappingInitialValueEntry[] initialValues) {
        for (MappingInitialValueEntry entry : initialValues) {
            putValue((K) entry.key, (V) entry.value);
        }
    }

    /**
     * Makes the value read-only from here on.
     */
    public void freeze() {
        frozen = true;
    }

    public void validateFreezeStatus() {
        if (frozen) {
            throw new ErrorValue("modification not allowed on readonly value");
        }
    }
}
