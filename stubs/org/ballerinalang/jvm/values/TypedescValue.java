// Stand-in for the language runtime that the istio module imports: a small working replacement,
// written from what the module calls.
package org.ballerinalang.jvm.values;

import org.ballerinalang.jvm.scheduling.Strand;
import org.ballerinalang.jvm.types.BType;
import org.ballerinalang.jvm.values.api.BInitialValueEntry;

/**
 * A type as a value, which builds values of that type.
 */
public interface TypedescValue {

    BType getDescribingType();

    Object instantiate(Strand strand, BInitialValueEntry[] initialValues);
}
