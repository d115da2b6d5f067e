/*
 * Builds the app's Material theme from a dark colour palette, a Poppins font family with heading
 * and body text styles, and rounded medium shapes. TRTTheme passes all of them to MaterialTheme,
 * so wrapped composables read them through MaterialTheme.
 */
package com.zaldedex.tabii.ui

import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.Colors
import androidx.compose.material.MaterialTheme
import androidx.compose.material.Shapes
import androidx.compose.material.Typography
import androidx.compose.runtime.Composable
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.Font
import androidx.compose.ui.text.font.FontFamily
import androidx.compose.ui.text.font.FontStyle
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp

import com.zaldedex.tabii.uicomponent.R

/**
 * isLight = false marks this palette as dark for Material components; content drawn on it is white
 * everywhere except on primary, where it is black.
 */
private val colors = Colors(
    primary = Color.White,
    primaryVariant = Color(240, 240, 240), // Lightest grey
    secondary = Color.Black,
    secondaryVariant = Color.Red,
    background = Color.Black,
    surface = Color.Black,
    error = Color.Red,
    onPrimary = Color.Black,
    onSecondary = Color.White,
    onBackground = Color.White,
    onSurface = Color.White,
    onError = Color.White,
    isLight = false
)

/**
 * Compose matches a style's FontWeight against these entries, so the styles below pick a Poppins
 * file by weight alone.
 */
val fontFamily = FontFamily(
    Font(R.font.poppins_bold, weight = FontWeight.Bold, style = FontStyle.Normal),
    Font(R.font.poppins_semibold, weight = FontWeight.SemiBold, style = FontStyle.Normal),
    Font(R.font.poppins_medium, weight = FontWeight.Medium, style = FontStyle.Normal),
    Font(R.font.poppins_regular, weight = FontWeight.Normal, style = FontStyle.Normal))

/**
 * Each style sets only family and weight; styles not listed here, such as h4 or caption, keep
 * their Material defaults.
 */
val typography = Typography(
    h1 = TextStyle(
        fontFamily = fontFamily,
        fontWeight = FontWeight.Bold
    ),
    h2 = TextStyle(
        fontFamily = fontFamily,
        fontWeight = FontWeight.SemiBold
    ),
    h3 = TextStyle(
        fontFamily = fontFamily,
        fontWeight = FontWeight.Medium
    ),
    body1 = TextStyle(
        fontFamily = fontFamily,
        fontWeight = FontWeight.Normal
    ),
    body2 = TextStyle(
        fontFamily = fontFamily,
        fontWeight = FontWeight.Light
    )
)

@Composable
fun TRTTheme(content: @Composable () -> Unit) {
    // Only medium corners are overridden to 20dp; small and large keep their Material defaults.
    val shapes = Shapes(
        medium = RoundedCornerShape(20.dp)
    )

    MaterialTheme(colors = colors, typography = typography, shapes = shapes, content = content)
}
