/*
 * Implements WelcomeDataContract.Local around a TRTInternationalDatabase passed in through the
 * constructor, without injection.
 */
package com.zaldedex.tabii.data.local.data

import com.zaldedex.tabii.data.contract.WelcomeDataContract
import com.zaldedex.tabii.data.local.database.TRTInternationalDatabase

class WelcomeLocalData(
    private val database: TRTInternationalDatabase,
) : WelcomeDataContract.Local {
    override fun getPages() {
    }
}
