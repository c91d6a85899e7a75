package com.qg.qmmfgqbfq;

/** Ids of the layouts' binding variables. */
public class BR {
    public static final int _all = 0;
    public static final int activity = 1;
}
