/*
 * A Serializable category record that gives an id, a background drawable resource and a name.
 */
package com.qg.qmmfgqbfq.bean

import java.io.Serializable

class RingCategory(
    val id: Int,
    val bgResourceId: Int,
    val name: String
) : Serializable
