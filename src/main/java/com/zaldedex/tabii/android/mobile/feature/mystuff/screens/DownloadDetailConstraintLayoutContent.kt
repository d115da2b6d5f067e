/*
 * Draws one item of a download detail list inside a ConstraintLayout: a rounded image at the
 * start, a middle column with a title, a duration and a two-line description, and a checkbox box
 * at the end. The class is itself a composable lambda, so it can be passed where ConstraintLayout
 * expects its content and is run on every recomposition. Each run resets the shared scope, creates
 * three references and binds each child through a constraint block. The view model's state decides
 * whether the checkbox is drawn, and checkbox changes go to DownloadDetailCheckboxChange.
 */
package com.zaldedex.tabii.android.mobile.feature.mystuff.screens

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.Checkbox
import androidx.compose.material.CheckboxDefaults
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.dimensionResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.constraintlayout.compose.ConstraintLayoutScope

import com.zaldedex.tabii.android.R
import com.zaldedex.tabii.android.mobile.feature.mystuff.types.MyStuffEnumStates
import com.zaldedex.tabii.android.mobile.feature.mystuff.viewmodel.MyStuffViewModel
import com.zaldedex.tabii.ui.component.compose.TRTImageViewFromURL

class DownloadDetailConstraintLayoutContent(
    private val scope: ConstraintLayoutScope,
    private val onHelpersChanged: () -> Unit,
    private val myStuffViewModel: MyStuffViewModel) : @Composable() (() -> Unit) {
  @Composable
  override fun invoke() {
    // Clears the references left from the previous run so that createRefs below starts from a
    // clean set on every recomposition.
    scope.reset()
    // Destructuring order matters: the first reference goes to the image, the second to the column
    // and the third to the checkbox box.
    val (image, column, checkBox) = scope.createRefs()
    // Multiplying the dimension's dp value by 1 leaves it unchanged, so an 8dp resource gives an
    // 8dp corner radius.
    TRTImageViewFromURL(modifier = with(scope) { Modifier.clip(shape = RoundedCornerShape((dimensionResource(id =
        R.dimen.download_detail_image_round_corner).value * 1)
        .dp)).width(dimensionResource(id =
        R.dimen.download_detail_row_image_width)).constrainAs(ref = image, constrainBlock =
        DownloadDetailItemStartConstraints) }, image =
        "https://cdn.zeplin.io/61040939c1c92ca2053289bf/assets/ef626c89-1d59-4cd9-8ef8-08ad0456b18d-1.5x.png")
    val columnMarginStart = dimensionResource(id = R.dimen.download_detail_column_margin_start)
    val columnMarginEnd = dimensionResource(id = R.dimen.download_detail_column_margin_end)
    // The remember keys rebuild the column's constraint block only when a reference or a margin
    // changes, and reuse the same instance otherwise.
    val downloadDetailColumnConstraints =
        remember(image, columnMarginStart, checkBox, columnMarginEnd) {
      DownloadDetailItemIconConstraints(image, columnMarginStart, checkBox, columnMarginEnd)
    }
    // SpaceBetween puts the title row at the top of the column and the description at the bottom
    // of the height the constraints give it.
    Column(modifier = with(scope) { Modifier.constrainAs(ref = column, constrainBlock =
        downloadDetailColumnConstraints) }, verticalArrangement = Arrangement.SpaceBetween,
        horizontalAlignment = Alignment.Start) {
      Row(modifier = Modifier.fillMaxWidth(), horizontalArrangement =
          Arrangement.SpaceBetween, verticalAlignment =  Alignment.Top) {
        Text(text = "E1 - Crashing", fontSize = (dimensionResource(id =
            R.dimen.download_detail_column_text_size).value * 1).sp, fontWeight =
            FontWeight.Bold)
        Text(text = "40 min", fontSize = (dimensionResource(id =
            R.dimen.download_detail_column_text_size).value * 1).sp)
      }
      // Repeating the sample sentence three times makes it long enough to pass two lines, so
      // maxLines and Ellipsis cut it off with an ellipsis.
      Text(text = "Safiye and G\u00fclben,  whose lives are full".repeat(3), modifier =
          Modifier.padding(bottom = dimensionResource(id =
          R.dimen.download_detail_text_bottom_padding)), fontSize =
          (dimensionResource(id = R.dimen.download_detail_column_text_size).value * 1).sp,
          maxLines = 2, overflow = TextOverflow.Ellipsis)
    }
    Box(modifier = with(scope) { Modifier.width(width =
        dimensionResource(id = R.dimen.download_detail_box_size)).constrainAs(ref = checkBox, constrainBlock =
        DownloadDetailBoxConstraints) }, contentAlignment =
        Alignment.Center) {
      // The state value is read during composition, so a change to or from EDIT recomposes the
      // item and adds or removes the checkbox.
      if (myStuffViewModel.myStuffStates.value != MyStuffEnumStates.EDIT) {
        // The checked value is fixed at false, so the box always shows unchecked, and fillMaxSize
        // makes it fill the Box sized by download_detail_box_size.
        Checkbox(checked = false, onCheckedChange =
            DownloadDetailCheckboxChange(myStuffViewModel), modifier =
            Modifier.fillMaxSize(), colors =
            CheckboxDefaults.colors(checkedColor = colorResource(id =
            R.color.primary_color), uncheckedColor = colorResource(id =
            R.color.inactive_dot_color), checkmarkColor = colorResource(id =
            R.color.white)))
      }
    }
  }
}
