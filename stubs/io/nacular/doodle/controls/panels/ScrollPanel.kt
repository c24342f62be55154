// Stand-in for the Doodle UI toolkit's scroll panel: draws its content, or nothing without one.
package io.nacular.doodle.controls.panels

import io.nacular.doodle.core.View

class ScrollPanel : View() {
    var content: View? = null

    override fun lines() = content?.lines() ?: emptyList()
}
