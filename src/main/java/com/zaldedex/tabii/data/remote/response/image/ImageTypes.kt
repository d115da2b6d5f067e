/*
 * Maps each image kind to the string held in Image.imageType. Passing an entry's string to
 * getImage, for example VERTICAL.imageType, selects the first image tagged "vertical".
 */
package com.zaldedex.tabii.data.remote.response.image

enum class ImageTypes(val imageType: String) {
    VERTICAL("vertical"),
    HORIZONTAL("horizontal"),
    SELECTED_LOGO("selectedLogo"),
    UNSELECTED_LOGO("unselectedLogo"),
    SELECTED_ICON("selectedIcon"),
    UNSELECTED_ICON("unselectedIcon"),
    BACKGROUND("background"),
    MOBILE_BACKGROUND("mobileBackground"),
    MAIN("main"),
    MAIN_WITH_LOGO("mainWithLogo"),
    VERTICAL_WITH_LOGO("verticalWithLogo"),
    COVER("cover"),
    MOBILE_COVER("mobileCover"),
    SHOW_LOGO("showLogo"),
    /**
     * The constant's name differs from its string, so lookups with this entry match images tagged
     * "logo".
     */
    BANNER_LIVE_LOGO("logo"),
    GRADIENT_COLOR_SVG("gradientColorSvg"),
    LOGO_SVG("logoSvg"),
    LOGO_PNG("logoPng"),
}
