// Stand-in for the language runtime that the istio module imports: a small working replacement,
// written from what the module calls.
package org.ballerinalang.jvm.values.api;

/**
 * One initial entry of a value that a typedesc builds.
 */
public interface BInitialValueEntry {
}
