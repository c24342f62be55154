// Stand-in for the Doodle UI toolkit's label: draws its text.
package io.nacular.doodle.controls.text

import io.nacular.doodle.core.View

class Label(val text: String) : View() {
    override fun lines() = listOf(text)
}
