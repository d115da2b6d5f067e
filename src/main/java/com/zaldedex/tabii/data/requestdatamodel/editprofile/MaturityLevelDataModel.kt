/*
 * Pairs a maturity level string with a kids flag, and neither may be null.
 */
package com.zaldedex.tabii.data.requestdatamodel.editprofile

data class MaturityLevelDataModel(
    var maturityLevel: String,
    var kids: Boolean
)
