/*
 * Captures printed output to check when the factory's table redraws; an empty list means no
 * redraw.
 */
package org.jallarex.table

import io.nacular.doodle.controls.panels.ScrollPanel
import org.jallarex.visual.Visual
import org.molap.dataframe.ListDataFrame
import java.io.ByteArrayOutputStream
import java.io.PrintStream
import kotlin.test.Test
import kotlin.test.assertEquals
import kotlin.test.assertNotSame
import kotlin.test.assertSame

class DoodleTableTest {
    /**
     * One full redraw: a header, then four names; the assertions compare it whole.
     */
    private val drawing = listOf("Name", "Alice", "Bob", "Jack", "Jill")
    private val dataFrame = ListDataFrame<String, String, Any>(listOf("a", "b"))
    private val visual = Visual<String, String>()
    private val table = DefaultTableFactory.createTable<String, String, Any>()
    private val panel = table.nativeComponent as ScrollPanel

    /**
     * Restoring in finally keeps System.out intact even when the action throws.
     */
    private fun drawn(action: () -> Unit): List<String> {
        val out = System.out
        val buffer = ByteArrayOutputStream()
        System.setOut(PrintStream(buffer))
        try {
            action()
        } finally {
            System.setOut(out)
        }
        // println("x") gives "x" and "" from lines(); dropping the blanks leaves just "x".
        return buffer.toString().lines().filter { it.isNotEmpty() }
    }

    @Test
    fun createdTableDrawsNothing() {
        assertEquals(emptyList(), drawn { panel.rerender() })
    }

    @Test
    fun settingAModelDrawsTheSampleRows() {
        table.setModel(dataFrame, visual)
        assertEquals(drawing, drawn { panel.rerender() })
        assertEquals(drawing, drawn { DoodleTable(dataFrame, visual).nativeComponent.rerender() })
    }

    @Test
    fun changingTheModelReplacesTheTableAndDetachesTheOldVisual() {
        table.setModel(dataFrame, visual)
        val inner = panel.content
        // Setting the same frame and Visual again must keep the inner view; only a new Visual
        // replaces it.
        table.setModel(dataFrame, visual)
        assertSame(inner, panel.content)
        table.setModel(dataFrame, Visual())
        assertNotSame(inner, panel.content)
        // These calls do change the old Visual's sets, so empty output means the replaced table
        // ignores them.
        assertEquals(emptyList(), drawn {
            visual.selection.setSelected(true, "a")
            visual.filter.setFiltered(true, "a")
        })
    }

    @Test
    fun colorThemeRedrawsPanelAndTable() {
        val properties = (table as AbstractTable).properties
        // Setting "light" over no value still tells listeners, but with no model nothing must
        // print. After setModel, one change redraws both panel and table, hence the drawing twice.
        assertEquals(emptyList(), drawn { properties.setValue(PropertyType.ColorTheme, "light") })
        table.setModel(dataFrame, visual)
        assertEquals(drawing + drawing, drawn { properties.setValue(PropertyType.ColorTheme, "dark") })
    }

    @Test
    fun selectionChangesRedrawTheTableAndProbingDrawsNothing() {
        table.setModel(dataFrame, visual)
        // Each call alters the set and must redraw once; "x" is no row of the frame yet is still
        // newly selected.
        assertEquals(drawing, drawn { visual.selection.setSelected(true, "a", "b") })
        assertEquals(drawing, drawn { visual.selection.setSelected(false, "a") })
        assertEquals(drawing, drawn { visual.selection.setSelected(true, "x") })
        assertEquals(emptyList(), drawn { visual.probing.setSelected(true, "a") })
    }

    @Test
    fun filterChangesRedrawTheTable() {
        table.setModel(dataFrame, visual)
        assertEquals(drawing, drawn { visual.filter.setFiltered(true, "b") })
    }
}
