// Stand-in for the com.macrofocus.common selection: the selected elements of a set, told to listeners.
package com.macrofocus.common.selection

import com.macrofocus.common.ElementSet

interface SelectionListener<E> {
    fun selectionChanged(event: SelectionEvent<E>)
}

class SelectionEvent<E>(val model: Selection<E>, val affected: List<E>)

class Selection<E> : ElementSet<E, SelectionListener<E>>() {
    override fun tell(listener: SelectionListener<E>, affected: List<E>) =
        listener.selectionChanged(SelectionEvent(this, affected))

    fun isSelected(element: E) = element in this
    fun setSelected(selected: Boolean, vararg elements: E) = change(selected, elements)
    fun addWeakSelectionListener(listener: SelectionListener<E>) = add(listener)
    fun removeSelectionListener(listener: SelectionListener<E>) = remove(listener)
}
