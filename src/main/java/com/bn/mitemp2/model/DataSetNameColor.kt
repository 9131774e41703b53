/*
 * Immutable data pair of a display name and an Int color.
 */
package com.bn.mitemp2.model

data class DataSetNameColor(
    val name: String,
    val color: Int
)
