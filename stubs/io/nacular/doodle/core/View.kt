// Stand-in for the Doodle UI toolkit's view, not its renderer: a view draws itself as lines of text.
package io.nacular.doodle.core

abstract class View {
    abstract fun lines(): List<String>

    /**
     * Prints the lines to standard output, while Doodle's rerender asks its renderer to repaint
     * the view.
     */
    fun rerender() = lines().forEach(::println)
}
