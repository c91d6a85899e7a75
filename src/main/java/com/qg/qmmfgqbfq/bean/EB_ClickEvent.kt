package com.qg.qmmfgqbfq.bean

/**
 * EventBus event of a click.
 */
class EB_ClickEvent(var clickEvent: Boolean = false, var clickFromAdd: Boolean = false)
