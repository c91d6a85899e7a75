package com.qg.qmmfgqbfq.bean

/**
 * One page of a category's songs.
 */
class MusicListBean(val list: List<MusicBean>? = null, val isLastPage: Boolean = false)
