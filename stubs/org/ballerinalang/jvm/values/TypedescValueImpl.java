// Stand-in for the language runtime that the istio module imports: a small working replacement,
// written from what the module calls.
package org.ballerinalang.jvm.values;

import org.ballerinalang.jvm.scheduling.Strand;
import org.ballerinalang.jvm.types.BType;
import org.ballerinalang.jvm.values.api.BInitialValueEntry;

/**
 * The typedesc of a map type; a record's typedesc extends it and builds its own record value.
 */
public class TypedescValueImpl implements TypedescValue {
    private final BType describingType;
    public final MapValue[] closures;

    public TypedescValueImpl(BType describingType, MapValue[] closures) {
        this.describingType = describingType;
        this.closures = closures;
    }

    public BType getDescribingType() {
        return describingType;
    }

    public Object instantiate(Strand strand, BInitialValueEntry[] initialValues) {
        MapValueImpl<Object, Object> map = new MapValueImpl<>(describingType);
        map.populateInitialValues((MappingInitialValueEntry[]) initialValues);
        return map;
    }
}
