/*
 * Lays out nine bubbles in a ConstraintLayout scope: one centred bubble, and eight others placed
 * around it or chained off each other. The caller drives everything through State objects. Each
 * bubble's offset State moves it, and each Boolean State shows or hides it with a shared
 * fade-and-scale entrance. invoke runs as the layout's content. It marks the content as composed,
 * resets the scope, creates the references and attaches constraints to each bubble. After the
 * composition commits, it hands the scope to a channel once both start and end states hold values.
 */
package com.zaldanor.android.picturexx.splash.composables

import androidx.compose.animation.AnimatedVisibility
import androidx.compose.animation.EnterTransition
import androidx.compose.animation.fadeIn
import androidx.compose.animation.scaleIn
import androidx.compose.animation.core.tween
import androidx.compose.foundation.layout.offset
import androidx.compose.foundation.layout.wrapContentSize
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.SideEffect
import androidx.compose.runtime.State
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.node.Ref
import androidx.compose.ui.unit.Density
import androidx.compose.ui.unit.IntOffset
import androidx.compose.ui.unit.dp
import androidx.constraintlayout.compose.CompositionSource
import androidx.constraintlayout.compose.ConstrainScope
import androidx.constraintlayout.compose.ConstraintLayoutScope
import kotlinx.coroutines.channels.Channel

/**
 * Every input is a constructor field so that an instance can be passed where composable content is
 * expected. The nine offset States and the nine visibility States pair with the nine bubbles by
 * their name prefix.
 */
class RockInformationBubblesNativeConstraintLayoutContent(
    private val contentTracker: MutableState<Unit>,
    private val compositionSource: Ref<CompositionSource>,
    private val scope: ConstraintLayoutScope,
    private val changed: Int,
    private val start: MutableState<*>,
    private val end: MutableState<*>,
    private val channel: Channel<ConstraintLayoutScope>,
    private val fadeInAndScaleInAnimDuration: Long,
    private val realOrFakeOffsetDelegate: State<IntOffset>,
    private val valueOffsetDelegate: State<IntOffset>,
    private val rarityOffsetDelegate: State<IntOffset>,
    private val commonLocationsOffsetDelegate: State<IntOffset>,
    private val chemicalOffsetDelegate: State<IntOffset>,
    private val formationProcessOffsetDelegate: State<IntOffset>,
    private val propertiesOffsetDelegate: State<IntOffset>,
    private val ageOffsetDelegate: State<IntOffset>,
    private val formulaOffsetDelegate: State<IntOffset>,
    private val realOrFakeAnimDelegate: MutableState<Boolean>,
    private val valueAnimDelegate: MutableState<Boolean>,
    private val rarityAnimDelegate: MutableState<Boolean>,
    private val commonLocationsAnimDelegate: MutableState<Boolean>,
    private val chemicalAnimDelegate: MutableState<Boolean>,
    private val formationProcessAnimDelegate: MutableState<Boolean>,
    private val propertiesAnimDelegate: MutableState<Boolean>,
    private val ageAnimDelegate: MutableState<Boolean>,
    private val formulaAnimDelegate: MutableState<Boolean>
) {
    // As an operator, invoke lets an instance be called like a function.
    @Composable
    operator fun invoke() {
        // Record that the layout content has been composed
        contentTracker.value = Unit
        // Only Unknown is overwritten, so a source that was already set before this composition is
        // kept.
        if (compositionSource.value == CompositionSource.Unknown) {
            compositionSource.value = CompositionSource.Content
        }
        // Clears the references left from the previous pass, so the createRefs call below starts
        // fresh on each recomposition instead of adding to the earlier set.
        scope.reset()
        // Nine references are destructured. reference is the centre bubble. The others are named
        // by their position in the destructuring, not by the bubble they hold: var6 is
        // CommonLocations, var7 is Rarity and var12 is Formula.
        val (reference, var5, var6, var7, var8, var9, var10, var11, var12) = scope.createRefs()
        run {
            // Fade and scale run together over the same duration. For example, 400L becomes
            // tween(400) for both, so a bubble fades and grows in over 400 ms. Converting from
            // Long to Int drops the high bits of values outside the Int range.
            val visibleEnterAnim: EnterTransition = fadeIn(
                animationSpec = tween(fadeInAndScaleInAnimDuration.toInt())
            ).plus(
                scaleIn(
                    animationSpec = tween(fadeInAndScaleInAnimDuration.toInt())
                )
            )
            // This gap separates most linked bubbles. The Chemical-to-Value link passes no margin,
            // so that pair touches.
            val margin = 0.5.dp
            // The lambda form of offset reads the State during placement, so a changing offset
            // moves the bubble without recomposing this content. The lambda is remembered per
            // State instance and stays the same object across recompositions.
            AnimatedVisibility(
                modifier = scope.constrainAs(
                    Modifier.offset(
                        remember<Density.() -> IntOffset>(realOrFakeOffsetDelegate) { { realOrFakeOffsetDelegate.value } }
                    ).wrapContentSize(),
                    reference
                ) {
                    // Unlike the other bubbles, this constraint lambda is not remembered, so a new
                    // one is built on every composition.
                    centerTo(parent)
                },
                visible = realOrFakeAnimDelegate.value,
                enter = visibleEnterAnim,
            ) {
                RealOrFakeBubble()
            }
            // Each bubble animates in when its Boolean flips to true. No exit transition is
            // passed, so hiding a bubble uses AnimatedVisibility's default exit.
            AnimatedVisibility(
                modifier = scope.constrainAs(
                    Modifier.offset(
                        remember<Density.() -> IntOffset>(valueOffsetDelegate) { { valueOffsetDelegate.value } }
                    ).wrapContentSize(),
                    var5,
                    remember<ConstrainScope.() -> Unit>(reference, margin) {
                        {
                            // Value sits directly above the centre with their left edges aligned.
                            // Inside these lambdas, start and end are the ConstrainScope anchors,
                            // not this class's start and end fields.
                            bottom.linkTo(reference.top, margin = margin)
                            start.linkTo(reference.start)
                        }
                    }
                ),
                visible = valueAnimDelegate.value,
                enter = visibleEnterAnim,
            ) {
                ValueBubble()
            }
            AnimatedVisibility(
                modifier = scope.constrainAs(
                    Modifier.offset(
                        remember<Density.() -> IntOffset>(rarityOffsetDelegate) { { rarityOffsetDelegate.value } }
                    ).wrapContentSize(),
                    var7,
                    remember<ConstrainScope.() -> Unit>(reference, margin) {
                        {
                            // Rarity sits below the centre with their right edges aligned.
                            top.linkTo(reference.bottom, margin = margin)
                            end.linkTo(reference.end)
                        }
                    }
                ),
                visible = rarityAnimDelegate.value,
                enter = visibleEnterAnim,
            ) {
                RarityBubble()
            }
            AnimatedVisibility(
                modifier = scope.constrainAs(
                    Modifier.offset(
                        remember<Density.() -> IntOffset>(commonLocationsOffsetDelegate) { { commonLocationsOffsetDelegate.value } }
                    ).wrapContentSize(),
                    var6,
                    remember<ConstrainScope.() -> Unit>(reference, margin) {
                        {
                            // CommonLocations sits left of the centre with their tops aligned.
                            end.linkTo(reference.start, margin = margin)
                            top.linkTo(reference.top)
                        }
                    }
                ),
                visible = commonLocationsAnimDelegate.value,
                enter = visibleEnterAnim,
            ) {
                CommonLocationsBubble()
            }
            AnimatedVisibility(
                modifier = scope.constrainAs(
                    Modifier.offset(
                        remember<Density.() -> IntOffset>(chemicalOffsetDelegate) { { chemicalOffsetDelegate.value } }
                    ).wrapContentSize(),
                    var8,
                    remember<ConstrainScope.() -> Unit>(var5) {
                        {
                            // Chemical stacks on Value with no gap, so the column reads upward as
                            // centre, Value, Chemical.
                            bottom.linkTo(var5.top)
                            start.linkTo(var5.start)
                        }
                    }
                ),
                visible = chemicalAnimDelegate.value,
                enter = visibleEnterAnim,
            ) {
                ChemicalBubble()
            }
            AnimatedVisibility(
                modifier = scope.constrainAs(
                    Modifier.offset(
                        remember<Density.() -> IntOffset>(formationProcessOffsetDelegate) { { formationProcessOffsetDelegate.value } }
                    ).wrapContentSize(),
                    var9,
                    remember<ConstrainScope.() -> Unit>(var12, margin) {
                        {
                            // FormationProcess hangs below Formula, and Formula hangs below
                            // CommonLocations, forming a chain on the left. Linking to var12
                            // before its own constrainAs call is fine because all references
                            // already exist after createRefs.
                            top.linkTo(var12.bottom, margin = margin)
                            start.linkTo(var12.start)
                        }
                    }
                ),
                visible = formationProcessAnimDelegate.value,
                enter = visibleEnterAnim,
            ) {
                FormationProcessBubble()
            }
            AnimatedVisibility(
                modifier = scope.constrainAs(
                    Modifier.offset(
                        remember<Density.() -> IntOffset>(propertiesOffsetDelegate) { { propertiesOffsetDelegate.value } }
                    ).wrapContentSize(),
                    var10,
                    remember<ConstrainScope.() -> Unit>(var9, margin, var8) {
                        {
                            // Properties takes its vertical position from FormationProcess but its
                            // horizontal position from Chemical's left edge. That is why its
                            // remember key lists both references.
                            top.linkTo(var9.bottom, margin = margin)
                            start.linkTo(var8.start)
                        }
                    }
                ),
                visible = propertiesAnimDelegate.value,
                enter = visibleEnterAnim,
            ) {
                PropertiesBubble()
            }
            AnimatedVisibility(
                modifier = scope.constrainAs(
                    Modifier.offset(
                        remember<Density.() -> IntOffset>(ageOffsetDelegate) { { ageOffsetDelegate.value } }
                    ).wrapContentSize(),
                    var11,
                    remember<ConstrainScope.() -> Unit>(reference, margin) {
                        {
                            // Age sits right of the centre with their tops aligned.
                            start.linkTo(reference.end, margin = margin)
                            top.linkTo(reference.top)
                        }
                    }
                ),
                visible = ageAnimDelegate.value,
                enter = visibleEnterAnim,
            ) {
                AgeBubble()
            }
            AnimatedVisibility(
                modifier = scope.constrainAs(
                    Modifier.offset(
                        remember<Density.() -> IntOffset>(formulaOffsetDelegate) { { formulaOffsetDelegate.value } }
                    ).wrapContentSize(),
                    var12,
                    remember<ConstrainScope.() -> Unit>(var6, margin) {
                        {
                            // Formula sits below CommonLocations with their right edges aligned.
                            top.linkTo(var6.bottom, margin = margin)
                            end.linkTo(var6.end)
                        }
                    }
                ),
                visible = formulaAnimDelegate.value,
                enter = visibleEnterAnim,
            ) {
                FormulaBubble()
            }
        }
        // SideEffect runs after every successful composition of this content, so the scope is
        // offered again on each recomposition, not just the first.
        SideEffect {
            if (start.value != null && end.value != null) {
                // trySend does not suspend and its result is ignored. If the channel cannot take
                // the element at that moment, this scope is simply not delivered.
                channel.trySend(scope)
            }
        }
    }
}
