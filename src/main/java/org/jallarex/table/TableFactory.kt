/*
 * The type parameters sit on createTable, so one factory serves any row, column and value types.
 */
package org.jallarex.table

interface TableFactory {
    fun <R, C, V> createTable(): Table<R, C, V>
}
