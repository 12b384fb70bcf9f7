// Stand-in for the language runtime that the istio module imports: a small working replacement,
// written from what the module calls.
package org.ballerinalang.jvm.types;

import java.util.LinkedHashMap;
import java.util.Map;

public class BRecordType extends BType {
    public BType restFieldType;
    private Map<String, BField> fields = new LinkedHashMap<>();

    public BRecordType(String typeName, BPackage pkg, int flags, boolean sealed, int typeFlags) {
        super(typeName);
    }

    public Map<String, BField> getFields() {
        return fields;
    }

    public void setFields(Map<String, BField> fields) {
        this.fields = fields;
    }
}
