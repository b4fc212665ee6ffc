/*
 * Builds a customer-service chat screen in Jetpack Compose, with a top bar, a scrolling
 * conversation and a bottom bar holding a contact button and a text input. CSRChatPage owns the
 * screen state: the list scroll position, the input text, the focus requester and a
 * keyboard-visible flag derived from the IME inset. All data comes in through parameters, and
 * every user action goes back out through callbacks. The list always shows two fixed bot bubbles,
 * welcome and preset, before the caller's messages. Each message is then routed by sender to
 * ChatBotMessage, UserMessage or ChatBotLoadingMessage. ChatBotMessage turns tapped Markdown links
 * into CSRDeepLinks values and keeps its own like and dislike toggle state.
 */
package com.zaldanor.android.customerservicerobot.ui.views

import android.util.Log
import androidx.compose.foundation.background
import androidx.compose.foundation.gestures.detectTapGestures
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.WindowInsets
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.ime
import androidx.compose.foundation.layout.imePadding
import androidx.compose.foundation.layout.navigationBarsPadding
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.layout.wrapContentHeight
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.items
import androidx.compose.foundation.lazy.rememberLazyListState
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.foundation.text.KeyboardActions
import androidx.compose.foundation.text.KeyboardOptions
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.automirrored.filled.ArrowBack
import androidx.compose.material3.CenterAlignedTopAppBar
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Scaffold
import androidx.compose.material3.TopAppBarDefaults
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.derivedStateOf
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.focus.FocusRequester
import androidx.compose.ui.focus.focusRequester
import androidx.compose.ui.graphics.ColorFilter
import androidx.compose.ui.input.pointer.pointerInput
import androidx.compose.ui.platform.LocalDensity
import androidx.compose.ui.platform.LocalFocusManager
import androidx.compose.ui.platform.LocalSoftwareKeyboardController
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.input.ImeAction
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import com.zaldanor.android.compose.color.GlColor
import com.zaldanor.android.compose.extensions.getSr
import com.zaldanor.android.compose.modifier.animateClick
import com.zaldanor.android.compose.modifier.scalableClick
import com.zaldanor.android.compose.ui.GlIcon
import com.zaldanor.android.compose.ui.GlImage
import com.zaldanor.android.compose.ui.GlText
import com.zaldanor.android.compose.ui.GlTextField
import com.zaldanor.android.compose.ui.markdown.MarkdownText
import com.zaldanor.android.core.app.AppContext
import com.zaldanor.android.customerservicecrobot.R
import com.zaldanor.android.customerservicerobot.CSRUIConfig
import com.zaldanor.android.customerservicerobot.appmodel.MessageAppModel
import com.zaldanor.android.customerservicerobot.enums.CSRDeepLinks
import com.zaldanor.component.generatedAPI.kotlinAPI.enums.MessageFrom
import com.zaldanor.utils.stability.LogUtils
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

/**
 * Stateful chat screen whose only state is UI state: scroll position, draft text and focus. The
 * caller must append to messages and clear loading flags for the list to change. Sending passes
 * the current draft to onSendClick and then empties the field. It does not add the text to the
 * list itself. onLikeClick and onDislikeClick are optional. When they are null, the thumbs still
 * toggle visually but nothing is reported.
 */
@OptIn(ExperimentalMaterial3Api::class)
@Composable
fun CSRChatPage(
    title: String,
    messages: List<MessageAppModel>,
    greetingText: String? = null,
    initialText: String? = null,
    onContactUsClick: () -> Unit,
    onBackClick: () -> Unit,
    onDeepLinkClick: (CSRDeepLinks?, String, String?) -> Unit,
    onSendClick: (String) -> Unit,
    onLikeClick: ((MessageAppModel) -> Unit)? = null,
    onDislikeClick: ((MessageAppModel) -> Unit)? = null,
) {
    // Shared by both auto-scroll effects below and by the LazyColumn, so that scrolling requests
    // reach the same list.
    val listState = rememberLazyListState()
    // Composition-scoped scope. Scrolls launched on it are not cancelled when the LaunchedEffect
    // key that started them changes.
    val coroutineScope = rememberCoroutineScope()
    val focusManager = LocalFocusManager.current
    val keyboardController = LocalSoftwareKeyboardController.current
    // Remembered so the same requester stays attached to the text field across recompositions.
    // Both the initial-text effect and the send button use it to refocus the field.
    val focusRequester = remember { FocusRequester() }
    // 使用 WindowInsets.ime 检测键盘展开状态
    val density = LocalDensity.current
    // Bottom IME inset in pixels, read on every composition. It is 0 while the soft keyboard is
    // hidden.
    val imeHeight = WindowInsets.ime.getBottom(density)
    // True whenever the IME inset is above 0 px. Its change is the key that triggers the keyboard
    // scroll effect.
    val isKeyboardVisible by remember(imeHeight) { derivedStateOf { imeHeight > 0 } }

    // 欢迎消息是第一条和第二条（预设），用户消息从索引2开始
    val welcomeMessageCount = 2

    // 当消息列表变化时，自动滚动到底部
    LaunchedEffect(messages.size) {
        // Skipped on an empty list. In that case only the two fixed items exist and no scroll is
        // needed.
        if (messages.isNotEmpty()) {
            coroutineScope.launch {
                // The last index is messages.size + 2 - 1, because two fixed items come first. For
                // example, with 3 messages the list holds 5 items and the scroll goes to index 4.
                listState.animateScrollToItem(messages.size + welcomeMessageCount - 1)
            }
        }
    }

    // 当键盘状态变化时，自动滚动到底部
    LaunchedEffect(isKeyboardVisible) {
        // Fires only when the keyboard opens, not when it closes. This keeps the newest message
        // visible above the raised input bar.
        if (isKeyboardVisible && messages.isNotEmpty()) {
            coroutineScope.launch {
                // Same target as the size-change scroll, because welcomeMessageCount - 1 equals 1.
                // With 3 messages the target is index 4.
                listState.animateScrollToItem(messages.size + 1)
            }
        }
    }

    // 输入框状态
    var inputText by remember { mutableStateOf(initialText ?: "") }

    // 如果初始文本不为空，自动聚焦到输入框
    LaunchedEffect(initialText) {
        // Runs once per distinct initialText value. A null or empty value neither focuses the
        // field nor opens the keyboard.
        if (!initialText.isNullOrEmpty()) {
            // 延迟一下确保界面已经渲染完成
            delay(300)
            // Needs the text field to be composed with its focusRequester modifier. That is why
            // the 300 ms delay comes first.
            focusRequester.requestFocus()
            // 可选：如果需要自动打开键盘
            keyboardController?.show()
        }
    }

    // containerColor falls back to the theme surface color when CSRUIConfig.backgroundColor is
    // null. The top bar uses the same fallback, so both share one color.
    Scaffold(
        containerColor = CSRUIConfig.backgroundColor ?: MaterialTheme.colorScheme.surface,
        topBar = {
            // 顶部标题栏
            CenterAlignedTopAppBar(
                title = {
                    GlText(title)
                },
                navigationIcon = {
                    IconButton(onClick = onBackClick) {
                        // No content description is given, so screen readers announce this back
                        // button without a label.
                        Icon(Icons.AutoMirrored.Filled.ArrowBack, contentDescription = null)
                    }
                },
                colors = TopAppBarDefaults.centerAlignedTopAppBarColors().copy(
                    containerColor = CSRUIConfig.backgroundColor
                        ?: MaterialTheme.colorScheme.surface
                ),
            )
        },
        bottomBar = {
            Column(modifier = Modifier) {
                // 联系我们按钮
                Row(
                    modifier = Modifier
                        .padding(16.dp, 8.dp)
                        .clip(RoundedCornerShape(20.dp))
                        .background(GlColor.gW)
                        .animateClick(onClick = onContactUsClick)
                        .padding(16.dp, 10.dp),
                    verticalAlignment = Alignment.CenterVertically,
                    horizontalArrangement = Arrangement.spacedBy(8.dp, Alignment.CenterHorizontally)
                ) {
                    // Tinted with the theme primary color, so the contact icon follows the theme,
                    // not a fixed GlColor.
                    GlIcon(
                        modifier = Modifier.size(20.dp),
                        model = R.drawable.icon_csr_contact,
                        tint = MaterialTheme.colorScheme.primary
                    )
                    // Text comes from a string resource through getSr, while the color is a fixed
                    // GlColor value.
                    GlText(
                        getSr(R.string.text_contact_us),
                        modifier = Modifier,
                        color = GlColor.g9,
                        fontSize = 16.sp,
                        fontWeight = FontWeight(500),
                        lineHeight = 22.sp,
                    )
                }
                // 底部输入框
                Column(
                    modifier = Modifier
                        .background(GlColor.gW)
                        .navigationBarsPadding()
                        .imePadding(),
                ) {
                    // The padding on the enclosing column lifts this row above both the navigation
                    // bar and the keyboard. Without it the IME would cover the input.
                    Row(
                        modifier = Modifier
                            .fillMaxWidth()
                            .padding(16.dp),
                        verticalAlignment = Alignment.CenterVertically,
                        horizontalArrangement = Arrangement.spacedBy(10.dp)
                    ) {
                        // weight(1f) lets the field take all width left after the fixed 42 dp send
                        // button and the 10 dp gap.
                        Column(
                            modifier = Modifier
                                .weight(1f)
                                .clip(RoundedCornerShape(22.dp))
                                .background(GlColor.g1N)
                                .padding(16.dp, 12.dp),
                            verticalArrangement = Arrangement.spacedBy(12.dp)
                        ) {
                            // Scope tied to this part of the composition, used only by the
                            // keyboard Send action.
                            val sendScope = rememberCoroutineScope()
                            // Single-field input whose IME action is Send. The keyboard send path
                            // and the round button both read and clear inputText.
                            GlTextField(
                                value = inputText,
                                onValueChange = {
                                    inputText = it
                                },
                                modifier = Modifier
                                    .focusRequester(focusRequester),
                                placeholder = getSr(R.string.pt_chatbotsupport_typeyourquestion_text),
                                keyboardOptions = KeyboardOptions(
                                    imeAction = ImeAction.Send
                                ),
                                keyboardActions = KeyboardActions(
                                    onSend = {
                                        if (inputText.isNotBlank()) {
                                            // Blank drafts made only of spaces or newlines are
                                            // dropped on this path. Non-blank text is sent exactly
                                            // as typed, without trimming.
                                            sendScope.launch {
                                                // inputText is read when the coroutine runs, not
                                                // when it was launched. It holds the draft that was
                                                // current at that moment.
                                                onSendClick(inputText)
                                                // Cleared after the callback, so onSendClick always
                                                // receives the full draft before the field empties.
                                                inputText = ""
                                            }
                                        }
                                    }
                                )
                            )
                        }
                        // A single flag drives both the button color (p5 when there is text, g3N
                        // when blank) and whether animateClick accepts taps.
                        val isInputBlank = inputText.isBlank()
                        Box(
                            modifier = Modifier
                                .size(42.dp)
                                .background(if (!isInputBlank) GlColor.p5 else GlColor.g3N, CircleShape)
                                .animateClick(enabled = !isInputBlank) {
                                    // Tapping here needs no extra blank check. The enabled flag on
                                    // animateClick already rejects blank drafts.
                                    onSendClick(inputText)
                                    inputText = ""
                                    // Puts focus back on the field after sending, so the keyboard
                                    // can stay up for the next question.
                                    focusRequester.requestFocus()
                                },
                            contentAlignment = Alignment.Center
                        ) {
                            // Fixed 21 by 19 dp send glyph, centered inside the 42 dp circle.
                            GlImage(
                                model = R.drawable.icon_csr_send,
                                modifier = Modifier.size(21.dp, 19.dp)
                            )
                        }
                    }
                }
            }
        }
    ) { paddingValues ->
        Box(
            modifier = Modifier
                .fillMaxSize()
                .padding(paddingValues)
                .pointerInput(Unit) {
                    // A tap anywhere in the content area, outside the bottom bar, clears focus and
                    // hides the keyboard. The empty onPress adds no press handling.
                    detectTapGestures(onTap = {
                        focusManager.clearFocus()
                        keyboardController?.hide()
                    }, onPress = {})
                }
        ) {
            // 聊天内容
            LazyColumn(
                state = listState,
                modifier = Modifier
                    .fillMaxSize(),
                contentPadding = PaddingValues(16.dp),
                verticalArrangement = Arrangement.spacedBy(24.dp)
            ) {
                // Fixed item at index 0. It uses greetingText when given, or else the greeting
                // string resource, and it never shows like or dislike icons.
                item {
                    ChatBotMessage(
                        modifier = Modifier.fillMaxWidth(),
                        messageId = "welcome",
                        text = greetingText ?: getSr(R.string.pt_chatbotsupport_greetingguide_text),
                        visibleLikeDislike = false,
                        onDeepLinkClick = onDeepLinkClick,
                    )
                }

                // Fixed item at index 1, always present. This is why user messages start at index
                // 2 and why both scroll targets add 2.
                item {
                    // Read once here so the bubble and the like and dislike payloads carry the
                    // same text.
                    val presetText = getSr(R.string.pt_chatbotsupport_presetmsg_text)
                    // The like and dislike callbacks build a new MessageAppModel holding only the
                    // sender CHAT_BOT and the preset text. If the matching outer callback is null,
                    // null is passed and the icons only toggle.
                    ChatBotMessage(
                        modifier = Modifier.fillMaxWidth(),
                        messageId = "preset",
                        text = presetText,
                        visibleLikeDislike = true,
                        onDeepLinkClick = onDeepLinkClick,
                        onLikeClick = onLikeClick?.let {
                            { onLikeClick(
                                MessageAppModel(
                                    from = MessageFrom.CHAT_BOT,
                                    content = presetText
                                )
                            ) }
                        },
                        onDislikeClick = onDislikeClick?.let {
                            { onDislikeClick(
                                MessageAppModel(
                                    from = MessageFrom.CHAT_BOT,
                                    content = presetText
                                )
                            ) }
                        },
                    )
                }

                // Items have no key, so their state is bound to position. Remembered like and
                // dislike state follows an index, not a specific message.
                items(messages) { message ->
                    when (message.from) {
                        // Shown right-aligned. A null content renders an empty row that still
                        // takes up a list slot.
                        MessageFrom.USER -> {
                            UserMessage(
                                modifier = Modifier.fillMaxWidth(),
                                text = message.content,
                            )
                        }

                        // A loading bot message shows the typing dots in place of content. The
                        // caller flips isLoading off to swap in the real bubble.
                        MessageFrom.CHAT_BOT -> {
                            // While isLoading is true, content and messageId are ignored, and no
                            // like or dislike icons are shown.
                            if (message.isLoading) {
                                ChatBotLoadingMessage(
                                    modifier = Modifier.fillMaxWidth(),
                                )
                            } else {
                                // A null messageId or content becomes an empty string here.
                                // Deep-link callbacks from such a message then carry an empty
                                // messageId.
                                ChatBotMessage(
                                    modifier = Modifier.fillMaxWidth(),
                                    messageId = message.messageId.orEmpty(),
                                    text = message.content.orEmpty(),
                                    visibleLikeDislike = true,
                                    onDeepLinkClick = onDeepLinkClick,
                                    onLikeClick = onLikeClick?.let { { onLikeClick(message) } },
                                    onDislikeClick = onDislikeClick?.let { { onDislikeClick(message) } },
                                )
                            }
                        }

                        // UNKNOWN messages produce no visible content but still count as a list
                        // item, so scroll indices still include them.
                        MessageFrom.UNKNOWN -> {
                            // Do nothing
                        }
                    }
                }
            }
        }
    }
}

/**
 * Renders the page with three sample messages and no-op callbacks. Greeting and initial text are
 * left at their null defaults, so the greeting resource is used and the field starts empty.
 */
@Composable
fun CSRChatPagePreview() {
    // The first sample has a Markdown link. Tapping it goes through ChatBotMessage's link handling
    // only when the text sits in a bot bubble, and here it sits in a user bubble.
    CSRChatPage(
        title = "AI Chat",
        messages = listOf(
            MessageAppModel(
                from = MessageFrom.USER,
                content = "如果您希望删除您的账号及所有相关数据，请点击以下链接进行操作。**重要提示**：一旦删除账号，所有数据将被永久删除。请在操作前谨慎考虑。\n" +
                        "\n" +
                        "[前往删除账号](#goToDeleteAccount)"
            ),
            MessageAppModel(
                from = MessageFrom.CHAT_BOT,
                content = "Hi there!"
            ),
            MessageAppModel(
                from = MessageFrom.USER,
                content = "Hello"
            ),
        ),
        onContactUsClick = {},
        onBackClick = {},
        onDeepLinkClick = { _, _, _ -> },
        onSendClick = { _ -> },
        onLikeClick = { _ -> },
        onDislikeClick = { _ -> },
    )
}


/**
 * Bot bubble rendered from Markdown, with optional thumbs-up and thumbs-down icons below it. Every
 * tapped link is reported as (deep link or null, raw link text, messageId).
 */
@Composable
internal fun ChatBotMessage(
    modifier: Modifier = Modifier,
    messageId: String,
    text: String,
    visibleLikeDislike: Boolean = true,
    onDeepLinkClick: (CSRDeepLinks?, String, String?) -> Unit,
    onLikeClick: (() -> Unit)? = null,
    onDislikeClick: (() -> Unit)? = null
) {
    // Held in remember, not rememberSaveable, so the toggle lasts only while this item stays
    // composed.
    var likeClicked by remember { mutableStateOf(false) }
    var dislikeClicked by remember { mutableStateOf(false) }

    // Stacks the text bubble and the feedback row with a 12 dp gap.
    Column(
        modifier = modifier,
        verticalArrangement = Arrangement.spacedBy(12.dp)
    ) {
        // The bubble shape has a 4 dp top-start corner and 16 dp elsewhere, which marks it as
        // coming from the bot side.
        MarkdownText(
            text = text,
            color = GlColor.g9,
            fontSize = 16.sp,
            modifier = Modifier
                .background(GlColor.gW, RoundedCornerShape(4.dp, 16.dp, 16.dp, 16.dp))
                .padding(16.dp, 12.dp),
            onLinkClick = {
                val csrDeepLink = try {
                    // Any exception thrown while mapping the link text is caught here. The link
                    // then falls back to the http check below, not to an error.
                    CSRDeepLinks.fromName(it)
                } catch (e: Exception) {
                    // The stack trace is logged only in debug builds, so release builds map failed
                    // links silently.
                    if (AppContext.isDebugMode()) {
                        LogUtils.e(Log.getStackTraceString(e))
                    }
                    // A null result here means "not a named deep link". It is not an error state.
                    null
                }

                onDeepLinkClick(
                    csrDeepLink ?: if (it.startsWith("http")) {
                        // Any link text starting with "http", which includes "https", that did not
                        // map to a name is opened as a URL.
                        CSRDeepLinks.URL_OPEN
                    } else {
                        // Non-http text that fromName could not map is still reported, with a null
                        // deep link, so the caller decides what to do.
                        null
                    },
                    it,
                    messageId
                )
            }
        )

        // When false, as for the welcome bubble, neither toggle nor callback is shown.
        if (visibleLikeDislike) {
            Row(
                modifier = Modifier.padding(start = 6.dp),
                verticalAlignment = Alignment.Top,
                horizontalArrangement = Arrangement.Start
            ) {
                // Like toggles on each tap, clears dislike when it turns on, and is tinted primary
                // while active.
                GlImage(
                    model = R.drawable.icon_csr_like,
                    modifier = Modifier
                        .size(24.dp, 24.dp)
                        .scalableClick {
                            // A second tap turns like off again. The callback still fires, so the
                            // caller cannot tell a like from an un-like through this call alone.
                            likeClicked = !likeClicked

                            if (likeClicked) {
                                // Keeps at most one of the two icons highlighted at a time.
                                dislikeClicked = false
                            }

                            // Safe call, so a null onLikeClick leaves only the visual toggle.
                            onLikeClick?.invoke()
                        },
                    colorFilter = if (likeClicked) {
                        // Tints only while active. The null branch shows the drawable with its own
                        // colors.
                        ColorFilter.tint(MaterialTheme.colorScheme.primary)
                    } else {
                        null
                    },
                )

                // Fixed 12 dp gap between the two feedback icons.
                Spacer(
                    modifier = Modifier.width(12.dp)
                )

                // Mirrors the like icon: it toggles on each tap, clears like when it turns on, and
                // calls onDislikeClick on every tap.
                GlImage(
                    model = R.drawable.icon_csr_dislike,
                    modifier = Modifier
                        .size(24.dp, 24.dp)
                        .scalableClick {
                            // Flips the dislike toggle, so a second tap turns it off again.
                            dislikeClicked = !dislikeClicked

                            if (dislikeClicked) {
                                // Clears like when dislike turns on, keeping at most one icon
                                // highlighted.
                                likeClicked = false
                            }

                            // The callback fires on every tap, whether the toggle just turned on
                            // or off.
                            onDislikeClick?.invoke()
                        },
                    colorFilter = if (dislikeClicked) {
                        // Primary-colored tint while dislike is active, the drawable's own colors
                        // otherwise.
                        ColorFilter.tint(MaterialTheme.colorScheme.primary)
                    } else {
                        null
                    },
                )
            }
        }
    }
}

/**
 * Right-aligned user bubble with white Markdown text on the theme primary color. Its corners are
 * 16 dp except the 4 dp bottom-end one.
 */
@Composable
private fun UserMessage(
    modifier: Modifier = Modifier,
    text: String?
) {
    // Fills the width so that Alignment.End pushes the bubble to the right edge.
    Column(
        modifier = modifier
            .fillMaxWidth()
            .wrapContentHeight(),
        verticalArrangement = Arrangement.spacedBy(12.dp),
        horizontalAlignment = Alignment.End
    ) {
        // A null text leaves an empty column that still takes list spacing.
        if (text != null) {
            MarkdownText(
                text = text,
                color = GlColor.gW,
                fontSize = 16.sp,
                modifier = Modifier
                    .background(MaterialTheme.colorScheme.primary, RoundedCornerShape(16.dp, 16.dp, 4.dp, 16.dp))
                    .padding(16.dp, 12.dp)
            )
        }
    }
}

/**
 * Bot-style placeholder bubble holding animated dots. It matches ChatBotMessage's shape and
 * padding so the swap to the real reply looks in place.
 */
@Composable
private fun ChatBotLoadingMessage(
    modifier: Modifier = Modifier
) {
    // Fills the row width, with the placeholder bubble at the start.
    Row(
        modifier = modifier
            .fillMaxWidth(),
        horizontalArrangement = Arrangement.spacedBy(12.dp),
        verticalAlignment = Alignment.Top
    ) {
        // Same 4 dp top-start corner, white background and padding as the real bot bubble.
        Box(
            modifier = Modifier
                .background(GlColor.gW, RoundedCornerShape(4.dp, 16.dp, 16.dp, 16.dp))
                .padding(16.dp, 12.dp),
            contentAlignment = Alignment.TopStart
        ) {
            // Only content of the placeholder. It keeps animating until the caller clears
            // isLoading.
            TypingAnimation()
        }
    }
}

/**
 * Cycles the text through 1, 2, 3 dots, then back to 1, changing every 500 ms.
 */
@Composable
private fun TypingAnimation() {
    // Starts at one dot, so a freshly shown placeholder is never empty.
    var dotCount by remember { mutableStateOf(1) }

    // Keyed on Unit, so it starts once per appearance. The loop stops when this composable leaves
    // composition and the effect is cancelled.
    LaunchedEffect(Unit) {
        while (true) {
            // Waits before each step, so the first change to two dots comes after 500 ms.
            delay(500)
            // Wraps at 3. For example, 3 becomes 1, and 1 becomes 2.
            dotCount = if (dotCount >= 3) 1 else dotCount + 1
        }
    }

    // Drawn through MarkdownText like real bubbles, so the dots match the message font size.
    MarkdownText(
        text = ".".repeat(dotCount),
        color = GlColor.g8,
        fontSize = 16.sp,
        modifier = Modifier.padding(start = 8.dp),
    )
}
