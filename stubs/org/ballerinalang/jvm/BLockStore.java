// Stand-in for the language runtime that the istio module imports: a small working replacement,
// written from what the module calls.
package org.ballerinalang.jvm;

/**
 * Locks for a module's variables. The istio module declares none, so this holds nothing.
 */
public class BLockStore {
}
