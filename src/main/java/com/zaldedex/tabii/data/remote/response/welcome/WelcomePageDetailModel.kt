/*
 * Holds one welcome detail: a required id plus optional text, image, video and lottie strings.
 */
package com.zaldedex.tabii.data.remote.response.welcome

data class WelcomePageDetailModel (
   var id:Int,
   var text:String?,
   var imageUrl:String?,
   var videoUrl:String?,
   var lottie:String?,

)
