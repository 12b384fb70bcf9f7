/*
 * Tests how the istio module starts up. One test launches the module class as a separate java
 * process. Another test runs the init and start lambdas through runAsMain and checks the types,
 * the creator and the flags that result. A third test checks that a cancelled strand is refused.
 * runAsMain and cancelledStrand are static helpers, and RecordValueTest also uses runAsMain. The
 * tests change static fields of ___init and of the lang_transaction module, so each test resets
 * the fields it asserts on before it acts.
 */
package ballerina.istio._1_0_0;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertNotSame;
import static org.junit.jupiter.api.Assertions.assertNull;
import static org.junit.jupiter.api.Assertions.assertSame;
import static org.junit.jupiter.api.Assertions.assertThrows;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.InputStream;
import java.util.Arrays;
import java.util.function.Function;

import org.ballerinalang.jvm.StringUtils;
import org.ballerinalang.jvm.scheduling.Scheduler;
import org.ballerinalang.jvm.scheduling.Strand;
import org.ballerinalang.jvm.types.BRecordType;
import org.ballerinalang.jvm.types.BType;
import org.ballerinalang.jvm.types.BTypes;
import org.ballerinalang.jvm.values.ErrorValue;
import org.ballerinalang.jvm.values.FPValue;
import org.ballerinalang.jvm.values.FutureValue;
import org.ballerinalang.jvm.values.ValueCreator;
import org.junit.jupiter.api.Test;

class ModuleLaunchTest {

    /**
     * Schedules the function on a new scheduler and runs it, as main does.
     */
    static FutureValue runAsMain(Function<Object[], Object> function) {
        Scheduler scheduler = new Scheduler(false);
        // The init strand metadata is the module's own mainStrandMetadata, and the argument array
        // has one slot.
        FutureValue future = scheduler.scheduleFunction(new Object[1], new FPValue(function, null, null, false),
                null, BTypes.typeAny, "<init>", ___init.mainStrandMetadata);
        // The frame stack has to be set before start runs the strand.
        future.strand.frames = new Object[100];
        // The strand's scheduler is the one created above. The returned future is read at once for
        // panic and result, so start is relied on to finish the work first.
        future.strand.scheduler.start();
        return future;
    }

    /**
     * The scheduler and the other references are null, because the functions under test are
     * expected to look only at the cancel flag and refuse before they do any work.
     */
    static Strand cancelledStrand() {
        Strand strand = new Strand(null, ___init.mainStrandMetadata, null, null, null);
        strand.cancel = true;
        return strand;
    }

    @Test
    void startCommandExitsZeroAndPrintsNothing() throws Exception {
        // Uses the java binary of the running JVM, so the child process uses the same runtime.
        String java = System.getProperty("java.home") + File.separator + "bin" + File.separator + "java";
        // Runs the module class's main with only target/classes on the classpath. Merging stderr
        // into stdout means any error text makes the output non-empty and fails the second
        // assertion.
        Process process = new ProcessBuilder(java, "-cp", "target/classes", "ballerina.istio._1_0_0.___init")
                .redirectErrorStream(true).start();
        // The output is drained before waitFor, so the child cannot block on a full pipe.
        String output = read(process.getInputStream());
        assertEquals(0, process.waitFor());
        assertEquals("", output);
    }

    @Test
    void moduleInitThenStartBuildsTypesRegistersCreatorAndStarts() {
        // Clearing the type makes the later field checks prove that init builds PortConfig again.
        ___init.$type$PortConfig = null;
        // Keeps the creator registered before this run, so the later assertNotSame shows that init
        // registered a new one.
        ValueCreator earlier = ValueCreator.getValueCreator("ballerina", "istio", "1.0.0");
        ___init.$moduleStarted = false;
        // Resetting an imported module's flag lets the final assertion show that module start also
        // starts that import.
        ballerina.lang_transaction._0_0_1.___init.$moduleStarted = false;
        FutureValue init = runAsMain(___init::$lambda$$moduleInit$);
        assertNull(init.panic);
        assertNull(init.result);
        FutureValue start = runAsMain(___init::$lambda$$moduleStart$);
        assertNull(start.panic);

        // Fields are checked in declaration order: number, protocol, name.
        assertEquals(Arrays.asList("number", "protocol", "name"),
                Arrays.asList(((BRecordType) ___init.$type$PortConfig).getFields().keySet().toArray()));
        // ServerConfig's port field refers to the same PortConfig type object, not a copy.
        assertSame(___init.$type$PortConfig,
                ((BRecordType) ___init.$type$ServerConfig).getFields().get("port").type);
        // Each of the remaining record types must have been built with at least one field.
        for (BType type : Arrays.asList(___init.$type$TLSOptionConfig, ___init.$type$GatewayConfig,
                ___init.$type$DestinationConfig, ___init.$type$DestinationWeightConfig,
                ___init.$type$HTTPRouteConfig, ___init.$type$VirtualServiceConfig)) {
            assertFalse(((BRecordType) type).getFields().isEmpty(), type.getName());
        }
        ValueCreator registered = ValueCreator.getValueCreator("ballerina", "istio", "1.0.0");
        assertTrue(registered instanceof ___init);
        assertNotSame(earlier, registered);
        assertTrue(___init.$annotation_data.isEmpty());
        assertTrue(___init.$moduleStarted);
        assertTrue(ballerina.lang_transaction._0_0_1.___init.$moduleStarted);
    }

    @Test
    void cancelledStrandIsRefusedBeforeAnyFunctionRuns() {
        ___init.$moduleStartAttempted = false;
        ___init.$moduleStarted = false;
        // $moduleStart refuses before it records the attempt, so the flag stays false.
        assertThrows(ErrorValue.class, () -> ___init.$moduleStart(cancelledStrand()));
        assertFalse(___init.$moduleStartAttempted);
        assertThrows(ErrorValue.class, () -> ___init.$moduleInit(cancelledStrand()));
        assertThrows(ErrorValue.class, () -> ___init.ballerina_istio_1_0_0__init_(cancelledStrand()));
        assertThrows(ErrorValue.class, () -> ___init.ballerina_istio_1_0_0__stop_(cancelledStrand()));

        // Start records the attempt before it checks the strand, so stop still runs at shutdown.
        assertThrows(ErrorValue.class, () -> ___init.ballerina_istio_1_0_0__start_(cancelledStrand()));
        assertTrue(___init.$moduleStartAttempted);
        assertFalse(___init.$moduleStarted);

        // Init must run so that the TLSOptionConfig type is set before the value is constructed.
        runAsMain(___init::$lambda$$moduleInit$);
        $value$TLSOptionConfig<Object, Object> tls = new $value$TLSOptionConfig<>(___init.$type$TLSOptionConfig);
        // $init is refused before it assigns defaults, so mode stays null instead of getting its
        // default.
        assertThrows(ErrorValue.class, () -> $value$TLSOptionConfig.$init(cancelledStrand(), tls));
        assertNull(tls.get(StringUtils.fromString("mode")));
    }

    private static String read(InputStream stream) throws Exception {
        ByteArrayOutputStream bytes = new ByteArrayOutputStream();
        byte[] buffer = new byte[4096];
        // Stops when read returns -1 at end of stream. The bytes are decoded as UTF-8 at the end.
        for (int n; (n = stream.read(buffer)) > 0; ) {
            bytes.write(buffer, 0, n);
        }
        return bytes.toString("UTF-8");
    }
}
