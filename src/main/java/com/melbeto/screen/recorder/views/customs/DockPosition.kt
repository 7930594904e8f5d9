/*
 * The six edges and corners a floating bubble can be docked to.
 */
package com.melbeto.screen.recorder.views.customs

enum class DockPosition {
    LEFT, RIGHT, TOP_LEFT, TOP_RIGHT, BOTTOM_LEFT, BOTTOM_RIGHT
}
