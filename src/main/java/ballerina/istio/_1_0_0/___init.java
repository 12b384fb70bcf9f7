/*
 * Defines eight configuration record types and drives the startup and shutdown of a module and the
 * dependency modules it initializes first. main schedules $moduleInit and then $moduleStart on one
 * Scheduler; each calls the dependencies' init or start functions in a fixed order, then this
 * module's own, and returns early with the first error value. This module's init step builds the
 * record types, registers an ___init instance as the value creator whose createRecordValue builds
 * those records, and runs annotation processing on them. At shutdown $moduleStop stops each module
 * whose start was attempted, this module first and lang_annotations last.
 */
package ballerina.istio._1_0_0;

import java.util.LinkedHashMap;
import java.util.LinkedHashSet;
import java.util.Map;

import org.ballerinalang.jvm.AnnotationUtils;
import org.ballerinalang.jvm.BLockStore;
import org.ballerinalang.jvm.BallerinaErrors;
import org.ballerinalang.jvm.TypeChecker;
import org.ballerinalang.jvm.launch.LaunchUtils;
import org.ballerinalang.jvm.scheduling.Scheduler;
import org.ballerinalang.jvm.scheduling.Strand;
import org.ballerinalang.jvm.scheduling.StrandMetadata;
import org.ballerinalang.jvm.types.BArrayType;
import org.ballerinalang.jvm.types.BField;
import org.ballerinalang.jvm.types.BFiniteType;
import org.ballerinalang.jvm.types.BMapType;
import org.ballerinalang.jvm.types.BPackage;
import org.ballerinalang.jvm.types.BRecordType;
import org.ballerinalang.jvm.types.BType;
import org.ballerinalang.jvm.types.BTypes;
import org.ballerinalang.jvm.types.BUnionType;
import org.ballerinalang.jvm.util.CompatibilityChecker;
import org.ballerinalang.jvm.util.RuntimeUtils;
import org.ballerinalang.jvm.util.exceptions.BLangRuntimeException;
import org.ballerinalang.jvm.values.BmpStringValue;
import org.ballerinalang.jvm.values.FPValue;
import org.ballerinalang.jvm.values.FutureValue;
import org.ballerinalang.jvm.values.MapValue;
import org.ballerinalang.jvm.values.MappingInitialValueEntry;
import org.ballerinalang.jvm.values.ObjectValue;
import org.ballerinalang.jvm.values.TypedescValue;
import org.ballerinalang.jvm.values.TypedescValueImpl;
import org.ballerinalang.jvm.values.ValueCreator;

/**
 * Extends ValueCreator so that, once $currentModuleInit registers an instance, the runtime can ask
 * it for new record values by name. The static fields hold the module's type instances, annotation
 * data and start flags, shared by every method below.
 */
public class ___init extends ValueCreator {
    /**
     * Each $type$ field stays null until $createTypeInstances runs. The populate methods,
     * createRecordValue and the annotation step all read these fields, so any of them used before
     * $createTypes would work with null types.
     */
    public static BType $type$PortConfig = null;
    public static BType $type$TLSOptionConfig = null;
    public static BType $type$ServerConfig = null;
    public static BType $type$GatewayConfig = null;
    public static BType $type$DestinationConfig = null;
    public static BType $type$DestinationWeightConfig = null;
    public static BType $type$HTTPRouteConfig = null;
    public static BType $type$VirtualServiceConfig = null;

    /**
     * Filled in by this module's init with an empty map instantiated from a map<any> typedesc,
     * then handed to AnnotationUtils.processAnnotations for each record type; it is still null
     * before init reaches that step.
     */
    public static MapValue $annotation_data;
    public static final BLockStore LOCK_STORE = new BLockStore();

    /**
     * Builds a fresh value of the record named by recordName. Each case wraps the matching $type$
     * instance in its $value$ class, runs that class's $init on a new Strand made from
     * createRecordValueStrandMetadata with null for the other arguments, and returns the value.
     * The types must already exist, so this works only after $createTypes; for example
     * "PortConfig" yields a value typed by $type$PortConfig, while an unknown name such as
     * "Gateway" falls to default and throws BLangRuntimeException.
     */
    public MapValue<String, Object> createRecordValue(String recordName) {
        switch (recordName) {
            case "GatewayConfig":
                // Labels are exact record names compared by the string switch, so "gatewayconfig"
                // does not match "GatewayConfig" and ends in the exception below.
                $value$GatewayConfig initialValue$GatewayConfig = new $value$GatewayConfig($type$GatewayConfig);

                $value$GatewayConfig.$init(new Strand(null, createRecordValueStrandMetadata, null, null,
                        null), initialValue$GatewayConfig);
                return initialValue$GatewayConfig;
            case "HTTPRouteConfig":
                $value$HTTPRouteConfig initialValue$HTTPRouteConfig = new $value$HTTPRouteConfig($type$HTTPRouteConfig);

                $value$HTTPRouteConfig.$init(new Strand(null, createRecordValueStrandMetadata, null, null, null),
                        initialValue$HTTPRouteConfig);
                return initialValue$HTTPRouteConfig;
            case "DestinationWeightConfig":
                $value$DestinationWeightConfig initialValue$DestinationWeightConfig =
                        new $value$DestinationWeightConfig($type$DestinationWeightConfig);

                $value$DestinationWeightConfig.$init(new Strand(null, createRecordValueStrandMetadata, null, null,
                                null), initialValue$DestinationWeightConfig);
                return initialValue$DestinationWeightConfig;
            case "TLSOptionConfig":
                $value$TLSOptionConfig initialValue$TLSOptionConfig = new $value$TLSOptionConfig($type$TLSOptionConfig);

                $value$TLSOptionConfig.$init(new Strand(null, createRecordValueStrandMetadata, null, null, null),
                        initialValue$TLSOptionConfig);
                return initialValue$TLSOptionConfig;
            case "VirtualServiceConfig":
                $value$VirtualServiceConfig initialValue$VirtualServiceConfig =
                        new $value$VirtualServiceConfig($type$VirtualServiceConfig);

                $value$VirtualServiceConfig.$init(new Strand(null, createRecordValueStrandMetadata, null, null,
                                null), initialValue$VirtualServiceConfig);
                return initialValue$VirtualServiceConfig;
            case "PortConfig":
                $value$PortConfig initialValue$PortConfig = new $value$PortConfig($type$PortConfig);

                $value$PortConfig.$init(new Strand(null, createRecordValueStrandMetadata, null, null, null),
                        initialValue$PortConfig);
                return initialValue$PortConfig;
            case "ServerConfig":
                $value$ServerConfig initialValue$ServerConfig = new $value$ServerConfig($type$ServerConfig);

                $value$ServerConfig.$init(new Strand(null, createRecordValueStrandMetadata, null, null, null),
                        initialValue$ServerConfig);
                return initialValue$ServerConfig;
            case "DestinationConfig":
                $value$DestinationConfig initialValue$DestinationConfig = new $value$DestinationConfig($type$DestinationConfig);

                $value$DestinationConfig.$init(new Strand(null, createRecordValueStrandMetadata, null, null, null),
                        initialValue$DestinationConfig);
                return initialValue$DestinationConfig;
            default:
                break;
        }
        // Reached only from the default branch, because every named case returns; the message
        // carries the name that was asked for.
        throw new BLangRuntimeException("No such field or method: " + recordName);
    }


    /**
     * Builds no objects: the switch on objectName.hashCode() holds only a default branch, so every
     * call throws BLangRuntimeException with the given name, and scheduler, parent and the initial
     * values are never read. A null objectName fails earlier, with a NullPointerException from
     * hashCode().
     */
    public ObjectValue createObjectValue(String objectName, Scheduler scheduler, Strand parent,
                                Map<String, Object> initialValues, Object[] initialValuesRawValues) {
        switch (objectName.hashCode()) {
            default:
                throw new BLangRuntimeException("No such field or method: " + objectName);
        }
    }

    /**
     * Entry point that runs the module in two scheduled phases, init then start. Setup comes
     * first: the Java version check, configuration taken from args, listeners started, and the
     * ShutdownListener registered as a shutdown hook before any module code runs, so a JVM
     * shutdown from any later point runs $moduleStop. Both phases then go through the same
     * Scheduler, and the second is scheduled only if the first did not panic.
     */
    public static void main(String[] args) {
        try {
            CompatibilityChecker.verifyJavaCompatibility("1.8.0_144");
            LaunchUtils.initConfigurations(args);
            LaunchUtils.startListeners(false);
            Runtime.getRuntime().addShutdownHook(new ShutdownListener());
            Scheduler scheduler = new Scheduler(false);
            FutureValue futureOnMain;
            // Schedules $moduleInit through its Object[] adapter; the adapter casts args[0] of the
            // one-slot array to the Strand, and "<init>" with mainStrandMetadata labels the
            // strand.
            futureOnMain = scheduler.scheduleFunction(new Object[1], new FPValue(
                    ___init::$lambda$$moduleInit$, null, null, false), null, BTypes.typeAny, "<init>",
                    mainStrandMetadata);
            // Gives the strand a 100-slot frame stack before it runs: the resumable methods push a
            // frame at strand.frames[strand.resumeIndex++] whenever they yield, so the array must
            // exist first, and more than 100 saved frames at once would run past its end.
            futureOnMain.strand.frames = new Object[100];
            futureOnMain.strand.scheduler.start();
            // The outcome is read right after start() returns, so the code relies on start()
            // having run the scheduled function by then. A panic ends the launch here and the
            // start phase is never scheduled; otherwise the init result goes on to
            // handleRuntimeReturnValues.
            if (futureOnMain.panic != null) {
                RuntimeUtils.handleRuntimeErrorsAndExit(futureOnMain.panic);
                return;
            } else {
                // The init result reaches this handler whether or not it is an error value,
                // because $moduleInit hands a failing module's error back as its return value
                // instead of panicking.
                RuntimeUtils.handleRuntimeReturnValues(futureOnMain.result);
            }
            // Start phase on the same Scheduler, with a new future and a fresh frame array; it
            // runs only when the init phase did not panic.
            futureOnMain = scheduler.scheduleFunction(new Object[1],
                    new FPValue(___init::$lambda$$moduleStart$, null, null, false), null, BTypes.typeAny,
                    "start", mainStrandMetadata);
            futureOnMain.strand.frames = new Object[100];
            futureOnMain.strand.scheduler.start();
            if (futureOnMain.panic != null) {
                RuntimeUtils.handleRuntimeErrorsAndExit(futureOnMain.panic);
                return;
            } else {
                // The start result, which may likewise be an error value from a module's start
                // function, goes through the same handler before the listeners stop.
                RuntimeUtils.handleRuntimeReturnValues(futureOnMain.result);
            }
            // After both phases, stops the listeners and calls Runtime.exit(0); exit runs the
            // registered shutdown hooks, so $moduleStop executes on this normal path as well as on
            // an external shutdown.
            LaunchUtils.stopListeners(false);
            Runtime.getRuntime().exit(0);
        } catch (Throwable e) {
            // Catches any Throwable, covering the setup calls as well as the two scheduled phases.
            RuntimeUtils.handleRuntimeErrorsAndExit(e);
        }
    }

    /**
     * Adapters between the scheduler's Object[] calling form and the Strand-taking methods: each
     * casts args[0] to Strand and forwards it, so slot 0 must hold the strand, and any other
     * object there raises ClassCastException. The stop adapters below forward to the stop function
     * in each dependency module's own ___init class.
     */
    public static Object $lambda$$moduleInit$(Object[] args) {
        return $moduleInit((Strand) args[0]);
    }

    /**
     * Adapter for $moduleStart, used by the second phase of main.
     */
    public static Object $lambda$$moduleStart$(Object[] args) {
        return $moduleStart((Strand) args[0]);
    }

    /**
     * This module's own stop adapter; $moduleStop schedules it before any dependency's.
     */
    public static Object $lambda$ballerina_istio_1_0_0__stop_(Object[] args) {
        return ballerina_istio_1_0_0__stop_((Strand) args[0]);
    }

    public static Object $lambda$ballerina_lang_annotations_1_0_0__stop_(Object[] args) {
        return ballerina.lang_annotations._1_0_0.___init.ballerina_lang_annotations_1_0_0__stop_((Strand)
                args[0]);
    }

    public static Object $lambda$ballerina_lang___internal_0_1_0__stop_(Object[] args) {
        return ballerina.lang___internal._0_1_0.___init.ballerina_lang___internal_0_1_0__stop_((Strand) args[0]);
    }

    public static Object $lambda$ballerina_lang_array_1_1_0__stop_(Object[] args) {
        return ballerina.lang_array._1_1_0.___init.ballerina_lang_array_1_1_0__stop_((Strand) args[0]);
    }

    public static Object $lambda$ballerina_lang_decimal_1_0_0__stop_(Object[] args) {
        return ballerina.lang_decimal._1_0_0.___init.ballerina_lang_decimal_1_0_0__stop_((Strand) args[0]);
    }

    public static Object $lambda$ballerina_lang_error_1_0_0__stop_(Object[] args) {
        return ballerina.lang_error._1_0_0.___init.ballerina_lang_error_1_0_0__stop_((Strand) args[0]);
    }

    public static Object $lambda$ballerina_lang_float_1_0_0__stop_(Object[] args) {
        return ballerina.lang_float._1_0_0.___init.ballerina_lang_float_1_0_0__stop_((Strand) args[0]);
    }

    public static Object $lambda$ballerina_lang_future_1_0_0__stop_(Object[] args) {
        return ballerina.lang_future._1_0_0.___init.ballerina_lang_future_1_0_0__stop_((Strand) args[0]);
    }

    public static Object $lambda$ballerina_lang_int_1_1_0__stop_(Object[] args) {
        return ballerina.lang_int._1_1_0.___init.ballerina_lang_int_1_1_0__stop_((Strand) args[0]);
    }

    public static Object $lambda$ballerina_lang_map_1_1_0__stop_(Object[] args) {
        return ballerina.lang_map._1_1_0.___init.ballerina_lang_map_1_1_0__stop_((Strand) args[0]);
    }

    public static Object $lambda$ballerina_lang_object_1_0_0__stop_(Object[] args) {
        return ballerina.lang_object._1_0_0.___init.ballerina_lang_object_1_0_0__stop_((Strand) args[0]);
    }

    public static Object $lambda$ballerina_lang_stream_0_4_0__stop_(Object[] args) {
        return ballerina.lang_stream._0_4_0.___init.ballerina_lang_stream_0_4_0__stop_((Strand) args[0]);
    }

    public static Object $lambda$ballerina_lang_string_1_1_0__stop_(Object[] args) {
        return ballerina.lang_string._1_1_0.___init.ballerina_lang_string_1_1_0__stop_((Strand) args[0]);
    }

    public static Object $lambda$ballerina_lang_table_0_4_0__stop_(Object[] args) {
        return ballerina.lang_table._0_4_0.___init.ballerina_lang_table_0_4_0__stop_((Strand) args[0]);
    }

    public static Object $lambda$ballerina_lang_value_1_0_0__stop_(Object[] args) {
        return ballerina.lang_value._1_0_0.___init.ballerina_lang_value_1_0_0__stop_((Strand) args[0]);
    }

    public static Object $lambda$ballerina_lang_xml_0_8_0__stop_(Object[] args) {
        return ballerina.lang_xml._0_8_0.___init.ballerina_lang_xml_0_8_0__stop_((Strand) args[0]);
    }

    public static Object $lambda$ballerina_lang_typedesc_1_0_0__stop_(Object[] args) {
        return ballerina.lang_typedesc._1_0_0.___init.ballerina_lang_typedesc_1_0_0__stop_((Strand) args[0]);
    }

    public static Object $lambda$ballerina_lang_boolean_1_0_0__stop_(Object[] args) {
        return ballerina.lang_boolean._1_0_0.___init.ballerina_lang_boolean_1_0_0__stop_((Strand) args[0]);
    }

    public static Object $lambda$ballerina_lang_query_0_0_1__stop_(Object[] args) {
        return ballerina.lang_query._0_0_1.___init.ballerina_lang_query_0_0_1__stop_((Strand) args[0]);
    }

    public static Object $lambda$ballerina_lang_transaction_0_0_1__stop_(Object[] args) {
        return ballerina.lang_transaction._0_0_1.___init.ballerina_lang_transaction_0_0_1__stop_((Strand) args[0]);
    }

    /**
     * First pass of type construction: creates all eight BRecordType instances, each named and
     * placed in package ballerina/istio/1.0.0; their fields are attached later by the populate
     * methods. Because every instance exists before any field list is built, a field can refer to
     * another record type, as ServerConfig's port and tls fields do, through an object already
     * held in its $type$ field.
     */
    public static void $createTypeInstances() {
        $type$PortConfig = new BRecordType("PortConfig", new BPackage("ballerina", "istio",
                "1.0.0"), 1, true, 6);
        $type$TLSOptionConfig = new BRecordType("TLSOptionConfig", new BPackage("ballerina",
                "istio", "1.0.0"), 1, true, 6);
        $type$ServerConfig = new BRecordType("ServerConfig", new BPackage("ballerina", "istio",
                "1.0.0"), 1, true, 6);
        $type$GatewayConfig = new BRecordType("GatewayConfig", new BPackage("ballerina", "istio",
                "1.0.0"), 1, true, 6);
        $type$DestinationConfig = new BRecordType("DestinationConfig", new BPackage("ballerina",
                "istio", "1.0.0"), 1, true, 6);
        $type$DestinationWeightConfig = new BRecordType("DestinationWeightConfig", new BPackage("ballerina",
                "istio", "1.0.0"), 1, true, 6);
        $type$HTTPRouteConfig = new BRecordType("HTTPRouteConfig", new BPackage("ballerina", "istio",
                "1.0.0"), 1, true, 6);
        $type$VirtualServiceConfig = new BRecordType("VirtualServiceConfig", new BPackage("ballerina",
                "istio", "1.0.0"), 1, true, 6);
    }

    /**
     * Attaches PortConfig's fields in the order number, protocol, name, which the LinkedHashMap
     * keeps; number is an int and name a string.
     */
    public static void $populate$type$PortConfig() {
        BRecordType recordType = ((BRecordType) $type$PortConfig);
        Map<String, BField> fields = new LinkedHashMap<>();
        fields.put("number", new BField(BTypes.typeInt, "number", 257));
        // protocol is a finite type named PortProtocol whose members are exactly these seven
        // strings, so "HTTP2" is a valid protocol while "UDP" is not; the LinkedHashSet keeps them
        // in the listed order.
        LinkedHashSet protocolValues = new LinkedHashSet();
        protocolValues.add(new BmpStringValue("HTTP"));
        protocolValues.add(new BmpStringValue("HTTPS"));
        protocolValues.add(new BmpStringValue("GRPC"));
        protocolValues.add(new BmpStringValue("HTTP2"));
        protocolValues.add(new BmpStringValue("MONGO"));
        protocolValues.add(new BmpStringValue("TCP"));
        protocolValues.add(new BmpStringValue("TLS"));
        fields.put("protocol", new BField(new BFiniteType("PortProtocol", protocolValues, 6), "protocol",
                257));
        fields.put("name", new BField(BTypes.typeString, "name", 257));
        recordType.setFields(fields);
        recordType.restFieldType = null;
    }

    /**
     * TLSOptionConfig pairs a boolean httpsRedirect and a mode limited to the finite type
     * TLSOptionMode with string certificate and key fields and a string array subjectAltNames.
     */
    public static void $populate$type$TLSOptionConfig() {
        BRecordType recordType = ((BRecordType) $type$TLSOptionConfig);
        Map<String, BField> fields = new LinkedHashMap<>();
        fields.put("httpsRedirect", new BField(BTypes.typeBoolean, "httpsRedirect", 1));
        // mode accepts only "PASSTHROUGH", "SIMPLE" or "MUTUAL"; any other string is outside
        // TLSOptionMode.
        LinkedHashSet modeValues = new LinkedHashSet();
        modeValues.add(new BmpStringValue("PASSTHROUGH"));
        modeValues.add(new BmpStringValue("SIMPLE"));
        modeValues.add(new BmpStringValue("MUTUAL"));
        fields.put("mode", new BField(new BFiniteType("TLSOptionMode", modeValues, 6), "mode", 1));
        fields.put("serverCertificate", new BField(BTypes.typeString, "serverCertificate", 8193));
        fields.put("privateKey", new BField(BTypes.typeString, "privateKey", 8193));
        fields.put("caCertificates", new BField(BTypes.typeString, "caCertificates", 8193));
        fields.put("subjectAltNames", new BField((new BArrayType(BTypes.typeString, -1, false)),
                "subjectAltNames", 8193));
        recordType.setFields(fields);
        recordType.restFieldType = null;
    }

    /**
     * ServerConfig nests two other records: port holds a PortConfig and tls a TLSOptionConfig,
     * through the shared instances in $type$PortConfig and $type$TLSOptionConfig, while hosts is a
     * string array. Those instances exist already because $createTypeInstances runs first in
     * $createTypes; were it skipped, both fields would be typed with null.
     */
    public static void $populate$type$ServerConfig() {
        BRecordType recordType = ((BRecordType) $type$ServerConfig);
        Map<String, BField> fields = new LinkedHashMap<>();
        fields.put("port", new BField($type$PortConfig, "port", 257));
        fields.put("hosts", new BField((new BArrayType(BTypes.typeString, -1, false)),
                "hosts", 257));
        fields.put("tls", new BField($type$TLSOptionConfig, "tls", 8193));
        recordType.setFields(fields);
        recordType.restFieldType = null;
    }

    /**
     * GatewayConfig carries a string name, three string-valued maps (labels, annotations,
     * selector) and a servers array.
     */
    public static void $populate$type$GatewayConfig() {
        BRecordType recordType = ((BRecordType) $type$GatewayConfig);
        Map<String, BField> fields = new LinkedHashMap<>();
        fields.put("name", new BField(BTypes.typeString, "name", 8193));
        fields.put("labels", new BField(new BMapType(BTypes.typeString, false), "labels", 8193));
        fields.put("annotations", new BField(new BMapType(BTypes.typeString, false),
                "annotations", 8193));
        fields.put("selector", new BField(new BMapType(BTypes.typeString, false), "selector", 8193));
        // The element type of servers is the union of ServerConfig and nil, built from this
        // two-member array, so each entry of servers is either a ServerConfig value or null.
        BType[] memberTypes = new BType[2];
        memberTypes[0] = $type$ServerConfig;
        memberTypes[1] = BTypes.typeNull;
        // The union and the array type are built inline here, so servers gets its own instances of
        // them rather than shared ones.
        fields.put("servers", new BField((new BArrayType(new BUnionType(memberTypes, 7, false),
                -1, false)), "servers", 8193));
        recordType.setFields(fields);
        recordType.restFieldType = null;
    }

    /**
     * DestinationConfig holds a string host, a string subset and an int port; it becomes the type
     * of DestinationWeightConfig's destination field.
     */
    public static void $populate$type$DestinationConfig() {
        BRecordType recordType = ((BRecordType) $type$DestinationConfig);
        Map<String, BField> fields = new LinkedHashMap<>();
        fields.put("host", new BField(BTypes.typeString, "host", 257));
        fields.put("subset", new BField(BTypes.typeString, "subset", 8193));
        fields.put("port", new BField(BTypes.typeInt, "port", 8193));
        recordType.setFields(fields);
        recordType.restFieldType = null;
    }

    /**
     * Links a DestinationConfig, through the shared $type$DestinationConfig instance, with an int
     * weight; HTTPRouteConfig's route field holds arrays of this record.
     */
    public static void $populate$type$DestinationWeightConfig() {
        BRecordType recordType = ((BRecordType) $type$DestinationWeightConfig);
        Map<String, BField> fields = new LinkedHashMap<>();
        fields.put("destination", new BField($type$DestinationConfig, "destination", 257));
        fields.put("weight", new BField(BTypes.typeInt, "weight", 8193));
        recordType.setFields(fields);
        recordType.restFieldType = null;
    }

    /**
     * HTTPRouteConfig: route is an array of DestinationWeightConfig, timeout an int, and
     * appendHeaders a map of strings.
     */
    public static void $populate$type$HTTPRouteConfig() {
        BRecordType recordType = ((BRecordType) $type$HTTPRouteConfig);
        Map<String, BField> fields = new LinkedHashMap<>();
        // route refers to the same DestinationWeightConfig object that
        // $populate$type$DestinationWeightConfig fills, so its fields are the ones seen here.
        fields.put("route", new BField((new BArrayType($type$DestinationWeightConfig, -1, false)),
                "route", 8193));
        fields.put("timeout", new BField(BTypes.typeInt, "timeout", 8193));
        fields.put("appendHeaders", new BField(new BMapType(BTypes.typeString, false),
                "appendHeaders", 8193));
        recordType.setFields(fields);
        recordType.restFieldType = null;
    }

    /**
     * VirtualServiceConfig sits at the top of the chain VirtualServiceConfig, HTTPRouteConfig,
     * DestinationWeightConfig, DestinationConfig: its http field is an array of HTTPRouteConfig,
     * next to a string name, labels and annotations maps, and the string arrays hosts and
     * gateways.
     */
    public static void $populate$type$VirtualServiceConfig() {
        BRecordType recordType = ((BRecordType) $type$VirtualServiceConfig);
        Map<String, BField> fields = new LinkedHashMap<>();
        fields.put("name", new BField(BTypes.typeString, "name", 8193));
        fields.put("labels", new BField(new BMapType(BTypes.typeString, false), "labels", 8193));
        fields.put("annotations", new BField(new BMapType(BTypes.typeString, false),
                "annotations", 8193));
        fields.put("hosts", new BField((new BArrayType(BTypes.typeString, -1, false)),
                "hosts", 8193));
        fields.put("gateways", new BField((new BArrayType(BTypes.typeString, -1, false)),
                "gateways", 8193));
        fields.put("http", new BField((new BArrayType($type$HTTPRouteConfig, -1, false)),
                "http", 8193));
        recordType.setFields(fields);
        recordType.restFieldType = null;
    }

    /**
     * Builds the module's types in two passes: $createTypeInstances assigns all eight $type$
     * fields, then each populate call attaches one record's fields. The populate methods read
     * $type$ fields that the first pass already set, so moving the first call below any populate
     * call would leave nested fields typed with null.
     */
    public static void $createTypes() {
        $createTypeInstances();
        $populate$type$PortConfig();
        $populate$type$TLSOptionConfig();
        $populate$type$ServerConfig();
        $populate$type$GatewayConfig();
        $populate$type$DestinationConfig();
        $populate$type$DestinationWeightConfig();
        $populate$type$HTTPRouteConfig();
        $populate$type$VirtualServiceConfig();
    }

    /**
     * Metadata given to every strand that main and $moduleStop schedule: init, start and each
     * module's stop.
     */
    static StrandMetadata mainStrandMetadata = new StrandMetadata("ballerina", "istio",
            "1.0.0", null, "main");
    /**
     * Metadata for the strands createRecordValue builds to run a record's $init.
     */
    static StrandMetadata createRecordValueStrandMetadata = new StrandMetadata("ballerina",
            "istio", "1.0.0", null, "createRecordValue");

    /**
     * This module's own init work: builds the types, then registers a new ___init as the
     * ValueCreator for ballerina/istio/1.0.0. Types come first so that a createRecordValue call
     * reached through that registration finds non-null $type$ fields. It does not use strand and
     * returns null.
     */
    public static Object $currentModuleInit(Strand strand) {
        $createTypes();
        ValueCreator.addValueCreator("ballerina", "istio", "1.0.0", new ___init());
        return null;
    }

    /**
     * Nothing in this module sets it.
     */
    public static boolean serviceEPAvailable = false;

    /**
     * Set by ballerina_istio_1_0_0__start_ on entry, before its cancel check; $moduleStop
     * schedules this module's stop only when it is true, so a module whose start was never called
     * is not stopped.
     */
    public static boolean $moduleStartAttempted = false;

    /**
     * Set only when ballerina_istio_1_0_0__start_ reaches its return; $moduleStop reports a stop
     * panic only when this is true. Example: a start cancelled at entry leaves attempted true and
     * started false, so stop still runs but a panic from it is not reported.
     */
    public static boolean $moduleStarted = false;

    // Stops this module and its dependencies in reverse start order.
    public static void $moduleStop() {
        // Builds a new single Scheduler for the stop calls; nothing from the Scheduler in main is
        // used here.
        Scheduler scheduler = new Scheduler(1, false);
        FutureValue futureValue = null;
        // Each module is guarded by its own $moduleStartAttempted flag. For this module the flag
        // is set on entry to ballerina_istio_1_0_0__start_, so a start phase that returned early
        // on a dependency's error leaves it false and this block is skipped.
        if ($moduleStartAttempted) {
            futureValue = scheduler.scheduleFunction(new Object[1],
                    new FPValue(___init::$lambda$ballerina_istio_1_0_0__stop_, null, null, false), null, BTypes.typeNull,
                    "stop", mainStrandMetadata);
            // Same 100-slot frame array that main gives its phases, set before the scheduler runs
            // the stop function.
            futureValue.strand.frames = new Object[100];
            // The panic check right after start() assumes the stop function has run by then, so
            // the blocks stop modules one after another.
            futureValue.strand.scheduler.start();
            // A stop panic is reported through handleRuntimeErrors only when the module also
            // finished starting; a panic from a module that was attempted but never started is
            // dropped.
            if (futureValue.panic != null && $moduleStarted) {
                RuntimeUtils.handleRuntimeErrors(futureValue.panic);
            }
        }
        // Dependencies follow in the reverse of the order in which $moduleInit and $moduleStart
        // visit them, beginning with lang_transaction, which those methods reach last among the
        // dependencies.
        if (ballerina.lang_transaction._0_0_1.___init.$moduleStartAttempted) {
            futureValue = scheduler.scheduleFunction(new Object[1],
                    new FPValue(___init::$lambda$ballerina_lang_transaction_0_0_1__stop_, null, null, false), null,
                    BTypes.typeNull, "stop", mainStrandMetadata);
            futureValue.strand.frames = new Object[100];
            futureValue.strand.scheduler.start();
            if (futureValue.panic != null &&
                    ballerina.lang_transaction._0_0_1.___init.$moduleStarted) {
                RuntimeUtils.handleRuntimeErrors(futureValue.panic);
            }
        }
        if (ballerina.lang_query._0_0_1.___init.$moduleStartAttempted) {
            futureValue = scheduler.scheduleFunction(new Object[1],
                    new FPValue(___init::$lambda$ballerina_lang_query_0_0_1__stop_, null, null, false), null, BTypes.typeNull,
                    "stop", mainStrandMetadata);
            futureValue.strand.frames = new Object[100];
            futureValue.strand.scheduler.start();
            if (futureValue.panic != null &&
                    ballerina.lang_query._0_0_1.___init.$moduleStarted) {
                RuntimeUtils.handleRuntimeErrors(futureValue.panic);
            }
        }
        if (ballerina.lang_boolean._1_0_0.___init.$moduleStartAttempted) {
            futureValue = scheduler.scheduleFunction(new Object[1],
                    new FPValue(___init::$lambda$ballerina_lang_boolean_1_0_0__stop_, null, null, false), null,
                    BTypes.typeNull, "stop", mainStrandMetadata);
            futureValue.strand.frames = new Object[100];
            futureValue.strand.scheduler.start();
            if (futureValue.panic != null &&
                    ballerina.lang_boolean._1_0_0.___init.$moduleStarted) {
                RuntimeUtils.handleRuntimeErrors(futureValue.panic);
            }
        }
        if (ballerina.lang_typedesc._1_0_0.___init.$moduleStartAttempted) {
            futureValue = scheduler.scheduleFunction(new Object[1],
                    new FPValue(___init::$lambda$ballerina_lang_typedesc_1_0_0__stop_, null, null, false), null,
                    BTypes.typeNull, "stop", mainStrandMetadata);
            futureValue.strand.frames = new Object[100];
            futureValue.strand.scheduler.start();
            if (futureValue.panic != null &&
                    ballerina.lang_typedesc._1_0_0.___init.$moduleStarted) {
                RuntimeUtils.handleRuntimeErrors(futureValue.panic);
            }
        }
        if (ballerina.lang_xml._0_8_0.___init.$moduleStartAttempted) {
            futureValue = scheduler.scheduleFunction(new Object[1],
                    new FPValue(___init::$lambda$ballerina_lang_xml_0_8_0__stop_, null, null, false), null, BTypes.typeNull,
                    "stop", mainStrandMetadata);
            futureValue.strand.frames = new Object[100];
            futureValue.strand.scheduler.start();
            if (futureValue.panic != null &&
                    ballerina.lang_xml._0_8_0.___init.$moduleStarted) {
                RuntimeUtils.handleRuntimeErrors(futureValue.panic);
            }
        }
        if (ballerina.lang_value._1_0_0.___init.$moduleStartAttempted) {
            futureValue = scheduler.scheduleFunction(new Object[1],
                    new FPValue(___init::$lambda$ballerina_lang_value_1_0_0__stop_, null, null, false), null, BTypes.typeNull,
                    "stop", mainStrandMetadata);
            futureValue.strand.frames = new Object[100];
            futureValue.strand.scheduler.start();
            if (futureValue.panic != null &&
                    ballerina.lang_value._1_0_0.___init.$moduleStarted) {
                RuntimeUtils.handleRuntimeErrors(futureValue.panic);
            }
        }
        if (ballerina.lang_table._0_4_0.___init.$moduleStartAttempted) {
            futureValue = scheduler.scheduleFunction(new Object[1],
                    new FPValue(___init::$lambda$ballerina_lang_table_0_4_0__stop_, null, null, false), null, BTypes.typeNull,
                    "stop", mainStrandMetadata);
            futureValue.strand.frames = new Object[100];
            futureValue.strand.scheduler.start();
            if (futureValue.panic != null &&
                    ballerina.lang_table._0_4_0.___init.$moduleStarted) {
                RuntimeUtils.handleRuntimeErrors(futureValue.panic);
            }
        }
        if (ballerina.lang_string._1_1_0.___init.$moduleStartAttempted) {
            futureValue = scheduler.scheduleFunction(new Object[1],
                    new FPValue(___init::$lambda$ballerina_lang_string_1_1_0__stop_, null, null, false), null,
                    BTypes.typeNull, "stop", mainStrandMetadata);
            futureValue.strand.frames = new Object[100];
            futureValue.strand.scheduler.start();
            if (futureValue.panic != null &&
                    ballerina.lang_string._1_1_0.___init.$moduleStarted) {
                RuntimeUtils.handleRuntimeErrors(futureValue.panic);
            }
        }
        if (ballerina.lang_stream._0_4_0.___init.$moduleStartAttempted) {
            futureValue = scheduler.scheduleFunction(new Object[1],
                    new FPValue(___init::$lambda$ballerina_lang_stream_0_4_0__stop_, null, null, false), null,
                    BTypes.typeNull, "stop", mainStrandMetadata);
            futureValue.strand.frames = new Object[100];
            futureValue.strand.scheduler.start();
            if (futureValue.panic != null &&
                    ballerina.lang_stream._0_4_0.___init.$moduleStarted) {
                RuntimeUtils.handleRuntimeErrors(futureValue.panic);
            }
        }
        if (ballerina.lang_object._1_0_0.___init.$moduleStartAttempted) {
            futureValue = scheduler.scheduleFunction(new Object[1],
                    new FPValue(___init::$lambda$ballerina_lang_object_1_0_0__stop_, null, null, false), null,
                    BTypes.typeNull, "stop", mainStrandMetadata);
            futureValue.strand.frames = new Object[100];
            futureValue.strand.scheduler.start();
            if (futureValue.panic != null &&
                    ballerina.lang_object._1_0_0.___init.$moduleStarted) {
                RuntimeUtils.handleRuntimeErrors(futureValue.panic);
            }
        }
        if (ballerina.lang_map._1_1_0.___init.$moduleStartAttempted) {
            futureValue = scheduler.scheduleFunction(new Object[1],
                    new FPValue(___init::$lambda$ballerina_lang_map_1_1_0__stop_, null, null, false), null, BTypes.typeNull,
                    "stop", mainStrandMetadata);
            futureValue.strand.frames = new Object[100];
            futureValue.strand.scheduler.start();
            if (futureValue.panic != null &&
                    ballerina.lang_map._1_1_0.___init.$moduleStarted) {
                RuntimeUtils.handleRuntimeErrors(futureValue.panic);
            }
        }
        if (ballerina.lang_int._1_1_0.___init.$moduleStartAttempted) {
            futureValue = scheduler.scheduleFunction(new Object[1],
                    new FPValue(___init::$lambda$ballerina_lang_int_1_1_0__stop_, null, null, false), null, BTypes.typeNull,
                    "stop", mainStrandMetadata);
            futureValue.strand.frames = new Object[100];
            futureValue.strand.scheduler.start();
            if (futureValue.panic != null &&
                    ballerina.lang_int._1_1_0.___init.$moduleStarted) {
                RuntimeUtils.handleRuntimeErrors(futureValue.panic);
            }
        }
        if (ballerina.lang_future._1_0_0.___init.$moduleStartAttempted) {
            futureValue = scheduler.scheduleFunction(new Object[1],
                    new FPValue(___init::$lambda$ballerina_lang_future_1_0_0__stop_, null, null, false), null,
                    BTypes.typeNull, "stop", mainStrandMetadata);
            futureValue.strand.frames = new Object[100];
            futureValue.strand.scheduler.start();
            if (futureValue.panic != null &&
                    ballerina.lang_future._1_0_0.___init.$moduleStarted) {
                RuntimeUtils.handleRuntimeErrors(futureValue.panic);
            }
        }
        if (ballerina.lang_float._1_0_0.___init.$moduleStartAttempted) {
            futureValue = scheduler.scheduleFunction(new Object[1],
                    new FPValue(___init::$lambda$ballerina_lang_float_1_0_0__stop_, null, null, false), null,
                    BTypes.typeNull, "stop", mainStrandMetadata);
            futureValue.strand.frames = new Object[100];
            futureValue.strand.scheduler.start();
            if (futureValue.panic != null &&
                    ballerina.lang_float._1_0_0.___init.$moduleStarted) {
                RuntimeUtils.handleRuntimeErrors(futureValue.panic);
            }
        }
        if (ballerina.lang_error._1_0_0.___init.$moduleStartAttempted) {
            futureValue = scheduler.scheduleFunction(new Object[1],
                    new FPValue(___init::$lambda$ballerina_lang_error_1_0_0__stop_, null, null, false), null, BTypes.typeNull,
                    "stop", mainStrandMetadata);
            futureValue.strand.frames = new Object[100];
            futureValue.strand.scheduler.start();
            if (futureValue.panic != null &&
                    ballerina.lang_error._1_0_0.___init.$moduleStarted) {
                RuntimeUtils.handleRuntimeErrors(futureValue.panic);
            }
        }
        if (ballerina.lang_decimal._1_0_0.___init.$moduleStartAttempted) {
            futureValue = scheduler.scheduleFunction(new Object[1],
                    new FPValue(___init::$lambda$ballerina_lang_decimal_1_0_0__stop_, null, null, false), null,
                    BTypes.typeNull, "stop", mainStrandMetadata);
            futureValue.strand.frames = new Object[100];
            futureValue.strand.scheduler.start();
            if (futureValue.panic != null &&
                    ballerina.lang_decimal._1_0_0.___init.$moduleStarted) {
                RuntimeUtils.handleRuntimeErrors(futureValue.panic);
            }
        }
        if (ballerina.lang_array._1_1_0.___init.$moduleStartAttempted) {
            futureValue = scheduler.scheduleFunction(new Object[1],
                    new FPValue(___init::$lambda$ballerina_lang_array_1_1_0__stop_, null, null, false), null, BTypes.typeNull,
                    "stop", mainStrandMetadata);
            futureValue.strand.frames = new Object[100];
            futureValue.strand.scheduler.start();
            if (futureValue.panic != null &&
                    ballerina.lang_array._1_1_0.___init.$moduleStarted) {
                RuntimeUtils.handleRuntimeErrors(futureValue.panic);
            }
        }
        if (ballerina.lang___internal._0_1_0.___init.$moduleStartAttempted) {
            futureValue = scheduler.scheduleFunction(new Object[1],
                    new FPValue(___init::$lambda$ballerina_lang___internal_0_1_0__stop_, null, null, false), null,
                    BTypes.typeNull, "stop", mainStrandMetadata);
            futureValue.strand.frames = new Object[100];
            futureValue.strand.scheduler.start();
            if (futureValue.panic != null &&
                    ballerina.lang___internal._0_1_0.___init.$moduleStarted) {
                RuntimeUtils.handleRuntimeErrors(futureValue.panic);
            }
        }
        // lang_annotations is stopped last, matching its place as the first module started.
        if (ballerina.lang_annotations._1_0_0.___init.$moduleStartAttempted) {
            futureValue = scheduler.scheduleFunction(new Object[1],
                    new FPValue(___init::$lambda$ballerina_lang_annotations_1_0_0__stop_, null, null, false), null,
                    BTypes.typeNull, "stop", mainStrandMetadata);
            futureValue.strand.frames = new Object[100];
            futureValue.strand.scheduler.start();
            if (futureValue.panic != null &&
                    ballerina.lang_annotations._1_0_0.___init.$moduleStarted) {
                RuntimeUtils.handleRuntimeErrors(futureValue.panic);
            }
        }
    }

    /**
     * Resumable init for this module: a switch on state whose cases fall through, so a fresh call
     * runs every step in order and a resumed call enters at the saved step. Case 1 runs
     * $currentModuleInit, the fall-through into case 2 creates $annotation_data, and cases 3 to 5
     * run annotation processing and return ret. A cancelled strand throws before any step and
     * before any frame is popped.
     */
    public static Object ballerina_istio_1_0_0__init_(Strand strand) {
        if (strand.cancel) {
            throw BallerinaErrors.createCancelledFutureError();
        }
        TypedescValue type = null;
        Object ret = null;
        int state = 0;
        // Resume from the frame saved when the strand last yielded.
        if (strand.resumeIndex > 0) {
            // Pops the top frame, decrementing resumeIndex first because the push stored the frame
            // and then incremented; frames are last-in first-out, so the top one must be the frame
            // this method pushed when it yielded.
            ballerina_istio_1_0_0__init_Frame currentFrame =
                    (ballerina_istio_1_0_0__init_Frame) strand.frames[--strand.resumeIndex];
            ret = currentFrame._0;
            type = currentFrame._1;
            state = currentFrame.state;
        }
        // The only state this method ever saves is 1, since the single break follows state = 1;
        // states 2 to 5 are reached by fall-through alone.
        switch (state) {
            case 0:
            case 1:
                state = 1;
                $currentModuleInit(strand);
                // When the strand reports a yield, break skips the remaining cases and a state-1
                // frame is saved, so a resume re-enters case 1 and calls $currentModuleInit again
                // from its start.
                if (strand.isYielded()) {
                    break;
                }
            case 2:
                // Builds a typedesc for map<any> and instantiates it with no initial entries,
                // giving an empty map as the shared annotation data; ret is reset to null so the
                // method's result stays null.
                type = new TypedescValueImpl(new BMapType(BTypes.typeAny, false),
                        new MapValue[0]);
                $annotation_data = (MapValue) type.instantiate(strand, new MappingInitialValueEntry[0]);
                ret = null;
            case 3:
            case 4:
            case 5:
                // Runs annotation processing for all eight record types with the same map, in the
                // order the $type$ fields are declared.
                AnnotationUtils.processAnnotations($annotation_data, $type$PortConfig);
                AnnotationUtils.processAnnotations($annotation_data, $type$TLSOptionConfig);
                AnnotationUtils.processAnnotations($annotation_data, $type$ServerConfig);
                AnnotationUtils.processAnnotations($annotation_data, $type$GatewayConfig);
                AnnotationUtils.processAnnotations($annotation_data, $type$DestinationConfig);
                AnnotationUtils.processAnnotations($annotation_data, $type$DestinationWeightConfig);
                AnnotationUtils.processAnnotations($annotation_data, $type$HTTPRouteConfig);
                AnnotationUtils.processAnnotations($annotation_data, $type$VirtualServiceConfig);
                // ret is null on every path here, so the error check $moduleInit applies to this
                // call's result does not fire.
                return ret;
        }
        // Yielded: save the state so the strand can resume here.
        ballerina_istio_1_0_0__init_Frame currentFrame = new ballerina_istio_1_0_0__init_Frame();
        currentFrame._0 = ret;
        currentFrame._1 = type;
        currentFrame.state = state;
        // Stores the frame at the current index and then increments it, the mirror of the pop
        // above; the ret returned while the strand is suspended is null here too.
        strand.frames[strand.resumeIndex++] = currentFrame;
        return ret;
    }

    /**
     * Marks the start as attempted even before the cancel check, so a cancelled strand still leads
     * $moduleStop to run this module's stop. This module has no start work beyond the flags.
     */
    public static Object ballerina_istio_1_0_0__start_(Strand strand) {
        $moduleStartAttempted = true;
        if (strand.cancel) {
            throw BallerinaErrors.createCancelledFutureError();
        }
        Object ret = null;
        int state = 0;
        if (strand.resumeIndex > 0) {
            ballerina_istio_1_0_0__start_Frame currentFrame =
                    (ballerina_istio_1_0_0__start_Frame) strand.frames[--strand.resumeIndex];
            ret = currentFrame._0;
            state = currentFrame.state;
        }
        // Every case returns and there is no break, so a fresh call, with state 0, sets
        // $moduleStarted and returns null on the first pass; the frame-saving tail after the
        // switch runs only for a resumed state outside 0 to 3.
        switch (state) {
            case 0:
            case 1:
            case 2:
            case 3:
                state = 3;
                $moduleStarted = true;
                return ret;
        }
        ballerina_istio_1_0_0__start_Frame currentFrame = new ballerina_istio_1_0_0__start_Frame();
        currentFrame._0 = ret;
        currentFrame.state = state;
        strand.frames[strand.resumeIndex++] = currentFrame;
        return ret;
    }

    /**
     * Does no work beyond the cancel check: states 0 to 3 return null at once, and a cancelled
     * strand throws instead.
     */
    public static Object ballerina_istio_1_0_0__stop_(Strand strand) {
        if (strand.cancel) {
            throw BallerinaErrors.createCancelledFutureError();
        }
        Object ret = null;
        int state = 0;
        if (strand.resumeIndex > 0) {
            ballerina_istio_1_0_0__stop_Frame currentFrame =
                    (ballerina_istio_1_0_0__stop_Frame) strand.frames[--strand.resumeIndex];
            ret = currentFrame._0;
            state = currentFrame.state;
        }
        switch (state) {
            case 0:
            case 1:
            case 2:
            case 3:
                state = 3;
                return ret;
        }
        ballerina_istio_1_0_0__stop_Frame currentFrame = new ballerina_istio_1_0_0__stop_Frame();
        currentFrame._0 = ret;
        currentFrame.state = state;
        strand.frames[strand.resumeIndex++] = currentFrame;
        return ret;
    }

    // Initializes the dependency modules in order, then this module; stops at the first error.
    public static Object $moduleInit(Strand strand) {
        // A cancelled strand throws the cancelled-future error before any module is touched,
        // including on resume, so no frame is popped in that case.
        if (strand.cancel) {
            throw BallerinaErrors.createCancelledFutureError();
        }
        $moduleInitFrame currentFrame;
        boolean $error$ = false;
        Object ret = null;
        int state = 0;
        // On resume, ret, the error flag and state come back from the popped $moduleInitFrame. A
        // yield inside lang_map's init (state 30) resumes at case 30 and calls that init again,
        // letting it pop its own frame, which it pushed before this method pushed its own.
        if (strand.resumeIndex > 0) {
            currentFrame = ($moduleInitFrame) strand.frames[--strand.resumeIndex];
            ret = currentFrame._ret;
            $error$ = currentFrame._0;
            state = currentFrame.state;
        }
        switch (state) {
            case 0:
            case 1:
                state = 1;
                // lang_annotations' init result is not kept in ret and not tested, so the error
                // check begins with lang___internal in case 2.
                ballerina.lang_annotations._1_0_0.___init.ballerina_lang_annotations_1_0_0__init_(strand);
                if (strand.isYielded()) {
                    break;
                }
            case 2:
                state = 2;
                ret = ballerina.lang___internal._0_1_0.___init.ballerina_lang___internal_0_1_0__init_(strand);
                if (strand.isYielded()) {
                    break;
                }
                // checkIsType tells whether ret is an error value; a non-error result, such as the
                // null this module's init returns, leaves $error$ false and lets the check state
                // fall through to the next module.
                $error$ = TypeChecker.checkIsType(ret, BTypes.typeError);
            case 3:
                if ($error$) {
                    return ret;
                }
            case 6:
                state = 6;
                ret = ballerina.lang_array._1_1_0.___init.ballerina_lang_array_1_1_0__init_(strand);
                if (strand.isYielded()) {
                    break;
                }
                $error$ = TypeChecker.checkIsType(ret, BTypes.typeError);
            case 7:
                if ($error$) {
                    return ret;
                }
            case 10:
                state = 10;
                ret = ballerina.lang_decimal._1_0_0.___init.ballerina_lang_decimal_1_0_0__init_(strand);
                if (strand.isYielded()) {
                    break;
                }
                $error$ = TypeChecker.checkIsType(ret, BTypes.typeError);
            case 11:
                if ($error$) {
                    return ret;
                }
            case 14:
                state = 14;
                ret = ballerina.lang_error._1_0_0.___init.ballerina_lang_error_1_0_0__init_(strand);
                if (strand.isYielded()) {
                    break;
                }
                $error$ = TypeChecker.checkIsType(ret, BTypes.typeError);
            case 15:
                if ($error$) {
                    return ret;
                }
            case 18:
                state = 18;
                ret = ballerina.lang_float._1_0_0.___init.ballerina_lang_float_1_0_0__init_(strand);
                if (strand.isYielded()) {
                    break;
                }
                $error$ = TypeChecker.checkIsType(ret, BTypes.typeError);
            case 19:
                if ($error$) {
                    return ret;
                }
            case 22:
                state = 22;
                ret = ballerina.lang_future._1_0_0.___init.ballerina_lang_future_1_0_0__init_(strand);
                if (strand.isYielded()) {
                    break;
                }
                $error$ = TypeChecker.checkIsType(ret, BTypes.typeError);
            case 23:
                if ($error$) {
                    return ret;
                }
            case 26:
                state = 26;
                ret = ballerina.lang_int._1_1_0.___init.ballerina_lang_int_1_1_0__init_(strand);
                if (strand.isYielded()) {
                    break;
                }
                $error$ = TypeChecker.checkIsType(ret, BTypes.typeError);
            case 27:
                if ($error$) {
                    return ret;
                }
            case 30:
                state = 30;
                ret = ballerina.lang_map._1_1_0.___init.ballerina_lang_map_1_1_0__init_(strand);
                if (strand.isYielded()) {
                    break;
                }
                $error$ = TypeChecker.checkIsType(ret, BTypes.typeError);
            case 31:
                if ($error$) {
                    return ret;
                }
            case 34:
                state = 34;
                ret = ballerina.lang_object._1_0_0.___init.ballerina_lang_object_1_0_0__init_(strand);
                if (strand.isYielded()) {
                    break;
                }
                $error$ = TypeChecker.checkIsType(ret, BTypes.typeError);
            case 35:
                if ($error$) {
                    return ret;
                }
            case 38:
                state = 38;
                ret = ballerina.lang_stream._0_4_0.___init.ballerina_lang_stream_0_4_0__init_(strand);
                if (strand.isYielded()) {
                    break;
                }
                $error$ = TypeChecker.checkIsType(ret, BTypes.typeError);
            case 39:
                if ($error$) {
                    return ret;
                }
            case 42:
                state = 42;
                ret = ballerina.lang_string._1_1_0.___init.ballerina_lang_string_1_1_0__init_(strand);
                if (strand.isYielded()) {
                    break;
                }
                $error$ = TypeChecker.checkIsType(ret, BTypes.typeError);
            case 43:
                if ($error$) {
                    return ret;
                }
            case 46:
                state = 46;
                ret = ballerina.lang_table._0_4_0.___init.ballerina_lang_table_0_4_0__init_(strand);
                if (strand.isYielded()) {
                    break;
                }
                $error$ = TypeChecker.checkIsType(ret, BTypes.typeError);
            case 47:
                if ($error$) {
                    return ret;
                }
            case 50:
                state = 50;
                ret = ballerina.lang_value._1_0_0.___init.ballerina_lang_value_1_0_0__init_(strand);
                if (strand.isYielded()) {
                    break;
                }
                $error$ = TypeChecker.checkIsType(ret, BTypes.typeError);
            case 51:
                if ($error$) {
                    return ret;
                }
            case 54:
                state = 54;
                ret = ballerina.lang_xml._0_8_0.___init.ballerina_lang_xml_0_8_0__init_(strand);
                if (strand.isYielded()) {
                    break;
                }
                $error$ = TypeChecker.checkIsType(ret, BTypes.typeError);
            case 55:
                if ($error$) {
                    return ret;
                }
            case 58:
                state = 58;
                ret = ballerina.lang_typedesc._1_0_0.___init.ballerina_lang_typedesc_1_0_0__init_(strand);
                if (strand.isYielded()) {
                    break;
                }
                $error$ = TypeChecker.checkIsType(ret, BTypes.typeError);
            case 59:
                if ($error$) {
                    return ret;
                }
            case 62:
                state = 62;
                ret = ballerina.lang_boolean._1_0_0.___init.ballerina_lang_boolean_1_0_0__init_(strand);
                if (strand.isYielded()) {
                    break;
                }
                $error$ = TypeChecker.checkIsType(ret, BTypes.typeError);
            case 63:
                if ($error$) {
                    return ret;
                }
            case 66:
                state = 66;
                ret = ballerina.lang_query._0_0_1.___init.ballerina_lang_query_0_0_1__init_(strand);
                if (strand.isYielded()) {
                    break;
                }
                $error$ = TypeChecker.checkIsType(ret, BTypes.typeError);
            case 67:
                if ($error$) {
                    return ret;
                }
            case 70:
                state = 70;
                ret = ballerina.lang_transaction._0_0_1.___init.ballerina_lang_transaction_0_0_1__init_(strand);
                if (strand.isYielded()) {
                    break;
                }
                $error$ = TypeChecker.checkIsType(ret, BTypes.typeError);
            case 71:
                if ($error$) {
                    return ret;
                }
            case 74:
                state = 74;
                // This module's own init runs last, only after every dependency in the chain
                // returned a non-error result.
                ret = ballerina_istio_1_0_0__init_(strand);
                if (strand.isYielded()) {
                    break;
                }
                $error$ = TypeChecker.checkIsType(ret, BTypes.typeError);
            case 75:
                if ($error$) {
                    return ret;
                }
            // Case 78 is reached by fall-through once this module's check passes and returns its
            // result; the other labels here are numbers this method never assigns to state and
            // share the same return.
            case 78:
            case 4:
            case 5:
            case 8:
            case 9:
            case 12:
            case 13:
            case 16:
            case 17:
            case 20:
            case 21:
            case 24:
            case 25:
            case 28:
            case 29:
            case 32:
            case 33:
            case 36:
            case 37:
            case 40:
            case 41:
            case 44:
            case 45:
            case 48:
            case 49:
            case 52:
            case 53:
            case 56:
            case 57:
            case 60:
            case 61:
            case 64:
            case 65:
            case 68:
            case 69:
            case 72:
            case 73:
            case 76:
            case 77:
                return ret;
        }
        // Reached only through a break after a yield: saves ret, the error flag and the state of
        // the step that yielded, and pushes the frame above the callee's own, so resumption
        // unwinds in the right order.
        currentFrame = new $moduleInitFrame();
        currentFrame._ret = ret;
        currentFrame._0 = $error$;
        currentFrame.state = state;
        strand.frames[strand.resumeIndex++] = currentFrame;
        return ret;
    }

    // Starts the dependency modules in order, then this module; stops at the first error.
    public static Object $moduleStart(Strand strand) {
        // Same state layout and cancel rule as $moduleInit, with each start function in place of
        // init and ending with ballerina_istio_1_0_0__start_, which sets this module's start
        // flags. An error value from any dependency's start returns here before those flags are
        // touched, and main then receives it as the start result.
        if (strand.cancel) {
            throw BallerinaErrors.createCancelledFutureError();
        }
        $moduleStartFrame currentFrame;
        boolean $error$ = false;
        Object ret = null;
        int state = 0;
        // Resuming restores ret, $error$ and state from the popped $moduleStartFrame and re-enters
        // the step that yielded.
        if (strand.resumeIndex > 0) {
            currentFrame = ($moduleStartFrame) strand.frames[--strand.resumeIndex];
            ret = currentFrame._ret;
            $error$ = currentFrame._0;
            state = currentFrame.state;
        }
        switch (state) {
            case 0:
            case 1:
                state = 1;
                // As in $moduleInit, lang_annotations' start result is discarded and not tested
                // for an error.
                ballerina.lang_annotations._1_0_0.___init.ballerina_lang_annotations_1_0_0__start_(strand);
                if (strand.isYielded()) {
                    break;
                }
            case 2:
                state = 2;
                ret = ballerina.lang___internal._0_1_0.___init.ballerina_lang___internal_0_1_0__start_(strand);
                if (strand.isYielded()) {
                    break;
                }
                $error$ = TypeChecker.checkIsType(ret, BTypes.typeError);
            case 3:
                if ($error$) {
                    return ret;
                }
            case 6:
                state = 6;
                ret = ballerina.lang_array._1_1_0.___init.ballerina_lang_array_1_1_0__start_(strand);
                if (strand.isYielded()) {
                    break;
                }
                $error$ = TypeChecker.checkIsType(ret, BTypes.typeError);
            case 7:
                if ($error$) {
                    return ret;
                }
            case 10:
                state = 10;
                ret = ballerina.lang_decimal._1_0_0.___init.ballerina_lang_decimal_1_0_0__start_(strand);
                if (strand.isYielded()) {
                    break;
                }
                $error$ = TypeChecker.checkIsType(ret, BTypes.typeError);
            case 11:
                if ($error$) {
                    return ret;
                }
            case 14:
                state = 14;
                ret = ballerina.lang_error._1_0_0.___init.ballerina_lang_error_1_0_0__start_(strand);
                if (strand.isYielded()) {
                    break;
                }
                $error$ = TypeChecker.checkIsType(ret, BTypes.typeError);
            case 15:
                if ($error$) {
                    return ret;
                }
            case 18:
                state = 18;
                ret = ballerina.lang_float._1_0_0.___init.ballerina_lang_float_1_0_0__start_(strand);
                if (strand.isYielded()) {
                    break;
                }
                $error$ = TypeChecker.checkIsType(ret, BTypes.typeError);
            case 19:
                if ($error$) {
                    return ret;
                }
            case 22:
                state = 22;
                ret = ballerina.lang_future._1_0_0.___init.ballerina_lang_future_1_0_0__start_(strand);
                if (strand.isYielded()) {
                    break;
                }
                $error$ = TypeChecker.checkIsType(ret, BTypes.typeError);
            case 23:
                if ($error$) {
                    return ret;
                }
            case 26:
                state = 26;
                ret = ballerina.lang_int._1_1_0.___init.ballerina_lang_int_1_1_0__start_(strand);
                if (strand.isYielded()) {
                    break;
                }
                $error$ = TypeChecker.checkIsType(ret, BTypes.typeError);
            case 27:
                if ($error$) {
                    return ret;
                }
            case 30:
                state = 30;
                ret = ballerina.lang_map._1_1_0.___init.ballerina_lang_map_1_1_0__start_(strand);
                if (strand.isYielded()) {
                    break;
                }
                $error$ = TypeChecker.checkIsType(ret, BTypes.typeError);
            case 31:
                if ($error$) {
                    return ret;
                }
            case 34:
                state = 34;
                ret = ballerina.lang_object._1_0_0.___init.ballerina_lang_object_1_0_0__start_(strand);
                if (strand.isYielded()) {
                    break;
                }
                $error$ = TypeChecker.checkIsType(ret, BTypes.typeError);
            case 35:
                if ($error$) {
                    return ret;
                }
            case 38:
                state = 38;
                ret = ballerina.lang_stream._0_4_0.___init.ballerina_lang_stream_0_4_0__start_(strand);
                if (strand.isYielded()) {
                    break;
                }
                $error$ = TypeChecker.checkIsType(ret, BTypes.typeError);
            case 39:
                if ($error$) {
                    return ret;
                }
            case 42:
                state = 42;
                ret = ballerina.lang_string._1_1_0.___init.ballerina_lang_string_1_1_0__start_(strand);
                if (strand.isYielded()) {
                    break;
                }
                $error$ = TypeChecker.checkIsType(ret, BTypes.typeError);
            case 43:
                if ($error$) {
                    return ret;
                }
            case 46:
                state = 46;
                ret = ballerina.lang_table._0_4_0.___init.ballerina_lang_table_0_4_0__start_(strand);
                if (strand.isYielded()) {
                    break;
                }
                $error$ = TypeChecker.checkIsType(ret, BTypes.typeError);
            case 47:
                if ($error$) {
                    return ret;
                }
            case 50:
                state = 50;
                ret = ballerina.lang_value._1_0_0.___init.ballerina_lang_value_1_0_0__start_(strand);
                if (strand.isYielded()) {
                    break;
                }
                $error$ = TypeChecker.checkIsType(ret, BTypes.typeError);
            case 51:
                if ($error$) {
                    return ret;
                }
            case 54:
                state = 54;
                ret = ballerina.lang_xml._0_8_0.___init.ballerina_lang_xml_0_8_0__start_(strand);
                if (strand.isYielded()) {
                    break;
                }
                $error$ = TypeChecker.checkIsType(ret, BTypes.typeError);
            case 55:
                if ($error$) {
                    return ret;
                }
            case 58:
                state = 58;
                ret = ballerina.lang_typedesc._1_0_0.___init.ballerina_lang_typedesc_1_0_0__start_(strand);
                if (strand.isYielded()) {
                    break;
                }
                $error$ = TypeChecker.checkIsType(ret, BTypes.typeError);
            case 59:
                if ($error$) {
                    return ret;
                }
            case 62:
                state = 62;
                ret = ballerina.lang_boolean._1_0_0.___init.ballerina_lang_boolean_1_0_0__start_(strand);
                if (strand.isYielded()) {
                    break;
                }
                $error$ = TypeChecker.checkIsType(ret, BTypes.typeError);
            case 63:
                if ($error$) {
                    return ret;
                }
            case 66:
                state = 66;
                ret = ballerina.lang_query._0_0_1.___init.ballerina_lang_query_0_0_1__start_(strand);
                if (strand.isYielded()) {
                    break;
                }
                $error$ = TypeChecker.checkIsType(ret, BTypes.typeError);
            case 67:
                if ($error$) {
                    return ret;
                }
            case 70:
                state = 70;
                ret = ballerina.lang_transaction._0_0_1.___init.ballerina_lang_transaction_0_0_1__start_(strand);
                if (strand.isYielded()) {
                    break;
                }
                $error$ = TypeChecker.checkIsType(ret, BTypes.typeError);
            case 71:
                if ($error$) {
                    return ret;
                }
            case 74:
                state = 74;
                // Reached only when every dependency's start returned a non-error; it sets
                // $moduleStartAttempted and $moduleStarted, which $moduleStop later reads.
                ret = ballerina_istio_1_0_0__start_(strand);
                if (strand.isYielded()) {
                    break;
                }
                $error$ = TypeChecker.checkIsType(ret, BTypes.typeError);
            case 75:
                if ($error$) {
                    return ret;
                }
            // Case 78 returns ret, which after a clean run is this module's start result, null.
            case 78:
            case 4:
            case 5:
            case 8:
            case 9:
            case 12:
            case 13:
            case 16:
            case 17:
            case 20:
            case 21:
            case 24:
            case 25:
            case 28:
            case 29:
            case 32:
            case 33:
            case 36:
            case 37:
            case 40:
            case 41:
            case 44:
            case 45:
            case 48:
            case 49:
            case 52:
            case 53:
            case 56:
            case 57:
            case 60:
            case 61:
            case 64:
            case 65:
            case 68:
            case 69:
            case 72:
            case 73:
            case 76:
            case 77:
                return ret;
        }
        // Yield path: saves ret, $error$ and the state of the step that yielded so the next call
        // re-enters that step.
        currentFrame = new $moduleStartFrame();
        currentFrame._ret = ret;
        currentFrame._0 = $error$;
        currentFrame.state = state;
        strand.frames[strand.resumeIndex++] = currentFrame;
        return ret;
    }

}
