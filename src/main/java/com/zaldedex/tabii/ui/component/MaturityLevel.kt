/*
 * Maps each maturity level to the string value it carries.
 */
package com.zaldedex.tabii.ui.component

enum class MaturityLevel (var value : String){
    GENERAL_AUDIENCE("general"),
    MATURITY_SEVEN("7+"),
    MATURITY_THIRTEEN("13+"),
    MATURITY_SIXTEEN("16+"),
    MATURITY_EIGHTEEN("18+")
}
