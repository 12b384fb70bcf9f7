// Stand-in for the language runtime that the istio module imports: a small working replacement,
// written from what the module calls.
package org.ballerinalang.jvm.types;

import java.util.Arrays;
import java.util.stream.Collectors;

public class BUnionType extends BType {
    public final BType[] memberTypes;

    public BUnionType(BType[] memberTypes, int typeFlags, boolean readonly) {
        super(Arrays.stream(memberTypes).map(BType::getName).collect(Collectors.joining("|")));
        this.memberTypes = memberTypes;
    }
}
