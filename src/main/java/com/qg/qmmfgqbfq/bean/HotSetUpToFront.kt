/*
 * Declares an empty class with no fields, constructor parameters or methods.
 */
package com.qg.qmmfgqbfq.bean

class HotSetUpToFront
