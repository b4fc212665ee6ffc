/*
 * Shows the third onboarding page: it logs one exposure event, fades and slides in a title, then
 * reveals nine coloured information bubbles one after another before telling the caller it is
 * done. OnboardingPage3 wraps Page3StartAnimation, which animates the title and hosts
 * RockInformationBubblesNative. That composable runs a single coroutine that sets one boolean flag
 * per bubble, 100 ms apart. Each flag both shows its bubble through AnimatedVisibility and changes
 * that bubble's animated offset target from the shifted start to zero. When the last flag is set,
 * the coroutine waits 2500 ms and then calls onAnimationFinish, the page's only completion signal.
 * Every bubble is drawn by InformationBubble, which takes a diameter, a colour and a string
 * resource.
 */
package com.zaldanor.android.picturexx.splash.composables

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
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.layout.wrapContentSize
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.material3.Surface
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.DisposableEffect
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.round
import androidx.compose.ui.unit.sp
import androidx.compose.ui.unit.times
import androidx.constraintlayout.compose.ConstraintLayout
import com.zaldanor.android.core.data.logEventBundleOf
import com.zaldanor.android.core.route.analysis.LogEventRequest
import com.zaldanor.android.picturexx.splash.R
import kotlinx.coroutines.delay

/**
 * The caller's modifier applies only to the outer Box. onAnimationFinish is passed down unchanged
 * to the bubble sequence, which calls it once after its timeline ends.
 */
@Composable
fun OnboardingPage3(
    modifier: Modifier,
    onAnimationFinish: () -> Unit,
) {

    // The effect is keyed on the constant Unit, so the event is posted once each time the page
    // enters composition and not on recomposition. If the page leaves composition and comes back,
    // the event is posted again.
    LaunchedEffect(Unit) {
        LogEventRequest(
            "onboarding_start_exposure",
            logEventBundleOf(
                "name" to "tutorpage",
                "step" to "2",
                "from" to "honorpage"
            )
        ).post()
    }

    DisposableEffect(Unit) {
        onDispose {
        }
    }
    // The top inset comes from a dimension resource converted with asDp. TopStart alignment pins
    // the animated column to the top-left of the page.
    Box(modifier = modifier, contentAlignment = Alignment.TopStart) {
        Page3StartAnimation(
            Modifier
                .padding(top = asDp(R.dimen.x150))
                .fillMaxSize(),
            onAnimationFinish
        )
    }

}

@Composable
private fun Page3StartAnimation(modifier: Modifier, onAnimationFinish: () -> Unit) {
    // The flag starts false and is set true only after the first composition. AnimatedVisibility
    // plays its enter transition only when visible changes from false to true, so starting at true
    // would show the title with no animation.
    var animationStart by remember { mutableStateOf(false) }

    LaunchedEffect(Unit) {
        animationStart = true
    }
    Column(
        modifier = modifier,
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
        AnimatedVisibility(
            visible = animationStart,
            enter = fadeIn(animationSpec = tween(400)) + slideInVertically(animationSpec =tween(400)),
        ) {
            Page3Title()
        }

        // weight(1f) gives the bubble area all the column height left after the title and the top
        // padding. The bubble cluster is then centred inside that space.
        Box(
            modifier = Modifier
                .padding(top = asDp(R.dimen.x40))
                .fillMaxWidth()
                .weight(1f),
            contentAlignment = Alignment.Center
        ) {
            RockInformationBubblesNative(
                Modifier.wrapContentSize(),
                onAnimationFinish
            )
        }
    }
}

@Composable
fun RockInformationBubblesNative(
    modifier: Modifier,
    onAnimationFinish: () -> Unit
) {
    // The timings are Long because delay takes Long. They are converted to Int where tween needs
    // milliseconds as Int.
    val fadeInAndScaleInAnimDuration = 1000L
    val bubbleAnimDelay = 100L
    val zeroOffset = Offset(0f, 0f)
    // Start position of each bubble before it slides into place
    val shiftOffset = { rockShiftOffset() }
    // The slide lasts 1000 ms but starts 500 ms late. The fade and scale start at once and also
    // last 1000 ms. So for a flag set at t=0, the bubble grows in at its shifted position from 0
    // to 1000 ms and slides home from 500 to 1500 ms.
    val offsetAnimationSpec = tween<Offset>(
        durationMillis = fadeInAndScaleInAnimDuration.toInt(),
        delayMillis = (fadeInAndScaleInAnimDuration / 2).toInt()
    )

    // Nine flags, one per bubble. Each flag drives both that bubble's visibility and its offset
    // target, so the two animations always start together.
    var realOrFakeAnim by remember { mutableStateOf(false) }
    var rarityAnim by remember { mutableStateOf(false) }
    var commonLocationsAnim by remember { mutableStateOf(false) }
    var valueAnim by remember { mutableStateOf(false) }
    var chemicalAnim by remember { mutableStateOf(false) }
    var formationProcessAnim by remember { mutableStateOf(false) }
    var propertiesAnim by remember { mutableStateOf(false) }
    var ageAnim by remember { mutableStateOf(false) }
    var formulaAnim by remember { mutableStateOf(false) }

    // Approximate timeline: realOrFake at 0 ms, rarity 100, commonLocations 200, value 300,
    // chemical 400, formula 500, formationProcess 600, properties 700, age 800. Formula comes
    // before formationProcess here even though it is declared last. The last slide ends near 2300
    // ms, and the callback fires near 3300 ms. If the composable leaves composition first, the
    // coroutine is cancelled and onAnimationFinish is not called.
    LaunchedEffect(Unit) {
        realOrFakeAnim = true
        delay(bubbleAnimDelay)
        rarityAnim = true
        delay(bubbleAnimDelay)
        commonLocationsAnim = true
        delay(bubbleAnimDelay)
        valueAnim = true
        delay(bubbleAnimDelay)
        chemicalAnim = true
        delay(bubbleAnimDelay)
        formulaAnim = true
        delay(bubbleAnimDelay)
        formationProcessAnim = true
        delay(bubbleAnimDelay)
        propertiesAnim = true
        delay(bubbleAnimDelay)
        ageAnim = true
        delay(2500)
        onAnimationFinish()
    }

    // animateOffsetAsState starts at its first target. That target is shiftOffset() because every
    // flag is still false on the first composition, so nothing moves until a flag flips. The
    // target then becomes zero and the offset animates with offsetAnimationSpec. The same pattern
    // repeats for the eight offsets below.
    val realOrFakeOffset by animateOffsetAsState(
        targetValue = if (!realOrFakeAnim) shiftOffset() else zeroOffset,
        animationSpec = offsetAnimationSpec,
        label = "realOrFakeOffset"
    )
    val rarityOffset by animateOffsetAsState(
        targetValue = if (!rarityAnim) shiftOffset() else zeroOffset,
        animationSpec = offsetAnimationSpec,
        label = "rarityOffset"
    )
    val commonLocationsOffset by animateOffsetAsState(
        targetValue = if (!commonLocationsAnim) shiftOffset() else zeroOffset,
        animationSpec = offsetAnimationSpec,
        label = "commonLocationsOffset"
    )
    val valueOffset by animateOffsetAsState(
        targetValue = if (!valueAnim) shiftOffset() else zeroOffset,
        animationSpec = offsetAnimationSpec,
        label = "valueOffset"
    )
    val chemicalOffset by animateOffsetAsState(
        targetValue = if (!chemicalAnim) shiftOffset() else zeroOffset,
        animationSpec = offsetAnimationSpec,
        label = "chemicalOffset"
    )
    val formationProcessOffset by animateOffsetAsState(
        targetValue = if (!formationProcessAnim) shiftOffset() else zeroOffset,
        animationSpec = offsetAnimationSpec,
        label = "formationProcessOffset"
    )
    val propertiesOffset by animateOffsetAsState(
        targetValue = if (!propertiesAnim) shiftOffset() else zeroOffset,
        animationSpec = offsetAnimationSpec,
        label = "propertiesOffset"
    )
    val ageOffset by animateOffsetAsState(
        targetValue = if (!ageAnim) shiftOffset() else zeroOffset,
        animationSpec = offsetAnimationSpec,
        label = "ageOffset"
    )
    val formulaOffset by animateOffsetAsState(
        targetValue = if (!formulaAnim) shiftOffset() else zeroOffset,
        animationSpec = offsetAnimationSpec,
        label = "formulaOffset"
    )

    ConstraintLayout(
        modifier = modifier,
    ) {
        // createRefs returns the nine references all at once, so a bubble can be constrained to
        // one declared further down the block. The order of the destructured names has no effect.
        val (
            realOrFakeCircle,
            valueCircle,
            commonLocationsCircle,
            rarityCircle,
            chemicalCircle,
            formationProcessCircle,
            propertiesCircle,
            ageCircle,
            formulaCircle
        ) = createRefs()

        // One enter transition is shared by every bubble: a 1000 ms fade and scale that run
        // together.
        val animationEnter =
            fadeIn(animationSpec = tween(fadeInAndScaleInAnimDuration.toInt())) + scaleIn(
                animationSpec = tween(fadeInAndScaleInAnimDuration.toInt())
            )
        // offset takes a lambda that is read during placement, so animating it moves the bubble
        // without recomposing its content. ConstraintLayout places each bubble from its
        // constraints. Sibling bubbles that reference this one follow the constrained position,
        // not the animated offset.
        AnimatedVisibility(
            visible = realOrFakeAnim,
            modifier = Modifier
                .offset { realOrFakeOffset.round() }
                .wrapContentSize()
                .constrainAs(realOrFakeCircle) { this.rockRealOrFakeConstraints() },
            enter = animationEnter,
        ) {
            RealOrFakeCircle()
        }

        AnimatedVisibility(
            visible = valueAnim,
            modifier = Modifier
                .offset { valueOffset.round() }
                .wrapContentSize()
                .constrainAs(valueCircle) {
                    // Value, rarity, commonLocations and age are all placed relative to
                    // realOrFakeCircle. That makes it the anchor of the cluster: resizing or
                    // moving it shifts all four of them and everything chained from them.
                    this.rockValueConstraints(
                        realOrFakeCircle, 0.5.dp
                    )
                },
            enter = animationEnter,
        ) {
            ValueCircle()
        }

        AnimatedVisibility(
            visible = rarityAnim,
            modifier = Modifier
                .offset { rarityOffset.round() }
                .wrapContentSize()
                .constrainAs(rarityCircle) {
                    this.rockRarityConstraints(
                        realOrFakeCircle, 0.5.dp
                    )
                },
            enter = animationEnter,
        ) {
            RarityCircle()
        }

        AnimatedVisibility(
            visible = commonLocationsAnim,
            modifier = Modifier
                .offset { commonLocationsOffset.round() }
                .wrapContentSize()
                .constrainAs(commonLocationsCircle) {
                    this.rockCommonLocationsConstraints(
                        realOrFakeCircle, 0.5.dp
                    )
                },
            enter = animationEnter,
        ) {
            CommonLocationsCircle()
        }

        AnimatedVisibility(
            visible = chemicalAnim,
            modifier = Modifier
                .offset { chemicalOffset.round() }
                .wrapContentSize()
                .constrainAs(chemicalCircle) { this.rockChemicalConstraints(valueCircle) },
            enter = animationEnter,
        ) {
            ChemicalCircle()
        }

        AnimatedVisibility(
            visible = formationProcessAnim,
            modifier = Modifier
                .offset { formationProcessOffset.round() }
                .wrapContentSize()
                .constrainAs(formationProcessCircle) {
                    // FormationProcess hangs off formulaCircle, and formula in turn hangs off
                    // commonLocationsCircle. This forms a chain of three from the anchor.
                    this.rockFormationConstraints(
                        formulaCircle, 0.5.dp
                    )
                },
            enter = animationEnter,
        ) {
            FormationProcessCircle()
        }

        AnimatedVisibility(
            visible = propertiesAnim,
            modifier = Modifier
                .offset { propertiesOffset.round() }
                .wrapContentSize()
                .constrainAs(propertiesCircle) {
                    // Properties is the only bubble that takes two references,
                    // formationProcessCircle and chemicalCircle. Moving either of those bubbles
                    // moves it.
                    this.rockPropertiesConstraints(
                        formationProcessCircle, 0.5.dp, chemicalCircle
                    )
                },
            enter = animationEnter,
        ) {
            PropertiesCircle()
        }

        AnimatedVisibility(
            visible = ageAnim,
            modifier = Modifier
                .offset { ageOffset.round() }
                .wrapContentSize()
                .constrainAs(ageCircle) { this.rockAgeConstraints(realOrFakeCircle, 0.5.dp) },
            enter = animationEnter,
        ) {
            AgeCircle()
        }

        AnimatedVisibility(
            visible = formulaAnim,
            modifier = Modifier
                .offset { formulaOffset.round() }
                .wrapContentSize()
                .constrainAs(formulaCircle) {
                    this.rockFormulaConstraints(commonLocationsCircle, 0.5.dp)
                },
            enter = animationEnter,
        ) {
            FormulaCircle()
        }
    }
}

/**
 * This is the only bubble given its diameter directly. The others pass a radius times two; for
 * example, 69.dp * 2 gives a 138 dp diameter. Diameters across the set are 150, 138, 138, 136,
 * 120, 114, 100, 100 and 100 dp.
 */
@Composable
private fun RealOrFakeCircle() {
    InformationBubble(
        150.dp, Color(0xFFF3871A), R.string.onboarding_real_or_fake
    )
}

@Composable
private fun ValueCircle() {
    InformationBubble(
        69.dp * 2, Color(0xFFEBE7BF), R.string.onboarding_value
    )
}

@Composable
private fun CommonLocationsCircle() {
    InformationBubble(
        69.dp * 2, Color(0xFFF0A82E), R.string.onboarding_common_locations
    )
}

@Composable
private fun RarityCircle() {
    InformationBubble(
        68.dp * 2, Color(0xFFEFCA86), R.string.onboarding_rarity
    )
}

@Composable
private fun ChemicalCircle() {
    InformationBubble(
        60.dp * 2, Color(0xFFF0A82E), R.string.onboarding_chemical
    )
}

@Composable
private fun FormationProcessCircle() {
    InformationBubble(
        57.dp * 2, Color(0xFFEBE7BF), R.string.onboarding_formation_process
    )
}

@Composable
private fun PropertiesCircle() {
    InformationBubble(
        50.dp * 2, Color(0xFFCEC2C2), R.string.onboarding_properties
    )
}

@Composable
private fun AgeCircle() {
    InformationBubble(
        50.dp * 2, Color(0xFFCEC2C2), R.string.onboarding_age
    )
}

@Composable
private fun FormulaCircle() {
    InformationBubble(
        50.dp * 2, Color(0xFF9B806E), R.string.onboarding_formula
    )
}

/**
 * size is the circle's diameter, and text is a string resource id resolved through asString. clip
 * comes before background, so the fill is drawn as a circle. The clip also covers the children, so
 * a long label's top or bottom lines can be cut off by the round edge.
 */
@Composable
private fun InformationBubble(size: Dp, color: Color, text: Int) {
    Box(
        modifier = Modifier
            .size(size)
            .clip(CircleShape)
            .background(color),
        contentAlignment = Alignment.Center
    ) {
        // The text width is 90% of the diameter; for 150 dp that gives 135 dp, centred in the
        // circle. Its height is not fixed, and lines use a 19 sp line height for 16 sp bold text.
        Text(
            text = asString(text),
            modifier = Modifier.width(0.9f * size),
            color = Color.Black,
            fontSize = 16.sp,
            fontWeight = FontWeight.Bold,
            textAlign = TextAlign.Center,
            lineHeight = 19.sp
        )
    }
}

/**
 * The preview uses a 360 by 720 dp frame and passes an empty completion callback.
 */
@Preview(widthDp = 360, heightDp = 720)
@Composable
fun OnboardingPage3Preview() {
    Surface {
        OnboardingPage3(Modifier.fillMaxSize()) {}
    }
}
