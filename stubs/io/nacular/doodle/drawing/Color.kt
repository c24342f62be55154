// Stand-in for the Doodle UI toolkit's colour.
package io.nacular.doodle.drawing

class Color(val red: UByte, val green: UByte, val blue: UByte)
