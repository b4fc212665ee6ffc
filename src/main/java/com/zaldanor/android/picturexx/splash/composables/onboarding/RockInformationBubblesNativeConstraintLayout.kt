/*
 * Draws the onboarding page's nine rock information bubbles as the content of a Compose
 * ConstraintLayout, invoked by the composer as a two-argument composable lambda. The caller
 * supplies all state: an offset State and a visibility MutableState for each bubble, the shared
 * animation duration, and the layout's bookkeeping objects (content tracker, composition source,
 * scope, channel, start and end). Each pass first marks the content as recomposed, then resets the
 * scope, creates fresh references and constrains every bubble relative to the centred "Real or
 * Fake" bubble or to one of its neighbours. The bubbles are created with the same fade-and-scale
 * enter transition, and each bubble's visibility flag decides when it appears. After composition,
 * a SideEffect hands the scope, channel, start and end to rockInformationBubblesNativeEffect,
 * keeping one remembered effect per scope and channel pair.
 */
package com.zaldanor.android.picturexx.splash.composables.onboarding

import androidx.compose.animation.AnimatedVisibility
import androidx.compose.animation.fadeIn
import androidx.compose.animation.scaleIn
import androidx.compose.animation.core.tween
import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.offset
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.wrapContentHeight
import androidx.compose.foundation.layout.wrapContentSize
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Text
import androidx.compose.runtime.Composer
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State
import androidx.compose.runtime.SideEffect
import androidx.compose.runtime.isTraceInProgress
import androidx.compose.runtime.remember
import androidx.compose.runtime.sourceInformation
import androidx.compose.runtime.traceEventEnd
import androidx.compose.runtime.traceEventStart
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.BlurredEdgeTreatment
import androidx.compose.ui.draw.blur
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.node.Ref
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.unit.IntOffset
import androidx.compose.ui.unit.dp
import androidx.constraintlayout.compose.CompositionSource
import androidx.constraintlayout.compose.ConstraintLayoutScope
import com.zaldanor.android.picturexx.splash.R
import kotlinx.coroutines.channels.Channel

// Content of the ConstraintLayout that holds the rock information bubbles.
internal class RockInformationBubblesNativeConstraintLayout(
    private val contentTracker: MutableState<Unit>,
    private val compositionSource: Ref<CompositionSource>,
    private val scope: ConstraintLayoutScope,
    private val channel: Channel<*>,
    private val start: MutableState<*>,
    private val end: MutableState<*>,
    private val fadeInAndScaleInAnimDuration: Long,
    private val realOrFakeOffset: State<IntOffset>,
    private val valueOffset: State<IntOffset>,
    private val rarityOffset: State<IntOffset>,
    private val commonLocationsOffset: State<IntOffset>,
    private val chemicalOffset: State<IntOffset>,
    private val formationProcessOffset: State<IntOffset>,
    private val propertiesOffset: State<IntOffset>,
    private val ageOffset: State<IntOffset>,
    private val formulaOffset: State<IntOffset>,
    private val realOrFakeAnim: MutableState<Boolean>,
    private val valueAnim: MutableState<Boolean>,
    private val rarityAnim: MutableState<Boolean>,
    private val commonLocationsAnim: MutableState<Boolean>,
    private val chemicalAnim: MutableState<Boolean>,
    private val formationProcessAnim: MutableState<Boolean>,
    private val propertiesAnim: MutableState<Boolean>,
    private val ageAnim: MutableState<Boolean>,
    private val formulaAnim: MutableState<Boolean>
) : Function2<Composer, Int, Unit> {
    /**
     * Emits the whole bubble layout for one composition pass, using changed to decide whether the
     * body can be skipped. The early return happens before any group is opened, so the replace
     * group and trace calls stay balanced on every path.
     */
    override fun invoke(
        composer: Composer,
        changed: Int
    ) {
        // Records source-location metadata for Compose tooling; it does not affect measurement,
        // layout or drawing.
        sourceInformation(composer, "C381@17480L14,383@17562L681,383@17551L692:ConstraintLayout.kt#fysre8")
        // When the low two bits of changed equal 2 and the composer reports it may skip, nothing
        // is re-emitted and the previous output is kept, so neither the tracker write nor the
        // scope reset below runs.
        if ((changed and 3) == 2 && composer.skipping) {
            composer.skipToGroupEnd()
            return
        }
        // Tracing is opened only while a trace is running, and the matching traceEventEnd at the
        // end of the method repeats the same check, so the begin and end events always pair up.
        if (isTraceInProgress()) {
            traceEventStart(
                -74958949,
                changed,
                -1,
                "androidx.constraintlayout.compose.ConstraintLayout.<anonymous> (ConstraintLayout.kt:371)"
            )
        }

        // let the layout know that its content has been recomposed
        contentTracker.value = Unit
        // The source is only promoted from Unknown to Content, so a source value that is already
        // set when this runs is left as it is.
        if (compositionSource.value == CompositionSource.Unknown) {
            compositionSource.value = CompositionSource.Content
        }
        // Clears the references and constraints from the previous pass; it must run before
        // createRefs and every constrainAs below, or stale constraints would mix with the new
        // ones.
        scope.reset()

        // Opens a replaceable group that wraps all bubble content; it is closed by endReplaceGroup
        // after the last bubble, and the two calls must stay paired.
        composer.startReplaceGroup(1195474673)
        // Attaches source-location metadata for the bubble calls inside this group, for tooling
        // only.
        sourceInformation(
            composer,
            "C285@9418L105,289@9600L286,283@9342L670,306@10099L95,310@10266L159,304@10023L519,322@10628L97,326@10798L164,320@10552L529,338@11167L115,342@11364L165,336@11091L575,354@11752L101,358@11928L126,352@11676L506,371@12268L117,375@12468L159,369@12192L579,389@12858L105,393@13040L159,387@12782L549,406@13417L91,410@13578L164,404@13341L519,423@13946L99,427@14119L165,421@13870L540:OnboardingPage3.kt#v24uyi"
        )

        // Makes the scope the receiver, so constrainAs, parent and the anchor properties such as
        // top, start and end resolve against this ConstraintLayout.
        with(scope) {
            // one reference per information bubble
            val (
                realOrFakeRef,
                valueRef,
                commonLocationsRef,
                rarityRef,
                chemicalRef,
                formationProcessRef,
                propertiesRef,
                ageRef,
                formulaRef
            ) = scope.createRefs()

            // A single enter transition shared by all nine bubbles, in which fade and scale run in
            // parallel with equal length and no delay. The Long duration is narrowed with toInt,
            // so 400L becomes a 400 ms tween, while a value above Int.MAX_VALUE would wrap. Only
            // the enter transition is set, so each AnimatedVisibility uses its default exit.
            val fadeInAndScaleIn = (fadeIn(
                animationSpec = tween(
                    durationMillis = fadeInAndScaleInAnimDuration.toInt(),
                    delayMillis = 0
                )
            ) + scaleIn(
                animationSpec = tween(
                    durationMillis = fadeInAndScaleInAnimDuration.toInt(),
                    delayMillis = 0
                )
            ))

            // Used as the margin argument of linkTo, so linked bubbles sit 0.5 dp apart; the
            // outline widths below are separate literals and do not read this value.
            val border = 0.5.dp

            // Anchor bubble that every other bubble is positioned from, directly or through a
            // chain. The offset lambda reads its State while placing, so a change to
            // realOrFakeOffset moves the bubble without recomposing this content. Reading
            // realOrFakeAnim.value here means that toggling it recomposes and runs the enter
            // animation.
            AnimatedVisibility(
                visible = realOrFakeAnim.value,
                modifier = Modifier
                    .offset { realOrFakeOffset.value }
                    .wrapContentSize()
                    .constrainAs(realOrFakeRef) {
                        // Centres the anchor on both axes of the ConstraintLayout. The offset is
                        // applied on top of this constrained position.
                        centerTo(parent)
                    },
                enter = fadeInAndScaleIn,
            ) {
                // Stacks two rows with the same padding, icon and text, so the second lines up
                // over the first.
                Box {
                    // Back layer: a pill with a vertical gradient fill and outline that runs from
                    // the opaque colour to the same colour at zero alpha, followed by a 20 dp
                    // blur. A corner radius of 9999 dp exceeds half of any realistic height, so
                    // the corners clamp to fully rounded ends. Unlike the other bubbles, this row
                    // has no clip before the background.
                    Row(
                        Modifier
                            .background(
                                brush = Brush.verticalGradient(listOf(Color(0xFFA1E1FC), Color(0x00A1E1FC))),
                                shape = RoundedCornerShape(9999.dp)
                            )
                            .border(
                                width = 0.5.dp,
                                brush = Brush.verticalGradient(listOf(Color(0xFFA1E1FC), Color(0x00A1E1FC))),
                                shape = RoundedCornerShape(9999.dp)
                            )
                            .blur(20.dp, 20.dp, BlurredEdgeTreatment.Unbounded)
                            .padding(8.dp, 8.dp)
                            .wrapContentSize(),
                        verticalAlignment = Alignment.CenterVertically,
                        horizontalArrangement = Arrangement.SpaceAround
                    ) {
                        // The 18 dp icon and the 6 dp horizontal text padding match the front row
                        // below, which keeps both layers the same size.
                        Image(
                            painter = painterResource(id = R.drawable.onboard_0_3_icon_1),
                            contentDescription = "icon",
                            modifier = Modifier.size(18.dp, 18.dp)
                        )
                        Text(text = "Real or Fake", modifier = Modifier.padding(6.dp, 0.dp))
                    }

                    // Front layer with no fill, border or blur, so its icon and label are drawn
                    // without blur on top of the blurred pill behind them.
                    Row(
                        Modifier
                            .padding(8.dp, 8.dp)
                            .wrapContentSize(),
                        verticalAlignment = Alignment.CenterVertically,
                        horizontalArrangement = Arrangement.SpaceAround
                    ) {
                        Image(
                            painter = painterResource(id = R.drawable.onboard_0_3_icon_1),
                            contentDescription = "icon",
                            modifier = Modifier.size(18.dp, 18.dp)
                        )
                        Text(text = "Real or Fake", modifier = Modifier.padding(6.dp, 0.dp))
                    }
                }
            }

            // Placed directly below the anchor with the 0.5 dp gap, with its start edge aligned to
            // the anchor's start.
            AnimatedVisibility(
                visible = valueAnim.value,
                modifier = Modifier
                    .offset { valueOffset.value }
                    .wrapContentSize()
                    .constrainAs(valueRef) {
                        // Vertical chain: chemical hangs below this bubble, so moving it also
                        // moves chemical.
                        top.linkTo(realOrFakeRef.bottom, border)
                        start.linkTo(realOrFakeRef.start)
                    },
                enter = fadeInAndScaleIn
            ) {
                // Same two-layer stack as the anchor, but the back row clips to the pill shape
                // before painting, and both rows wrap only their height.
                Box {
                    Row(
                        Modifier
                            .clip(RoundedCornerShape(9999.dp))
                            .background(
                                brush = Brush.verticalGradient(listOf(Color(0xFFA1E1FC), Color(0x00A1E1FC))),
                                shape = RoundedCornerShape(9999.dp)
                            )
                            .border(
                                width = 0.5.dp,
                                brush = Brush.verticalGradient(listOf(Color(0xFFA1E1FC), Color(0x00A1E1FC))),
                                shape = RoundedCornerShape(9999.dp)
                            )
                            .blur(20.dp, 20.dp, BlurredEdgeTreatment.Unbounded)
                            .padding(8.dp, 8.dp)
                            .wrapContentHeight()
                    ) {
                        Image(
                            painter = painterResource(id = R.drawable.onboard_0_3_icon_2),
                            contentDescription = "icon",
                            modifier = Modifier
                                .padding(3.dp, 0.dp)
                                .size(18.dp, 18.dp)
                        )
                        Text(text = "Value", modifier = Modifier.padding(6.dp, 0.dp))
                    }

                    Row(
                        Modifier
                            .padding(8.dp, 8.dp)
                            .wrapContentHeight()
                    ) {
                        Image(
                            painter = painterResource(id = R.drawable.onboard_0_3_icon_2),
                            contentDescription = "icon",
                            modifier = Modifier
                                .padding(3.dp, 0.dp, 0.dp, 0.dp)
                                .size(18.dp, 18.dp)
                        )
                        Text(text = "Value", modifier = Modifier.padding(6.dp, 0.dp))
                    }
                }
            }

            // Sits on the same top line as the anchor, to its right, separated by the 0.5 dp
            // margin.
            AnimatedVisibility(
                visible = rarityAnim.value,
                modifier = Modifier
                    .offset { rarityOffset.value }
                    .wrapContentSize()
                    .constrainAs(rarityRef) {
                        // Sharing the anchor's top edge keeps the rarity, anchor and common
                        // locations bubbles level even when their widths differ.
                        top.linkTo(realOrFakeRef.top)
                        start.linkTo(realOrFakeRef.end, border)
                    },
                enter = fadeInAndScaleIn
            ) {
                // Blurred pill behind a sharp copy of the icon and label, the same layering as the
                // other bubbles.
                Box {
                    Row(
                        Modifier
                            .clip(RoundedCornerShape(9999.dp))
                            .background(
                                brush = Brush.verticalGradient(listOf(Color(0xFFA1E1FC), Color(0x00A1E1FC))),
                                shape = RoundedCornerShape(9999.dp)
                            )
                            .border(
                                width = 0.5.dp,
                                brush = Brush.verticalGradient(listOf(Color(0xFFA1E1FC), Color(0x00A1E1FC))),
                                shape = RoundedCornerShape(9999.dp)
                            )
                            .blur(20.dp, 20.dp, BlurredEdgeTreatment.Unbounded)
                            .padding(8.dp, 8.dp)
                            .wrapContentSize()
                    ) {
                        Image(
                            painter = painterResource(id = R.drawable.onboard_0_3_icon_3),
                            contentDescription = "icon",
                            modifier = Modifier.size(18.dp, 18.dp)
                        )
                        Text(text = "Rarity", modifier = Modifier.padding(6.dp, 0.dp))
                    }
                    Row(
                        Modifier
                            .padding(8.dp, 8.dp)
                            .wrapContentSize()
                    ) {
                        Image(
                            painter = painterResource(id = R.drawable.onboard_0_3_icon_3),
                            contentDescription = "icon",
                            modifier = Modifier.size(18.dp, 18.dp)
                        )
                        Text(text = "Rarity", modifier = Modifier.padding(6.dp, 0.dp))
                    }
                }
            }

            // Mirror of the rarity bubble: same top line as the anchor, but its end edge sits 0.5
            // dp left of the anchor's start, so it grows leftward as its text gets longer.
            AnimatedVisibility(
                visible = commonLocationsAnim.value,
                modifier = Modifier
                    .offset { commonLocationsOffset.value }
                    .wrapContentSize()
                    .constrainAs(commonLocationsRef) {
                        // Formula links to this bubble's bottom and end, and formation process and
                        // properties link through formula, so this bubble starts the left-hand
                        // column.
                        top.linkTo(realOrFakeRef.top)
                        end.linkTo(realOrFakeRef.start, border)
                    },
                enter = fadeInAndScaleIn
            ) {
                // Two-layer stack with the clipped, blurred pill underneath and the unblurred
                // content on top.
                Box {
                    Row(
                        Modifier
                            .clip(RoundedCornerShape(9999.dp))
                            .background(
                                brush = Brush.verticalGradient(listOf(Color(0xFFA1E1FC), Color(0x00A1E1FC))),
                                shape = RoundedCornerShape(9999.dp)
                            )
                            .border(
                                width = 0.5.dp,
                                brush = Brush.verticalGradient(listOf(Color(0xFFA1E1FC), Color(0x00A1E1FC))),
                                shape = RoundedCornerShape(9999.dp)
                            )
                            .blur(20.dp, 20.dp, BlurredEdgeTreatment.Unbounded)
                            .padding(8.dp, 8.dp)
                            .wrapContentSize()
                    ) {
                        Image(
                            painter = painterResource(id = R.drawable.onboard_0_3_icon_4),
                            contentDescription = "icon",
                            modifier = Modifier.size(18.dp, 18.dp)
                        )
                        Text(text = "Common Locations", modifier = Modifier.padding(6.dp, 0.dp))
                    }
                    Row(
                        Modifier
                            .padding(8.dp, 8.dp)
                            .wrapContentSize()
                    ) {
                        Image(
                            painter = painterResource(id = R.drawable.onboard_0_3_icon_4),
                            contentDescription = "icon",
                            modifier = Modifier.size(18.dp, 18.dp)
                        )
                        Text(text = "Common Locations", modifier = Modifier.padding(6.dp, 0.dp))
                    }
                }
            }

            // Directly below the value bubble, start-aligned to it and with no margin, so it is
            // two steps below the anchor in the same column.
            AnimatedVisibility(
                visible = chemicalAnim.value,
                modifier = Modifier
                    .offset { chemicalOffset.value }
                    .wrapContentSize()
                    .constrainAs(chemicalRef) {
                        // Unlike the other vertical links, this one passes no margin, so the
                        // chemical bubble touches the value bubble's bottom edge.
                        top.linkTo(valueRef.bottom)
                        start.linkTo(valueRef.start)
                    },
                enter = fadeInAndScaleIn
            ) {
                // Same blurred-pill and sharp-content stack as the other bubbles.
                Box {
                    Row(
                        Modifier
                            .clip(RoundedCornerShape(9999.dp))
                            .background(
                                brush = Brush.verticalGradient(listOf(Color(0xFFA1E1FC), Color(0x00A1E1FC))),
                                shape = RoundedCornerShape(9999.dp)
                            )
                            .border(
                                width = 0.5.dp,
                                brush = Brush.verticalGradient(listOf(Color(0xFFA1E1FC), Color(0x00A1E1FC))),
                                shape = RoundedCornerShape(9999.dp)
                            )
                            .blur(20.dp, 20.dp, BlurredEdgeTreatment.Unbounded)
                            .padding(8.dp, 8.dp)
                            .wrapContentSize()
                    ) {
                        Image(
                            painter = painterResource(id = R.drawable.onboard_0_3_icon_5),
                            contentDescription = "icon",
                            modifier = Modifier.size(18.dp, 18.dp)
                        )
                        Text(text = "Chemical Composition", modifier = Modifier.padding(6.dp, 0.dp))
                    }
                    Row(
                        Modifier
                            .padding(8.dp, 8.dp)
                            .wrapContentSize()
                    ) {
                        Image(
                            painter = painterResource(id = R.drawable.onboard_0_3_icon_5),
                            contentDescription = "icon",
                            modifier = Modifier.size(18.dp, 18.dp)
                        )
                        Text(text = "Chemical Composition", modifier = Modifier.padding(6.dp, 0.dp))
                    }
                }
            }

            // Placed 0.5 dp below the formula bubble, with its start aligned to formula's start.
            AnimatedVisibility(
                visible = formationProcessAnim.value,
                modifier = Modifier
                    .offset { formationProcessOffset.value }
                    .wrapContentSize()
                    .constrainAs(formationProcessRef) {
                        // Formula is constrained further down in this block; constraints are
                        // collected for the whole scope before solving, so linking to a reference
                        // declared later is allowed.
                        top.linkTo(formulaRef.bottom, border)
                        start.linkTo(formulaRef.start)
                    },
                enter = fadeInAndScaleIn
            ) {
                // Back row carries the clip, gradient, outline and blur, while the front row
                // repeats the content unblurred.
                Box {
                    Row(
                        Modifier
                            .clip(RoundedCornerShape(9999.dp))
                            .background(
                                brush = Brush.verticalGradient(listOf(Color(0xFFA1E1FC), Color(0x00A1E1FC))),
                                shape = RoundedCornerShape(9999.dp)
                            )
                            .border(
                                width = 0.5.dp,
                                brush = Brush.verticalGradient(listOf(Color(0xFFA1E1FC), Color(0x00A1E1FC))),
                                shape = RoundedCornerShape(9999.dp)
                            )
                            .blur(20.dp, 20.dp, BlurredEdgeTreatment.Unbounded)
                            .padding(8.dp, 8.dp)
                            .wrapContentSize()
                    ) {
                        Image(
                            painter = painterResource(id = R.drawable.onboard_0_3_icon_6),
                            contentDescription = "icon",
                            modifier = Modifier.size(18.dp, 18.dp)
                        )
                        Text(text = "Formation Process", modifier = Modifier.padding(6.dp, 0.dp))
                    }
                    Row(
                        Modifier
                            .padding(8.dp, 8.dp)
                            .wrapContentSize()
                    ) {
                        Image(
                            painter = painterResource(id = R.drawable.onboard_0_3_icon_6),
                            contentDescription = "icon",
                            modifier = Modifier.size(18.dp, 18.dp)
                        )
                        Text(text = "Formation Process", modifier = Modifier.padding(6.dp, 0.dp))
                    }
                }
            }

            // Constrained on two different chains: vertically under the formation process bubble,
            // and horizontally with its end 0.5 dp left of the chemical bubble's start. This ties
            // the left column's bottom to the right column.
            AnimatedVisibility(
                visible = propertiesAnim.value,
                modifier = Modifier
                    .offset { propertiesOffset.value }
                    .wrapContentSize()
                    .constrainAs(propertiesRef) {
                        // With top linked to formation process and end linked to chemical, a
                        // change in either bubble's size or position moves this one.
                        top.linkTo(formationProcessRef.bottom, border)
                        end.linkTo(chemicalRef.start, border)
                    },
                enter = fadeInAndScaleIn
            ) {
                Box {
                    // Unlike the other bubbles, both rows start with fillMaxWidth, so each row
                    // takes the full width offered by the Box inside AnimatedVisibility before its
                    // content wraps.
                    Row(
                        Modifier
                            .fillMaxWidth()
                            .clip(RoundedCornerShape(9999.dp))
                            .background(
                                brush = Brush.verticalGradient(listOf(Color(0xFFA1E1FC), Color(0x00A1E1FC))),
                                shape = RoundedCornerShape(9999.dp)
                            )
                            .border(
                                width = 0.5.dp,
                                brush = Brush.verticalGradient(listOf(Color(0xFFA1E1FC), Color(0x00A1E1FC))),
                                shape = RoundedCornerShape(9999.dp)
                            )
                            .blur(20.dp, 20.dp, BlurredEdgeTreatment.Unbounded)
                            .padding(8.dp, 8.dp)
                            .wrapContentSize()
                    ) {
                        Image(
                            painter = painterResource(id = R.drawable.onboard_0_3_icon_7),
                            contentDescription = "icon",
                            modifier = Modifier.size(18.dp, 18.dp)
                        )
                        Text(text = "Properties", modifier = Modifier.padding(6.dp, 0.dp))
                    }
                    Row(
                        Modifier
                            .padding(8.dp, 8.dp)
                            .fillMaxWidth()
                            .wrapContentSize()
                    ) {
                        Image(
                            painter = painterResource(id = R.drawable.onboard_0_3_icon_7),
                            contentDescription = "icon",
                            modifier = Modifier.size(18.dp, 18.dp)
                        )
                        Text(text = "Properties", modifier = Modifier.padding(6.dp, 0.dp))
                    }
                }
            }

            // The only bubble placed above the anchor: its bottom sits 0.5 dp above the anchor's
            // top, and its start aligns with the anchor's start.
            AnimatedVisibility(
                visible = ageAnim.value,
                modifier = Modifier
                    .offset { ageOffset.value }
                    .wrapContentSize()
                    .constrainAs(ageRef) {
                        // Linking bottom rather than top means the bubble grows upward from the
                        // anchor as its height changes.
                        bottom.linkTo(realOrFakeRef.top, border)
                        start.linkTo(realOrFakeRef.start)
                    },
                enter = fadeInAndScaleIn
            ) {
                // Same stacked pill and sharp-content layers as the other bubbles.
                Box {
                    Row(
                        Modifier
                            .clip(RoundedCornerShape(9999.dp))
                            .background(
                                brush = Brush.verticalGradient(listOf(Color(0xFFA1E1FC), Color(0x00A1E1FC))),
                                shape = RoundedCornerShape(9999.dp)
                            )
                            .border(
                                width = 0.5.dp,
                                brush = Brush.verticalGradient(listOf(Color(0xFFA1E1FC), Color(0x00A1E1FC))),
                                shape = RoundedCornerShape(9999.dp)
                            )
                            .blur(20.dp, 20.dp, BlurredEdgeTreatment.Unbounded)
                            .padding(8.dp, 8.dp)
                            .wrapContentSize()
                    ) {
                        Image(
                            painter = painterResource(id = R.drawable.onboard_0_3_icon_8),
                            contentDescription = "icon",
                            modifier = Modifier.size(18.dp, 18.dp)
                        )
                        Text(text = "Age", modifier = Modifier.padding(6.dp, 0.dp))
                    }
                    Row(
                        Modifier
                            .padding(8.dp, 8.dp)
                            .wrapContentSize()
                    ) {
                        Image(
                            painter = painterResource(id = R.drawable.onboard_0_3_icon_8),
                            contentDescription = "icon",
                            modifier = Modifier.size(18.dp, 18.dp)
                        )
                        Text(text = "Age", modifier = Modifier.padding(6.dp, 0.dp))
                    }
                }
            }

            // Hangs 0.5 dp below the common locations bubble with its end edge aligned to it, so
            // both share a right edge just left of the anchor.
            AnimatedVisibility(
                visible = formulaAnim.value,
                modifier = Modifier
                    .offset { formulaOffset.value }
                    .wrapContentSize()
                    .constrainAs(formulaRef) {
                        // Formation process and properties chain off this bubble, so changing
                        // these links shifts the whole lower-left group.
                        top.linkTo(commonLocationsRef.bottom, border)
                        end.linkTo(commonLocationsRef.end)
                    },
                enter = fadeInAndScaleIn
            ) {
                // Clipped, blurred gradient pill under an unblurred copy of the icon and "Formula"
                // label.
                Box {
                    Row(
                        Modifier
                            .clip(RoundedCornerShape(9999.dp))
                            .background(
                                brush = Brush.verticalGradient(listOf(Color(0xFFA1E1FC), Color(0x00A1E1FC))),
                                shape = RoundedCornerShape(9999.dp)
                            )
                            .border(
                                width = 0.5.dp,
                                brush = Brush.verticalGradient(listOf(Color(0xFFA1E1FC), Color(0x00A1E1FC))),
                                shape = RoundedCornerShape(9999.dp)
                            )
                            .blur(20.dp, 20.dp, BlurredEdgeTreatment.Unbounded)
                            .padding(8.dp, 8.dp)
                            .wrapContentSize()
                    ) {
                        Image(
                            painter = painterResource(id = R.drawable.onboard_0_3_icon_9),
                            contentDescription = "icon",
                            modifier = Modifier.size(18.dp, 18.dp)
                        )
                        Text(text = "Formula", modifier = Modifier.padding(6.dp, 0.dp))
                    }
                    Row(
                        Modifier
                            .padding(8.dp, 8.dp)
                            .wrapContentSize()
                    ) {
                        Image(
                            painter = painterResource(id = R.drawable.onboard_0_3_icon_9),
                            contentDescription = "icon",
                            modifier = Modifier.size(18.dp, 18.dp)
                        )
                        Text(text = "Formula", modifier = Modifier.padding(6.dp, 0.dp))
                    }
                }
            }
        }

        // Closes the replace group opened before the bubbles, which must happen before the
        // SideEffect so that the effect is not part of that group.
        composer.endReplaceGroup()

        // The effect object is remembered by scope and channel, so it is rebuilt only when either
        // of them changes; changes to start or end alone keep the existing instance. SideEffect
        // runs it after each composition of this content is applied.
        SideEffect(
            effect = remember(scope, channel) { rockInformationBubblesNativeEffect(scope, channel, start, end) }
        )

        // Closes the trace section opened at the start, under the same isTraceInProgress check so
        // the begin and end calls match.
        if (isTraceInProgress()) {
            traceEventEnd()
        }
    }
}
