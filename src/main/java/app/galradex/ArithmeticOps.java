package app.galradex;

import model.Quantity;

import groovy.lang.MetaClass;
import groovy.transform.Generated;
import groovy.transform.Internal;

import java.beans.Transient;
import java.lang.ref.SoftReference;

import org.codehaus.groovy.reflection.ClassInfo;
import org.codehaus.groovy.runtime.ScriptBytecodeAdapter;
import org.codehaus.groovy.runtime.callsite.CallSite;
import org.codehaus.groovy.runtime.callsite.CallSiteArray;

/**
 * Groovy-compiled helpers that apply the add and negate operators through dynamic call sites.
 */
public class ArithmeticOps implements groovy.lang.GroovyObject {

    public static ClassInfo staticClassInfo;
    public static transient boolean staticMetaClassSet;
    public static SoftReference callSiteArrayRef;
    public transient MetaClass metaClass;

    @Generated
    public ArithmeticOps() {
        getCallSites();
        metaClass = getStaticMetaClass();
    }

    public static CallSiteArray createCallSiteArray() {
        String[] names = new String[2];
        fillCallSiteNames(names);
        return new CallSiteArray(ArithmeticOps.class, names);
    }

    public static void fillCallSiteNames(String[] names) {
        names[0] = "add";
        names[1] = "negate";
    }

    // Call sites are cached softly and rebuilt once collected.
    public static CallSite[] getCallSites() {
        SoftReference ref = ArithmeticOps.callSiteArrayRef;
        CallSiteArray array;
        if (ref == null || (array = (CallSiteArray) ref.get()) == null) {
            array = createCallSiteArray();
            ArithmeticOps.callSiteArrayRef = new SoftReference<>(array);
        }
        return array.array;
    }

    public static Quantity add(Quantity left, Quantity right) {
        return (Quantity)ScriptBytecodeAdapter.castToType(ArithmeticOps.getCallSites()[0].call(left, right), Quantity.class);
    }

    public static Quantity negate(Quantity value) {
        return (Quantity)ScriptBytecodeAdapter.castToType(ArithmeticOps.getCallSites()[1].call(value), Quantity.class);
    }

    public MetaClass getStaticMetaClass() {
        if (((Object) this).getClass() != ArithmeticOps.class) {
            return ScriptBytecodeAdapter.initMetaClass(this);
        }
        ClassInfo info = ArithmeticOps.staticClassInfo;
        if (info == null) {
            info = ClassInfo.getClassInfo(((Object) this).getClass());
            ArithmeticOps.staticClassInfo = info;
        }
        return info.getMetaClass();
    }

    @Generated
    @Internal
    @Transient
    public MetaClass getMetaClass() {
        MetaClass current = metaClass;
        if (current != null) {
            return current;
        }
        return metaClass = getStaticMetaClass();
    }

    @Generated
    @Internal
    public void setMetaClass(MetaClass metaClass) {
        this.metaClass = metaClass;
    }
}
