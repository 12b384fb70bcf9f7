/*
 * Type descriptor for DestinationWeightConfig whose instantiate builds a new
 * $value$DestinationWeightConfig bound to this descriptor, runs DestinationWeightConfig__init_ on
 * the caller's strand, then loads the given entries. The entries array must hold
 * MappingInitialValueEntry objects or the cast throws ClassCastException, and because init runs
 * first, the supplied entries are applied after it.
 */
package ballerina.istio._1_0_0;

import org.ballerinalang.jvm.scheduling.Strand;
import org.ballerinalang.jvm.types.BType;
import org.ballerinalang.jvm.values.MapValue;
import org.ballerinalang.jvm.values.MappingInitialValueEntry;
import org.ballerinalang.jvm.values.TypedescValue;
import org.ballerinalang.jvm.values.TypedescValueImpl;
import org.ballerinalang.jvm.values.api.BInitialValueEntry;

public class $typedesc$DestinationWeightConfig extends TypedescValueImpl implements TypedescValue {

    public $typedesc$DestinationWeightConfig(BType describingType, MapValue[] typeValuePair) {
        super(describingType, typeValuePair);
    }

    public Object instantiate(Strand strand, BInitialValueEntry[] entries) {
        MapValue newStruct = new $value$DestinationWeightConfig<>(this);
        $value$DestinationWeightConfig.DestinationWeightConfig__init_(strand, newStruct);
        (($value$DestinationWeightConfig) newStruct).populateInitialValues((MappingInitialValueEntry[]) entries);
        return newStruct;
    }
}
