/*
 * Each constant holds the string that BaseImageModel.getImage compares with Image.imageType, so
 * callers pass imageType rather than the constant itself.
 */
package net.zaldedex.trtplayer.playerImpl.playerconfig.model.image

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
    * The constant's name differs from its string key, so use imageType, not name.
    */
   BANNER_LIVE_LOGO("logo")
}
