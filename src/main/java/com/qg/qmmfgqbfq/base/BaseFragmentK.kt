/*
 * Declares an open, empty Fragment subclass that other fragments can extend.
 */
package com.qg.qmmfgqbfq.base

import androidx.fragment.app.Fragment

open class BaseFragmentK : Fragment()
