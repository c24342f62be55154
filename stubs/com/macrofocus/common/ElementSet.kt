// Part of the stand-in for the com.macrofocus.common library: a set of elements that tells its weakly held
// listeners which elements a change affected. The selection and the filter stand-ins build on it.
package com.macrofocus.common

import java.lang.ref.WeakReference

abstract class ElementSet<E, L> {
    private val elements = HashSet<E>()
    private val listeners = ArrayList<WeakReference<L>>()

    protected abstract fun tell(listener: L, affected: List<E>)

    operator fun contains(element: E) = element in elements

    protected fun change(state: Boolean, elements: Array<out E>) {
        val affected = elements.filter { if (state) this.elements.add(it) else this.elements.remove(it) }
        if (affected.isNotEmpty()) listeners.mapNotNull { it.get() }.forEach { tell(it, affected) }
    }

    protected fun add(listener: L) {
        listeners += WeakReference(listener)
    }

    protected fun remove(listener: L) {
        listeners.removeAll { it.get() == listener }
    }
}
