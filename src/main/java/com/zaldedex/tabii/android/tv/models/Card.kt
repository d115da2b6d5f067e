/*
 * Holds a card's id, texts, image address, progress, content kind and layout, which defaults to
 * horizontal; marked deprecated.
 */
package com.zaldedex.tabii.android.tv.models

import com.zaldedex.tabii.android.tv.models.types.CardType
import com.zaldedex.tabii.android.tv.models.types.LayoutType

@Deprecated("Delete")
class Card(
    val id: Int?,
    val title: String? = null,
    val description: String? = null,
    val imageUrl: String? = null,
    val progress: Int? = null,
    val type: CardType,
    val layoutType: LayoutType = LayoutType.HORIZONTAL,
)
