/*
 * Wraps a Doodle table in a scroll panel, which is exposed as the native component, and keeps it
 * tied to a data frame and to the probing, selection and filter models of a visual. setModel moves
 * the listeners from the old visual to the new one and rebuilds the Doodle table. After that,
 * selection and filter events rerender the table. Property events rerender the table, and for the
 * color theme they also rerender the panel. The selection listener also keeps an anchor row, which
 * it replaces only once the old anchor is no longer selected.
 */
package org.jallarex.table

import com.macrofocus.common.filter.FilterEvent
import com.macrofocus.common.filter.FilterListener
import com.macrofocus.common.format.CPFormat
import com.macrofocus.common.properties.PropertiesListener
import com.macrofocus.common.properties.PropertyEvent
import com.macrofocus.common.selection.SelectionEvent
import com.macrofocus.common.selection.SelectionListener

import io.nacular.doodle.controls.ListModel
import io.nacular.doodle.controls.MultiSelectionModel
import io.nacular.doodle.controls.SimpleListModel
import io.nacular.doodle.controls.StringVisualizer
import io.nacular.doodle.controls.panels.ScrollPanel
import io.nacular.doodle.controls.text.Label
import io.nacular.doodle.drawing.Color

import org.jallarex.visual.Visual
import org.molap.dataframe.DataFrame

class DoodleTable<R, C, V>() : AbstractTable<R, C, V>() {
    override val nativeComponent: ScrollPanel = ScrollPanel()

    /**
     * Stays null until a setModel call changes the model. Each rebuild replaces it and installs it
     * as the scroll panel's content.
     */
    private var table: io.nacular.doodle.controls.table.Table<Person, ListModel<Person>>? = null
    private var visual: Visual<R, C>? = null

    private val selectionColor = Color(255u, 0u, 0u)
    private val probingAndSelectionColor = Color(255u, 100u, 0u)
    private var dataFrame: DataFrame<R, C, V>? = null
    /**
     * Anchor row of the selection, held while the visual still reports it as selected.
     */
    private var anchor: R? = null

    /**
     * Uses a safe call on the table, so property changes that arrive before the first rebuild only
     * touch the scroll panel.
     */
    val propertiesListener: PropertiesListener<PropertyType> = object : PropertiesListener<PropertyType> {
        override fun propertyChanged(name: PropertyType, event: PropertyEvent<Any?>) {
            if (name == PropertyType.ColorTheme) {
                nativeComponent.rerender()
            }
            table?.rerender()
        }
    }

    init {
        properties.addPropertiesListener(propertiesListener)
    }

    /**
     * Delegating to this() first runs every initializer, including the listener fields declared
     * below, so setModel can register them.
     */
    constructor(dataFrame: DataFrame<R, C, V>, visual: Visual<R, C>) : this() {
        setModel(dataFrame, visual)
    }

    private val probingListener: SelectionListener<R> = object : SelectionListener<R> {
        override fun selectionChanged(event: SelectionEvent<R>) {
            for (r in event.affected) {
                dataFrame!!.getRowAddress(r)
            }
        }
    }

    /**
     * Takes the first affected row that the event's model now reports as selected. For example, if
     * a and b are affected and only b is selected, b is the candidate. If b's row address is 0 or
     * more, b becomes the anchor when there is none, or when the old anchor a is no longer
     * selected in the visual. The table is rerendered in every case, even when no affected row is
     * selected.
     */
    private val selectionListener: SelectionListener<R> = object : SelectionListener<R> {
        override fun selectionChanged(event: SelectionEvent<R>) {
            var selected: R? = null
            for (r in event.affected) {
                if (event.model.isSelected(r)) {
                    selected = r
                    break
                }
            }
            if (selected != null) {
                val rowAddress = dataFrame!!.getRowAddress(selected)
                // A negative row address leaves the anchor unchanged.
                if (rowAddress >= 0) {
                    if (anchor != null) {
                        // Checks the anchor against the visual's own selection, not against the
                        // event's model. The cast only removes nullability, because the anchor is
                        // not null here.
                        if (!visual!!.selection.isSelected(anchor as R)) {
                            anchor = selected
                        }
                    } else {
                        anchor = selected
                    }
                }
            }
            table!!.rerender()
        }
    }

    /**
     * Any filter change rerenders the table so that it reflects the new filter state.
     */
    private val filterListener: FilterListener<R> = object : FilterListener<R> {
        override fun filterChanged(event: FilterEvent<R>) {
            table!!.rerender()
        }
    }

    override fun setModel(dataFrame: DataFrame<R, C, V>?, visual: Visual<R, C>?) {
        // Uses identity comparison, so passing the same instances again is a no-op: listeners are
        // not swapped and the table is not rebuilt.
        if (this.dataFrame !== dataFrame || this.visual !== visual) {
            // Detaches from the old visual before the fields are replaced, so that visual stops
            // notifying this table.
            if (this.visual != null) {
                this.visual!!.probing.removeSelectionListener(probingListener)
                this.visual!!.selection.removeSelectionListener(selectionListener)
                this.visual!!.filter.removeFilterListener(filterListener)
            }
            this.dataFrame = dataFrame
            this.visual = visual
            // A null visual leaves the table with no listeners attached, though the table is still
            // rebuilt.
            if (this.visual != null) {
                this.visual!!.probing.addWeakSelectionListener(probingListener)
                this.visual!!.selection.addWeakSelectionListener(selectionListener)
                this.visual!!.filter.addWeakFilterListener(filterListener)
            }

            // Sample rows shown in place of the data frame's content
            val persons = listOf(Person("Alice", 53, false),
                    Person("Bob", 35, true),
                    Person("Jack", 8, true),
                    Person("Jill", 5, false))

            val data: ListModel<Person> = SimpleListModel(persons)

            val textVisualizer = StringVisualizer()
            // Each rebuild creates a fresh MultiSelectionModel, so any Doodle-side selection is
            // dropped. There is one Name column, at least 100 wide, with each cell's left edge
            // constrained to 10.
            table = io.nacular.doodle.controls.table.Table(data, MultiSelectionModel()) {
                column(Label("Name"), { name }, textVisualizer) {
                    minWidth = 100.0
                    cellAlignment = { it.left eq 10 }
                }
            }
            // Replaces the scroll panel content with the newly built table.
            nativeComponent.content = table
        }
    }

    fun adjustColumns(columnHeaderIncluded: Boolean, dynamicAdjustment: Boolean) {}

    override fun setSortKey(column: C?) {}
    override fun setFormat(column: C, format: CPFormat<*>?) {}
    override fun setLabel(column: C, label: String?) {
        System.err.println("${javaClass.simpleName}.setLabel(C column, String label) not yet implemented")
    }
    override fun setFrozenColumnCount(columnCount: Int) {
        System.err.println("${javaClass.simpleName}.setFrozenColumnCount() not yet implemented")
    }
    override fun setColumnResizePolicy(policy: Table.ColumnResizePolicy?) {
        System.err.println("${javaClass.simpleName}.setColumnResizePolicy() not yet implemented")
    }
    override fun setPrefHeight(height: Double) {
        System.err.println("${javaClass.simpleName}.setPrefHeight() not yet implemented")
    }
    override fun setCellRenderer(column: C, renderer: Table.CellRenderer<R, C, V>?) {
        System.err.println("${javaClass.simpleName}.setCellRenderer() not yet implemented")
    }
    override fun setCellEditor(column: C, editor: Table.CellEditor<R, C, V>?) {
        System.err.println("${javaClass.simpleName}.setCellEditor() not yet implemented")
    }
    override fun setEditable(editable: Boolean) {
        System.err.println("${javaClass.simpleName}.setEditable() not yet implemented")
    }
    override fun setColumnVisible(column: C, visible: Boolean) {
        System.err.println("${javaClass.simpleName}.setColumnVisible() not yet implemented")
    }
}
