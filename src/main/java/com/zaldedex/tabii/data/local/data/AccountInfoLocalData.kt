/*
 * Injectable class with an empty constructor and no members.
 */
package com.zaldedex.tabii.data.local.data

import javax.inject.Inject

class AccountInfoLocalData @Inject constructor(

)
