/*
 * Represents a response body as a plain list of avatar categories.
 */
package com.zaldedex.tabii.data.remote.response.avatar

class AvatarResponse : ArrayList<AvatarList>()
