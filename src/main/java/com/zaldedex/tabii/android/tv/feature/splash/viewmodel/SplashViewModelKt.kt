package com.zaldedex.tabii.android.tv.feature.splash.viewmodel
