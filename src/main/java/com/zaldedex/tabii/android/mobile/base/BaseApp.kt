/*
 * Application subclass with no behaviour of its own, open for extension.
 */
package com.zaldedex.tabii.android.mobile.base

import android.app.Application

open class BaseApp : Application()
