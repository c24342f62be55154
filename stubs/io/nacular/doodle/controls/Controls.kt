// Stand-in for the Doodle UI toolkit's list models and string visualizer.
package io.nacular.doodle.controls

import io.nacular.doodle.controls.text.Label
import io.nacular.doodle.core.View

interface ListModel<T> : Iterable<T>

class SimpleListModel<T>(list: List<T>) : ListModel<T>, Iterable<T> by list

class MultiSelectionModel

class StringVisualizer : (String) -> View {
    override fun invoke(text: String) = Label(text)
}
