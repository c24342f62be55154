// Stand-in for the com.macrofocus.common properties: values by name, whose changes are told to listeners.
package com.macrofocus.common.properties

interface PropertiesListener<K> {
    fun propertyChanged(name: K, event: PropertyEvent<Any?>)
}

class PropertyEvent<T>(val oldValue: T, val newValue: T)

class Properties<K> {
    private val values = HashMap<K, Any?>()
    private val listeners = ArrayList<PropertiesListener<K>>()

    fun addPropertiesListener(listener: PropertiesListener<K>) {
        listeners += listener
    }

    fun setValue(name: K, value: Any?) {
        val old = values.put(name, value)
        if (old != value) listeners.forEach { it.propertyChanged(name, PropertyEvent(old, value)) }
    }
}
