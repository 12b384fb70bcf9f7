/*
 * Represents a TLS options record as a map whose fields httpsRedirect and mode are always present
 * and whose serverCertificate, privateKey, caCertificates and subjectAltNames each carry a
 * presence flag; any other key goes to the inherited map. get, putValue, containsKey and remove
 * dispatch on the key's string. entrySet, values, getKeys and size list the two required fields
 * first, then each optional field whose flag is true, then inherited entries. The init routine,
 * run on a Strand, writes the defaults httpsRedirect = false and mode = PASSTHROUGH on a fresh
 * call, and saves or restores its locals through a frame when the strand suspends or resumes.
 */
package ballerina.istio._1_0_0;

import java.util.AbstractMap;
import java.util.ArrayList;
import java.util.Collection;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

import org.ballerinalang.jvm.BallerinaErrors;
import org.ballerinalang.jvm.StringUtils;
import org.ballerinalang.jvm.TypeChecker;
import org.ballerinalang.jvm.scheduling.Strand;
import org.ballerinalang.jvm.types.BFiniteType;
import org.ballerinalang.jvm.types.BType;
import org.ballerinalang.jvm.values.ArrayValue;
import org.ballerinalang.jvm.values.BmpStringValue;
import org.ballerinalang.jvm.values.MapValue;
import org.ballerinalang.jvm.values.MapValueImpl;
import org.ballerinalang.jvm.values.MappingInitialValueEntry;
import org.ballerinalang.jvm.values.TypedescValue;
import org.ballerinalang.jvm.values.api.BString;

public class $value$TLSOptionConfig<K, V> extends MapValueImpl<K, V> implements MapValue<K, V> {

    /**
     * Held as a primitive boolean: get, entrySet and values box it with Boolean.valueOf, and
     * putValue unboxes the incoming value, so putting null here throws NullPointerException.
     */
    boolean httpsRedirect;

    /**
     * putValue stores mode without a cast or check, so any value is accepted there; only the init
     * default is checked against TLSOptionMode.
     */
    Object mode;

    BString serverCertificate;
    /**
     * Each optional field's presence flag is set only by putValue for that field and cleared only
     * by remove; while false, the field reads as absent in get, containsKey, entrySet, values,
     * getKeys and size.
     */
    boolean serverCertificatePresent;

    BString privateKey;
    boolean privateKeyPresent;

    BString caCertificates;
    boolean caCertificatesPresent;

    ArrayValue subjectAltNames;
    boolean subjectAltNamesPresent;

    public static Object TLSOptionConfig__init_(Strand strand, MapValue self) {
        Object result = null;
        // These locals are copied into the frame on suspension and back out on resume, so their
        // values persist across it.
        boolean savedFlag = false;
        BString savedString4 = null;
        Object savedValue5 = null;
        BString savedString6 = null;
        BString savedString8 = null;
        int state = 0;
        if (strand.cancel) 
            throw BallerinaErrors.createCancelledFutureError();
        // A positive resumeIndex means a frame was pushed earlier; the pre-decrement pops it and
        // restores result, self, the saved locals and state.
        if (strand.resumeIndex > 0) {
            TLSOptionConfig__init_Frame frame = (TLSOptionConfig__init_Frame) strand.frames[--strand.resumeIndex];
            result = frame._1;
            self = frame.$__self;
            savedFlag = frame._2;
            savedString4 = frame._4;
            savedValue5 = frame._5;
            savedString6 = frame._6;
            savedString8 = frame._8;
            state = frame.state;
        }
        recordInitLoop:
        while (true) {
            switch(state) {
                case 0:
                    // default field values: httpsRedirect = false, mode = PASSTHROUGH
                    self.populateInitialValue(new BmpStringValue("httpsRedirect"), false);
                    BmpStringValue defaultMode = new BmpStringValue("PASSTHROUGH");
                    // The three strings form the finite type TLSOptionMode; checkCast tests the
                    // PASSTHROUGH default against it, and the returned value is what gets stored
                    // for mode.
                    Set modeValues = new LinkedHashSet();
                    modeValues.add(new BmpStringValue("PASSTHROUGH"));
                    modeValues.add(new BmpStringValue("SIMPLE"));
                    modeValues.add(new BmpStringValue("MUTUAL"));
                    Object checkedMode = TypeChecker.checkCast(defaultMode, new BFiniteType("TLSOptionMode", modeValues, 6));
                    self.populateInitialValue(new BmpStringValue("mode"), checkedMode);
                    result = null;
                    break;
                case 1:
                    break;
                // States 1 and 2 do nothing: the switch break and the break after the switch leave
                // the loop with result unchanged.
                case 2:
                    break;
                case 3:
                    // State 3 leaves through the labelled loop and returns result below.
                    break recordInitLoop;
                default: 
                    // unknown state: save the frame so the strand can resume here
                    TLSOptionConfig__init_Frame frame = new TLSOptionConfig__init_Frame();
                    frame._1 = result;
                    frame.$__self = self;
                    frame._2 = savedFlag;
                    frame._4 = savedString4;
                    frame._5 = savedValue5;
                    frame._6 = savedString6;
                    frame._8 = savedString8;
                    frame.state = state;
                    // Pushing with post-increment mirrors the pre-decrement pop at entry, so the
                    // next resume reads back this exact frame, with state deciding where the loop
                    // restarts.
                    strand.frames[strand.resumeIndex++] = frame;
                    return result;
            }
            break;
        }
        return result;
    }

    public V get(Object key) {
        // The key is cast to BString, so any other key type throws ClassCastException before any
        // field is read.
        switch (((BString) key).getValue()) {
            case "privateKey":
                // An optional field whose flag is false reads as null, the same result as a field
                // present with a null value; containsKey tells the two apart.
                if (!privateKeyPresent) { 
                    return null;
                }
                return (V) this.privateKey;
            case "serverCertificate":
                if (!serverCertificatePresent) { 
                    return null;
                }
                return (V) this.serverCertificate;
            case "caCertificates":
                if (!caCertificatesPresent) { 
                    return null;
                }
                return (V) this.caCertificates;
            case "subjectAltNames":
                if (!subjectAltNamesPresent) { 
                    return null;
                }
                return (V) this.subjectAltNames;
            case "mode":
                return (V) this.mode;
            case "httpsRedirect":
                return (V) Boolean.valueOf(this.httpsRedirect);
            default:
                break;
        }
        return super.get(key);
    }

    /**
     * Values are cast to the field's type, so a wrong type throws ClassCastException before the
     * field changes; for optional fields the flag turns true even when the value is null.
     */
    protected V putValue(K key, V value) {
        V oldVal;
        switch (((BString) key).getValue()) {
            case "privateKey":
                oldVal = (V) this.privateKey;
                this.privateKey = (BString) value;
                privateKeyPresent = true;
                return oldVal;
            case "serverCertificate":
                oldVal = (V) this.serverCertificate;
                this.serverCertificate = (BString) value;
                serverCertificatePresent = true;
                return oldVal;
            case "caCertificates":
                oldVal = (V) this.caCertificates;
                this.caCertificates = (BString) value;
                caCertificatesPresent = true;
                return oldVal;
            case "subjectAltNames":
                oldVal = (V) this.subjectAltNames;
                this.subjectAltNames = (ArrayValue) value;
                subjectAltNamesPresent = true;
                return oldVal;
            case "mode":
                oldVal = (V) this.mode;
                this.mode = value;
                return oldVal;
            case "httpsRedirect":
                // The old primitive is boxed so it can be returned as V like the other fields.
                oldVal = (V) (Boolean) this.httpsRedirect;
                this.httpsRedirect = ((Boolean) value).booleanValue();
                return oldVal;
            default:
                break;
        }
        return super.putValue(key, value);
    }

    /**
     * LinkedHashSet keeps the order httpsRedirect, mode, then serverCertificate, privateKey,
     * caCertificates and subjectAltNames as present, then inherited entries; values and getKeys
     * use the same order.
     */
    public Set<Map.Entry<K, V>> entrySet() {
        Set entrySet = new LinkedHashSet();
        entrySet.add(new AbstractMap.SimpleEntry<>(StringUtils.fromString("httpsRedirect"), (V) Boolean.valueOf(this.httpsRedirect)));
        entrySet.add(new AbstractMap.SimpleEntry<>(StringUtils.fromString("mode"), (V) this.mode));
        if (serverCertificatePresent) {
            entrySet.add(new AbstractMap.SimpleEntry<>(StringUtils.fromString("serverCertificate"), (V) this.serverCertificate));
        }
        if (privateKeyPresent) {
            entrySet.add(new AbstractMap.SimpleEntry<>(StringUtils.fromString("privateKey"), (V) this.privateKey));
        }
        if (caCertificatesPresent) {
            entrySet.add(new AbstractMap.SimpleEntry<>(StringUtils.fromString("caCertificates"), (V) this.caCertificates));
        }
        if (subjectAltNamesPresent) {
            entrySet.add(new AbstractMap.SimpleEntry<>(StringUtils.fromString("subjectAltNames"), (V) this.subjectAltNames));
        }
        entrySet.addAll(super.entrySet());
        return entrySet;
    }

    /**
     * httpsRedirect and mode are reported present unconditionally; optional fields answer from
     * their flags.
     */
    public boolean containsKey(Object key) {
        switch (((BString) key).getValue()) {
            case "privateKey":
                return privateKeyPresent;
            case "serverCertificate":
                return serverCertificatePresent;
            case "caCertificates":
                return caCertificatesPresent;
            case "subjectAltNames":
                return subjectAltNamesPresent;
            case "mode":
                return true;
            case "httpsRedirect":
                return true;
            default:
                break;
        }
        return super.containsKey(key);
    }

    public Collection<V> values() {
        List values = new ArrayList();
        values.add((V) Boolean.valueOf(this.httpsRedirect));
        values.add((V) this.mode);
        if (serverCertificatePresent) {
            values.add((V) this.serverCertificate);
        }
        if (privateKeyPresent) {
            values.add((V) this.privateKey);
        }
        if (caCertificatesPresent) {
            values.add((V) this.caCertificates);
        }
        if (subjectAltNamesPresent) {
            values.add((V) this.subjectAltNames);
        }
        values.addAll(super.values());
        return values;
    }

    public int size() {
        int size = super.size();
        if (serverCertificatePresent) {
            size += 1;
        }
        if (privateKeyPresent) {
            size += 1;
        }
        if (caCertificatesPresent) {
            size += 1;
        }
        if (subjectAltNamesPresent) {
            size += 1;
        }
        // Two is added for httpsRedirect and mode; for example, with serverCertificate and
        // privateKey set and no extra keys, size is 0 + 1 + 1 + 2 = 4.
        size += 2;
        return size;
    }

    @Override
    public void clear() {
        throw new UnsupportedOperationException();
    }

    @Override
    public V remove(Object key) {
        String keyStringValue = ((BString) key).getValue();
        V value;
        // The inherited freeze check runs before any flag or field is changed.
        super.validateFreezeStatus();
        switch (keyStringValue) {
            case "privateKey":
                // Clearing the flag before nulling the field makes the key read as absent; the
                // previous value is still returned.
                privateKeyPresent = false;
                value = (V) this.privateKey;
                this.privateKey = null;
                return value;
            case "serverCertificate":
                serverCertificatePresent = false;
                value = (V) this.serverCertificate;
                this.serverCertificate = null;
                return value;
            case "caCertificates":
                caCertificatesPresent = false;
                value = (V) this.caCertificates;
                this.caCertificates = null;
                return value;
            case "subjectAltNames":
                subjectAltNamesPresent = false;
                value = (V) this.subjectAltNames;
                this.subjectAltNames = null;
                return value;
            // The two required fields cannot be removed, matching containsKey and size, which
            // always count them.
            case "mode":
                throw new UnsupportedOperationException();
            case "httpsRedirect":
                throw new UnsupportedOperationException();
            default:
                break;
        }
        return super.remove(key);
    }

    @SuppressWarnings("unchecked")
    public K[] getKeys() {
        Set keys = new LinkedHashSet();
        keys.add(StringUtils.fromString("httpsRedirect"));
        keys.add(StringUtils.fromString("mode"));
        if (serverCertificatePresent) {
            keys.add(StringUtils.fromString("serverCertificate"));
        }
        if (privateKeyPresent) {
            keys.add(StringUtils.fromString("privateKey"));
        }
        if (caCertificatesPresent) {
            keys.add(StringUtils.fromString("caCertificates"));
        }
        if (subjectAltNamesPresent) {
            keys.add(StringUtils.fromString("subjectAltNames"));
        }
        keys.addAll(super.keySet());
        // The array is sized to the key count, so toArray fills it exactly and returns it.
        return (K[]) keys.toArray(new BString[keys.size()]);
    }

    @Override
    protected void populateInitialValues(MappingInitialValueEntry[] initialValues) {
        super.populateInitialValues(initialValues);
    }

    public $value$TLSOptionConfig(TypedescValue type) {
        super(type);
    }

    public $value$TLSOptionConfig(BType type) {
        super(type);
    }

    /**
     * $init runs the init routine and drops its result, so callers see only the defaults written
     * into self.
     */
    public static void $init(Strand strand, MapValue self) {
        TLSOptionConfig__init_(strand, self);
    }

}
