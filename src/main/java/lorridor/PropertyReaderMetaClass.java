/*
 * Wraps a Groovy metaclass so that dynamic property reads prefer the wrapped metaclass and fall
 * back to the target itself. getPropertyDynamic asks hasProperty on this metaclass and, if that is
 * Groovy-true, uses the inherited DelegatingMetaClass getProperty. Otherwise it calls get(name) on
 * the object. The two call sites sit in a single static array shared across instances, and the
 * superGetProperty overloads call the inherited lookup directly.
 */
package lorridor;

import groovy.lang.DelegatingMetaClass;
import groovy.lang.MetaClass;

import java.lang.ref.SoftReference;

import org.codehaus.groovy.reflection.ClassInfo;
import org.codehaus.groovy.runtime.ScriptBytecodeAdapter;
import org.codehaus.groovy.runtime.callsite.CallSite;
import org.codehaus.groovy.runtime.callsite.CallSiteArray;
import org.codehaus.groovy.runtime.typehandling.DefaultTypeTransformation;

public class PropertyReaderMetaClass extends DelegatingMetaClass {

    public static ClassInfo classInfo;

    public static transient boolean initialized;

    public static SoftReference callSiteCache;

    public PropertyReaderMetaClass(MetaClass md) {
        super(md);
    }

    public static CallSiteArray createCallSiteArray() {
        // The array length and the indices used in getPropertyDynamic must agree: index 0 is
        // hasProperty and index 1 is get.
        String[] names = new String[2];
        initCallSiteNames(names);
        return new CallSiteArray(PropertyReaderMetaClass.class, names);
    }

    public static void initCallSiteNames(String[] names) {
        names[0] = "hasProperty";
        names[1] = "get";
    }

    // call sites are cached softly and rebuilt when collected
    public static CallSite[] getCallSites() {
        SoftReference reference = callSiteCache;
        CallSiteArray array = null;
        if (reference != null) {
            array = (CallSiteArray)reference.get();
        }
        if (array == null) {
            array = createCallSiteArray();
            callSiteCache = new SoftReference(array);
        }
        return array.array;
    }

    public MetaClass getStaticMetaClass() {
        // The cached class record serves only this exact class; any subclass instance takes the
        // runtime helper path instead.
        if (getClass() != PropertyReaderMetaClass.class) {
            return ScriptBytecodeAdapter.initMetaClass(this);
        }

        ClassInfo info = classInfo;
        if(info == null) {
            info = ClassInfo.getClassInfo(getClass());
            classInfo = info;
        }
        return info.getMetaClass();
    }

    // uses the delegate's property when present, otherwise calls get(property) on the object
    public Object getPropertyDynamic(Object object, String property) throws Throwable {
        CallSite[] arrayOfCallSite = getCallSites();

        // booleanUnbox turns a returned MetaProperty into true and a null into false, which picks
        // the branch.
        if (DefaultTypeTransformation.booleanUnbox(arrayOfCallSite[0].callCurrent(this, object, property))) {
            return ScriptBytecodeAdapter.invokeMethodOnSuperN(DelegatingMetaClass.class, this, "getProperty", new Object[]{object, property});
        }

        // Reached only when hasProperty found nothing, and the outcome depends entirely on the
        // target's get method.
        return arrayOfCallSite[1].call(object, property);
    }

    /**
     * These forward to the wrapped metaclass through the inherited accessors and never consult
     * hasProperty.
     */
    public Object superGetProperty(Class sender, Object object, String messageName, boolean useSuper, boolean fromInsideClass) {
        return super.getProperty(sender, object, messageName, useSuper, fromInsideClass);
    }

    public Object superGetProperty(Object object, String property) {
        return super.getProperty(object, property);
    }

    public Object superGetProperty(String property) {
        return super.getProperty(property);
    }

    public PropertyReaderMetaClass(Class theClass) {
        super(theClass);
    }

}
