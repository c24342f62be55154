/*
 * Builds a table from the default factory and draws it once. It then selects, filters and switches
 * the theme, printing a marker before each step so the output that step causes can be told apart.
 */
package org.jallarex.example

import io.nacular.doodle.controls.panels.ScrollPanel
import org.jallarex.table.AbstractTable
import org.jallarex.table.DefaultTableFactory
import org.jallarex.table.PropertyType
import org.jallarex.visual.Visual
import org.molap.dataframe.ListDataFrame

/**
 * A host that shows a table, drawn as text, then changes its visual and its theme.
 */
fun main() {
    val table = DefaultTableFactory.createTable<String, String, Any>()
    val visual = Visual<String, String>()
    table.setModel(ListDataFrame(listOf("a", "b", "c", "d")), visual)
    (table.nativeComponent as ScrollPanel).rerender()
    println("-- select b")
    visual.selection.setSelected(true, "b")
    println("-- filter c")
    visual.filter.setFiltered(true, "c")
    // The theme lives on AbstractTable, not on Table, so the next line casts, and a factory
    // returning another Table type would throw there.
    println("-- dark theme")
    (table as AbstractTable).properties.setValue(PropertyType.ColorTheme, "dark")
    table.setLabel("name", "Name")
}
