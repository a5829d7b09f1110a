package app.galradex;

import model.Item;
import model.ItemList;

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
 * Groovy-compiled helpers that append to item lists through dynamic call sites.
 */
public class CollectionOps implements groovy.lang.GroovyObject {

    public static ClassInfo staticClassInfo;
    public static transient boolean staticMetaClassSet;
    public static SoftReference callSiteArrayRef;
    public transient MetaClass metaClass;

    @Generated
    public CollectionOps() {
        getCallSites();
        metaClass = getStaticMetaClass();
    }

    public static CallSiteArray createCallSiteArray() {
        String[] names = new String[3];
        fillCallSiteNames(names);
        return new CallSiteArray(CollectionOps.class, names);
    }

    public static void fillCallSiteNames(String[] names) {
        names[0] = "add";
        names[1] = "addAll";
        names[2] = "all";
    }

    // Call sites are cached softly and rebuilt once collected.
    public static CallSite[] getCallSites() {
        SoftReference ref = CollectionOps.callSiteArrayRef;
        CallSiteArray array;
        if (ref == null || (array = (CallSiteArray) ref.get()) == null) {
            array = createCallSiteArray();
            CollectionOps.callSiteArrayRef = new SoftReference<>(array);
        }
        return array.array;
    }

    public static ItemList append(ItemList target, Item entry) {
        return (ItemList)ScriptBytecodeAdapter.castToType(CollectionOps.getCallSites()[0].call(target, entry), ItemList.class);
    }

    public static ItemList appendAll(ItemList target, ItemList entries) {
        CallSite[] sites = CollectionOps.getCallSites();
        return (ItemList)ScriptBytecodeAdapter.castToType(sites[1].call(target, sites[2].callGetProperty(entries)), ItemList.class);
    }

    public MetaClass getStaticMetaClass() {
        if (((Object) this).getClass() != CollectionOps.class) {
            return ScriptBytecodeAdapter.initMetaClass(this);
        }
        ClassInfo info = staticClassInfo;
        if (info == null) {
            info = ClassInfo.getClassInfo(((Object) this).getClass());
            staticClassInfo = info;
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
