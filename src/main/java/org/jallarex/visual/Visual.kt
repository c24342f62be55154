/*
 * Probing and selection share a type but are separate sets, each telling only its own listeners.
 */
package org.jallarex.visual

import com.macrofocus.common.filter.Filter
import com.macrofocus.common.selection.Selection

/**
 * The rows that are probed, selected and filtered, shared by the views of one data frame.
 */
class Visual<R, C> {
    val probing = Selection<R>()
    val selection = Selection<R>()
    val filter = Filter<R>()
}
