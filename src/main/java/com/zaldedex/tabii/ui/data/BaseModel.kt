/*
 * Declares an empty open class that other types may extend.
 */
package com.zaldedex.tabii.ui.data

open class BaseModel
