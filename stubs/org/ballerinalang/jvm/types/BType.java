// Stand-in for the language runtime that the istio module imports: a small working replacement,
// written from what the module calls.
package org.ballerinalang.jvm.types;

import org.ballerinalang.jvm.values.MapValue;

public class BType {
    private final String typeName;
    public MapValue annotations;

    public BType(String typeName) {
        this.typeName = typeName;
    }

    public String getName() {
        return typeName;
    }
}
