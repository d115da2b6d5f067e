/*
 * Forwards each invocation to the delete-account callback as a function object.
 */
package com.zaldedex.tabii.android.mobile.feature.accountinformation

class DeleteAccountClick(
    private val deleteAccountClicked: () -> Unit
): () -> Unit {

   override fun invoke() {
       deleteAccountClicked()
   }

}
