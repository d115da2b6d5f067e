/*
 * Draws a help-center page in Compose: a back-navigation top bar over a black background, then a
 * padded column with a FAQ heading, its explanation, an underlined FAQ link, a divider, a
 * second-contact label and an underlined support-mail address. The screen never navigates or sends
 * mail itself. It hands the FAQ link and the support mail, both taken from the Hilt-provided
 * HelpCenterViewModel, to the callbacks the caller passes in.
 */
package com.zaldedex.tabii.android.mobile.feature.helpcenter

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.padding
import androidx.compose.material.Divider
import androidx.compose.material.MaterialTheme
import androidx.compose.material.Scaffold
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.dimensionResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.sp
import androidx.hilt.navigation.compose.hiltViewModel
import com.zaldedex.tabii.android.R
import com.zaldedex.tabii.android.mobile.feature.helpcenter.viewmodel.HelpCenterViewModel
import com.zaldedex.tabii.ui.component.compose.TRTBackNavigationBar
import com.zaldedex.tabii.ui.component.compose.TRTUnderlineText

/**
 * Callers decide what a tap does: onFaqClicked receives the FAQ link string and
 * onSupportMailClicked receives the support-mail string, while onBackClicked is wired to the top
 * bar's navigation icon.
 */
@Composable
fun HelpCenterScreen(
	onBackClicked:() -> Unit,
	onFaqClicked: (String) -> Unit,
	onSupportMailClicked: (String) -> Unit,
	viewModel: HelpCenterViewModel = hiltViewModel(),
) {

	// The mail is read once per composition into a local, so the displayed address and the string
	// passed on click are the same captured value.
	val supportMail = viewModel.supportMail.value

	Scaffold(
		topBar = {
			TRTBackNavigationBar(
				  topBarTitle = stringResource(id = R.string.profile),
				  navigationIconClick = { onBackClicked() },
			   )
		},
		backgroundColor = Color.Black,
		content = {

			Column(
				modifier = Modifier,
				verticalArrangement = Arrangement.Top,
				horizontalAlignment = Alignment.Start,
			) {
				// The outer column only stacks content, and this inner column applies the shared
				// horizontal padding to every item below.
				Column(
					modifier = Modifier.padding(horizontal = dimensionResource(id = R.dimen.horizontal_padding)),
					verticalArrangement = Arrangement.Top,
					horizontalAlignment = Alignment.Start,
				) {
					Text(
						text = stringResource(id = R.string.account_help_center),
						modifier = Modifier.padding(top = dimensionResource(id = R.dimen.help_center_faq_padding_top)),
						color = colorResource(id = R.color.neutral_99),
						fontSize = dimensionResource(id = R.dimen.help_center_faq_text_size).value.sp,
						style = MaterialTheme.typography.body1)

					// The heading and this explanation share the same top padding but use
					// different text-size dimensions.
					Text(
						text = stringResource(id = R.string.help_center_explain_faq),
						modifier = Modifier.padding(top = dimensionResource(id = R.dimen.help_center_faq_padding_top)),
						color = colorResource(id = R.color.neutral_99),
						fontSize = dimensionResource(id = R.dimen.help_center_faq_desc_text_size).value.sp,
						style = MaterialTheme.typography.body1)

					// Unlike the support mail, the FAQ link is read from viewModel.faqLink.value
					// inside the click lambda, so the callback gets whatever value it holds at tap
					// time.
					TRTUnderlineText(
						modifier = Modifier
							.padding(top = dimensionResource(id = R.dimen.help_center_faq_padding_top))
							.clickable { onFaqClicked(viewModel.faqLink.value) },
						fontSize = dimensionResource(id = R.dimen.help_center_faq_text_size).value.sp,
						color = colorResource(id = R.color.primary_color),
						text = stringResource(id = R.string.help_center_faq_page),
						style = MaterialTheme.typography.body1,
					)

					// The divider separates the FAQ section from the support-mail section, with
					// its own top padding and thickness resources.
					Divider(
						modifier = Modifier.padding(top = dimensionResource(R.dimen.help_center_divider_padding_top)),
						color = colorResource(id = R.color.help_center_divider),
						thickness = dimensionResource(id = R.dimen.help_center_divider_thickness),
					)

					// After the divider, this label uses its own top-padding dimension rather than
					// the FAQ spacing used elsewhere.
					Text(
						text = stringResource(id = R.string.another_access_address),
						modifier = Modifier.padding(top = dimensionResource(id = R.dimen.help_center_another_access_padding_top)),
						color = colorResource(id = R.color.neutral_99),
						fontSize = dimensionResource(id = R.dimen.help_center_faq_desc_text_size).value.sp,
						style = MaterialTheme.typography.body1)

					// The mail address serves as both the visible link text and the argument to
					// onSupportMailClicked.
					TRTUnderlineText(
						modifier = Modifier
							.padding(top = dimensionResource(id = R.dimen.help_center_faq_padding_top))
							 .clickable { onSupportMailClicked(supportMail) },
						fontSize = dimensionResource(id = R.dimen.help_center_faq_text_size).value.sp,
						color = colorResource(id = R.color.primary_color),
						text = supportMail,
						style = MaterialTheme.typography.body1,
					)

				}
			}
		}
	)
}
