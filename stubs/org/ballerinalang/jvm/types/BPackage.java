// Stand-in for the language runtime that the istio module imports: a small working replacement,
// written from what the module calls.
package org.ballerinalang.jvm.types;

/**
 * The module that declares a type; nothing in this stand-in reads it.
 */
public class BPackage {

    public BPackage(String org, String name, String version) {
    }
}
