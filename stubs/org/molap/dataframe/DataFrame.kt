// Stand-in for the org.molap data frame: the row lookup the table calls, and a frame of row keys.
package org.molap.dataframe

interface DataFrame<R, C, V> {
    fun getRowAddress(row: R): Int
}

class ListDataFrame<R, C, V>(private val rows: List<R>) : DataFrame<R, C, V> {
    override fun getRowAddress(row: R) = rows.indexOf(row)
}
