/*
 * Keys of a table's property store; the colour theme is the only one.
 */
package org.jallarex.table

enum class PropertyType {
    ColorTheme
}
