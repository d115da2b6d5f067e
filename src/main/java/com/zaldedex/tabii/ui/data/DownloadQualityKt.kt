/*
 * Defines HD_QUALITY as a compile-time constant of 720 at file level.
 */
@file:JvmName("DownloadQualityKt")

package com.zaldedex.tabii.ui.data

const val HD_QUALITY = 720
