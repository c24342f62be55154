/*
 * Declares what a table must offer whatever its toolkit: the host hands it a data frame and a
 * Visual, then tunes columns by their key of type C. nativeComponent is typed Any, so callers cast
 * it to the toolkit's view.
 */
package org.jallarex.table

import com.macrofocus.common.format.CPFormat
import org.jallarex.visual.Visual
import org.molap.dataframe.DataFrame

/**
 * A table of a data frame's rows, shown through the native component of its UI toolkit.
 */
interface Table<R, C, V> {
    val nativeComponent: Any

    fun setModel(dataFrame: DataFrame<R, C, V>?, visual: Visual<R, C>?)
    fun setSortKey(column: C?)
    fun setFormat(column: C, format: CPFormat<*>?)
    fun setLabel(column: C, label: String?)
    fun setFrozenColumnCount(columnCount: Int)
    fun setColumnResizePolicy(policy: ColumnResizePolicy?)
    fun setPrefHeight(height: Double)
    fun setCellRenderer(column: C, renderer: CellRenderer<R, C, V>?)
    fun setCellEditor(column: C, editor: CellEditor<R, C, V>?)
    fun setEditable(editable: Boolean)
    fun setColumnVisible(column: C, visible: Boolean)

    interface ColumnResizePolicy
    interface CellRenderer<R, C, V>
    interface CellEditor<R, C, V>
}
