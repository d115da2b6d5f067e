package com.zaldedex.tabii.android.mobile.feature.splash.viewmodel
