/*
 * Abstract leanback rows fragment that adds nothing to RowsSupportFragment.
 */
package com.zaldedex.tabii.android.tv

import androidx.leanback.app.RowsSupportFragment

abstract class CWQueueBaseFragment : RowsSupportFragment()
