/*
 * Builds a fixed list of thirteen TV cards for a given card type, all with a horizontal layout.
 * DummyDataTV holds no state, and each call to getLiveChannelsModelList constructs new Card
 * objects, so a later call returns fresh instances rather than the ones an earlier caller may
 * hold.
 */
package com.zaldedex.tabii.android.tv

import com.zaldedex.tabii.android.tv.models.Card
import com.zaldedex.tabii.android.tv.models.types.CardType
import com.zaldedex.tabii.android.tv.models.types.LayoutType

/**
 * Stateless singleton whose one function reads nothing but its argument.
 */
object DummyDataTV {

    /**
     * Returns cards with ids 1 through 13, in that order. The caller's type is applied to every
     * card and the layout is always LayoutType.HORIZONTAL, so one list can feed any row by
     * choosing the type. Titles, descriptions, image URLs and the fifth constructor argument are
     * fixed per card, so calls with different types differ only in that one field.
     */
    fun getLiveChannelsModelList(type: CardType): List<Card> {
        // Ids are unique but the content repeats. Only four titles appear, each description is its
        // title plus " Description", and the fifth argument follows the title (20, 80, 35 or 59).
        // Image URLs are reused too, not always with the same title: card 10 is titled İzler ve
        // Çizgiler yet carries the same image as card 5, titled Ulak. Cards 12 and 13 are
        // identical apart from their id, so code that deduplicates by title or image, rather than
        // by id, would collapse several of them.
        return listOf<Card>(
            Card(
                1,
                "Ulak",
                "Ulak Description",
                "https://cdn.zeplin.io/60fea3c968b4e3170ad87670/assets/f8714bfc-6bc3-40d4-aa62-634e6a79d47b-3x.png",
                20,
                type,
                LayoutType.HORIZONTAL
            ),
            Card(
                2,
                "Sende Tanık Ol",
                "Sende Tanık Ol Description",
                "https://cdn.zeplin.io/60fea3c968b4e3170ad87670/assets/6bc9101d-826d-4d0b-ac6e-2a0ef943feec-3x.png",
                80,
                type,
                LayoutType.HORIZONTAL
            ),
            Card(
                3,
                "İzler ve Çizgiler",
                "İzler ve Çizgiler Description",
                "https://cdn.zeplin.io/60fea3c968b4e3170ad87670/assets/4c6d0608-787c-4d2e-879e-60f3f93bb8da-3x.png",
                35,
                type,
                LayoutType.HORIZONTAL
            ),
            Card(
                4,
                "Gezegenin Kara Kutusu Antarktika",
                "Gezegenin Kara Kutusu Antarktika Description",
                "https://cdn.zeplin.io/60fea3c968b4e3170ad87670/assets/6eeb52ba-0acf-49e1-9e25-a105823bce3e-3x.png",
                59,
                type,
                LayoutType.HORIZONTAL
            ),
            Card(
                5,
                "Ulak",
                "Ulak Description",
                "https://cdn.zeplin.io/60fea3c968b4e3170ad87670/assets/b5481c6b-bb65-4231-b641-e9384b062cd0-3x.png",
                20,
                type,
                LayoutType.HORIZONTAL
            ),
            Card(
                6,
                "Sende Tanık Ol",
                "Sende Tanık Ol Description",
                "https://cdn.zeplin.io/60fea3c968b4e3170ad87670/assets/a588eaa1-f37d-4779-aa47-1c3922e09e85-3x.png",
                80,
                type,
                LayoutType.HORIZONTAL
            ),
            Card(
                7,
                "İzler ve Çizgiler",
                "İzler ve Çizgiler Description",
                "https://cdn.zeplin.io/60fea3c968b4e3170ad87670/assets/d74b9875-0eb5-446f-a1cf-19465d2e0dfd-3x.png",
                35,
                type,
                LayoutType.HORIZONTAL
            ),
            Card(
                8,
                "Gezegenin Kara Kutusu Antarktika",
                "Gezegenin Kara Kutusu Antarktika Description",
                "https://cdn.zeplin.io/60fea3c968b4e3170ad87670/assets/ade549b6-a00b-47f7-91fa-b5378099d1b5-3x-optimized.png",
                59,
                type,
                LayoutType.HORIZONTAL
            ),
            Card(
                9,
                "Sende Tanık Ol",
                "Sende Tanık Ol Description",
                "https://cdn.zeplin.io/60fea3c968b4e3170ad87670/assets/6bc9101d-826d-4d0b-ac6e-2a0ef943feec-3x.png",
                80,
                type,
                LayoutType.HORIZONTAL
            ),
            Card(
                10,
                "İzler ve Çizgiler",
                "İzler ve Çizgiler Description",
                "https://cdn.zeplin.io/60fea3c968b4e3170ad87670/assets/b5481c6b-bb65-4231-b641-e9384b062cd0-3x.png",
                35,
                type,
                LayoutType.HORIZONTAL
            ),
            Card(
                11,
                "Gezegenin Kara Kutusu Antarktika",
                "Gezegenin Kara Kutusu Antarktika Description",
                "https://cdn.zeplin.io/60fea3c968b4e3170ad87670/assets/6eeb52ba-0acf-49e1-9e25-a105823bce3e-3x.png",
                59,
                type,
                LayoutType.HORIZONTAL
            ),
            Card(
                12,
                "Sende Tanık Ol",
                "Sende Tanık Ol Description",
                "https://cdn.zeplin.io/60fea3c968b4e3170ad87670/assets/f8714bfc-6bc3-40d4-aa62-634e6a79d47b-3x.png",
                80,
                type,
                LayoutType.HORIZONTAL
            ),
            Card(
                13,
                "Sende Tanık Ol",
                "Sende Tanık Ol Description",
                "https://cdn.zeplin.io/60fea3c968b4e3170ad87670/assets/f8714bfc-6bc3-40d4-aa62-634e6a79d47b-3x.png",
                80,
                type,
                LayoutType.HORIZONTAL
            )
        )
    }
}
