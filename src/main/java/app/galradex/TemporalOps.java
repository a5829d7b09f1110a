package app.galradex;

import model.Temporal2;
import model.TemporalDelta;

import groovy.lang.MetaClass;
import groovy.transform.Generated;
import groovy.transform.Internal;

import java.beans.Transient;
import java.lang.ref.SoftReference;
import java.time.Duration;
import java.time.Period;

import org.codehaus.groovy.reflection.ClassInfo;
import org.codehaus.groovy.runtime.ScriptBytecodeAdapter;
import org.codehaus.groovy.runtime.callsite.CallSite;
import org.codehaus.groovy.runtime.callsite.CallSiteArray;

/**
 * Groovy-compiled helpers that add, subtract and negate temporal values through dynamic call sites.
 */
public class TemporalOps implements groovy.lang.GroovyObject {

    public static ClassInfo staticClassInfo;
    public static transient boolean staticMetaClassSet;
    public static SoftReference callSiteArrayRef;
    public transient MetaClass metaClass;

    @Generated
    public TemporalOps() {
        getCallSites();
        metaClass = getStaticMetaClass();
    }

    public static CallSiteArray createCallSiteArray() {
        String[] names = new String[4];
        fillCallSiteNames(names);
        return new CallSiteArray(TemporalOps.class, names);
    }

    public static void fillCallSiteNames(String[] names) {
        names[0] = "add";
        names[1] = "subtract";
        names[2] = "negated";
        names[3] = "negated";
    }

    // Call sites are cached softly and rebuilt once collected.
    public static CallSite[] getCallSites() {
        SoftReference ref = TemporalOps.callSiteArrayRef;
        CallSiteArray array;
        if (ref == null || (array = (CallSiteArray) ref.get()) == null) {
            array = createCallSiteArray();
            TemporalOps.callSiteArrayRef = new SoftReference<>(array);
        }
        return array.array;
    }

    public static Temporal2 addValues(Temporal2 left, Temporal2 right) {
        return (Temporal2)ScriptBytecodeAdapter.castToType(TemporalOps.getCallSites()[0].call(left, right), Temporal2.class);
    }

    public static TemporalDelta subtractValues(Temporal2 left, Temporal2 right) {
        return (TemporalDelta)ScriptBytecodeAdapter.castToType(TemporalOps.getCallSites()[1].call(left, right), TemporalDelta.class);
    }

    public static Period negatePeriod(Period value) {
        return (Period)ScriptBytecodeAdapter.castToType(TemporalOps.getCallSites()[2].call(value), Period.class);
    }

    public static Duration negateDuration(Duration value) {
        return (Duration)ScriptBytecodeAdapter.castToType(TemporalOps.getCallSites()[3].call(value), Duration.class);
    }

    public MetaClass getStaticMetaClass() {
        if (((Object) this).getClass() != TemporalOps.class) {
            return ScriptBytecodeAdapter.initMetaClass(this);
        }
        ClassInfo info = TemporalOps.staticClassInfo;
        if (info == null) {
            info = ClassInfo.getClassInfo(((Object) this).getClass());
            TemporalOps.staticClassInfo = info;
        }
        return info.getMetaClass();
    }

    @Generated
    @Internal
    @Transient
    public MetaClass getMetaClass() {
        MetaClass metaClass = this.metaClass;
        if (metaClass != null) {
            return metaClass;
        }
        return this.metaClass = getStaticMetaClass();
    }

    @Generated
    @Internal
    public void setMetaClass(MetaClass metaClass) {
        this.metaClass = metaClass;
    }
}
