/*
 * Checks the module's record values against their types. It covers creating records by name,
 * default values, how typedesc entries merge with defaults, how int fields take and refuse values,
 * and how records act as ordered maps. It also covers which keys can be removed and what freezing
 * blocks. The creator and the strand are set once before all tests by running module init through
 * ModuleLaunchTest.runAsMain. Every test depends on that init having registered the creator and
 * built the types. RECORD_NAMES and REQUIRED_FIELDS drive the map test, which splits each type's
 * fields into required and optional.
 */
package ballerina.istio._1_0_0;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertNull;
import static org.junit.jupiter.api.Assertions.assertThrows;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;
import java.util.Map;

import org.ballerinalang.jvm.StringUtils;
import org.ballerinalang.jvm.scheduling.Strand;
import org.ballerinalang.jvm.types.BArrayType;
import org.ballerinalang.jvm.types.BField;
import org.ballerinalang.jvm.types.BMapType;
import org.ballerinalang.jvm.types.BRecordType;
import org.ballerinalang.jvm.types.BType;
import org.ballerinalang.jvm.types.BTypes;
import org.ballerinalang.jvm.util.exceptions.BLangRuntimeException;
import org.ballerinalang.jvm.values.ArrayValue;
import org.ballerinalang.jvm.values.ErrorValue;
import org.ballerinalang.jvm.values.MapValue;
import org.ballerinalang.jvm.values.MapValueImpl;
import org.ballerinalang.jvm.values.MappingInitialValueEntry;
import org.ballerinalang.jvm.values.ValueCreator;
import org.ballerinalang.jvm.values.api.BString;
import org.junit.jupiter.api.BeforeAll;
import org.junit.jupiter.api.Test;

@SuppressWarnings({"rawtypes", "unchecked"})
class RecordValueTest {
    // The eight record names, each of which the creator must build by name.
    private static final String[] RECORD_NAMES = {"PortConfig", "TLSOptionConfig", "ServerConfig",
            "GatewayConfig", "DestinationConfig", "DestinationWeightConfig", "HTTPRouteConfig",
            "VirtualServiceConfig"};
    // Entries take the form "Record.field". Any declared field not listed here is treated as
    // optional by the map test.
    private static final List<String> REQUIRED_FIELDS = Arrays.asList("PortConfig.number",
            "PortConfig.protocol", "PortConfig.name", "ServerConfig.port", "ServerConfig.hosts",
            "DestinationConfig.host", "DestinationWeightConfig.destination", "TLSOptionConfig.httpsRedirect",
            "TLSOptionConfig.mode");

    private static ValueCreator creator;
    private static Strand strand;

    @BeforeAll
    static void initModule() {
        // The strand of the finished init run is kept for typedesc instantiate calls.
        strand = ModuleLaunchTest.runAsMain(___init::$lambda$$moduleInit$).strand;
        creator = ValueCreator.getValueCreator("ballerina", "istio", "1.0.0");
    }

    private static BString text(String value) {
        return StringUtils.fromString(value);
    }

    private static MappingInitialValueEntry entry(String key, Object value) {
        return new MappingInitialValueEntry(text(key), value);
    }

    private static List<String> keys(MapValue record) {
        List<String> keys = new ArrayList<>();
        try {
            // getKeys is called through reflection on the record's runtime class. It returns
            // BString keys, which are turned into plain strings so they can be compared with field
            // names.
            for (Object key : (Object[]) record.getClass().getMethod("getKeys").invoke(record)) {
                keys.add(((BString) key).getValue());
            }
        } catch (ReflectiveOperationException e) {
            // A reflection failure becomes an assertion failure, so the test fails instead of
            // throwing a checked exception.
            throw new AssertionError(e);
        }
        return keys;
    }

    /**
     * A value of the field's type, different for each call.
     */
    private static Object sampleValue(BType type, int seed) {
        // The seed changes the value: seed 7 gives 7L for an int, "value7" for a string, an array
        // holding "element7", or a map holding key to "value7".
        if (type == BTypes.typeInt) {
            return (long) seed;
        } else if (type == BTypes.typeString) {
            return text("value" + seed);
        } else if (type instanceof BArrayType) {
            return new ArrayValue(text("element" + seed));
        } else if (type instanceof BMapType) {
            MapValueImpl map = new MapValueImpl(type);
            map.put(text("key"), text("value" + seed));
            return map;
        }
        // Any other type is taken to be one of this module's records and is built by its type
        // name.
        return creator.createRecordValue(type.getName());
    }

    @Test
    void createRecordByName() {
        for (String name : RECORD_NAMES) {
            MapValue record = creator.createRecordValue(name);
            // For example, PortConfig is built as class $value$PortConfig, and its type name is
            // PortConfig.
            assertEquals("$value$" + name, record.getClass().getSimpleName());
            assertEquals(name, ((MapValueImpl) record).getType().getName());
        }
        MapValue tls = creator.createRecordValue("TLSOptionConfig");
        // Shows the defaults a creator-made record holds: httpsRedirect false, mode PASSTHROUGH
        // and number 0.
        assertEquals(false, tls.get(text("httpsRedirect")));
        assertEquals(text("PASSTHROUGH"), tls.get(text("mode")));
        assertEquals(0L, creator.createRecordValue("PortConfig").get(text("number")));

        // The name must match a record exactly. An unknown name throws, and the name appears in
        // the message.
        BLangRuntimeException unknown = assertThrows(BLangRuntimeException.class,
                () -> creator.createRecordValue("Gateway"));
        assertEquals("No such field or method: Gateway", unknown.getMessage());
        // The module defines no objects, so creating an object by any name throws.
        assertThrows(BLangRuntimeException.class,
                () -> creator.createObjectValue("GatewayConfig", null, null, null, null));
    }

    @Test
    void typedescRunsDefaultsThenEntries() {
        // The defaults are set first. The entries then apply in order: MUTUAL replaces
        // PASSTHROUGH, and the undeclared key extra is kept after the declared fields.
        MapValue tls = (MapValue) new $typedesc$TLSOptionConfig(___init.$type$TLSOptionConfig, new MapValue[0])
                .instantiate(strand, new MappingInitialValueEntry[] {
                        entry("extra", text("kept")), entry("mode", text("MUTUAL"))});
        assertEquals(text("MUTUAL"), tls.get(text("mode")));
        assertEquals(false, tls.get(text("httpsRedirect")));
        assertEquals(Arrays.asList("httpsRedirect", "mode", "extra"), keys(tls));
        assertEquals(text("kept"), tls.get(text("extra")));
    }

    @Test
    void intFieldsNarrowIntegersAndRefuseOtherValues() {
        // A string for an int field is refused with an error that names int.
        ErrorValue refused = assertThrows(ErrorValue.class,
                () -> new $typedesc$PortConfig(___init.$type$PortConfig, new MapValue[0]).instantiate(strand,
                        new MappingInitialValueEntry[] {entry("number", text("443"))}));
        assertTrue(refused.getMessage().contains("int"));

        String[][] intFields = {{"PortConfig", "number"}, {"DestinationConfig", "port"},
                {"HTTPRouteConfig", "timeout"}, {"DestinationWeightConfig", "weight"}};
        for (String[] field : intFields) {
            MapValue record = creator.createRecordValue(field[0]);
            // An Integer 8080 is stored as the Long 8080L.
            record.put(text(field[1]), 8080);
            assertEquals(8080L, record.get(text(field[1])), field[1]);
            // A refused put leaves the previous value in place.
            assertThrows(ErrorValue.class, () -> record.put(text(field[1]), text("9090")), field[1]);
            assertEquals(8080L, record.get(text(field[1])), field[1]);
        }
        MapValue destination = creator.createRecordValue("DestinationConfig");
        // A float is refused too, and the optional port stays absent rather than being set to
        // null.
        assertThrows(ErrorValue.class, () -> destination.put(text("port"), 1.5));
        assertFalse(destination.containsKey(text("port")));
    }

    /**
     * Each record class against its type: required fields always present, optional ones present
     * only from put to remove, every view in declaration order followed by the extra keys.
     */
    @Test
    void recordsReadAndChangeAsMaps() {
        for (String name : RECORD_NAMES) {
            MapValue record = creator.createRecordValue(name);
            // getFields is in declaration order, and the expected key orders are built from that
            // order.
            Map<String, BField> fields = ((BRecordType) ((MapValueImpl) record).getType()).getFields();
            List<String> required = new ArrayList<>();
            List<String> optional = new ArrayList<>();
            for (String field : fields.keySet()) {
                (REQUIRED_FIELDS.contains(name + "." + field) ? required : optional).add(field);
            }
            // A new record shows only its required fields, in declaration order.
            assertEquals(required, keys(record), name);
            assertEquals(required.size(), record.size(), name);
            for (String field : optional) {
                assertFalse(record.containsKey(text(field)), name + "." + field);
                assertNull(record.get(text(field)), name + "." + field);
            }

            // Putting extra first and the optional fields in reverse order checks that the key
            // order does not depend on insertion order.
            List<String> reversed = new ArrayList<>(optional);
            Collections.reverse(reversed);
            record.put(text("extra"), text("kept"));
            for (String field : reversed) {
                // The seed is the field name's length, so fields with different types get
                // different values.
                record.put(text(field), sampleValue(fields.get(field).type, field.length()));
            }
            // Expected order: every declared field, then extra.
            List<String> all = new ArrayList<>(fields.keySet());
            all.add("extra");
            assertEquals(all, keys(record), name);
            assertEquals(all.size(), record.size(), name);
            List<Object> entryKeys = new ArrayList<>();
            List<Object> entryValues = new ArrayList<>();
            // entrySet, values, containsKey and get must all agree with the same order and values.
            for (Object entry : record.entrySet()) {
                entryKeys.add(((BString) ((Map.Entry) entry).getKey()).getValue());
                entryValues.add(((Map.Entry) entry).getValue());
            }
            assertEquals(all, entryKeys, name);
            assertEquals(entryValues, new ArrayList<>(record.values()), name);
            for (int i = 0; i < all.size(); i++) {
                assertTrue(record.containsKey(text(all.get(i))), name + "." + all.get(i));
                assertEquals(entryValues.get(i), record.get(text(all.get(i))), name + "." + all.get(i));
            }

            for (String field : optional) {
                Object value = record.get(text(field));
                // Removing an optional field returns its value. A second remove of the same field
                // returns null.
                assertEquals(value, record.remove(text(field)), name + "." + field);
                assertNull(record.remove(text(field)), name + "." + field);
                assertNull(record.get(text(field)), name + "." + field);
                all.remove(field);
                assertEquals(all, keys(record), name + "." + field);
                // Each declared field is present only while it is still in the expected list.
                for (String other : fields.keySet()) {
                    assertEquals(all.contains(other), record.containsKey(text(other)), name + "." + other);
                }
            }
            // What remains is the required fields plus extra.
            assertEquals(required.size() + 1, record.size(), name);
            for (String field : required) {
                // Required fields cannot be removed, and clear is refused for the same reason.
                assertThrows(UnsupportedOperationException.class, () -> record.remove(text(field)),
                        name + "." + field);
            }
            assertThrows(UnsupportedOperationException.class, record::clear, name);
        }
    }

    @Test
    void frozenRecordRefusesPutAndRemoveEvenForFields() {
        MapValue gateway = creator.createRecordValue("GatewayConfig");
        gateway.put(text("name"), text("gateway"));
        ((MapValueImpl) gateway).freeze();
        assertThrows(ErrorValue.class, () -> gateway.put(text("name"), text("other")));
        assertThrows(ErrorValue.class, () -> gateway.remove(text("name")));
        assertThrows(ErrorValue.class, () -> gateway.put(text("extra"), text("kept")));
        assertEquals(text("gateway"), gateway.get(text("name")));

        MapValue port = creator.createRecordValue("PortConfig");
        ((MapValueImpl) port).freeze();
        // On a frozen record, removing a required field gives the frozen error, ErrorValue, rather
        // than UnsupportedOperationException.
        assertThrows(ErrorValue.class, () -> port.remove(text("number")));
    }
}
