package app.common

import androidx.lifecycle.DefaultLifecycleObserver
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleOwner
import kotlin.properties.ReadWriteProperty
import kotlin.reflect.KProperty

abstract class LifecycleArgumentProperty<Owner, Argument> :
    ReadWriteProperty<Owner, Argument?>, DefaultLifecycleObserver {
    private var argument: Argument? = null

    abstract fun loadArgument(owner: Owner, property: KProperty<*>): Argument?

    abstract fun storeArgument(owner: Owner, property: KProperty<*>, argument: Argument?)

    abstract fun getLifecycleOwner(owner: Owner): LifecycleOwner

    override fun getValue(thisRef: Owner, property: KProperty<*>): Argument? {
        argument?.let { return it }
        val lifecycle = getLifecycleOwner(thisRef).lifecycle
        val storedArg = loadArgument(thisRef, property)
        // Cache the value only while the owner is alive; it is cleared again in onDestroy.
        if (lifecycle.currentState != Lifecycle.State.DESTROYED) {
            lifecycle.addObserver(this)
            this.argument = storedArg
        }
        // Once DESTROYED, nothing is cached, but the value read from storage is still returned.
        return storedArg
    }

    override fun setValue(thisRef: Owner, property: KProperty<*>, value: Argument?) {
        // While a value is cached, every write replaces the cache as well as reaching storage.
        argument?.let {
            argument = value
        }
        // When nothing is cached, the next read loads it from storage.
        storeArgument(thisRef, property, value)
    }

    override fun onDestroy(owner: LifecycleOwner) {
        argument = null
    }
}
