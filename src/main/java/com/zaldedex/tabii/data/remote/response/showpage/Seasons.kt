/*
 * Named list type for Season values, adding no members beyond ArrayList.
 */
package com.zaldedex.tabii.data.remote.response.showpage

class Seasons : ArrayList<Season>()
