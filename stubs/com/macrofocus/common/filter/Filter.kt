// Stand-in for the com.macrofocus.common filter: the filtered elements of a set, told to listeners.
package com.macrofocus.common.filter

import com.macrofocus.common.ElementSet

interface FilterListener<E> {
    fun filterChanged(event: FilterEvent<E>)
}

class FilterEvent<E>(val affected: List<E>)

class Filter<E> : ElementSet<E, FilterListener<E>>() {
    override fun tell(listener: FilterListener<E>, affected: List<E>) = listener.filterChanged(FilterEvent(affected))

    fun setFiltered(filtered: Boolean, vararg elements: E) = change(filtered, elements)
    fun addWeakFilterListener(listener: FilterListener<E>) = add(listener)
    fun removeFilterListener(listener: FilterListener<E>) = remove(listener)
}
