/*
 * A Compose alert body: a surface with 16 dp rounded corners holding a column of the alert text,
 * stretched to full width, and an OK text button. The caller's modifier applies only to the
 * Surface, while the inner 20 dp padding is fixed. Clicking the button does nothing except run
 * onClickAction, so dismissing the alert is up to the caller.
 */
package com.zaldanor.android.picturexx.recognize.dialog.h5

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Surface
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import com.zaldanor.android.picturexx.recognize.R

/**
 * The alert a CMS web page asks for: its text and an OK button that runs [onClickAction].
 */
@Composable
fun H5AlertLayout(modifier: Modifier, alertContent: String, onClickAction: () -> Unit) {
    Surface(modifier = modifier, shape = RoundedCornerShape(16.dp)) {
        Column(modifier = Modifier.padding(20.dp)) {
            Text(text = alertContent, modifier = Modifier.fillMaxWidth())
            // Alignment.End puts the button at the trailing edge of the column, which is the right
            // side in left-to-right layouts.
            TextButton(onClick = onClickAction, modifier = Modifier.align(Alignment.End)) {
                Text(text = stringResource(R.string.text_ok))
            }
        }
    }
}
