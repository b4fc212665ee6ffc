/*
 * Builds an onboarding page whose main content is a cluster of nine circular text bubbles that
 * appear one after another and drift from a random offset into place. OnboardingPage3 logs an
 * exposure event and hosts Page3StartAnimation, which stacks a block from OnboardingPage3Lambda1
 * (faded and slid in) above the bubble cluster. RockInformationBubblesNative runs the whole
 * cluster from one coroutine that sets nine boolean states at fixed intervals. Each state controls
 * both the visibility and the offset target of one bubble. After the last bubble and a pause, the
 * caller's onAnimationFinish runs. The per-bubble composables only choose a size, colour and
 * string for the shared InformationBubble.
 */
package com.zaldanor.android.picturexx.splash.composables.onboarding

import androidx.annotation.StringRes
import androidx.compose.animation.AnimatedVisibility
import androidx.compose.animation.core.animateOffsetAsState
import androidx.compose.animation.core.tween
import androidx.compose.animation.fadeIn
import androidx.compose.animation.scaleIn
import androidx.compose.animation.slideInVertically
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.offset
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.safeContentPadding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.layout.wrapContentSize
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.material3.Surface
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.DisposableEffect
import androidx.compose.runtime.remember
import androidx.compose.runtime.mutableStateOf
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.IntOffset
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.constraintlayout.compose.ConstraintLayout
import com.zaldanor.android.core.data.logEventBundleOf
import com.zaldanor.android.core.route.analysis.LogEventRequest
import com.zaldanor.android.picturexx.splash.R
import com.zaldanor.android.picturexx.splash.composables.asDp
import com.zaldanor.android.picturexx.splash.composables.asString
import kotlinx.coroutines.delay
import kotlin.random.Random

@Composable
fun OnboardingPage3(modifier: Modifier, onAnimationFinish: () -> Unit) {
    // Keyed on Unit, so the event is posted once each time this page enters the composition, not
    // on every recomposition.
    LaunchedEffect(Unit) {
        LogEventRequest(
            "onboarding_start_exposure",
            logEventBundleOf("name" to "tutorpage", "step" to "2", "from" to "honorpage")
        ).post()
    }

    DisposableEffect(Unit) {
        onDispose {
        }
    }

    Box(modifier = modifier, contentAlignment = Alignment.TopStart) {
        // The top padding comes from a dimension resource, so the space above the animated column
        // is set outside this file.
        Page3StartAnimation(
            modifier = Modifier.padding(top = asDp(R.dimen.x150)).fillMaxSize(),
            onAnimationFinish
        )
    }
}


@Composable
private fun Page3StartAnimation(modifier: Modifier, onAnimationFinish: () -> Unit) {
    // Starts false so the block below is first composed hidden. AnimatedVisibility only plays its
    // enter transition on a false-to-true change, so starting true would show the block with no
    // animation.
    var animationStart = remember { mutableStateOf(false) }

    // Runs after the first composition, which produces the false-to-true change that the enter
    // transition needs.
    LaunchedEffect(Unit) {
        animationStart.value = true
    }
    Column(
        modifier = modifier,
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
        AnimatedVisibility(
            visible = animationStart.value,
            enter = fadeIn(tween(400)) + slideInVertically(tween(400))
        ) {
            // Receives the AnimatedVisibilityScope, so the content can use the scope's own enter
            // and exit modifiers.
            OnboardingPage3Lambda1.lambda1(this)
        }
        Box(
            modifier = Modifier.padding(top = asDp(R.dimen.x40)).fillMaxWidth()
                .weight(1f, fill = false),
            contentAlignment = Alignment.Center
        ) {
            RockInformationBubblesNative(modifier = Modifier.wrapContentSize(), onAnimationFinish)
        }
    }
}

@Composable
fun RockInformationBubblesNative(modifier: Modifier, onAnimationFinish: () -> Unit) {

    // Remembers a function, not a value, so each call draws a new point. Each axis is nextFloat()
    // * -120 + 60, which falls in (-60, 60]. For example, 0.25 gives -30 + 60 = 30, and 0.9 gives
    // -108 + 60 = -48. These numbers are later read as dp.
    val randomOffset = remember {
        {
            Offset(
                Random.nextFloat() * -120f + 60f,
                Random.nextFloat() * -120f + 60f,
            )
        }
    }
    val zeroOffset = Offset.Zero
    // All nine bubbles share this spec. Each offset waits 500 ms and then glides for 1000 ms. The
    // fade and scale enter has no delay, so a bubble grows in at its random spot and only starts
    // moving after half a second.
    val spec = tween<Offset>(durationMillis = 1000, delayMillis = 500)

    // Each flag does two jobs. It decides whether its bubble is visible, and it switches its
    // offset target from a random point to zero.
    val realOrFakeAnim = remember { mutableStateOf(false) }
    val realOrFakeOffset = animateOffsetAsState(
        targetValue = if (!realOrFakeAnim.value) randomOffset() else zeroOffset,
        animationSpec = spec, label = "realOrFakeOffset"
    )

    val rarityAnim = remember { mutableStateOf(false) }
    val rarityOffset = animateOffsetAsState(
        targetValue = if (!rarityAnim.value) randomOffset() else zeroOffset,
        animationSpec = spec, label = "rarityOffset"
    )

    val commonLocationsAnim = remember { mutableStateOf(false) }
    val commonLocationsOffset = animateOffsetAsState(
        targetValue = if (!commonLocationsAnim.value) randomOffset() else zeroOffset,
        animationSpec = spec, label = "commonLocationsOffset"
    )

    val valueAnim = remember { mutableStateOf(false) }
    val valueOffset = animateOffsetAsState(
        targetValue = if (!valueAnim.value) randomOffset() else zeroOffset,
        animationSpec = spec, label = "valueOffset"
    )

    val chemicalAnim = remember { mutableStateOf(false) }
    val chemicalOffset = animateOffsetAsState(
        targetValue = if (!chemicalAnim.value) randomOffset() else zeroOffset,
        animationSpec = spec, label = "chemicalOffset"
    )

    val formationProcessAnim = remember { mutableStateOf(false) }
    val formationProcessOffset = animateOffsetAsState(
        targetValue = if (!formationProcessAnim.value) randomOffset() else zeroOffset,
        animationSpec = spec, label = "formationProcessOffset"
    )

    val propertiesAnim = remember { mutableStateOf(false) }
    val propertiesOffset = animateOffsetAsState(
        targetValue = if (!propertiesAnim.value) randomOffset() else zeroOffset,
        animationSpec = spec, label = "propertiesOffset"
    )

    val ageAnim = remember { mutableStateOf(false) }
    val ageOffset = animateOffsetAsState(
        targetValue = if (!ageAnim.value) randomOffset() else zeroOffset,
        animationSpec = spec, label = "ageOffset"
    )
    val formulaAnim = remember { mutableStateOf(false) }
    val formulaOffset = animateOffsetAsState(
        targetValue = if (!formulaAnim.value) randomOffset() else zeroOffset,
        animationSpec = spec, label = "formulaOffset"
    )

    // Reveal the bubbles one after another, then finish after a pause
    LaunchedEffect(Unit) {
        // Each bubble is switched on only after every bubble its constraints link to. For example,
        // formula comes before formation process, and both formation process and chemical come
        // before properties. This way a bubble's anchor already has its size when the bubble
        // appears.
        realOrFakeAnim.value = true
        delay(100)
        rarityAnim.value = true
        delay(100)
        commonLocationsAnim.value = true
        delay(100)
        valueAnim.value = true
        delay(100)
        chemicalAnim.value = true
        delay(100)
        formulaAnim.value = true
        delay(100)
        formationProcessAnim.value = true
        delay(100)
        propertiesAnim.value = true
        delay(100)
        ageAnim.value = true
        // Flags go on at 0, 100, …, 800 ms. The last offset settles at 800 + 500 + 1000 = 2300 ms,
        // and the callback fires at about 800 + 2500 = 3300 ms. So every bubble is at rest before
        // the page reports that it has finished.
        delay(2500)
        onAnimationFinish()
    }

    ConstraintLayout(modifier = modifier) {
        // All nine references are created up front. This lets a constraint name a bubble that is
        // composed later in this block, as formation process does with formula.
        val (realOrFakeRef, valueRef, commonLocationsRef, rarityRef, chemicalRef, formationProcessRef, propertiesRef, ageRef, formulaRef) = createRefs()
        // Margin used for most links between neighbouring bubbles.
        val gap = 0.5.dp
        // Shared by every bubble. Each one fades from fully transparent and scales from zero size
        // over 1000 ms.
        val enterTransition = fadeIn(
            animationSpec = tween(durationMillis = 1000),
            initialAlpha = 0f
        ) + scaleIn(
            animationSpec = tween(durationMillis = 1000),
            initialScale = 0f
        )
        AnimatedVisibility(
            visible = realOrFakeAnim.value,
            modifier = Modifier
                .offset {
                    IntOffset(
                        realOrFakeOffset.value.x.dp.roundToPx(),
                        realOrFakeOffset.value.y.dp.roundToPx()
                    )
                }
                .wrapContentSize()
                .constrainAs(realOrFakeRef) {
                    // Linking all four edges to the parent centres this bubble. It is the anchor
                    // that most of the other bubbles are placed around.
                    start.linkTo(parent.start)
                    end.linkTo(parent.end)
                    top.linkTo(parent.top)
                    bottom.linkTo(parent.bottom)
                },
            enter = enterTransition
        ) {
            RealOrFakeCircle()
        }

        AnimatedVisibility(
            visible = valueAnim.value,
            modifier = Modifier
                .offset {
                    IntOffset(
                        valueOffset.value.x.dp.roundToPx(),
                        valueOffset.value.y.dp.roundToPx()
                    )
                }
                .wrapContentSize()
                .constrainAs(valueRef) {
                    // With the start and end linked to both sides of the central bubble, this one
                    // is centred horizontally over it. The bottom link sets it just above the
                    // central bubble.
                    start.linkTo(realOrFakeRef.start, gap)
                    end.linkTo(realOrFakeRef.end)
                    bottom.linkTo(realOrFakeRef.top)
                    verticalBias = 0.5f
                },
            enter = enterTransition,
        ) {
            ValueCircle()
        }

        AnimatedVisibility(
            visible = rarityAnim.value,
            modifier = Modifier.offset {
                IntOffset(
                    rarityOffset.value.x.dp.roundToPx(),
                    rarityOffset.value.y.dp.roundToPx()
                )
            }
                .wrapContentSize()
                .constrainAs(rarityRef) {
                    // Uses the same links as the value bubble, plus the gap on the end and bottom,
                    // so it is also centred above the central bubble.
                    start.linkTo(realOrFakeRef.start, gap)
                    end.linkTo(realOrFakeRef.end, gap)
                    bottom.linkTo(realOrFakeRef.top, gap)

                },
            enter = enterTransition
        ) {
            RarityCircle()
        }

        AnimatedVisibility(
            visible = commonLocationsAnim.value,
            modifier = Modifier
                .offset {
                    IntOffset(
                        commonLocationsOffset.value.x.dp.roundToPx(),
                        commonLocationsOffset.value.y.dp.roundToPx()
                    )
                }
                .wrapContentSize()
                .constrainAs(commonLocationsRef) {
                    // Top-aligned with the central bubble and lined up with its start edge.
                    top.linkTo(realOrFakeRef.top)
                    start.linkTo(realOrFakeRef.start, gap)
                },
            enter = enterTransition
        ) {
            CommonLocationsCircle()
        }

        AnimatedVisibility(
            visible = chemicalAnim.value,
            modifier = Modifier.offset {
                IntOffset(
                    chemicalOffset.value.x.dp.roundToPx(),
                    chemicalOffset.value.y.dp.roundToPx()
                )
            }
                .wrapContentSize()
                .constrainAs(chemicalRef) {
                    // Placed below and to the right of the value bubble, with margins of 12 dp and
                    // 8 dp instead of the shared gap.
                    top.linkTo(valueRef.bottom, 12.dp)
                    start.linkTo(valueRef.end, 8.dp)
                },
            enter = enterTransition
        ) {
            ChemicalCircle()
        }

        AnimatedVisibility(
            visible = formationProcessAnim.value,
            modifier = Modifier.offset {
                IntOffset(
                    formationProcessOffset.value.x.dp.roundToPx(),
                    formationProcessOffset.value.y.dp.roundToPx()
                )
            }.wrapContentSize()
                .constrainAs(formationProcessRef) {
                    // Hangs below the formula bubble, with its end edge set against the formula
                    // bubble's start edge, so it sits down and to the left.
                    end.linkTo(formulaRef.start, gap)
                    top.linkTo(formulaRef.bottom, gap)

                }, enter = enterTransition
        ) {
            FormationProcessCircle()
        }

        AnimatedVisibility(
            visible = propertiesAnim.value,
            modifier = Modifier.offset {
                IntOffset(
                    propertiesOffset.value.x.dp.roundToPx(),
                    propertiesOffset.value.y.dp.roundToPx()
                )
            }.wrapContentSize()
                .constrainAs(propertiesRef) {
                    start.linkTo(formationProcessRef.start, gap)
                    bottom.linkTo(formationProcessRef.top, gap)
                    // It is constrained on both sides, from the formation-process start to the
                    // chemical start. A horizontalBias of 1 pushes it against the chemical side of
                    // that span.
                    end.linkTo(chemicalRef.start, gap)
                    horizontalBias = 1f
                }, enter = enterTransition,
        ) {
            PropertiesCircle()
        }

        AnimatedVisibility(
            visible = ageAnim.value,
            modifier = Modifier
                .offset {
                    IntOffset(
                        ageOffset.value.x.dp.roundToPx(),
                        ageOffset.value.y.dp.roundToPx()
                    )
                }
                .wrapContentSize()
                .constrainAs(ageRef) {
                    start.linkTo(realOrFakeRef.start, gap)
                    // Just below the central bubble and lined up with its start edge.
                    top.linkTo(realOrFakeRef.bottom, gap)
                },
            enter = enterTransition
        ) {
            AgeCircle()
        }

        AnimatedVisibility(
            visible = formulaAnim.value,
            modifier = Modifier
                .offset {
                    IntOffset(
                        formulaOffset.value.x.dp.roundToPx(),
                        formulaOffset.value.y.dp.roundToPx()
                    )
                }
                .wrapContentSize()
                .constrainAs(formulaRef) {
                    // Sits under the common-locations bubble and lines up with its start edge. The
                    // formation-process bubble is in turn anchored to this one.
                    top.linkTo(commonLocationsRef.bottom, gap)
                    start.linkTo(commonLocationsRef.start, gap)
                }, enter = enterTransition
        ) {
            FormulaCircle()
        }
    }
}

@Composable
private fun RealOrFakeCircle() {
    InformationBubble(size = 150.dp, Color(0xFFF3871A), R.string.onboarding_real_or_fake)
}

@Composable
private fun ValueCircle() {
    // Most sizes are written as a number times two, so this diameter is 138 dp. The next one is
    // 136 dp.
    InformationBubble(size = 69.dp * 2, Color(0xFFEBE7BF), R.string.onboarding_value)
}

@Composable
private fun CommonLocationsCircle() {
    InformationBubble(
        size = 69.dp * 2,
        Color(0xFFF0A82E),
        R.string.onboarding_common_locations
    )
}

@Composable
private fun RarityCircle() {
    InformationBubble(size = 68.dp * 2, Color(0xFFEFCA86), R.string.onboarding_rarity)
}

@Composable
private fun ChemicalCircle() {
    InformationBubble(size = 60.dp * 2, Color(0xFFF0A82E), R.string.onboarding_chemical)
}

@Composable
private fun FormationProcessCircle() {
    InformationBubble(
        size = 57.dp * 2,
        Color(0xFFEBE7BF),
        R.string.onboarding_formation_process
    )
}

@Composable
private fun PropertiesCircle() {
    InformationBubble(size = 50.dp * 2, Color(0xFFCEC2C2), R.string.onboarding_properties)
}

@Composable
private fun AgeCircle() {
    InformationBubble(size = 50.dp * 2, Color(0xFFCEC2C2), R.string.onboarding_age)
}

@Composable
private fun FormulaCircle() {
    InformationBubble(size = 50.dp * 2, Color(0xFF9B806E), R.string.onboarding_formula)
}

@Composable
private fun InformationBubble(size: Dp, color: Color, @StringRes textRes: Int) {
    // Clipping to a circle before drawing the background makes the fill itself round, not just its
    // outline.
    Box(
        modifier = Modifier.size(size)
            .clip(CircleShape)
            .background(color),
        contentAlignment = Alignment.Center
    ) {
        Text(
            text = asString(textRes),
            modifier = Modifier.width(size * 0.9f),
            color = Color.Black,
            fontSize = 16.sp,
            fontWeight = FontWeight.Bold,
            textAlign = TextAlign.Center,
            lineHeight = 19.sp
        )
    }
}

@Preview
@Composable
fun OnboardingPage3Preview() {
    Surface {
        Box(modifier = Modifier.safeContentPadding().fillMaxSize()) {
            // The empty callback lets the cluster run its whole sequence in the preview without
            // leaving the page.
            RockInformationBubblesNative(modifier = Modifier.wrapContentSize()) {

            }
        }
    }
}
