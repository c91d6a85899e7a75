package com.qg.qmmfgqbfq.bean

/**
 * A user's ring list (铃单).
 */
class RingListDetails(
    var id: String = "",
    var ringtoneName: String? = null,
    var description: String? = null,
    var photoUrl: String? = null,
    var musicBeanList: MutableList<MusicBean>? = ArrayList()
)
