/*
 * Holds the name, age and attending flag for one sample table row.
 */
package org.jallarex.table

data class Person(val name: String, val age: Int, val attending: Boolean)
