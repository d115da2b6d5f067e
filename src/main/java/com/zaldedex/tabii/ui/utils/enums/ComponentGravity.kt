/*
 * Names three alignment choices for placing a component: start, end and center.
 */
package com.zaldedex.tabii.ui.utils.enums

enum class ComponentGravity {
    START,
    END,
    CENTER
}
