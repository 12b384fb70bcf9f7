// Stand-in for the language runtime that the istio module imports: a small working replacement,
// written from what the module calls.
package org.ballerinalang.jvm;

import org.ballerinalang.jvm.types.BType;
import org.ballerinalang.jvm.values.MapValue;

/**
 * Attaches a module's annotation data to the types it declares.
 */
public class AnnotationUtils {

    /**
     * Gives the type the entry that the annotation data holds under the type's name, if there is one.
     */
    public static void processAnnotations(MapValue annotationData, BType type) {
        Object annotations = annotationData.get(StringUtils.fromString(type.getName()));
        if (annotations != null) {
            type.annotations = (MapValue) annotations;
        }
    }
}
