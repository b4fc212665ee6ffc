/*
 * Holds three reusable composable lambdas as fields of one object: a back icon, a greeting row and
 * a bottom-padding box. The last two take a LazyItemScope receiver, so they can only be invoked as
 * item content inside a lazy list. The greeting row reads CSRUIConfig each time it composes, so
 * whether the icon shows follows that config's current value.
 */
package com.zaldanor.android.customerservicerobot.ui.views

import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.material3.Icon
import androidx.compose.material3.MaterialTheme
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import com.zaldanor.android.compose.color.GlColor
import com.zaldanor.android.compose.extensions.pr
import com.zaldanor.android.compose.extensions.sr
import com.zaldanor.android.compose.ui.GlText
import com.zaldanor.android.customerservicecrobot.R
import com.zaldanor.android.customerservicerobot.CSRUIConfig

/**
 * The fields are internal var, so code in the same module may swap any lambda, and later readers
 * get the replacement.
 */
object `ComposableSingletons$CSRChatViewsKt` {

    // Back arrow icon
    internal var `lambda-1`: @Composable () -> Unit = {
        Icon(
            painter = R.drawable.compose_icon_back_white.pr,
            contentDescription = "back",
            modifier = Modifier.size(24.dp),
            tint = MaterialTheme.colorScheme.onSurface
        )
    }

    // Greeting header: optional icon followed by the greeting text
    internal var `lambda-2`: @Composable LazyItemScope.() -> Unit = {
        Row(
            modifier = Modifier.fillMaxWidth(),
            horizontalArrangement = Arrangement.Start,
            verticalAlignment = Alignment.CenterVertically
        ) {
            // Copied to a local so the null check below and the painterResource call use the same
            // value.
            val greetingIconRes = CSRUIConfig.greetingIconRes
            if (greetingIconRes != null) {
                Image(
                    painter = painterResource(greetingIconRes),
                    contentDescription = null,
                    modifier = Modifier.size(60.dp)
                )
                // The spacer is inside the null check, so with no icon the text starts at the
                // row's start with no 12 dp gap.
                Spacer(modifier = Modifier.width(12.dp))
            }
            // The text keeps a fixed 335 dp width, so with the 60 dp icon and 12 dp gap the row's
            // content is 407 dp wide.
            GlText(
                text = R.string.pt_chatbotsupport_greetings_text.sr,
                modifier = Modifier.width(335.dp),
                color = GlColor.g9(),
                fontSize = 22.sp,
                fontWeight = FontWeight(600)
            )
        }
    }

    // Bottom spacing item
    internal var `lambda-3`: @Composable LazyItemScope.() -> Unit = {
        Box(modifier = Modifier.padding(bottom = 16.dp))
    }
}
