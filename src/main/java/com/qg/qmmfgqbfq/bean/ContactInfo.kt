/*
 * An immutable data holder that pairs an Int id and a Long value with a package name.
 */
package com.qg.qmmfgqbfq.bean

data class ContactInfo(val id: Int, val contactInfo: Long, val packageName: String)
