/*
 * Wraps another Groovy metaclass and changes how dynamic property reads and writes are resolved.
 * Each access first asks hasProperty on this metaclass. A Groovy-true answer sends the access to
 * the inherited DelegatingMetaClass accessor; otherwise the target object receives get(name) for a
 * read or replace(name, value) for a write. The four call sites are built together into one static
 * array shared by all instances, and the superGet and superSet helpers expose the inherited
 * accessors directly.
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

public class PropertyAccessorMetaClass extends DelegatingMetaClass {

    /**
     * Static, so one lazily resolved class record serves every instance of exactly this class.
     */
    public static ClassInfo classInfo;

    public static transient boolean initialized;

    public static SoftReference callSiteCache;

    public PropertyAccessorMetaClass(MetaClass md) {
        super(md);
    }

    public static CallSiteArray createCallSiteArray() {
        // Slot positions are fixed: the read path uses slots 0 and 1 and the write path uses slots
        // 2 and 3, so reordering these names changes which method each access invokes.
        String[] names = new String[4];
        initCallSiteNames(names);
        return new CallSiteArray(PropertyAccessorMetaClass.class, names);
    }

    public static void initCallSiteNames(String[] names) {
        names[0] = "hasProperty";
        names[1] = "get";
        names[2] = "hasProperty";
        names[3] = "replace";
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
        // Subclasses resolve their metaclass through the runtime helper, because the cached record
        // belongs to this class alone.
        if (getClass() != PropertyAccessorMetaClass.class) {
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

        // hasProperty returns a MetaProperty or null, and booleanUnbox gives true only for a
        // non-null result.
        if (DefaultTypeTransformation.booleanUnbox(arrayOfCallSite[0].callCurrent(this, object, property))) {
            return ScriptBytecodeAdapter.invokeMethodOnSuperN(DelegatingMetaClass.class, this, "getProperty", new Object[]{object, property});
        }

        // This call is dispatched dynamically, so the target's own get method decides the result.
        // A target with no matching get makes Groovy throw instead of returning null.
        return arrayOfCallSite[1].call(object, property);
    }

    // sets through the delegate when the property exists, otherwise calls replace(property, value) on the object
    public void setPropertyDynamic(Object object, String property, Object value) throws Throwable {
        // Shares the cached call-site array with the read path but uses only slots 2 and 3, and
        // any result of replace is discarded.
        CallSite[] arrayOfCallSite = getCallSites();

        if (DefaultTypeTransformation.booleanUnbox(arrayOfCallSite[2].callCurrent(this, object, property))) {
            // Calls DelegatingMetaClass.setProperty directly. The replace call below is skipped.
            ScriptBytecodeAdapter.invokeMethodOnSuperN(DelegatingMetaClass.class, this, "setProperty", new Object[]{object, property, value});
            return;
        }

        // The property name is passed here along with the value.
        arrayOfCallSite[3].call(object, property, value);
    }

    /**
     * These helpers skip the hasProperty check and call the inherited accessors, which forward to
     * the wrapped metaclass.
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

    public void superSetProperty(Class sender, Object object, String messageName, Object value, boolean useSuper, boolean fromInsideClass) {
        super.setProperty(sender, object, messageName, value, useSuper, fromInsideClass);
    }

    public void superSetProperty(Object object, String property, Object value) {
        super.setProperty(object, property, value);
    }

    public void superSetProperty(String property, Object value) {
        super.setProperty(property, value);
    }

    /**
     * The delegate is derived from the given class instead of being passed in as a metaclass.
     */
    public PropertyAccessorMetaClass(Class theClass) {
        super(theClass);
    }

}
