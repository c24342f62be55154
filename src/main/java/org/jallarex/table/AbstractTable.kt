/*
 * Callers reach the property store only by casting, since the Table interface does not declare it.
 */
package org.jallarex.table

import com.macrofocus.common.properties.Properties

/**
 * Holds the table's property values; setting one tells the registered listeners.
 */
abstract class AbstractTable<R, C, V> : Table<R, C, V> {
    val properties = Properties<PropertyType>()
}
