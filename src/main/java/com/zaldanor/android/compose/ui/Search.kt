/*
 * Two search bars each keep their own saveable TextFieldValue, pass every edit to the caller as a
 * plain String through onValueChange, and hide the soft keyboard when the IME Search key is
 * pressed. The first bar shows a back button, the field, a clear button and a divider underneath.
 * The second puts optional leading and trailing slots around the field. A private composable shows
 * one of each.
 */
package com.zaldanor.android.compose.ui

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.text.KeyboardActions
import androidx.compose.foundation.text.KeyboardOptions
import androidx.compose.material3.IconButton
import androidx.compose.material3.MaterialTheme
import androidx.compose.runtime.Composable
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.saveable.rememberSaveable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.focus.FocusRequester
import androidx.compose.ui.focus.focusRequester
import androidx.compose.ui.platform.LocalSoftwareKeyboardController
import androidx.compose.ui.text.input.ImeAction
import androidx.compose.ui.text.input.TextFieldValue
import androidx.compose.ui.unit.dp
import androidx.compose.ui.res.painterResource

/**
 * Stacks both overloads. The first has no-op callbacks, and the second fills its leading and
 * trailing slots with empty 48dp boxes.
 */
@Composable
private fun ExpandedSearchBarPreview() {
    Column(
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
        GlSearchBar(
            modifier = Modifier.fillMaxWidth(),
            hintText = "hint",
            text = "",
            onValueChange = {},
            onBackClick = {},
            onClearClick = {}
        )
        GlSearchBar(
            modifier = Modifier.fillMaxWidth(),
            hintText = "hint2",
            text = "",
            onValueChange = {},
            leading = { Box(modifier = Modifier.size(48.dp)) },
            trailing = { Box(modifier = Modifier.size(48.dp)) },
        )
    }
}

@Composable
fun GlSearchBar(
    modifier: Modifier,
    hintText: String,
    text: String,
    onValueChange: (String) -> Unit,
    onBackClick: () -> Unit,
    onClearClick: () -> Unit = {}
) {
    // Attached to the text field through the focusRequester modifier below.
    val focusRequester = remember { FocusRequester() }
    // May be null when no keyboard controller is present, which is why onSearch calls hide() with
    // a safe call.
    val focusManager = LocalSoftwareKeyboardController.current
    // The text parameter only seeds this state on first composition; later values of text are not
    // read back. The Saver keeps both text and selection through recreation.
    val inputText = rememberSaveable(stateSaver = TextFieldValue.Saver) {
        mutableStateOf(TextFieldValue(text))
    }
    Column(
        modifier = modifier,
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
        Row(horizontalArrangement = Arrangement.Start, verticalAlignment = Alignment.CenterVertically) {
            IconButton(
                onClick = onBackClick,
                content = { GlIcon(
                    model = painterResource(Res.drawable.ic_gl_back),
                    modifier = Modifier.padding(2.dp),
                    contentDescription = ""
                ) },
            )
            // Keying remember on inputText and onValueChange rebuilds the lambda only when the
            // caller supplies a new callback.
            GlTextField(
                inputText.value,
                onValueChange = remember(inputText, onValueChange) {
                    { input ->
                        inputText.value = input
                        // Local state is updated first so the field and the caller see the same
                        // text. Only the String is passed on, not the selection.
                        onValueChange(input.text)
                    }
                },
                placeHolder = hintText,
                modifier = Modifier.weight(1f).focusRequester(focusRequester),
                textStyle = MaterialTheme.typography.bodyLarge,
                keyboardOptions = KeyboardOptions.Default.copy(imeAction = ImeAction.Search),
                keyboardActions = KeyboardActions(onSearch = remember(focusManager) {
                    { focusManager?.hide() }
                })
            )
            // Reads the local state, not the text parameter. Typing "a" shows the button, and
            // deleting back to "" removes it.
            if (inputText.value.text.isNotEmpty()) {
                IconButton(
                    onClick = remember(inputText, onClearClick) {
                        {
                            // Replacing the whole value also resets the cursor to 0. Clearing
                            // reaches the caller only through onClearClick, because onValueChange
                            // is not called here.
                            inputText.value = TextFieldValue("")
                            onClearClick()
                        }
                    },
                    content = { GlIcon(
                        model = painterResource(Res.drawable.ic_gl_close_round),
                        modifier = Modifier.padding(5.dp),
                        contentDescription = ""
                    ) },
                )
            }
        }
        // Full-width divider under the row.
        GlDivider(modifier = Modifier.fillMaxWidth())
    }
}

/**
 * Second overload, without back or clear buttons. onValueChange comes last, so a trailing lambda
 * at the call site binds to it.
 */
@Composable
fun GlSearchBar(
    modifier: Modifier,
    hintText: String,
    text: String,
    leading: (@Composable () -> Unit)? = null,
    trailing: (@Composable () -> Unit)? = null,
    onValueChange: (String) -> Unit,
) {
    val focusRequester = remember { FocusRequester() }
    val focusManager = LocalSoftwareKeyboardController.current
    val inputText = rememberSaveable(stateSaver = TextFieldValue.Saver) {
        mutableStateOf(TextFieldValue(text))
    }
    // spacedBy(8.dp) puts gaps only between children that are emitted, so a null slot adds no
    // extra space.
    Row(
        modifier = modifier,
        horizontalArrangement = Arrangement.spacedBy(8.dp),
        verticalAlignment = Alignment.CenterVertically
    ) {
        // Emits nothing when leading is null.
        leading?.invoke()

        GlTextField(
            inputText.value,
            onValueChange = remember(inputText, onValueChange) {
                { input ->
                    inputText.value = input
                    onValueChange(input.text)
                }
            },
            placeHolder = hintText,
            modifier = Modifier.weight(1f).focusRequester(focusRequester),
            textStyle = MaterialTheme.typography.bodyLarge,
            keyboardOptions = KeyboardOptions.Default.copy(imeAction = ImeAction.Search),
            keyboardActions = KeyboardActions(onSearch = remember(focusManager) {
                { focusManager?.hide() }
            })
        )

        // Emits nothing when trailing is null.
        trailing?.invoke()
    }
}
