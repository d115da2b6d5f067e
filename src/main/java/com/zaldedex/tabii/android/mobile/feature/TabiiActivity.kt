package com.zaldedex.tabii.android.mobile.feature

import com.zaldedex.tabii.android.mobile.base.BaseNetworkActivity

/**
 * Base of the phone app's activity: locale, loading and error helpers from BaseActivity, network
 * callbacks from BaseNetworkActivity.
 */
abstract class TabiiActivity : BaseNetworkActivity()
