/*
 * Runs the istio module's init on a new scheduler, then builds a gateway and a virtual service as
 * nested record values and prints both. The record types and the value creator exist only after
 * init has run, so every value is built after it. Some records come from typedesc instantiate
 * calls that take key/value entries. The others come from the registered creator by record name
 * and are then filled with put. The finished init strand is kept and passed to each instantiate
 * call. Nested records and one-element arrays are stored as field values, so printing a top-level
 * map shows its whole tree.
 */
import ballerina.istio._1_0_0.$typedesc$DestinationConfig;
import ballerina.istio._1_0_0.$typedesc$DestinationWeightConfig;
import ballerina.istio._1_0_0.$typedesc$PortConfig;
import ballerina.istio._1_0_0.___init;
import org.ballerinalang.jvm.StringUtils;
import org.ballerinalang.jvm.scheduling.Scheduler;
import org.ballerinalang.jvm.scheduling.Strand;
import org.ballerinalang.jvm.scheduling.StrandMetadata;
import org.ballerinalang.jvm.types.BTypes;
import org.ballerinalang.jvm.values.ArrayValue;
import org.ballerinalang.jvm.values.FPValue;
import org.ballerinalang.jvm.values.FutureValue;
import org.ballerinalang.jvm.values.MapValue;
import org.ballerinalang.jvm.values.MappingInitialValueEntry;
import org.ballerinalang.jvm.values.ValueCreator;
import org.ballerinalang.jvm.values.api.BString;

/**
 * Builds a gateway and a virtual service through the istio module's value creator and typedescs,
 * and prints them. Run it on the built classes:
 * java -cp target/classes examples/MeshConfigExample.java
 */
@SuppressWarnings({"rawtypes", "unchecked"})
public class MeshConfigExample {

    public static void main(String[] args) {
        // Module init, as the module's main runs it: it builds the types and registers the creator.
        Scheduler scheduler = new Scheduler(false);
        // The lambda is wrapped in an FPValue and queued with a one-slot argument array. It does
        // not run until the scheduler is started.
        FutureValue init = scheduler.scheduleFunction(new Object[1],
                new FPValue(___init::$lambda$$moduleInit$, null, null, false), null, BTypes.typeAny, "<init>",
                new StrandMetadata("ballerina", "istio", "1.0.0", null, "main"));
        // Gives the init strand a frame stack before the scheduler runs it.
        init.strand.frames = new Object[100];
        // The code reads the future's panic right after this call, so it relies on start returning
        // only once the queued init has finished.
        scheduler.start();
        // A non-null panic means init failed, so the types and creator used below may be unset.
        // Stopping here avoids building values against them.
        if (init.panic != null) {
            throw new IllegalStateException(init.panic);
        }
        // The init strand has finished, and it is reused as the strand argument for every typedesc
        // instantiate call below.
        Strand strand = init.strand;
        ValueCreator creator = ValueCreator.getValueCreator("ballerina", "istio", "1.0.0");

        // Instantiate applies the type's defaults and then these entries. Ints are passed as long,
        // as the record's int fields hold them.
        MapValue port = (MapValue) new $typedesc$PortConfig(___init.$type$PortConfig, new MapValue[0])
                .instantiate(strand, new MappingInitialValueEntry[] {
                        entry("number", 443L), entry("protocol", text("HTTPS")), entry("name", text("https"))});
        // A creator-made record already holds its defaults. The mode put on the next line replaces
        // the default mode.
        MapValue tls = creator.createRecordValue("TLSOptionConfig");
        tls.put(text("mode"), text("SIMPLE"));
        MapValue server = creator.createRecordValue("ServerConfig");
        server.put(text("port"), port);
        // An ArrayValue holding one BString, used as the hosts list.
        server.put(text("hosts"), new ArrayValue(text("example.com")));
        server.put(text("tls"), tls);
        MapValue gateway = creator.createRecordValue("GatewayConfig");
        gateway.put(text("name"), text("gateway"));
        gateway.put(text("servers"), new ArrayValue(server));

        MapValue destination = (MapValue) new $typedesc$DestinationConfig(___init.$type$DestinationConfig,
                new MapValue[0]).instantiate(strand, new MappingInitialValueEntry[] {
                        entry("host", text("reviews")), entry("subset", text("v1"))});
        // Holds the destination record as a field value together with a weight of 100.
        MapValue weighted = (MapValue) new $typedesc$DestinationWeightConfig(___init.$type$DestinationWeightConfig,
                new MapValue[0]).instantiate(strand, new MappingInitialValueEntry[] {
                        entry("destination", destination), entry("weight", 100L)});
        MapValue route = creator.createRecordValue("HTTPRouteConfig");
        route.put(text("route"), new ArrayValue(weighted));
        MapValue virtualService = creator.createRecordValue("VirtualServiceConfig");
        virtualService.put(text("http"), new ArrayValue(route));

        // Each map's string form includes the nested server, port, tls and route records.
        System.out.println("GatewayConfig " + gateway);
        System.out.println("VirtualServiceConfig " + virtualService);
    }

    private static BString text(String value) {
        return StringUtils.fromString(value);
    }

    private static MappingInitialValueEntry entry(String key, Object value) {
        return new MappingInitialValueEntry(text(key), value);
    }
}
