// Stand-in for the language runtime that the istio module imports: a small working replacement,
// written from what the module calls.
package org.ballerinalang.jvm.values;

/**
 * An object value. The istio module declares no object types.
 */
public interface ObjectValue {
}
