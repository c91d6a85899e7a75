package com.qg.qmmfgqbfq.bean

/**
 * The server configuration saved as "appConfigInfo".
 */
class MyAppServerConfigInfo
