// Stand-in for the language runtime that the istio module imports: a small working replacement,
// written from what the module calls.
package org.ballerinalang.jvm.values;

import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

import org.ballerinalang.jvm.scheduling.Scheduler;
import org.ballerinalang.jvm.scheduling.Strand;

/**
 * Builds a module's records and objects by name. Each module registers its own under its org,
 * name and version.
 */
public abstract class ValueCreator {
    private static final Map<String, ValueCreator> valueCreators = new ConcurrentHashMap<>();

    public static void addValueCreator(String orgName, String moduleName, String moduleVersion,
                                       ValueCreator valueCreator) {
        valueCreators.put(moduleKey(orgName, moduleName, moduleVersion), valueCreator);
    }

    /**
     * The creator registered under the three parts, or null when none is.
     */
    public static ValueCreator getValueCreator(String orgName, String moduleName, String moduleVersion) {
        return valueCreators.get(moduleKey(orgName, moduleName, moduleVersion));
    }

    private static String moduleKey(String orgName, String moduleName, String moduleVersion) {
        return orgName + "/" + moduleName + ":" + moduleVersion;
    }

    public abstract MapValue<String, Object> createRecordValue(String recordTypeName);

    public abstract ObjectValue createObjectValue(String objectTypeName, Scheduler scheduler, Strand parent,
                                                  Map<String, Object> properties, Object[] args);
}
