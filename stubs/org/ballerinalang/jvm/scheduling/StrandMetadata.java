// Stand-in for the language runtime that the istio module imports: a small working replacement,
// written from what the module calls.
package org.ballerinalang.jvm.scheduling;

/**
 * Names the module and function that a strand runs; nothing in this stand-in reads it.
 */
public class StrandMetadata {

    public StrandMetadata(String moduleOrg, String moduleName, String moduleVersion, String typeName,
                          String functionName) {
    }
}
