/*
 * Lists the selectable GIF frame-rate choices as named constants, with no values attached.
 */
package com.melbeto.screen.recorder.models.enums

enum class EOptionGif {
    FPS_5,
    FPS_7,
    FPS_8,
    FPS_10,
    FPS_12,
    FPS_20,
    FPS_25,
    FPS_33
}
