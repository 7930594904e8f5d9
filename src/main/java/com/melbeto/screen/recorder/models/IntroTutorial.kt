/*
 * Holds three mutable Int values named image, title and txtBody.
 */
package com.melbeto.screen.recorder.models

class IntroTutorial(
    var image: Int,
    var title: Int,
    var txtBody: Int
)
