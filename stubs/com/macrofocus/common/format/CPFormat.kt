// Stand-in for the com.macrofocus.common format type: the table only passes it on.
package com.macrofocus.common.format

interface CPFormat<T>
