/*
 * Immutable priority record pairing an integer id and a name with an integer color.
 */
package com.melmezo.sm.model

data class Priority(
    val id: Int,
    val name: String,
    val color: Int
)
