/*
 * Abstract Fragment subclass that adds no members or behavior of its own.
 */
package com.elritra.simikongjianliulanqi.base

import androidx.fragment.app.Fragment

abstract class BaseFragment : Fragment()
