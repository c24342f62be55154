// Stand-in for the Doodle UI toolkit's table: a line of column headers, then a line a row of its model.
// Sizes and alignment are kept, not drawn.
package io.nacular.doodle.controls.table

import io.nacular.doodle.controls.ListModel
import io.nacular.doodle.controls.MultiSelectionModel
import io.nacular.doodle.core.View

class Table<T, M : ListModel<T>>(private val model: M, selectionModel: MultiSelectionModel?, block: Table<T, M>.() -> Unit) : View() {
    private val columns = ArrayList<Column<T>>()

    init {
        block()
    }

    fun <R> column(header: View?, extractor: T.() -> R, visualizer: (R) -> View, builder: Column<T>.() -> Unit) {
        columns += Column<T>(header) { visualizer(it.extractor()) }.apply(builder)
    }

    override fun lines() = (listOf(columns.map { it.header }) + model.map { row -> columns.map { it.cell(row) } })
        .map { views -> views.joinToString(" | ") { it?.lines()?.joinToString(" ") ?: "" } }
}

class Column<T>(val header: View?, val cell: (T) -> View) {
    var minWidth = 0.0
    var cellAlignment: ((Bounds) -> Unit)? = null
}

class Bounds {
    val left = Edge()
}

class Edge {
    var value = 0.0

    infix fun eq(value: Number) {
        this.value = value.toDouble()
    }
}
