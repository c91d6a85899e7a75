package com.qg.qmmfgqbfq.bean

import java.io.Serializable

/**
 * One song. Serializable, so it travels in intents. duration is in whole seconds, url is the audio
 * address.
 */
class MusicBean(
    var id: String = "",
    var muTitle: String = "",
    var signer: String = "",
    var muImg: String = "",
    var duration: String = "",
    var url: String = "",
    var isLike: Boolean = false
) : Serializable
