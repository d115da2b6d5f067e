/*
 * Draws the about-app page: a back-navigation top bar over a column with a title, terms-of-use and
 * privacy-policy rows, and a version line. On first composition a launched effect reads the active
 * language from the locale manager and resolves it to a LanguageType, which is kept in remembered
 * state. The two link rows read the current URL from the view model at tap time, add the language
 * code through getEditedUrlForLanguageAdded, and pass the result to the caller's callback, so the
 * caller handles the actual navigation.
 */
package com.zaldedex.tabii.android.mobile.feature.aboutapp

import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material.MaterialTheme
import androidx.compose.material.Scaffold
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.dimensionResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.sp
import androidx.hilt.navigation.compose.hiltViewModel

import com.zaldedex.tabii.android.R
import com.zaldedex.tabii.android.mobile.feature.aboutapp.viewmodel.AboutAppViewModel
import com.zaldedex.tabii.android.mobile.feature.localeActiveManager
import com.zaldedex.tabii.core.types.LanguageType
import com.zaldedex.tabii.data.extensions.getEditedUrlForLanguageAdded
import com.zaldedex.tabii.ui.component.compose.TRTBackNavigationBar

import kotlinx.coroutines.withContext

/**
 * Callers supply the three navigation callbacks, and the view model defaults to one obtained from
 * Hilt.
 */
@Composable
fun AboutAppScreen(
  navigationIconClicked: () -> Unit,
  onTermsOfUseClicked: (url: String) -> Unit,
  onPrivacyPolicyClicked: (url: String) -> Unit,
  viewModel: AboutAppViewModel = hiltViewModel()
) {
  val coroutine = rememberCoroutineScope()
  val languageManager = localeActiveManager.current
  // Null until the effect below finishes; both link rows unwrap it with !!, so they rely on the
  // language being resolved before any tap.
  var currentLanguage: LanguageType? by remember { mutableStateOf(null) }
  // Keyed on Unit, so it runs once when the screen enters composition and is not restarted on
  // recomposition.
  LaunchedEffect(Unit) {
    lateinit var languageStr: String
    withContext(coroutine.coroutineContext) {
      languageStr = languageManager.getLanguage()
    }
    // first throws NoSuchElementException when no LanguageType has a matching languageCode, and
    // currentLanguage then stays null.
    currentLanguage = LanguageType.values().first {
      it.languageCode == languageStr
    }
  }
  Scaffold(
    topBar = {
      TRTBackNavigationBar(
        topBarTitle = stringResource(id = R.string.bottom_nav_profile_title),
        navigationIconClick = { navigationIconClicked() }
      )
    },
    backgroundColor = Color.Transparent
  ) {
    // The background comes after the padding, so it covers only the padded inner area.
    Column(
      modifier = Modifier
        .fillMaxSize()
        .padding(
          horizontal = dimensionResource(id = R.dimen.horizontal_padding),
          vertical = dimensionResource(id = R.dimen.vertical_padding_with_nav_bar)
        )
        .background(Color.Transparent),
      verticalArrangement = Arrangement.Top,
      horizontalAlignment = Alignment.Start
    ) {
      // The dimen is read as Dp and its number reused as sp, so 24dp becomes 24.sp and the size
      // then follows the user's font scale.
      Text(
        modifier = Modifier
          .fillMaxWidth(),
        text = stringResource(id = R.string.account_about_app),
        style = MaterialTheme.typography.h1,
        fontSize = dimensionResource(id = R.dimen.about_app_screen_title_text_size).value.sp,
        color = Color.White
      )
      Text(
        modifier = Modifier
          .fillMaxWidth()
          .let {
            // Because clickable is placed before padding, the top margin below is also part of the
            // tap target. The link is read from termsLink when the row is tapped, not when it is
            // composed.
            it.clickable {
              onTermsOfUseClicked(viewModel.termsLink.value.getEditedUrlForLanguageAdded(currentLanguage!!.languageCode))
            }
          }
          .padding(
            top = dimensionResource(id = R.dimen.about_app_screen_title_margin_top)
          ),
        text = stringResource(id = R.string.about_app_terms_of_use),
        style = MaterialTheme.typography.body1,
        fontSize = dimensionResource(id = R.dimen.about_app_screen_text_size).value.sp,
        color = Color.White
      )
      Text(
        modifier = Modifier
          .fillMaxWidth()
          .let {
            // Follows the same pattern as the terms row, but uses privacyLink and its own top
            // margin.
            it.clickable {
              onPrivacyPolicyClicked(viewModel.privacyLink.value.getEditedUrlForLanguageAdded(currentLanguage!!.languageCode))
            }
          }
          .padding(
            top = dimensionResource(id = R.dimen.about_app_screen_subtitle_margin_top)
          ),
        text = stringResource(id = R.string.about_app_privacy_policy),
        style = MaterialTheme.typography.body1,
        fontSize = dimensionResource(id = R.dimen.about_app_screen_text_size).value.sp,
        color = Color.White
      )
      // The version is a fixed literal appended to the localized label and centred across the full
      // width, and this row takes no taps.
      Text(
        modifier = Modifier
          .fillMaxWidth()
          .padding(
            top = dimensionResource(id = R.dimen.about_app_screen_subtitle_margin_top)
          ),
        text = stringResource(id = R.string.about_app_version) + " 1.0.1",
        style = MaterialTheme.typography.body1,
        fontSize = dimensionResource(id = R.dimen.about_app_screen_version_text_size).value.sp,
        color = Color.White,
        textAlign = TextAlign.Center
      )
    }
  }
}
