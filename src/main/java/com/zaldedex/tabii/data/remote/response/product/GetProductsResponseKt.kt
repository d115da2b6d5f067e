/*
 * Extension helpers that classify a product list by AVOD category and find its AVOD sku.
 */
@file:JvmName("GetProductsResponseKt")

package com.zaldedex.tabii.data.remote.response.product

import com.zaldedex.tabii.data.local.model.PackageType

/**
 * Any size other than one, including an empty list, yields MULTIPLE.
 */
fun List<ProductData>.getPackageType(): PackageType =
    if (size == 1) (if (this[0].category == SubscriptionTypes.AVOD.value) PackageType.AVOD_ONLY else PackageType.SVOD_ONLY) else PackageType.MULTIPLE

fun List<ProductData>.getAvodSku(): String? =
    firstOrNull {
        it.category == SubscriptionTypes.AVOD.value
    }?.sku
