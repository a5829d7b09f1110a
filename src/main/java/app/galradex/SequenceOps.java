package app.galradex;

import model.ItemSequence;
import model.ItemSource;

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
 * Groovy-compiled helpers that append to item sequences through dynamic call sites.
 */
public class SequenceOps implements groovy.lang.GroovyObject {

    public static ClassInfo staticClassInfo;
    public static transient boolean staticMetaClassSet;
    public static SoftReference callSiteArrayRef;
    public transient MetaClass metaClass;

    @Generated
    public SequenceOps() {
        getCallSites();
        metaClass = getStaticMetaClass();
    }

    public static CallSiteArray createCallSiteArray() {
        String[] names = new String[3];
        fillCallSiteNames(names);
        return new CallSiteArray(SequenceOps.class, names);
    }

    public static void fillCallSiteNames(String[] names) {
        names[0] = "add";
        names[1] = "addAll";
        names[2] = "all";
    }

    // Call sites are cached softly and rebuilt once collected.
    public static CallSite[] getCallSites() {
        SoftReference ref = SequenceOps.callSiteArrayRef;
        CallSiteArray array;
        if (ref == null || (array = (CallSiteArray) ref.get()) == null) {
            array = createCallSiteArray();
            SequenceOps.callSiteArrayRef = new SoftReference<>(array);
        }
        return array.array;
    }

    public static ItemSequence append(ItemSequence target, ItemSource entry) {
        return (ItemSequence)ScriptBytecodeAdapter.castToType(SequenceOps.getCallSites()[0].call(target, entry), ItemSequence.class);
    }

    public static ItemSequence appendAll(ItemSequence target, ItemSequence entries) {
        CallSite[] sites = SequenceOps.getCallSites();
        return (ItemSequence)ScriptBytecodeAdapter.castToType(sites[1].call(target, sites[2].callGetProperty(entries)), ItemSequence.class);
    }

    public MetaClass getStaticMetaClass() {
        if (((Object) this).getClass() != SequenceOps.class) {
            return ScriptBytecodeAdapter.initMetaClass(this);
        }
        ClassInfo info = SequenceOps.staticClassInfo;
        if (info == null) {
            info = ClassInfo.getClassInfo(((Object) this).getClass());
            SequenceOps.staticClassInfo = info;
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
