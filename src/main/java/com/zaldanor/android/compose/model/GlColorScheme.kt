package com.zaldanor.android.compose.model

import androidx.compose.ui.graphics.Color

/**
 * The kit's palette, given in order: ten tones (9 darkest to 0 lightest) of primary P, secondary S,
 * tertiary T, cyan C and blue B, a blue overlay, ten of success U with its overlay, of warning Y with
 * its overlay, of error F with its overlay, ten greys G and white GW, ten black overlays G9N..G0N,
 * and ten white overlays W9N..W0N.
 */
class GlColorScheme(
    val P9: Color, val P8: Color, val P7: Color, val P6: Color, val P5: Color, val P4: Color,
    val P3: Color, val P2: Color, val P1: Color, val P0: Color, val S9: Color, val S8: Color,
    val S7: Color, val S6: Color, val S5: Color, val S4: Color, val S3: Color, val S2: Color,
    val S1: Color, val S0: Color, val T9: Color, val T8: Color, val T7: Color, val T6: Color,
    val T5: Color, val T4: Color, val T3: Color, val T2: Color, val T1: Color, val T0: Color,
    val C9: Color, val C8: Color, val C7: Color, val C6: Color, val C5: Color, val C4: Color,
    val C3: Color, val C2: Color, val C1: Color, val C0: Color, val B9: Color, val B8: Color,
    val B7: Color, val B6: Color, val B5: Color, val B4: Color, val B3: Color, val B2: Color,
    val B1: Color, val B0: Color, val BN: Color, val U9: Color, val U8: Color, val U7: Color,
    val U6: Color, val U5: Color, val U4: Color, val U3: Color, val U2: Color, val U1: Color,
    val U0: Color, val UN: Color, val Y9: Color, val Y8: Color, val Y7: Color, val Y6: Color,
    val Y5: Color, val Y4: Color, val Y3: Color, val Y2: Color, val Y1: Color, val Y0: Color,
    val YN: Color, val F9: Color, val F8: Color, val F7: Color, val F6: Color, val F5: Color,
    val F4: Color, val F3: Color, val F2: Color, val F1: Color, val F0: Color, val FN: Color,
    val G9: Color, val G8: Color, val G7: Color, val G6: Color, val G5: Color, val G4: Color,
    val G3: Color, val G2: Color, val G1: Color, val G0: Color, val GW: Color, val G9N: Color,
    val G8N: Color, val G7N: Color, val G6N: Color, val G5N: Color, val G4N: Color, val G3N: Color,
    val G2N: Color, val G1N: Color, val G0N: Color, val W9N: Color, val W8N: Color, val W7N: Color,
    val W6N: Color, val W5N: Color, val W4N: Color, val W3N: Color, val W2N: Color, val W1N: Color,
    val W0N: Color,
)
