// Stand-in for the language runtime that the istio module imports: a small working replacement,
// written from what the module calls.
package org.ballerinalang.jvm;

import org.ballerinalang.jvm.values.BmpStringValue;
import org.ballerinalang.jvm.values.api.BString;

public class StringUtils {

    public static BString fromString(String value) {
        return value == null ? null : new BmpStringValue(value);
    }
}
