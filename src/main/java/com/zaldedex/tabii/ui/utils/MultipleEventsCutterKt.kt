/*
 * Each call to get returns a new cutter with its own last-event time.
 */
@file:JvmName("MultipleEventsCutterKt")

package com.zaldedex.tabii.ui.utils

fun MultipleEventsCutter.Companion.get(): MultipleEventsCutter = MultipleEventsCutterImpl()
