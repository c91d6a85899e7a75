package com.qg.qmmfgqbfq.bean

/**
 * The ring categories as saved in preferences.
 */
class AudioRingData(@JvmField var list: List<RingCategory>? = null)
