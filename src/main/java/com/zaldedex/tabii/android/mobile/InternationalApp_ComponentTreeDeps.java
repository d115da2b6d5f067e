/*
 * Empty final class with no fields, methods or state.
 */
package com.zaldedex.tabii.android.mobile;

public final class InternationalApp_ComponentTreeDeps {
}
