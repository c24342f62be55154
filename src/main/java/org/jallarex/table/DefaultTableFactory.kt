/*
 * Singleton factory whose createTable returns a new DoodleTable, with no model set yet, for any
 * type parameters.
 */
package org.jallarex.table

object DefaultTableFactory : TableFactory {
    override fun <R, C, V> createTable(): Table<R, C, V> {
        return DoodleTable()
    }
}
